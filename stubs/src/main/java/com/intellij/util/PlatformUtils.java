// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util;

/** Which IDE edition runs: the stand-in host is none of the special ones. */
public final class PlatformUtils {
  private PlatformUtils() { }

  public static boolean isCLion() { return false; }

  public static boolean isJetBrainsClient() { return false; }

  public static boolean isAppCode() { return false; }
}
