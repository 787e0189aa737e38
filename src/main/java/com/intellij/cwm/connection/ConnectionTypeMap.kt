/*
 * Assigns each listed ConnectionType a branch index from 1 to 4.
 */
package com.intellij.cwm.connection

import com.jetbrains.codeWithMe.protocol.ConnectionType

/**
 * Lookup table from [ConnectionType] ordinals to branch indices.
 */
object ConnectionTypeMap {
  @JvmField
  val ordinalMapping = IntArray(ConnectionType.entries.size).apply {
    this[ConnectionType.Peer2PeerQuic.ordinal] = 1
    this[ConnectionType.TurnRelayQuic.ordinal] = 2
    this[ConnectionType.WsRelay.ordinal] = 3
    this[ConnectionType.DirectTcp.ordinal] = 4
  }
}
