package com.jetbrains.handshake.protocol.core.net.session;

/** A handshake part that encodes itself into a {@link Reply}. */
public abstract class Endpoint {
  public abstract Reply encode(short keyHigh, long keyLow);
}
