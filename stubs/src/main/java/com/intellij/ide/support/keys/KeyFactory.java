// Stand-in for the host IDE platform (not on Maven Central): signatures only; the host's key material is not reproduced, so every call throws.
package com.intellij.ide.support.keys;

public final class KeyFactory {
  private KeyFactory() {
  }

  public static KeyFactory create(long seed, long salt, Object context) {
    throw new UnsupportedOperationException("KeyFactory is not available outside the host IDE");
  }

  public long derive(long value) {
    throw new UnsupportedOperationException("KeyFactory is not available outside the host IDE");
  }
}
