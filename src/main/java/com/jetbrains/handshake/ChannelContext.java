package com.jetbrains.handshake;

/** Context of a licence-server exchange. */
public class ChannelContext {
}
