/*
 * Adapts a hierarchy manager from the y.view.hierarchy package to the HierarchyManager interface
 * of com.intellij.openapi.graph by forwarding every call to the instance kept in _delegee. Each
 * method follows one path: arguments of the public graph types go through GraphBase.unwrap with
 * the matching y.base or y.view.hierarchy class as target, the delegate does the work, and any
 * graph-type result comes back through GraphBase.wrap with the interface class. The only field is
 * the delegate, so the order of calls and the rules about group, folder and inter-edge structure
 * all come from it. The two nested classes adapt the visitor and inter-edge data types the same
 * way.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.GraphFactory;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.HierarchyListener;
import com.intellij.openapi.graph.view.hierarchy.HierarchyManager;
import com.intellij.openapi.graph.view.hierarchy.InterEdgeConfigurator;

import java.util.Iterator;

public class HierarchyManagerImpl extends GraphBase implements HierarchyManager {
  /**
   * Set once in the constructor and read by every method. The same object is also handed to the
   * GraphBase constructor, so both levels refer to one underlying manager.
   */
  private final y.view.hierarchy.HierarchyManager _delegee;

  public HierarchyManagerImpl(final y.view.hierarchy.HierarchyManager delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The final field keeps its reference after disposal, so later calls still reach the disposed
   * delegate and behave however it behaves then.
   */
  public void dispose() {
    _delegee.dispose();
  }

  /**
   * Overloaded with the Graph version below, and the static type picks which unwrap target is
   * used. A bare null argument matches both overloads, so it needs a cast to compile.
   */
  public Node createFolderNode(final Node folderNode) {
    return (Node) GraphBase.wrap(_delegee.createFolderNode((y.base.Node) GraphBase.unwrap(folderNode, y.base.Node.class)), Node.class);
  }

  public Node createFolderNode(final Graph innerGraph) {
    return (Node) GraphBase.wrap(_delegee.createFolderNode((y.base.Graph) GraphBase.unwrap(innerGraph, y.base.Graph.class)), Node.class);
  }

  public void removeFolderNode(final Node folderNode) {
    _delegee.removeFolderNode((y.base.Node) GraphBase.unwrap(folderNode, y.base.Node.class));
  }

  public Node createGroupNode(final Node innerGraphNode) {
    return (Node) GraphBase.wrap(_delegee.createGroupNode((y.base.Node) GraphBase.unwrap(innerGraphNode, y.base.Node.class)), Node.class);
  }

  public void removeGroupNode(final Node node) {
    _delegee.removeGroupNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public Node createGroupNode(final Graph innerGraph) {
    return (Node) GraphBase.wrap(_delegee.createGroupNode((y.base.Graph) GraphBase.unwrap(innerGraph, y.base.Graph.class)), Node.class);
  }

  public void convertToGroupNode(final Node node) {
    _delegee.convertToGroupNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * Both endpoints are unwrapped independently and passed in source, target order. The new edge is
   * wrapped back to the Edge interface before it is returned.
   */
  public Edge createEdge(final Node source, final Node target) {
    return (Edge) GraphBase.wrap(_delegee.createEdge((y.base.Node) GraphBase.unwrap(source, y.base.Node.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class)), Edge.class);
  }

  public void changeEdge(final Edge interEdge, final Node newSource, final Node newTarget) {
    _delegee.changeEdge((y.base.Edge) GraphBase.unwrap(interEdge, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(newSource, y.base.Node.class), (y.base.Node) GraphBase.unwrap(newTarget, y.base.Node.class));
  }

  /**
   * Converts its arguments exactly as changeEdge does. Any difference in behaviour between the two
   * lies in the delegate.
   */
  public void reInsertEdge(final Edge interEdge, final Node newSource, final Node newTarget) {
    _delegee.reInsertEdge((y.base.Edge) GraphBase.unwrap(interEdge, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(newSource, y.base.Node.class), (y.base.Node) GraphBase.unwrap(newTarget, y.base.Node.class));
  }

  /**
   * Uses two different unwrap targets, y.base.Node for the inner node and y.base.Graph for the
   * ancestor, to match the delegate's parameter types.
   */
  public Node getRepresentative(final Node innerGraphNode, final Graph ancestor) {
    return (Node) GraphBase.wrap(_delegee.getRepresentative((y.base.Node) GraphBase.unwrap(innerGraphNode, y.base.Node.class), (y.base.Graph) GraphBase.unwrap(ancestor, y.base.Graph.class)), Node.class);
  }

  public void convertToFolderNode(final Node groupNode) {
    _delegee.convertToFolderNode((y.base.Node) GraphBase.unwrap(groupNode, y.base.Node.class));
  }

  public void convertToFolderNode(final Node groupNode, final Graph innerGraph) {
    _delegee.convertToFolderNode((y.base.Node) GraphBase.unwrap(groupNode, y.base.Node.class), (y.base.Graph) GraphBase.unwrap(innerGraph, y.base.Graph.class));
  }

  public void closeGroup(final Node groupNode) {
    _delegee.closeGroup((y.base.Node) GraphBase.unwrap(groupNode, y.base.Node.class));
  }

  public void openFolder(final Node folderNode) {
    _delegee.openFolder((y.base.Node) GraphBase.unwrap(folderNode, y.base.Node.class));
  }

  public void convertToNormalNode(final Node node) {
    _delegee.convertToNormalNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * The edge and both new endpoints are each unwrapped separately, in the same order as
   * changeEdge.
   */
  public void convertToInterEdge(final Edge normalEdge, final Node newSource, final Node newTarget) {
    _delegee.convertToInterEdge((y.base.Edge) GraphBase.unwrap(normalEdge, y.base.Edge.class), (y.base.Node) GraphBase.unwrap(newSource, y.base.Node.class), (y.base.Node) GraphBase.unwrap(newTarget, y.base.Node.class));
  }

  public void convertToNormalEdge(final Edge interEdge) {
    _delegee.convertToNormalEdge((y.base.Edge) GraphBase.unwrap(interEdge, y.base.Edge.class));
  }

  public void setGraphFactory(final GraphFactory factory) {
    _delegee.setGraphFactory((y.base.GraphFactory) GraphBase.unwrap(factory, y.base.GraphFactory.class));
  }

  public GraphFactory getGraphFactory() {
    return (GraphFactory) GraphBase.wrap(_delegee.getGraphFactory(), GraphFactory.class);
  }

  public InterEdgeConfigurator getInterEdgeConfigurator() {
    return (InterEdgeConfigurator) GraphBase.wrap(_delegee.getInterEdgeConfigurator(), InterEdgeConfigurator.class);
  }

  public void setInterEdgeConfigurator(final InterEdgeConfigurator configurator) {
    _delegee.setInterEdgeConfigurator((y.view.hierarchy.InterEdgeConfigurator) GraphBase.unwrap(configurator, y.view.hierarchy.InterEdgeConfigurator.class));
  }

  /**
   * The visitor is unwrapped to the delegate's NodeVisitor type before the walk starts.
   * NodeVisitorImpl below is the adapter that goes the other way.
   */
  public void preTraverse(final HierarchyManager.NodeVisitor visitor) {
    _delegee.preTraverse((y.view.hierarchy.HierarchyManager.NodeVisitor) GraphBase.unwrap(visitor, y.view.hierarchy.HierarchyManager.NodeVisitor.class));
  }

  public void preTraverse(final Node root, final HierarchyManager.NodeVisitor visitor) {
    _delegee.preTraverse((y.base.Node) GraphBase.unwrap(root, y.base.Node.class), (y.view.hierarchy.HierarchyManager.NodeVisitor) GraphBase.unwrap(visitor, y.view.hierarchy.HierarchyManager.NodeVisitor.class));
  }

  public void postTraverse(final HierarchyManager.NodeVisitor visitor) {
    _delegee.postTraverse((y.view.hierarchy.HierarchyManager.NodeVisitor) GraphBase.unwrap(visitor, y.view.hierarchy.HierarchyManager.NodeVisitor.class));
  }

  public void postTraverse(final Node root, final HierarchyManager.NodeVisitor visitor) {
    _delegee.postTraverse((y.base.Node) GraphBase.unwrap(root, y.base.Node.class), (y.view.hierarchy.HierarchyManager.NodeVisitor) GraphBase.unwrap(visitor, y.view.hierarchy.HierarchyManager.NodeVisitor.class));
  }

  /**
   * The delegate's Iterator is returned as is, so this class does not pass its elements through
   * GraphBase.wrap. The same holds for the other three traversal methods and for
   * getHierarchyListeners.
   */
  public Iterator preTraversal() {
    return _delegee.preTraversal();
  }

  public Iterator preTraversal(final Node root) {
    return _delegee.preTraversal((y.base.Node) GraphBase.unwrap(root, y.base.Node.class));
  }

  public Iterator postTraversal() {
    return _delegee.postTraversal();
  }

  public Iterator postTraversal(final Node root) {
    return _delegee.postTraversal((y.base.Node) GraphBase.unwrap(root, y.base.Node.class));
  }

  /**
   * Each of the three data-provider getters wraps the delegate's provider to the public
   * DataProvider interface.
   */
  public DataProvider getNodeIdDataProvider() {
    return (DataProvider) GraphBase.wrap(_delegee.getNodeIdDataProvider(), DataProvider.class);
  }

  public DataProvider getParentNodeIdDataProvider() {
    return (DataProvider) GraphBase.wrap(_delegee.getParentNodeIdDataProvider(), DataProvider.class);
  }

  public DataProvider getGroupNodeDataProvider() {
    return (DataProvider) GraphBase.wrap(_delegee.getGroupNodeDataProvider(), DataProvider.class);
  }

  /**
   * Unwraps the edge and wraps the node the delegate reports. getRealTarget follows the same path
   * for the other end.
   */
  public Node getRealSource(final Edge e) {
    return (Node) GraphBase.wrap(_delegee.getRealSource((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), Node.class);
  }

  public Node getRealTarget(final Edge e) {
    return (Node) GraphBase.wrap(_delegee.getRealTarget((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class)), Node.class);
  }

  /**
   * Boolean and int results, as here and in the is... methods, need no conversion and are returned
   * directly.
   */
  public boolean contains(final Graph graph) {
    return _delegee.contains((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class));
  }

  public HierarchyManager.InterEdgeData getInterEdgeData(final Edge interEdge) {
    return (HierarchyManager.InterEdgeData) GraphBase.wrap(_delegee.getInterEdgeData((y.base.Edge) GraphBase.unwrap(interEdge, y.base.Edge.class)), HierarchyManager.InterEdgeData.class);
  }

  public boolean isInterEdge(final Edge e) {
    return _delegee.isInterEdge((y.base.Edge) GraphBase.unwrap(e, y.base.Edge.class));
  }

  public boolean isFolderNode(final Node node) {
    return _delegee.isFolderNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public boolean isGroupNode(final Node node) {
    return _delegee.isGroupNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public boolean isNormalNode(final Node node) {
    return _delegee.isNormalNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public boolean containsGroups() {
    return _delegee.containsGroups();
  }

  public Graph getInnerGraph(final Node node) {
    return (Graph) GraphBase.wrap(_delegee.getInnerGraph((y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), Graph.class);
  }

  public Node getAnchorNode(final Graph graph) {
    return (Node) GraphBase.wrap(_delegee.getAnchorNode((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class)), Node.class);
  }

  public Node getParentNode(final Node node) {
    return (Node) GraphBase.wrap(_delegee.getParentNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), Node.class);
  }

  public boolean isAncestor(final Node node, final Node ancestor) {
    return _delegee.isAncestor((y.base.Node) GraphBase.unwrap(node, y.base.Node.class), (y.base.Node) GraphBase.unwrap(ancestor, y.base.Node.class));
  }

  public Graph getParentGraph(final Graph graph) {
    return (Graph) GraphBase.wrap(_delegee.getParentGraph((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class)), Graph.class);
  }

  public Graph getRootGraph() {
    return (Graph) GraphBase.wrap(_delegee.getRootGraph(), Graph.class);
  }

  public boolean isRootGraph(final Graph graph) {
    return _delegee.isRootGraph((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class));
  }

  /**
   * The argument may be a node or a graph, so it is unwrapped with Object.class as target and the
   * delegate decides which it is. The returned array is not wrapped, so its entries are the
   * delegate's own objects.
   */
  public Object[] getFolderPath(final Object nodeOrGraph) {
    return _delegee.getFolderPath(GraphBase.unwrap(nodeOrGraph, Object.class));
  }

  public Object[] getTreePath(final Object nodeOrGraph) {
    return _delegee.getTreePath(GraphBase.unwrap(nodeOrGraph, Object.class));
  }

  /**
   * Forwards the folderTree flag unchanged. The one-argument overload above leaves that choice to
   * the delegate.
   */
  public Object[] getTreePath(final Object graphOrNode, final boolean folderTree) {
    return _delegee.getTreePath(GraphBase.unwrap(graphOrNode, Object.class), folderTree);
  }

  /**
   * Two overloads share this name but differ in return type. The NodeList form yields a wrapped
   * Node, and the two-graph form yields a wrapped Graph.
   */
  public Node getNearestCommonAncestor(final NodeList nodes) {
    return (Node) GraphBase.wrap(_delegee.getNearestCommonAncestor((y.base.NodeList) GraphBase.unwrap(nodes, y.base.NodeList.class)), Node.class);
  }

  public Graph getNearestCommonAncestor(final Graph graph1, final Graph graph2) {
    return (Graph) GraphBase.wrap(_delegee.getNearestCommonAncestor((y.base.Graph) GraphBase.unwrap(graph1, y.base.Graph.class), (y.base.Graph) GraphBase.unwrap(graph2, y.base.Graph.class)), Graph.class);
  }

  /**
   * The onlyVisibleNodes flag passes through unchanged. The resulting list is wrapped to the
   * NodeList interface.
   */
  public NodeList getFolderNodes(final Graph innerGraph, final boolean onlyVisibleNodes) {
    return (NodeList) GraphBase.wrap(_delegee.getFolderNodes((y.base.Graph) GraphBase.unwrap(innerGraph, y.base.Graph.class), onlyVisibleNodes), NodeList.class);
  }

  public int getLocalGroupDepth(final Node node) {
    return _delegee.getLocalGroupDepth((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * The cursor is wrapped as a whole, so children are read through the public NodeCursor
   * interface.
   */
  public NodeCursor getChildren(final Node node) {
    return (NodeCursor) GraphBase.wrap(_delegee.getChildren((y.base.Node) GraphBase.unwrap(node, y.base.Node.class)), NodeCursor.class);
  }

  /**
   * The delegate only ever sees the unwrapped form of a listener. It therefore matches add and
   * remove calls on that form.
   */
  public void addHierarchyListener(final HierarchyListener listener) {
    _delegee.addHierarchyListener((y.view.hierarchy.HierarchyListener) GraphBase.unwrap(listener, y.view.hierarchy.HierarchyListener.class));
  }

  public void removeHierarchyListener(final HierarchyListener listener) {
    _delegee.removeHierarchyListener((y.view.hierarchy.HierarchyListener) GraphBase.unwrap(listener, y.view.hierarchy.HierarchyListener.class));
  }

  public Iterator getHierarchyListeners() {
    return _delegee.getHierarchyListeners();
  }

  public void moveToFirst(final Node node) {
    _delegee.moveToFirst((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public void moveToLast(final Node node) {
    _delegee.moveToLast((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * Takes the node list first and the target node second. unfoldSubgraph below takes a graph first
   * and a node list second, so the two calls are not mirror images in their argument order.
   */
  public void foldSubgraph(final NodeList nodes, final Node target) {
    _delegee.foldSubgraph((y.base.NodeList) GraphBase.unwrap(nodes, y.base.NodeList.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class));
  }

  public void unfoldSubgraph(final Graph graph, final NodeList nodeList) {
    _delegee.unfoldSubgraph((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class), (y.base.NodeList) GraphBase.unwrap(nodeList, y.base.NodeList.class));
  }

  /**
   * An overload on NodeList versus Node: a whole list can be moved under one parent in a single
   * call, or one node on its own.
   */
  public void setParentNode(final NodeList nodes, final Node parent) {
    _delegee.setParentNode((y.base.NodeList) GraphBase.unwrap(nodes, y.base.NodeList.class), (y.base.Node) GraphBase.unwrap(parent, y.base.Node.class));
  }

  public void setParentNode(final Node node, final Node parent) {
    _delegee.setParentNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class), (y.base.Node) GraphBase.unwrap(parent, y.base.Node.class));
  }

  /**
   * Takes the same argument order as foldSubgraph, nodes first and then the target node.
   * ungroupSubgraph takes only the list.
   */
  public void groupSubgraph(final NodeList nodes, final Node target) {
    _delegee.groupSubgraph((y.base.NodeList) GraphBase.unwrap(nodes, y.base.NodeList.class), (y.base.Node) GraphBase.unwrap(target, y.base.Node.class));
  }

  public void ungroupSubgraph(final NodeList nodes) {
    _delegee.ungroupSubgraph((y.base.NodeList) GraphBase.unwrap(nodes, y.base.NodeList.class));
  }

  /**
   * Adapts the delegate's NodeVisitor to the public interface. The node passed to visitNode is
   * unwrapped before the wrapped visitor receives it.
   */
  public static class NodeVisitorImpl extends GraphBase implements HierarchyManager.NodeVisitor {
    private final y.view.hierarchy.HierarchyManager.NodeVisitor _delegee;

    public NodeVisitorImpl(final y.view.hierarchy.HierarchyManager.NodeVisitor delegee) {
      super(delegee);
      _delegee = delegee;
    }


    public void visitNode(final Node node) {
      _delegee.visitNode((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
    }
  }

  /**
   * Adapts the delegate's inter-edge data. Real endpoints are wrapped as Node, and the
   * String-keyed get, remove and put calls convert only the values, never the keys.
   */
  public static class InterEdgeDataImpl extends GraphBase implements HierarchyManager.InterEdgeData {
    private final y.view.hierarchy.HierarchyManager.InterEdgeData _delegee;

    public InterEdgeDataImpl(final y.view.hierarchy.HierarchyManager.InterEdgeData delegee) {
      super(delegee);
      _delegee = delegee;
    }


    public Node getRealSource() {
      return (Node) GraphBase.wrap(_delegee.getRealSource(), Node.class);
    }

    public Node getRealTarget() {
      return (Node) GraphBase.wrap(_delegee.getRealTarget(), Node.class);
    }

    public Object get(final String key) {
      return GraphBase.wrap((Object) _delegee.get(key), Object.class);
    }

    public Object remove(final String key) {
      return GraphBase.wrap((Object) _delegee.remove(key), Object.class);
    }

    /**
     * The value is unwrapped before it is stored, and the delegate's return value is wrapped.
     * Stored values are therefore held in the delegate's form and read back through get in wrapped
     * form.
     */
    public Object put(final String key, final Object value) {
      return GraphBase.wrap((Object) _delegee.put(key, GraphBase.unwrap(value, Object.class)), Object.class);
    }
  }
}
