/*
 * Stores a bit-string part's bytes together with its short and long key values, exactly as the
 * constructor receives them.
 */
package com.jetbrains.handshake.protocol.core.net.session;

/** A bit-string part (the optional seed). */
public class Slice {
  final short keyHigh;
  final byte[] bytes;
  final long keyLow;

  public Slice(short keyHigh, byte[] bytes, long keyLow) {
    this.keyHigh = keyHigh;
    this.bytes = bytes;
    this.keyLow = keyLow;
  }
}
