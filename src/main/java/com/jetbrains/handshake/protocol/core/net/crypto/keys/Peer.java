package com.jetbrains.handshake.protocol.core.net.crypto.keys;

/** Key material of the handshake (Peer side). */
public class Peer {
}
