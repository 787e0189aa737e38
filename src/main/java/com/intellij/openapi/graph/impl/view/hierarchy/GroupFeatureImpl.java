/*
 * Exposes a library group feature, covering closed state and minimal and border insets, by
 * forwarding to a single delegate. Insets are unwrapped on the way in and wrapped on the way out
 * through GraphBase.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.GroupFeature;

public class GroupFeatureImpl extends GraphBase implements GroupFeature {
  /**
   * The same object is passed to GraphBase and kept here with its library type.
   */
  private final y.view.hierarchy.GroupFeature _delegee;

  public GroupFeatureImpl(final y.view.hierarchy.GroupFeature delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The boolean closed state passes through without conversion in both directions.
   */
  public boolean isGroupClosed() {
    return _delegee.isGroupClosed();
  }

  public void setGroupClosed(boolean _b) {
    _delegee.setGroupClosed(_b);
  }

  public void setMinimalInsets(YInsets _yInsets) {
    _delegee.setMinimalInsets((y.geom.YInsets) GraphBase.unwrap(_yInsets, y.geom.YInsets.class));
  }

  public YInsets getMinimalInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getMinimalInsets(), YInsets.class);
  }

  public void setBorderInsets(YInsets _yInsets) {
    _delegee.setBorderInsets((y.geom.YInsets) GraphBase.unwrap(_yInsets, y.geom.YInsets.class));
  }

  public YInsets getBorderInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getBorderInsets(), YInsets.class);
  }
}
