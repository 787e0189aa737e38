// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.ide.bootstrap;

public final class SplashManagerKt {
  /** There is no splash screen to hide. */
  public static void hideSplash() {
  }

  public static void hideSplashBeforeShow(java.awt.Window window) {
  }
}
