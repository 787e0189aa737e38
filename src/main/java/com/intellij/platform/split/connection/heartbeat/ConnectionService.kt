package com.intellij.platform.split.connection.heartbeat

/** Logger category of the connection watcher. */
class ConnectionService
