package com.jetbrains.handshake.protocol.core.net.session;

/** A sequence of encoded parts. */
public class Channel extends Reply {
  final Sink parts;
  final long key;

  public Channel(Sink parts, long key) {
    this.parts = parts;
    this.key = key;
  }
}
