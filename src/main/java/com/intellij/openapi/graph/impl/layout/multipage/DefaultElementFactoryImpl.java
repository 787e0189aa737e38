/*
 * Adapts a y.layout.multipage.DefaultElementFactory to the DefaultElementFactory interface, so
 * that callers working with the com.intellij.openapi.graph types can create connector and proxy
 * nodes and edges. Every method takes the same path. Each object argument goes through unwrap to
 * its y.* counterpart, the call goes to the held delegee, and the returned element goes through
 * wrap and is cast back to Node or Edge. The class keeps no state beyond the delegee, so what gets
 * created, and in which context, is decided entirely there.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.layout.multipage.DefaultElementFactory;
import com.intellij.openapi.graph.layout.multipage.LayoutContext;

public class DefaultElementFactoryImpl extends com.intellij.openapi.graph.impl.GraphBase implements DefaultElementFactory {
  /**
   * This is the same object handed to super, kept here with its concrete type so that each method
   * can call the factory without a cast.
   */
  private final y.layout.multipage.DefaultElementFactory _delegee;

  public DefaultElementFactoryImpl(final y.layout.multipage.DefaultElementFactory delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * The boolean point flag is primitive, so it reaches the delegee unchanged, while every object
   * argument is unwrapped first. If wrap yields anything that is not an Edge, the cast throws
   * ClassCastException.
   */
  public Edge createConnectorEdge(LayoutContext context, Node source, Node target, Object info, boolean point) {
    return (Edge) wrap( _delegee.createConnectorEdge((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(info, java.lang.Object.class), point), Edge.class );
  }

  public Node createConnectorNode(LayoutContext context, YList targets, Object info) {
    return (Node) wrap( _delegee.createConnectorNode((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.YList) unwrap(targets, y.base.YList.class), (java.lang.Object) unwrap(info, java.lang.Object.class)), Node.class );
  }

  public Node createProxyReferenceNode(LayoutContext context, Object originalNode) {
    return (Node) wrap( _delegee.createProxyReferenceNode((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (java.lang.Object) unwrap(originalNode, java.lang.Object.class)), Node.class );
  }

  public Node createProxyNode(LayoutContext context, Object originalNode) {
    return (Node) wrap( _delegee.createProxyNode((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (java.lang.Object) unwrap(originalNode, java.lang.Object.class)), Node.class );
  }

  /**
   * Source and target are unwrapped one by one. Each cast to y.base.Node throws ClassCastException
   * if unwrap returns a different type.
   */
  public Edge createProxyReferenceEdge(LayoutContext context, Node source, Node target, Object originalEdge) {
    return (Edge) wrap( _delegee.createProxyReferenceEdge((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(originalEdge, java.lang.Object.class)), Edge.class );
  }

  /**
   * originalEdge and pageEdge are typed Object and unwrapped with Object.class, so their casts
   * cannot fail, and whatever unwrap returns is passed on as is.
   */
  public Edge createProxyEdge(LayoutContext context, Node source, Node target, Object originalEdge, Object pageEdge) {
    return (Edge) wrap( _delegee.createProxyEdge((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(originalEdge, java.lang.Object.class), (java.lang.Object) unwrap(pageEdge, java.lang.Object.class)), Edge.class );
  }
}
