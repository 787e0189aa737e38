/*
 * Adapts a y.io.ViewPortConfigurator to the ViewPortConfigurator interface by forwarding each call
 * to the held delegate. Scalar settings pass straight through: scaling factor, margin, clip and
 * size type, and custom width and height. Graph and view arguments are converted with
 * GraphBase.unwrap on the way in, and results with GraphBase.wrap on the way out. The class adds
 * no fields beyond the delegate, so a value set through this wrapper is the delegate's value.
 */
package com.intellij.openapi.graph.impl.io;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.ViewPortConfigurator;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;

public class ViewPortConfiguratorImpl extends GraphBase implements ViewPortConfigurator {
  /**
   * This is the same object handed to the GraphBase constructor, held again with its concrete type
   * so calls need no cast.
   */
  private final y.io.ViewPortConfigurator _delegee;

  public ViewPortConfiguratorImpl(final y.io.ViewPortConfigurator delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void configure(final Graph2DView graphView) {
    // The view is unwrapped and cast to y.view.Graph2DView before configuring, so the delegate
    // receives that object rather than this interface's view.
    _delegee.configure((y.view.Graph2DView) GraphBase.unwrap(graphView, y.view.Graph2DView.class));
  }

  public void setScalingFactor(final double scalingFactor) {
    _delegee.setScalingFactor(scalingFactor);
  }

  public double getScalingFactor() {
    return _delegee.getScalingFactor();
  }

  public void setMargin(final int margin) {
    _delegee.setMargin(margin);
  }

  public int getMargin() {
    return _delegee.getMargin();
  }

  /**
   * The clip type and size type are raw byte codes. They are passed without any range check, so
   * which values are accepted is decided by the delegate.
   */
  public void setClipType(final byte clipType) {
    _delegee.setClipType(clipType);
  }

  public byte getClipType() {
    return _delegee.getClipType();
  }

  public void setSizeType(final byte sizeType) {
    _delegee.setSizeType(sizeType);
  }

  public byte getSizeType() {
    return _delegee.getSizeType();
  }

  public void setCustomWidth(final int customWidth) {
    _delegee.setCustomWidth(customWidth);
  }

  public int getCustomWidth() {
    return _delegee.getCustomWidth();
  }

  public void setCustomHeight(final int customHeight) {
    _delegee.setCustomHeight(customHeight);
  }

  public int getCustomHeight() {
    return _delegee.getCustomHeight();
  }

  public void setGraph2DView(final Graph2DView graphView) {
    _delegee.setGraph2DView((y.view.Graph2DView) GraphBase.unwrap(graphView, y.view.Graph2DView.class));
  }

  public void setGraph2D(final Graph2D graph) {
    _delegee.setGraph2D((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class));
  }

  public Graph2D getGraph2D() {
    // The delegate's graph is wrapped back into the Graph2D interface, so callers only ever handle
    // the interface type.
    return (Graph2D) GraphBase.wrap(_delegee.getGraph2D(), Graph2D.class);
  }

  public Graph2DView getGraph2DView() {
    return (Graph2DView) GraphBase.wrap(_delegee.getGraph2DView(), Graph2DView.class);
  }

}
