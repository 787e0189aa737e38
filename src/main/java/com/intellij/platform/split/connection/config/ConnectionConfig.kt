package com.intellij.platform.split.connection.config

/** Configuration of a split connection (callers in the tree only pass it on). */
class ConnectionConfig
