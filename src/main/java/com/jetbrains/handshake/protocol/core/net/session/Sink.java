package com.jetbrains.handshake.protocol.core.net.session;

import java.util.ArrayList;
import java.util.List;

/** Ordered collection of encoded parts, of the given capacity. */
public class Sink {
  final long key;
  final List<Object> parts;

  public Sink(long key, int capacity) {
    this.key = key;
    this.parts = new ArrayList<>(capacity);
  }
}
