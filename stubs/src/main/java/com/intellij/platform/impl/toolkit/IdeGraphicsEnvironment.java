// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.impl.toolkit;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

/** The host's screens: the local ones (none when headless). */
public class IdeGraphicsEnvironment {
  private static final IdeGraphicsEnvironment INSTANCE = new IdeGraphicsEnvironment();

  public static IdeGraphicsEnvironment getInstance() { return INSTANCE; }

  /** The configuration of the first screen that [rect] overlaps, or null. */
  public GraphicsConfiguration findGraphicsConfigurationFor(Rectangle rect) {
    if (GraphicsEnvironment.isHeadless()) return null;
    for (GraphicsDevice device : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
      GraphicsConfiguration configuration = device.getDefaultConfiguration();
      if (configuration.getBounds().intersects(rect)) return configuration;
    }
    return null;
  }
}
