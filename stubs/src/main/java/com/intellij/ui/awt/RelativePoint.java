// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.awt;

import java.awt.Component;
import java.awt.Point;

/** A point relative to a component. */
public class RelativePoint {
  private final Component component;
  private final Point point;

  public RelativePoint(Component component, Point point) {
    this.component = component;
    this.point = point;
  }

  public Component getComponent() { return component; }

  public Component getOriginalComponent() { return component; }

  public Point getOriginalPoint() { return point; }
}
