/*
 * Wraps a library group node realizer so the API can query and change its closed state, closed
 * size, insets and auto-resize setting. Each method forwards to one delegate. YInsets,
 * NodeRealizer and AutoBoundsFeature values are converted with GraphBase.unwrap and
 * GraphBase.wrap, while java.awt types and the object streams pass straight through. A nested
 * class adapts the realizer's auto-bounds helper in the same way. The inherited
 * GenericNodeRealizerImpl receives the same delegate, so its methods act on the same realizer.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.view.GenericNodeRealizerImpl;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.hierarchy.AutoBoundsFeature;
import com.intellij.openapi.graph.view.hierarchy.GenericGroupNodeRealizer;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class GenericGroupNodeRealizerImpl extends GenericNodeRealizerImpl implements GenericGroupNodeRealizer {
  /**
   * Kept with its library type so the calls here need no cast; the superclass is given the same
   * object.
   */
  private final y.view.hierarchy.GenericGroupNodeRealizer _delegee;

  public GenericGroupNodeRealizerImpl(final y.view.hierarchy.GenericGroupNodeRealizer delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * A separate wrapper for the auto-bounds helper nested in the library realizer. It holds its own
   * delegate, independent of the outer field.
   */
  public static class GenericAutoBoundsFeatureImpl extends GraphBase implements GenericGroupNodeRealizer.GenericAutoBoundsFeature {
    private final y.view.hierarchy.GenericGroupNodeRealizer.GenericAutoBoundsFeature _delegee;

    public GenericAutoBoundsFeatureImpl(final y.view.hierarchy.GenericGroupNodeRealizer.GenericAutoBoundsFeature delegee) {
      super(delegee);
      _delegee = delegee;
    }


    public Rectangle2D calcMinimumInsetBounds(NodeRealizer _nodeRealizer) {
      return (Rectangle2D) (_delegee.calcMinimumInsetBounds((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)));
    }

    public YInsets getAutoBoundsInsets(NodeRealizer _nodeRealizer) {
      return (YInsets) GraphBase.wrap(_delegee.getAutoBoundsInsets((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)), YInsets.class);
    }

    public void recalculateBounds(NodeRealizer _nodeRealizer) {
      _delegee.recalculateBounds((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class));
    }
  }

  /**
   * Returns nothing. The rectangle is passed as is, so any change the delegate makes to it is
   * visible to the caller.
   */
  public void calcUnionRect(Rectangle2D _rectangle2D) {
    _delegee.calcUnionRect(_rectangle2D);
  }

  public boolean isAutoResize() {
    return _delegee.isAutoResize();
  }

  public void setAutoResize(boolean _b) {
    _delegee.setAutoResize(_b);
  }

  public boolean isGroupClosed() {
    return _delegee.isGroupClosed();
  }

  /**
   * Reads the delegate's dirty flag; setBoundsDirty below writes it.
   */
  public boolean isBoundsDirty() {
    return _delegee.isBoundsDirty();
  }

  public void setBoundsDirty(boolean _b) {
    _delegee.setBoundsDirty(_b);
  }

  /**
   * The closed width and height are plain doubles and are forwarded without conversion.
   */
  public double getClosedWidth() {
    return _delegee.getClosedWidth();
  }

  public void setClosedWidth(double _v) {
    _delegee.setClosedWidth(_v);
  }

  public double getClosedHeight() {
    return _delegee.getClosedHeight();
  }

  public void setClosedHeight(double _v) {
    _delegee.setClosedHeight(_v);
  }

  /**
   * The argument is unwrapped to a library realizer, and the copy the delegate makes is wrapped
   * back as an API NodeRealizer.
   */
  public NodeRealizer createCopy(NodeRealizer _nodeRealizer) {
    return (NodeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  public void setGroupClosed(boolean _b) {
    _delegee.setGroupClosed(_b);
  }

  /**
   * The result is only cast to Rectangle2D.Double, so the delegate must return that subtype or the
   * cast throws ClassCastException here.
   */
  public Rectangle2D.Double getBoundingBox() {
    return (Rectangle2D.Double) (_delegee.getBoundingBox());
  }

  public YInsets getBorderInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getBorderInsets(), YInsets.class);
  }

  public YInsets getMinimalInsets() {
    return (YInsets) GraphBase.wrap(_delegee.getMinimalInsets(), YInsets.class);
  }

  /**
   * The delegate's feature is requested from GraphBase.wrap as AutoBoundsFeature, the interface
   * this getter declares.
   */
  public AutoBoundsFeature getAutoBoundsFeature() {
    return (AutoBoundsFeature) GraphBase.wrap(_delegee.getAutoBoundsFeature(), AutoBoundsFeature.class);
  }

  /**
   * This java.awt Insets overload passes its argument straight through, while the YInsets overload
   * below unwraps it first. The border insets setters follow the same split.
   */
  public void setMinimalInsets(Insets _insets) {
    _delegee.setMinimalInsets(_insets);
  }

  public void setMinimalInsets(YInsets _yInsets) {
    _delegee.setMinimalInsets((y.geom.YInsets) GraphBase.unwrap(_yInsets, y.geom.YInsets.class));
  }

  public void setBorderInsets(Insets _insets) {
    _delegee.setBorderInsets(_insets);
  }

  public void setBorderInsets(YInsets _yInsets) {
    _delegee.setBorderInsets((y.geom.YInsets) GraphBase.unwrap(_yInsets, y.geom.YInsets.class));
  }

  /**
   * Serialization reads and writes the delegate's state directly on the given streams, and
   * IOException and ClassNotFoundException propagate unchanged.
   */
  public void read(ObjectInputStream _objectInputStream) throws IOException, ClassNotFoundException {
    _delegee.read(_objectInputStream);
  }

  public void write(ObjectOutputStream _objectOutputStream) throws IOException {
    _delegee.write(_objectOutputStream);
  }
}
