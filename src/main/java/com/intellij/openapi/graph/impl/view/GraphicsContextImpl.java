/*
 * Wraps a y.view.GraphicsContext behind the GraphicsContext interface, forwarding each getter and
 * setter to the delegee. The view transform and the printing and export flags are plain Java
 * values and pass straight through. Only the Graph2DView is converted: it is wrapped on read and
 * unwrapped on write.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.GraphicsContext;

import java.awt.geom.AffineTransform;

public class GraphicsContextImpl extends GraphBase implements GraphicsContext {
  private final y.view.GraphicsContext _delegee;

  public GraphicsContextImpl(final y.view.GraphicsContext delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * No copy is made in this method; the caller receives whatever AffineTransform object the
   * delegee returns.
   */
  public AffineTransform getViewTransform() {
    return _delegee.getViewTransform();
  }

  public void setViewTransform(final AffineTransform affineTransform) {
    _delegee.setViewTransform(affineTransform);
  }

  public Graph2DView getGraph2DView() {
    return (Graph2DView) GraphBase.wrap(_delegee.getGraph2DView(), Graph2DView.class);
  }

  public void setGraph2DView(final Graph2DView graph2DView) {
    _delegee.setGraph2DView((y.view.Graph2DView) GraphBase.unwrap(graph2DView, y.view.Graph2DView.class));
  }

  /**
   * Printing and export painting are two separate flags, each with its own setter and getter on
   * the delegee.
   */
  public void setPrinting(final boolean printing) {
    _delegee.setPrinting(printing);
  }

  public boolean isPrinting() {
    return _delegee.isPrinting();
  }

  public boolean isExportPainting() {
    return _delegee.isExportPainting();
  }

  public void setExportPainting(final boolean b) {
    _delegee.setExportPainting(b);
  }
}
