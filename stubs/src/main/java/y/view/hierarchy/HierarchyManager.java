// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view.hierarchy;

public class HierarchyManager {
  // Plain grouping model over one graph: each node may have a parent node; group and folder nodes are marked.
  private y.base.Graph rootGraph;
  private final java.util.Map<y.base.Node, y.base.Node> parents = new java.util.HashMap<>();
  private final java.util.Set<y.base.Node> groups = new java.util.HashSet<>();
  private final java.util.Set<y.base.Node> folders = new java.util.HashSet<>();
  private final java.util.List<HierarchyListener> listeners = new java.util.ArrayList<>();
  private y.base.GraphFactory graphFactory;
  private InterEdgeConfigurator interEdgeConfigurator;
  public HierarchyManager() {}
  public HierarchyManager(y.base.Graph root) { rootGraph = root; if (root instanceof y.view.Graph2D) ((y.view.Graph2D) root).setHierarchyManager(this); }
  public y.base.Graph getRootGraph() { return rootGraph; }
  public boolean isRootGraph(y.base.Graph g) { return g != null && g == rootGraph; }
  public boolean contains(y.base.Graph g) { return isRootGraph(g); }
  /**
   * Returns the root graph for every node here; in the library the content of a folder node sits
   * in that folder's own inner graph.
   */
  public y.base.Graph getInnerGraph(y.base.Node n) { return rootGraph; }
  /**
   * Always null here, because no nested graphs exist; the library returns the graph that encloses
   * a nested graph.
   */
  public y.base.Graph getParentGraph(y.base.Graph g) { return null; }
  public y.base.Graph getNearestCommonAncestor(y.base.Graph a, y.base.Graph b) { return rootGraph; }
  public y.base.Node getAnchorNode(y.base.Graph g) { return null; }
  public y.base.Node getRepresentative(y.base.Node n, y.base.Graph g) { return n; }
  public boolean containsGroups() { return !groups.isEmpty() || !folders.isEmpty(); }
  public boolean isGroupNode(y.base.Node n) { return groups.contains(n); }
  public boolean isFolderNode(y.base.Node n) { return folders.contains(n); }
  public boolean isNormalNode(y.base.Node n) { return !groups.contains(n) && !folders.contains(n); }
  public void convertToGroupNode(y.base.Node n) { folders.remove(n); groups.add(n); }
  public void convertToFolderNode(y.base.Node n) { groups.remove(n); folders.add(n); }
  public void convertToFolderNode(y.base.Node n, y.base.Graph g) { convertToFolderNode(n); }
  public void convertToNormalNode(y.base.Node n) { groups.remove(n); folders.remove(n); }
  /**
   * Only moves the node from the group marks to the folder marks, and openFolder does the reverse;
   * the library also moves the group's content into the folder's inner graph and back out again.
   */
  public void closeGroup(y.base.Node n) { convertToFolderNode(n); }
  public void openFolder(y.base.Node n) { convertToGroupNode(n); }
  public y.base.Node createGroupNode(y.base.Graph g) { y.base.Node n = g.createNode(); groups.add(n); return n; }
  public y.base.Node createGroupNode(y.base.Node parent) { y.base.Node n = createGroupNode(rootGraph); setParentNode(n, parent); return n; }
  public y.base.Node createFolderNode(y.base.Graph g) { y.base.Node n = g.createNode(); folders.add(n); return n; }
  public y.base.Node createFolderNode(y.base.Node parent) { y.base.Node n = createFolderNode(rootGraph); setParentNode(n, parent); return n; }
  public y.base.Edge createEdge(y.base.Node s, y.base.Node t) { return rootGraph.createEdge(s, t); }
  public y.base.Node getParentNode(y.base.Node n) { return parents.get(n); }
  public void setParentNode(y.base.Node n, y.base.Node parent) { if (parent == null) parents.remove(n); else parents.put(n, parent); }
  public void setParentNode(y.base.NodeList l, y.base.Node parent) { for (Object n : l) setParentNode((y.base.Node) n, parent); }
  public y.base.NodeCursor getChildren(y.base.Node n) {
    java.util.List<y.base.Node> c = new java.util.ArrayList<>();
    if (rootGraph != null) for (y.base.NodeCursor nc = rootGraph.nodes(); nc.ok(); nc.next()) if (parents.get(nc.node()) == n) c.add(nc.node());
    return new y.base.NodeCursor(c);
  }
  public void groupSubgraph(y.base.NodeList l, y.base.Node group) { convertToGroupNode(group); setParentNode(l, group); }
  public void foldSubgraph(y.base.NodeList l, y.base.Node folder) { convertToFolderNode(folder); setParentNode(l, folder); }
  public void unfoldSubgraph(y.base.Graph g, y.base.NodeList l) { for (Object n : l) { y.base.Node p = getParentNode((y.base.Node) n); setParentNode((y.base.Node) n, p == null ? null : getParentNode(p)); } }
  public void ungroupSubgraph(y.base.NodeList l) { unfoldSubgraph(rootGraph, l); }
  public void removeGroupNode(y.base.Node n) { y.base.Node p = getParentNode(n); for (y.base.NodeCursor c = getChildren(n); c.ok(); c.next()) setParentNode(c.node(), p); groups.remove(n); parents.remove(n); if (rootGraph != null) rootGraph.removeNode(n); }
  public void removeFolderNode(y.base.Node n) { folders.add(n); removeGroupNode(n); folders.remove(n); }
  public boolean isAncestor(y.base.Node ancestor, y.base.Node n) { for (y.base.Node p = getParentNode(n); p != null; p = getParentNode(p)) if (p == ancestor) return true; return false; }
  public int getLocalGroupDepth(y.base.Node n) { int d = 0; for (y.base.Node p = getParentNode(n); p != null; p = getParentNode(p)) d++; return d; }
  public y.base.Node getNearestCommonAncestor(y.base.NodeList l) {
    if (l.isEmpty()) return null;
    y.base.Node c = getParentNode((y.base.Node) l.get(0));
    while (c != null) { boolean all = true; for (Object n : l) if (!isAncestor(c, (y.base.Node) n)) { all = false; break; } if (all) return c; c = getParentNode(c); }
    return null;
  }
  public Object[] getTreePath(Object o) { return getTreePath(o, true); }
  public Object[] getTreePath(Object o, boolean withRoot) {
    java.util.LinkedList<Object> path = new java.util.LinkedList<>();
    if (o instanceof y.base.Node) for (y.base.Node n = (y.base.Node) o; n != null; n = getParentNode(n)) path.addFirst(n);
    if (withRoot && rootGraph != null) path.addFirst(rootGraph);
    return path.toArray();
  }
  public Object[] getFolderPath(Object o) { return getTreePath(o, false); }
  /**
   * Ignores both g and recursive here and returns every node marked as a folder; the library takes
   * only the folders in g, and the nested ones as well when recursive is set.
   */
  public y.base.NodeList getFolderNodes(y.base.Graph g, boolean recursive) { y.base.NodeList l = new y.base.NodeList(); l.addAll(folders); return l; }
  private void traverse(y.base.Node n, NodeVisitor v, boolean pre) { if (pre && n != null) v.visitNode(n); for (y.base.NodeCursor c = getChildren(n); c.ok(); c.next()) traverse(c.node(), v, pre); if (!pre && n != null) v.visitNode(n); }
  public void preTraverse(y.base.Node n, NodeVisitor v) { traverse(n, v, true); }
  public void preTraverse(NodeVisitor v) { traverse(null, v, true); }
  public void postTraverse(y.base.Node n, NodeVisitor v) { traverse(n, v, false); }
  public void postTraverse(NodeVisitor v) { traverse(null, v, false); }
  public java.util.Iterator preTraversal() { return preTraversal(null); }
  public java.util.Iterator preTraversal(y.base.Node n) { java.util.List<y.base.Node> l = new java.util.ArrayList<>(); traverse(n, l::add, true); return l.iterator(); }
  public java.util.Iterator postTraversal() { return postTraversal(null); }
  public java.util.Iterator postTraversal(y.base.Node n) { java.util.List<y.base.Node> l = new java.util.ArrayList<>(); traverse(n, l::add, false); return l.iterator(); }
  public void moveToFirst(y.base.Node n) { }
  public void moveToLast(y.base.Node n) { }
  /**
   * Listeners are only stored here and are never notified; the library sends hierarchy events to
   * them when the grouping changes.
   */
  public void addHierarchyListener(HierarchyListener l) { listeners.add(l); }
  public void removeHierarchyListener(HierarchyListener l) { listeners.remove(l); }
  public java.util.Iterator getHierarchyListeners() { return new java.util.ArrayList<>(listeners).iterator(); }
  public void dispose() { parents.clear(); groups.clear(); folders.clear(); listeners.clear(); }
  public y.base.GraphFactory getGraphFactory() { return graphFactory; }
  public void setGraphFactory(y.base.GraphFactory f) { graphFactory = f; }
  public InterEdgeConfigurator getInterEdgeConfigurator() { return interEdgeConfigurator; }
  public void setInterEdgeConfigurator(InterEdgeConfigurator c) { interEdgeConfigurator = c; }
  public y.base.DataProvider getGroupNodeDataProvider() { return new y.util.DataProviderAdapter() { public boolean getBool(Object k) { return k instanceof y.base.Node && isGroupNode((y.base.Node) k); } public Object get(Object k) { return getBool(k); } }; }
  public y.base.DataProvider getNodeIdDataProvider() { return new y.util.DataProviderAdapter() { public Object get(Object k) { return k; } }; }
  public y.base.DataProvider getParentNodeIdDataProvider() { return new y.util.DataProviderAdapter() { public Object get(Object k) { return k instanceof y.base.Node ? getParentNode((y.base.Node) k) : null; } }; }
  // Edges all live in the one graph, so none is an inter-edge.
  public boolean isInterEdge(y.base.Edge e) { return false; }
  public InterEdgeData getInterEdgeData(y.base.Edge e) { return null; }
  public y.base.Node getRealSource(y.base.Edge e) { return e.source(); }
  public y.base.Node getRealTarget(y.base.Edge e) { return e.target(); }
  public void changeEdge(y.base.Edge e, y.base.Node s, y.base.Node t) { }
  public void reInsertEdge(y.base.Edge e, y.base.Node s, y.base.Node t) { }
  public void convertToInterEdge(y.base.Edge e, y.base.Node s, y.base.Node t) { }
  public void convertToNormalEdge(y.base.Edge e) { }
  public static class InterEdgeData {
    public InterEdgeData() {}
    public java.lang.Object get(java.lang.String a0) { return null; }
    public y.base.Node getRealSource() { return null; }
    public y.base.Node getRealTarget() { return null; }
    public java.lang.Object put(java.lang.String a0, java.lang.Object a1) { return null; }
    public java.lang.Object remove(java.lang.String a0) { return null; }
  }
  public interface NodeVisitor {
    void visitNode(y.base.Node a0);
  }
}
