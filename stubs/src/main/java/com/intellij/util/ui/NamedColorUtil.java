// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

import java.awt.Color;

public final class NamedColorUtil {
  public static Color getInactiveTextColor() {
    return Color.GRAY;
  }
}
