// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.multipage;

public class ElementInfoManager {
  public ElementInfoManager() {}
  public y.layout.multipage.EdgeInfo getEdgeInfo(y.base.Edge a0) { return null; }
  public y.layout.multipage.EdgeLabelInfo getEdgeLabelInfo(y.layout.EdgeLabelLayout a0) { return null; }
  public y.layout.multipage.NodeInfo getNodeInfo(y.base.Node a0) { return null; }
  public y.layout.multipage.NodeLabelInfo getNodeLabelInfo(y.layout.NodeLabelLayout a0) { return null; }
}
