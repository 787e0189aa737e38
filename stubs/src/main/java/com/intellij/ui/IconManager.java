// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

/** Loads icons; the stand-in host draws none, so activation only records it. */
public final class IconManager {
  private static volatile boolean active;

  public static void activate(Object loader) { active = true; }

  public static boolean isActive() { return active; }
}
