package com.jetbrains.codeWithMe.protocol

/** How a guest reaches the host. */
enum class ConnectionType { Peer2PeerQuic, TurnRelayQuic, WsRelay, DirectTcp }
