// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class VisibilityFilter {
  public VisibilityFilter() {}
  public boolean accept(java.lang.Object a0) { return false; }
  private int edgeLabelVisibility;
  public int getEdgeLabelVisibility() { return edgeLabelVisibility; }
  private int edgeVisibility;
  public int getEdgeVisibility() { return edgeVisibility; }
  private int nodeLabelVisibility;
  public int getNodeLabelVisibility() { return nodeLabelVisibility; }
  private int nodeVisibility;
  public int getNodeVisibility() { return nodeVisibility; }
  public void setEdgeLabelVisibility(int a0) { this.edgeLabelVisibility = a0; }
  public void setEdgeVisibility(int a0) { this.edgeVisibility = a0; }
  public void setNodeLabelVisibility(int a0) { this.nodeLabelVisibility = a0; }
  public void setNodeVisibility(int a0) { this.nodeVisibility = a0; }
}
