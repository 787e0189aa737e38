// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util;

import java.util.List;

/** Restarts the application; holds the arguments a restart passes to the main program. */
public final class Restarter {
  private static volatile List<String> mainAppArgs = List.of();

  public static void setMainAppArgs(List<String> args) { mainAppArgs = List.copyOf(args); }
}
