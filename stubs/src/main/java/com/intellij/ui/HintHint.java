// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import com.intellij.openapi.ui.popup.Balloon;
import java.awt.Component;
import java.awt.Point;

/** Where and how a hint is shown. */
public class HintHint {
  private final Component myOriginalComponent;
  private final Point myOriginalPoint;
  private Balloon.Position myPreferredPosition = Balloon.Position.below;
  private boolean myAwtTooltip;
  private boolean myShowImmediately;
  private int myCalloutShift;

  public HintHint(Component originalComponent, Point originalPoint) {
    myOriginalComponent = originalComponent;
    myOriginalPoint = originalPoint;
  }

  public HintHint setPreferredPosition(Balloon.Position position) { myPreferredPosition = position; return this; }

  public HintHint setAwtTooltip(boolean awtTooltip) { myAwtTooltip = awtTooltip; return this; }

  public HintHint setShowImmediately(boolean showImmediately) { myShowImmediately = showImmediately; return this; }

  public HintHint setCalloutShift(int calloutShift) { myCalloutShift = calloutShift; return this; }

  public Balloon.Position getPreferredPosition() { return myPreferredPosition; }
}
