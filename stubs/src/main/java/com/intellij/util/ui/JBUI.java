// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

public class JBUI {
  public static final class CurrentTheme {
    public static final class Validator {
      public static java.awt.Color warningBackgroundColor() {
        return new java.awt.Color(0xFFF5E1);
      }
    }

    public static final class LicenseDialog {
      public static final class LicenseServer {
        public static java.awt.Color getSeparatorColor() {
          return java.awt.Color.GRAY;
        }
      }
    }
  }

  public static final class Borders {
    public static javax.swing.border.Border empty(int top, int left, int bottom, int right) {
      return javax.swing.BorderFactory.createEmptyBorder(top, left, bottom, right);
    }

    public static javax.swing.border.Border empty(int vertical, int horizontal) {
      return empty(vertical, horizontal, vertical, horizontal);
    }
  }

  /** No HiDPI scaling in the stand-in. */
  public static int scale(int value) {
    return value;
  }
}
