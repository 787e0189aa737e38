/*
 * Presents a y.view.HitInfo through the HitInfo interface so callers can ask what a hit test found
 * without touching y.view types. Three groups of methods forward to the delegee. The boolean
 * has-queries return the delegee's answer unchanged, the cursor queries wrap their results as
 * YCursor, and the single-hit getters wrap their node, edge, bend, label or port result to the
 * matching interface type. cycleHits and sameHits work in the other direction, unwrapping a
 * Graph2D or HitInfo argument before the call; cycleHits then wraps the delegee's HitInfo result.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.Port;

public class HitInfoImpl extends GraphBase implements HitInfo {
  private final y.view.HitInfo _delegee;

  public HitInfoImpl(final y.view.HitInfo delegee) {
    super(delegee);
    _delegee = delegee;
  }


  public boolean hasHits() {
    return _delegee.hasHits();
  }

  public boolean hasMultiHits() {
    return _delegee.hasMultiHits();
  }

  /**
   * Only the cursor object is passed to GraphBase.wrap here; its elements are not converted by
   * this method.
   */
  public YCursor allHits() {
    return (YCursor) GraphBase.wrap(_delegee.allHits(), YCursor.class);
  }

  public YCursor hitNodes() {
    return (YCursor) GraphBase.wrap(_delegee.hitNodes(), YCursor.class);
  }

  public YCursor hitBends() {
    return (YCursor) GraphBase.wrap(_delegee.hitBends(), YCursor.class);
  }

  public YCursor hitEdges() {
    return (YCursor) GraphBase.wrap(_delegee.hitEdges(), YCursor.class);
  }

  public YCursor hitPorts() {
    return (YCursor) GraphBase.wrap(_delegee.hitPorts(), YCursor.class);
  }

  public YCursor hitNodeLabels() {
    return (YCursor) GraphBase.wrap(_delegee.hitNodeLabels(), YCursor.class);
  }

  public YCursor hitEdgeLabels() {
    return (YCursor) GraphBase.wrap(_delegee.hitEdgeLabels(), YCursor.class);
  }

  public YCursor hitNodePorts() {
    return (YCursor) GraphBase.wrap(_delegee.hitNodePorts(), YCursor.class);
  }

  /**
   * The result type is not fixed, so it is wrapped with Object.class rather than with a specific
   * interface.
   */
  public Object getFirstHit() {
    return GraphBase.wrap(_delegee.getFirstHit(), Object.class);
  }

  /**
   * Each getHit getter wraps its result to its own interface class and then casts, so the class
   * given to wrap must match the cast type.
   */
  public Node getHitNode() {
    return (Node) GraphBase.wrap(_delegee.getHitNode(), Node.class);
  }

  public Bend getHitBend() {
    return (Bend) GraphBase.wrap(_delegee.getHitBend(), Bend.class);
  }

  public Edge getHitEdge() {
    return (Edge) GraphBase.wrap(_delegee.getHitEdge(), Edge.class);
  }

  public NodeLabel getHitNodeLabel() {
    return (NodeLabel) GraphBase.wrap(_delegee.getHitNodeLabel(), NodeLabel.class);
  }

  public EdgeLabel getHitEdgeLabel() {
    return (EdgeLabel) GraphBase.wrap(_delegee.getHitEdgeLabel(), EdgeLabel.class);
  }

  public Port getHitPort() {
    return (Port) GraphBase.wrap(_delegee.getHitPort(), Port.class);
  }

  public NodePort getHitNodePort() {
    return (NodePort) GraphBase.wrap(_delegee.getHitNodePort(), NodePort.class);
  }

  /**
   * The has-queries return primitives, which need no wrapping and come straight from the delegee.
   */
  public boolean hasHitNodePorts() {
    return _delegee.hasHitNodePorts();
  }

  public boolean hasHitPorts() {
    return _delegee.hasHitPorts();
  }

  public boolean hasHitEdgeLabels() {
    return _delegee.hasHitEdgeLabels();
  }

  public boolean hasHitNodeLabels() {
    return _delegee.hasHitNodeLabels();
  }

  public boolean hasHitNodes() {
    return _delegee.hasHitNodes();
  }

  public boolean hasHitEdges() {
    return _delegee.hasHitEdges();
  }

  public boolean hasHitBends() {
    return _delegee.hasHitBends();
  }

  /**
   * The Graph2D is unwrapped to its y.view form and the coordinates v and v1 pass through
   * unchanged; the delegee's result is wrapped back as a HitInfo.
   */
  public HitInfo cycleHits(final Graph2D graph2D, final double v, final double v1) {
    return (HitInfo) GraphBase.wrap(_delegee.cycleHits((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class), v, v1), HitInfo.class);
  }

  /**
   * The argument is unwrapped first, so the delegee compares two y.view.HitInfo objects rather
   * than its own type against a wrapper.
   */
  public boolean sameHits(final HitInfo hitInfo) {
    return _delegee.sameHits((y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class));
  }
}
