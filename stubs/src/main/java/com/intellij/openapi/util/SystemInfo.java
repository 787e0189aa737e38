// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

import java.util.Locale;

public final class SystemInfo {
  public static final String OS_NAME = System.getProperty("os.name");
  private static final String NAME = OS_NAME.toLowerCase(Locale.ROOT);
  public static final boolean isWindows = NAME.startsWith("windows");
  public static final boolean isMac = NAME.startsWith("mac");
  public static final boolean isLinux = NAME.startsWith("linux");

  private SystemInfo() { }
}
