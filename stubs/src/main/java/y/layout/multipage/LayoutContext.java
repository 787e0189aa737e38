// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.multipage;

/**
 * Queries and create calls return null, removals return false and additions do nothing, unlike the
 * library's context, which works on the real page graph.
 */
public class LayoutContext {
  public LayoutContext() {}
  public void addEdgeLabel(y.layout.EdgeLabelLayout a0, y.base.Edge a1) { }
  public void addNodeLabel(y.layout.NodeLabelLayout a0, y.base.Node a1) { }
  public y.base.Edge createEdge(y.base.Node a0, y.base.Node a1, java.lang.Object a2) { return null; }
  public y.base.Node createNode(java.lang.Object a0) { return null; }
  public y.layout.multipage.EdgeInfo getEdgeInfo(y.base.Edge a0) { return null; }
  public y.layout.multipage.EdgeLabelInfo getEdgeLabelInfo(y.layout.EdgeLabelLayout a0) { return null; }
  public y.layout.LayoutGraph getGraph() { return null; }
  public y.layout.multipage.MultiPageLayouter getLayouter() { return null; }
  public y.layout.multipage.NodeInfo getNodeInfo(y.base.Node a0) { return null; }
  public y.layout.multipage.NodeLabelInfo getNodeLabelInfo(y.layout.NodeLabelLayout a0) { return null; }
  public y.base.Edge getOriginalEdge(java.lang.Object a0) { return null; }
  public y.base.Node getOriginalNode(java.lang.Object a0) { return null; }
  public y.base.Edge getPageEdge(java.lang.Object a0) { return null; }
  public y.base.Node getPageNode(java.lang.Object a0) { return null; }
  public boolean removeEdgeLabel(y.layout.EdgeLabelLayout a0, y.base.Edge a1) { return false; }
  public boolean removeNodeLabel(y.layout.NodeLabelLayout a0, y.base.Node a1) { return false; }
}
