/*
 * Adapts a library auto-bounds implementation, which works per node realizer, to the API
 * interface. Each method unwraps its NodeRealizer argument with GraphBase.unwrap (and its
 * NodeLabel argument too), calls the same-named method on the delegate, and wraps YInsets and
 * YDimension results back into API types. Rectangle2D results are only cast. The wrapper keeps no
 * state beyond the delegate, so all computation happens there.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.geom.YInsets;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.hierarchy.DefaultGenericAutoBoundsFeature;

import java.awt.geom.Rectangle2D;

public class DefaultGenericAutoBoundsFeatureImpl extends GraphBase implements DefaultGenericAutoBoundsFeature {
  /**
   * Typed reference to the object also handed to GraphBase.
   */
  private final y.view.hierarchy.DefaultGenericAutoBoundsFeature _delegee;

  public DefaultGenericAutoBoundsFeatureImpl(final y.view.hierarchy.DefaultGenericAutoBoundsFeature delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isConsiderNodeLabelSize() {
    return _delegee.isConsiderNodeLabelSize();
  }

  public void setConsiderNodeLabelSize(boolean _b) {
    _delegee.setConsiderNodeLabelSize(_b);
  }

  /**
   * Returns nothing, so any effect of recalculating shows up in the delegate or in the unwrapped
   * realizer.
   */
  public void recalculateBounds(NodeRealizer _nodeRealizer) {
    _delegee.recalculateBounds((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class));
  }

  public Rectangle2D calcMinimumInsetBounds(NodeRealizer _nodeRealizer) {
    return (Rectangle2D) (_delegee.calcMinimumInsetBounds((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)));
  }

  public Rectangle2D calcMinimumGroupBounds(NodeRealizer _nodeRealizer) {
    return (Rectangle2D) (_delegee.calcMinimumGroupBounds((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)));
  }

  public YInsets getAutoBoundsInsets(NodeRealizer _nodeRealizer) {
    return (YInsets) GraphBase.wrap(_delegee.getAutoBoundsInsets((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)), YInsets.class);
  }

  public YInsets getInsets(NodeRealizer _nodeRealizer) {
    return (YInsets) GraphBase.wrap(_delegee.getInsets((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)), YInsets.class);
  }

  /**
   * The realizer and the label are unwrapped separately and reach the delegate in the same
   * argument order.
   */
  public void labelBoundsChanged(NodeRealizer _nodeRealizer, NodeLabel _nodeLabel) {
    _delegee.labelBoundsChanged((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class), (y.view.NodeLabel) GraphBase.unwrap(_nodeLabel, y.view.NodeLabel.class));
  }

  /**
   * The result is converted by GraphBase.wrap to the API YDimension. getMaximumSize below follows
   * the same path.
   */
  public YDimension getMinimumSize(NodeRealizer _nodeRealizer) {
    return (YDimension) GraphBase.wrap(_delegee.getMinimumSize((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)), YDimension.class);
  }

  public YDimension getMaximumSize(NodeRealizer _nodeRealizer) {
    return (YDimension) GraphBase.wrap(_delegee.getMaximumSize((y.view.NodeRealizer) GraphBase.unwrap(_nodeRealizer, y.view.NodeRealizer.class)), YDimension.class);
  }
}
