// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util.ui;

import java.awt.GraphicsConfiguration;
import java.awt.image.BufferedImage;

public final class ImageUtil {
  /** A plain image of [type]; the stand-in host draws unscaled, whatever [gc] is. */
  public static BufferedImage createImage(GraphicsConfiguration gc, int width, int height, int type) {
    return new BufferedImage(width, height, type);
  }
}
