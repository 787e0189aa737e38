/*
 * Pairs a numeric key with the raw bytes of one octet-string reply part.
 */
package com.jetbrains.handshake.protocol.core.net.session;

/** An octet-string part. */
public class ByteBlock extends Reply {
  final long key;
  final byte[] bytes;

  public ByteBlock(long key, byte[] bytes) {
    this.key = key;
    this.bytes = bytes;
  }
}
