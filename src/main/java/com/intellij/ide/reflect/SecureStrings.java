package com.intellij.ide.reflect;

/**
 * Flag tables of the licence client. The guard is set, so every response-code check runs; no name table is set,
 * so a pending action matches only its own variant.
 */
public class SecureStrings {
  private static String[] guard = new String[0];
  private static String[] names;

  public static String[] guard() {
    return guard;
  }

  public static String[] names() {
    return names;
  }
}
