package com.intellij.platform.split.connection.heartbeat

import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.split.connection.state.ConnectionState

internal val logger = logger<ConnectionService>()

/** Log line for a connection state change. */
internal fun onStateChanged(from: ConnectionState?, to: ConnectionState): String = "connection state: $from -> $to"
