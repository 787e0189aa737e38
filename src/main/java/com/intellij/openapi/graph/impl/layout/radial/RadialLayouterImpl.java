/*
 * Adapts a y.layout.radial.RadialLayouter to the RadialLayouter interface by extending
 * CanonicMultiStageLayouterImpl and passing the same delegee to its constructor. Setters and
 * getters for spacing, angles, policies and strategies forward primitive values unchanged, so all
 * configuration lives in the delegee. Object-typed values are converted with GraphBase.wrap and
 * unwrap: the center-nodes data provider key, the layout graph passed to the core methods, and the
 * returned edge bundling. The nested NodeInfoImpl exposes a per-node result record through the
 * same delegation.
 */
package com.intellij.openapi.graph.impl.layout.radial;

import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.layout.CanonicMultiStageLayouterImpl;
import com.intellij.openapi.graph.layout.EdgeBundling;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.radial.RadialLayouter;

public class RadialLayouterImpl extends CanonicMultiStageLayouterImpl implements RadialLayouter {
  /**
   * The delegee is kept with its concrete radial type so radial-specific methods can be called.
   * The superclass receives the same object.
   */
  private final y.layout.radial.RadialLayouter _delegee;

  public RadialLayouterImpl(final y.layout.radial.RadialLayouter delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public void setMinimalNodeToNodeDistance(final double value) {
    _delegee.setMinimalNodeToNodeDistance(value);
  }


  public double getMinimalNodeToNodeDistance() {
    return _delegee.getMinimalNodeToNodeDistance();
  }


  public double getLayerSpacing() {
    return _delegee.getLayerSpacing();
  }


  public void setLayerSpacing(final double value) {
    _delegee.setLayerSpacing(value);
  }


  public double getMinimalLayerDistance() {
    return _delegee.getMinimalLayerDistance();
  }


  public void setMinimalLayerDistance(final double value) {
    _delegee.setMinimalLayerDistance(value);
  }


  public double getMaximalChildSectorAngle() {
    return _delegee.getMaximalChildSectorAngle();
  }


  public void setMaximalChildSectorAngle(final double value) {
    _delegee.setMaximalChildSectorAngle(value);
  }


  public double getMinimalBendAngle() {
    return _delegee.getMinimalBendAngle();
  }


  public void setMinimalBendAngle(final double value) {
    _delegee.setMinimalBendAngle(value);
  }


  /**
   * Policy, layering and routing values are bytes passed through untouched. Their meaning and
   * allowed range are decided by the delegee.
   */
  public void setCenterNodesPolicy(final byte policy) {
    _delegee.setCenterNodesPolicy(policy);
  }


  public byte getCenterNodesPolicy() {
    return _delegee.getCenterNodesPolicy();
  }


  /**
   * The key goes through GraphBase with Object as the target type in both directions, so the
   * getter wraps and the setter unwraps in the same way.
   */
  public Object getCenterNodesDpKey() {
    return GraphBase.wrap(_delegee.getCenterNodesDpKey(), Object.class);
  }


  public void setCenterNodesDpKey(final Object value) {
    _delegee.setCenterNodesDpKey(GraphBase.unwrap(value, Object.class));
  }


  public byte getLayeringStrategy() {
    return _delegee.getLayeringStrategy();
  }


  public void setLayeringStrategy(final byte value) {
    _delegee.setLayeringStrategy(value);
  }


  public byte getEdgeRoutingStrategy() {
    return _delegee.getEdgeRoutingStrategy();
  }


  public void setEdgeRoutingStrategy(final byte value) {
    _delegee.setEdgeRoutingStrategy(value);
  }


  public boolean isConsiderNodeLabelsEnabled() {
    return _delegee.isConsiderNodeLabelsEnabled();
  }


  public void setConsiderNodeLabelsEnabled(final boolean value) {
    _delegee.setConsiderNodeLabelsEnabled(value);
  }


  public void setOrientationLayouterEnabled(final boolean enabled) {
    _delegee.setOrientationLayouterEnabled(enabled);
  }


  /**
   * canLayoutCore and doLayoutCore unwrap the LayoutGraph to y.layout.LayoutGraph, so the core
   * layout runs directly on the underlying graph object.
   */
  public boolean canLayoutCore(final LayoutGraph graph) {
    return _delegee.canLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }


  public void doLayoutCore(final LayoutGraph graph) {
    _delegee.doLayoutCore((y.layout.LayoutGraph) GraphBase.unwrap(graph, y.layout.LayoutGraph.class));
  }


  /**
   * There is only a getter here. The EdgeBundling returned by the delegee is wrapped before it is
   * returned.
   */
  public EdgeBundling getEdgeBundling() {
    return (EdgeBundling) GraphBase.wrap(_delegee.getEdgeBundling(), EdgeBundling.class);
  }

  /**
   * A read-only view of per-node radial placement data: circle index, radius, center offset and
   * sector bounds. Every getter forwards to the delegee, and only the center offset needs
   * wrapping, into a YPoint.
   */
  public static class NodeInfoImpl extends GraphBase implements NodeInfo {
    private final y.layout.radial.RadialLayouter.NodeInfo _delegee;

    public NodeInfoImpl(final y.layout.radial.RadialLayouter.NodeInfo delegee) {
      super(delegee);
      _delegee = delegee;
    }


    public int getCircleIndex() {
      return _delegee.getCircleIndex();
    }


    public double getRadius() {
      return _delegee.getRadius();
    }


    public YPoint getCenterOffset() {
      return (YPoint) GraphBase.wrap(_delegee.getCenterOffset(), YPoint.class);
    }


    public double getSectorStart() {
      return _delegee.getSectorStart();
    }


    public double getSectorSize() {
      return _delegee.getSectorSize();
    }
  }
}
