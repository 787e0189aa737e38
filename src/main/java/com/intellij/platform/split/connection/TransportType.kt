package com.intellij.platform.split.connection

/** Kind of wire a [com.intellij.platform.split.connection.lifecycle.TransportCreator] opens: plain TCP socket, QUIC, or TURN relay. */
enum class TransportType {
  TCP, QUIC, TURN
}
