package com.jetbrains.security.primality;

/** Outcome of a primality test; the flags keep the test's normal (not inverted) path. */
public class PrimalityResult {
  public static boolean isInverted() {
    return false;
  }

  public static boolean isNormal() {
    return true;
  }
}
