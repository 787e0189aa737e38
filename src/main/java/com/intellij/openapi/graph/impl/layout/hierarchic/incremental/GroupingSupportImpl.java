/*
 * Adapts this API's grouping-support interface onto a delegate of the matching type from the y
 * package, and forwards every call to it. Arguments typed by this API's interfaces (nodes, layers,
 * item factories, visitors) go through GraphBase.unwrap with the delegate's expected class and are
 * cast to it before the call. Results that are graph objects come back through GraphBase.wrap with
 * this API's interface class. The constructor also hands the delegate to the GraphBase superclass,
 * so one object backs both the inherited behaviour and the forwarded calls.
 */
package com.intellij.openapi.graph.impl.layout.hierarchic.incremental;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.hierarchic.incremental.GroupingSupport;
import com.intellij.openapi.graph.layout.hierarchic.incremental.ItemFactory;
import com.intellij.openapi.graph.layout.hierarchic.incremental.Layers;

public class GroupingSupportImpl extends GraphBase implements GroupingSupport {
  /**
   * Receives every forwarded call; final and set only in the constructor, so an adapter never
   * switches to another delegate.
   */
  private final y.layout.hierarchic.incremental.GroupingSupport _delegee;

  public GroupingSupportImpl(final y.layout.hierarchic.incremental.GroupingSupport delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public void hideGroupNodes() {
    _delegee.hideGroupNodes();
  }

  public void unhideGroupNodes() {
    _delegee.unhideGroupNodes();
  }

  public double getMinimumGroupDistance() {
    return _delegee.getMinimumGroupDistance();
  }

  public void setMinimumGroupDistance(double d) {
    _delegee.setMinimumGroupDistance(d);
  }

  /**
   * The Layers argument is unwrapped against the delegate's Layers class and cast, so the cast
   * fails if unwrap yields an object of another type; removeEdgeGroupAssignment below follows the
   * same pattern.
   */
  public void assignEdgeGroupNodesToGroups(Layers layers) {
    _delegee.assignEdgeGroupNodesToGroups((y.layout.hierarchic.incremental.Layers)GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class));
  }

  public void removeEdgeGroupAssignment(Layers layers) {
    _delegee.removeEdgeGroupAssignment((y.layout.hierarchic.incremental.Layers)GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class));
  }

  public boolean isGroupNode(Node node) {
    return _delegee.isGroupNode((y.base.Node)GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * Each argument is unwrapped on its own, against its own class, before the single forwarded
   * call.
   */
  public void assignLabelNodesToGroups(Layers layers, ItemFactory itemFactory) {
    _delegee.assignLabelNodesToGroups((y.layout.hierarchic.incremental.Layers)GraphBase.unwrap(layers, y.layout.hierarchic.incremental.Layers.class), (y.layout.hierarchic.incremental.ItemFactory)GraphBase.unwrap(itemFactory, y.layout.hierarchic.incremental.ItemFactory.class));
  }

  public boolean isActive() {
    return _delegee.isActive();
  }

  /**
   * Lets a delegate visitor be used through this API's Visitor interface; visit unwraps both nodes
   * in argument order and passes them on unchanged.
   */
  public static class VisitorImpl extends GraphBase implements Visitor {
    private final y.layout.hierarchic.incremental.GroupingSupport.Visitor _delegee;

    public VisitorImpl(final y.layout.hierarchic.incremental.GroupingSupport.Visitor delegee) {
      super(delegee);
      _delegee = delegee;
    }

    public void visit(Node node, Node node1) {
      _delegee.visit((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.base.Node)GraphBase.unwrap(node1, y.base.Node.class));
    }
  }

  /**
   * The visitor is unwrapped with the delegate's Visitor class and cast, just like the node, so
   * the delegate drives the traversal with its own visitor type.
   */
  public void visitDecendants(Node node, Visitor visitor) {
    _delegee.visitDecendants((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.layout.hierarchic.incremental.GroupingSupport.Visitor)GraphBase.unwrap(visitor, y.layout.hierarchic.incremental.GroupingSupport.Visitor.class));
  }

  /**
   * The delegate's list is passed to GraphBase.wrap with NodeList.class and cast, so callers
   * receive this API's list type; getChildren and getParentNode wrap their results the same way.
   */
  public NodeList getDecendants(Node node) {
    return (NodeList)GraphBase.wrap(_delegee.getDecendants((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), NodeList.class);
  }

  public NodeList getChildren(Node node) {
    return (NodeList)GraphBase.wrap(_delegee.getChildren((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), NodeList.class);
  }

  public Node getParentNode(Node node) {
    return (Node)GraphBase.wrap(_delegee.getParentNode((y.base.Node)GraphBase.unwrap(node, y.base.Node.class)), Node.class);
  }

  /**
   * Both nodes are unwrapped in argument order; which one is taken as the ancestor is left to the
   * delegate.
   */
  public boolean isDescendant(Node node, Node node1) {
    return _delegee.isDescendant((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.base.Node)GraphBase.unwrap(node1, y.base.Node.class));
  }
}
