// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.genealogy;

public class FamilyTreeLayouter extends y.layout.CanonicMultiStageLayouter {
  public FamilyTreeLayouter() {}
  /**
   * Always false here, so no graph counts as one this stub can lay out; the library accepts
   * family-tree graphs.
   */
  public boolean canLayoutCore(y.layout.LayoutGraph a0) { return false; }
  private int alignment;
  public int getAlignment() { return alignment; }
  private double offsetForFamilyNodes;
  public double getOffsetForFamilyNodes() { return offsetForFamilyNodes; }
  private int sortFamilyMembers;
  public int getSortFamilyMembers() { return sortFamilyMembers; }
  private double spacingBetweenFamilyMembers;
  public double getSpacingBetweenFamilyMembers() { return spacingBetweenFamilyMembers; }
  private y.layout.Layouter topLayouter;
  public y.layout.Layouter getTopLayouter() { return topLayouter; }
  private boolean familyNodesAlwaysBelow;
  public boolean isFamilyNodesAlwaysBelow() { return familyNodesAlwaysBelow; }
  private boolean partnerlessBelow;
  public boolean isPartnerlessBelow() { return partnerlessBelow; }
  public void setAlignment(int a0) { this.alignment = a0; }
  public void setFamilyNodesAlwaysBelow(boolean a0) { this.familyNodesAlwaysBelow = a0; }
  public void setOffsetForFamilyNodes(double a0) { this.offsetForFamilyNodes = a0; }
  public void setPartnerlessBelow(boolean a0) { this.partnerlessBelow = a0; }
  public void setSortFamilyMembers(int a0) { this.sortFamilyMembers = a0; }
  public void setSpacingBetweenFamilyMembers(double a0) { this.spacingBetweenFamilyMembers = a0; }
  public void setTopLayouter(y.layout.Layouter a0) { this.topLayouter = a0; }
}
