package com.jetbrains.handshake.protocol.core.net.crypto.keys;

/** Key material of the handshake (Remote side). */
public class Remote {
}
