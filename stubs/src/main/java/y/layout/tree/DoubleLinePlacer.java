// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.tree;

public class DoubleLinePlacer extends y.layout.tree.AbstractRotatableNodePlacer {
  public DoubleLinePlacer() {}
  private double doubleLineSpacingRatio;
  public double getDoubleLineSpacingRatio() { return doubleLineSpacingRatio; }
  private y.layout.tree.AbstractRotatableNodePlacer.RootAlignment rootAlignment;
  public y.layout.tree.AbstractRotatableNodePlacer.RootAlignment getRootAlignment() { return rootAlignment; }
  public void setDoubleLineSpacingRatio(double a0) { this.doubleLineSpacingRatio = a0; }
  public void setRootAlignment(y.layout.tree.AbstractRotatableNodePlacer.RootAlignment a0) { this.rootAlignment = a0; }
}
