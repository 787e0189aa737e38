package com.intellij.platform.split.connection.lifecycle

/** Logger category of the transport creators. */
class TransportManager
