// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class GroupingSupport {
  public GroupingSupport() {}
  public void assignEdgeGroupNodesToGroups(y.layout.hierarchic.incremental.Layers a0) { }
  public void assignLabelNodesToGroups(y.layout.hierarchic.incremental.Layers a0, y.layout.hierarchic.incremental.ItemFactory a1) { }
  /**
   * Returns null here, while yFiles returns a node list.
   */
  public y.base.NodeList getChildren(y.base.Node a0) { return null; }
  public y.base.NodeList getDecendants(y.base.Node a0) { return null; }
  private double minimumGroupDistance;
  public double getMinimumGroupDistance() { return minimumGroupDistance; }
  public y.base.Node getParentNode(y.base.Node a0) { return null; }
  public void hideGroupNodes() { }
  /**
   * Always false in this stub, so grouping never appears active, whereas yFiles reports true when
   * group nodes are present.
   */
  public boolean isActive() { return false; }
  public boolean isDescendant(y.base.Node a0, y.base.Node a1) { return false; }
  public boolean isGroupNode(y.base.Node a0) { return false; }
  public void removeEdgeGroupAssignment(y.layout.hierarchic.incremental.Layers a0) { }
  public void setMinimumGroupDistance(double a0) { this.minimumGroupDistance = a0; }
  public void unhideGroupNodes() { }
  public void visitDecendants(y.base.Node a0, y.layout.hierarchic.incremental.GroupingSupport.Visitor a1) { }
  public static class Visitor {
    public Visitor() {}
    public void visit(y.base.Node a0, y.base.Node a1) { }
  }
}
