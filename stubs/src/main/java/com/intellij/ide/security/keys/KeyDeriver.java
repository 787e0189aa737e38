// Stand-in for the host IDE platform (not on Maven Central): signatures only; the host's key material is not reproduced, so every call throws.
package com.intellij.ide.security.keys;

public final class KeyDeriver {
  private KeyDeriver() {
  }

  public static KeyDeriver create(long seed, long salt, Object context) {
    throw new UnsupportedOperationException("KeyDeriver is not available outside the host IDE");
  }

  public long derive(long value) {
    throw new UnsupportedOperationException("KeyDeriver is not available outside the host IDE");
  }
}
