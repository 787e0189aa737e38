package com.jetbrains.handshake.protocol.core.net.session;

/** An already encoded part, held as is. */
public class Holder extends Reply {
}
