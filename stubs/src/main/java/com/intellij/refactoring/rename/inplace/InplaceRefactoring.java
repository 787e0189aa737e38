// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.refactoring.rename.inplace;

/** In-place rename; the stand-in only keeps whether its balloon shows in headless mode. */
public class InplaceRefactoring {
  private static volatile boolean showBalloonInHeadlessMode;

  public static void setShowBalloonInHeadlessMode(boolean show) {
    showBalloonInHeadlessMode = show;
  }
}
