package com.jetbrains.handshake.protocol.core.net.session;

/** Link to a further encoded part. */
public class Link {
}
