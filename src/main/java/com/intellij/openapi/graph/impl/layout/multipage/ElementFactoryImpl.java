/*
 * Adapts any y.layout.multipage.ElementFactory to the ElementFactory interface. It offers the same
 * six creation calls as the default factory adapter, but accepts the factory interface instead of
 * its default class. Each call unwraps the layout context and every object argument, delegates,
 * and then wraps the created element and casts it to Node or Edge. No state beyond the delegee is
 * kept, so each call creates whatever the delegee creates for those arguments.
 */
package com.intellij.openapi.graph.impl.layout.multipage;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.layout.multipage.ElementFactory;
import com.intellij.openapi.graph.layout.multipage.LayoutContext;

public class ElementFactoryImpl extends com.intellij.openapi.graph.impl.GraphBase implements ElementFactory {
  /**
   * This is the same object passed to super, held with its factory type so that calls need no
   * cast.
   */
  private final y.layout.multipage.ElementFactory _delegee;

  public ElementFactoryImpl(final y.layout.multipage.ElementFactory delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * targets is cast to y.base.YList after unwrap, so a list that unwrap cannot turn into that type
   * makes the cast throw ClassCastException before the delegee is reached.
   */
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
   * Only object arguments are unwrapped. The point flag is a primitive and is forwarded as is.
   */
  public Edge createConnectorEdge(LayoutContext context, Node source, Node target, Object info, boolean point) {
    return (Edge) wrap( _delegee.createConnectorEdge((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(info, java.lang.Object.class), point), Edge.class );
  }

  public Edge createProxyReferenceEdge(LayoutContext context, Node source, Node target, Object originalEdge) {
    return (Edge) wrap( _delegee.createProxyReferenceEdge((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(originalEdge, java.lang.Object.class)), Edge.class );
  }

  /**
   * Both originalEdge and pageEdge go through unwrap with Object.class, so their casts always
   * succeed. The result is cast to Edge after wrap.
   */
  public Edge createProxyEdge(LayoutContext context, Node source, Node target, Object originalEdge, Object pageEdge) {
    return (Edge) wrap( _delegee.createProxyEdge((y.layout.multipage.LayoutContext) unwrap(context, y.layout.multipage.LayoutContext.class), (y.base.Node) unwrap(source, y.base.Node.class), (y.base.Node) unwrap(target, y.base.Node.class), (java.lang.Object) unwrap(originalEdge, java.lang.Object.class), (java.lang.Object) unwrap(pageEdge, java.lang.Object.class)), Edge.class );
  }
}
