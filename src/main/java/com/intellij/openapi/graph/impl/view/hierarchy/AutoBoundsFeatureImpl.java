/*
 * Exposes a library auto-bounds feature through the API interface by forwarding each call to one
 * wrapped delegate. Insets cross between API and library types through GraphBase.unwrap and
 * GraphBase.wrap.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.AutoBoundsFeature;

import java.awt.geom.Rectangle2D;

public class AutoBoundsFeatureImpl extends GraphBase implements AutoBoundsFeature {
  /**
   * The same object is handed to the GraphBase constructor and kept here with its library type, so
   * the forwarding methods can call it directly.
   */
  private final y.view.hierarchy.AutoBoundsFeature _delegee;

  public AutoBoundsFeatureImpl(final y.view.hierarchy.AutoBoundsFeature delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void setAutoBoundsEnabled(boolean _b) {
    _delegee.setAutoBoundsEnabled(_b);
  }

  public boolean isAutoBoundsEnabled() {
    return _delegee.isAutoBoundsEnabled();
  }

  /**
   * Rectangle2D is a java.awt type used on both sides, so the result is only cast, not wrapped.
   */
  public Rectangle2D getMinimalAutoBounds() {
    return (Rectangle2D) (_delegee.getMinimalAutoBounds());
  }

  public void setAutoBoundsInsets(YInsets _yInsets) {
    _delegee.setAutoBoundsInsets((y.geom.YInsets) GraphBase.unwrap(_yInsets, y.geom.YInsets.class));
  }

  public YInsets getAutoBoundsInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getAutoBoundsInsets(), YInsets.class);
  }
}
