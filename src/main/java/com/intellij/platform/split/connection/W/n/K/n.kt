package com.intellij.platform.split.connection.W.n.K

/** Traffic of one protocol entity. */
class n
