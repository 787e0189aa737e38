// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.frontend.split;

/** Whether this frontend process controls the session; the host sets it at start. */
public final class FrontendProcessInfo {
  private static volatile boolean controller;

  public static boolean isController() { return controller; }

  public static void setController(boolean value) { controller = value; }
}
