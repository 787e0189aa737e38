package com.jetbrains.handshake.protocol.core.net.session;

/** An encoded part of a handshake message. */
public class Reply {
}
