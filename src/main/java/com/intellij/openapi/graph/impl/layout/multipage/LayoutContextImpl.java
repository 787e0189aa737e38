/*
 * Adapts a y.layout.multipage.LayoutContext to the LayoutContext interface, giving callers one
 * object for editing the layout graph and for translating between original and page elements.
 * Creation and label calls unwrap their arguments and forward them. Lookups wrap the delegee's
 * answer into Node, Edge, LayoutGraph, MultiPageLayouter or an info interface. Because the page
 * and original mappings take plain Object parameters, a Node or Edge returned by one of them can
 * be passed straight to another.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.layout.EdgeLabelLayout;
import com.intellij.openapi.graph.layout.LayoutGraph;
import com.intellij.openapi.graph.layout.NodeLabelLayout;
import com.intellij.openapi.graph.layout.multipage.EdgeInfo;
import com.intellij.openapi.graph.layout.multipage.EdgeLabelInfo;
import com.intellij.openapi.graph.layout.multipage.LayoutContext;
import com.intellij.openapi.graph.layout.multipage.MultiPageLayouter;
import com.intellij.openapi.graph.layout.multipage.NodeInfo;
import com.intellij.openapi.graph.layout.multipage.NodeLabelInfo;

public class LayoutContextImpl extends com.intellij.openapi.graph.impl.GraphBase implements LayoutContext {
  /**
   * This is the same object passed to super, kept with its context type so that every forwarding
   * call is direct.
   */
  private final y.layout.multipage.LayoutContext _delegee;

  public LayoutContextImpl(final y.layout.multipage.LayoutContext delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * info is typed Object and unwrapped with Object.class, so that cast cannot fail. Source and
   * target are cast to y.base.Node and throw ClassCastException if unwrap yields another type.
   */
  public Edge createEdge(Node source, Node target, Object info) {
    return (Edge) wrap( _delegee.createEdge((y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(info, java.lang.Object.class)), Edge.class );
  }

  public Node createNode(Object info) {
    return (Node) wrap( _delegee.createNode((java.lang.Object) unwrap(info, java.lang.Object.class)), Node.class );
  }

  /**
   * Returns nothing. Success or failure shows only through exceptions from the delegee, unlike the
   * remove calls, which report a boolean.
   */
  public void addNodeLabel(NodeLabelLayout label, Node node) {
    _delegee.addNodeLabel((y.layout.NodeLabelLayout) unwrap(label, y.layout.NodeLabelLayout.class), (y.base.Node) unwrap(node, y.base.Node.class));
  }

  public void addEdgeLabel(EdgeLabelLayout label, Edge edge) {
    _delegee.addEdgeLabel((y.layout.EdgeLabelLayout) unwrap(label, y.layout.EdgeLabelLayout.class), (y.base.Edge) unwrap(edge, y.base.Edge.class));
  }

  /**
   * The boolean comes straight from the delegee, with no conversion in between.
   */
  public boolean removeNodeLabel(NodeLabelLayout label, Node node) {
    return _delegee.removeNodeLabel((y.layout.NodeLabelLayout) unwrap(label, y.layout.NodeLabelLayout.class), (y.base.Node) unwrap(node, y.base.Node.class));
  }

  public boolean removeEdgeLabel(EdgeLabelLayout label, Edge edge) {
    return _delegee.removeEdgeLabel((y.layout.EdgeLabelLayout) unwrap(label, y.layout.EdgeLabelLayout.class), (y.base.Edge) unwrap(edge, y.base.Edge.class));
  }

  public LayoutGraph getGraph() {
    return (LayoutGraph) wrap( _delegee.getGraph(), LayoutGraph.class );
  }

  public MultiPageLayouter getLayouter() {
    return (MultiPageLayouter) wrap( _delegee.getLayouter(), MultiPageLayouter.class );
  }

  /**
   * The original node is unwrapped with Object.class, so that cast cannot fail. The wrapped answer
   * is cast to Node and throws ClassCastException if wrap yields another type.
   */
  public Node getPageNode(Object originalNode) {
    return (Node) wrap( _delegee.getPageNode((java.lang.Object) unwrap(originalNode, java.lang.Object.class)), Node.class );
  }

  public Edge getPageEdge(Object originalEdge) {
    return (Edge) wrap( _delegee.getPageEdge((java.lang.Object) unwrap(originalEdge, java.lang.Object.class)), Edge.class );
  }

  /**
   * This maps in the opposite direction to getPageNode. The same unwrap-then-wrap path applies,
   * and the result is cast to Node.
   */
  public Node getOriginalNode(Object pageNode) {
    return (Node) wrap( _delegee.getOriginalNode((java.lang.Object) unwrap(pageNode, java.lang.Object.class)), Node.class );
  }

  public Edge getOriginalEdge(Object pageEdge) {
    return (Edge) wrap( _delegee.getOriginalEdge((java.lang.Object) unwrap(pageEdge, java.lang.Object.class)), Edge.class );
  }

  /**
   * The four info lookups take the same path as in the info manager adapter: unwrap the element or
   * label, ask the delegee, and wrap the answer into the info interface.
   */
  public EdgeLabelInfo getEdgeLabelInfo(EdgeLabelLayout label) {
    return (EdgeLabelInfo) wrap( _delegee.getEdgeLabelInfo((y.layout.EdgeLabelLayout) unwrap(label, y.layout.EdgeLabelLayout.class)), EdgeLabelInfo.class );
  }

  public NodeLabelInfo getNodeLabelInfo(NodeLabelLayout label) {
    return (NodeLabelInfo) wrap( _delegee.getNodeLabelInfo((y.layout.NodeLabelLayout) unwrap(label, y.layout.NodeLabelLayout.class)), NodeLabelInfo.class );
  }

  public NodeInfo getNodeInfo(Node node) {
    return (NodeInfo) wrap( _delegee.getNodeInfo((y.base.Node) unwrap(node, y.base.Node.class)), NodeInfo.class );
  }

  public EdgeInfo getEdgeInfo(Edge edge) {
    return (EdgeInfo) wrap( _delegee.getEdgeInfo((y.base.Edge) unwrap(edge, y.base.Edge.class)), EdgeInfo.class );
  }


}
