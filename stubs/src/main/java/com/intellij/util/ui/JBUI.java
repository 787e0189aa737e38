// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

public class JBUI {
  public static final class CurrentTheme {
    public static final class StatusBar {
      public static final class Widget {
        public static String borderName() { return "StatusBar.Widget.border"; }

        public static String iconBorderName() { return "StatusBar.Widget.iconBorder"; }
      }
    }

    public static final class Validator {
      /**
       * This stub gives a fixed color; the platform takes it from the current theme.
       */
      public static java.awt.Color warningBackgroundColor() {
        return new java.awt.Color(0xFFF5E1);
      }
    }

    public static final class LicenseDialog {
      public static java.awt.Color getSeparatorColor() {
        return java.awt.Color.GRAY;
      }

      public static final class LicenseServer {
        public static java.awt.Color getSeparatorColor() {
          return java.awt.Color.GRAY;
        }
      }
    }
  }

  public static final class Fonts {
    public static JBFont label() {
      return JBFont.regular();
    }

    public static JBFont smallFont() {
      return JBFont.regular().biggerOn(-2);
    }
  }

  /**
   * The size is not scaled here; the platform scales it for HiDPI.
   */
  public static java.awt.Dimension size(int width, int height) {
    return new java.awt.Dimension(width, height);
  }

  /**
   * Border widths are used as given; the platform scales them for HiDPI.
   */
  public static final class Borders {
    public static javax.swing.border.Border compound(javax.swing.border.Border outside, javax.swing.border.Border inside) {
      return javax.swing.BorderFactory.createCompoundBorder(outside, inside);
    }

    public static javax.swing.border.Border emptyTop(int top) {
      return empty(top, 0, 0, 0);
    }

    public static javax.swing.border.Border emptyRight(int right) {
      return empty(0, 0, 0, right);
    }

    public static javax.swing.border.Border empty(int top, int left, int bottom, int right) {
      return javax.swing.BorderFactory.createEmptyBorder(top, left, bottom, right);
    }

    public static javax.swing.border.Border customLine(java.awt.Color color, int top, int left, int bottom, int right) {
      return javax.swing.BorderFactory.createMatteBorder(top, left, bottom, right, color);
    }

    public static javax.swing.border.Border empty() {
      return empty(0, 0, 0, 0);
    }

    public static javax.swing.border.Border empty(int vertical, int horizontal) {
      return empty(vertical, horizontal, vertical, horizontal);
    }
  }

  /** No HiDPI scaling in the stand-in. */
  public static int scale(int value) {
    return value;
  }

  public static float pixScale() {
    return 1f;
  }

  public static float pixScale(float value) {
    return value * pixScale();
  }
}
