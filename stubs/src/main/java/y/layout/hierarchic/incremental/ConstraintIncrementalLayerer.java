// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class ConstraintIncrementalLayerer {
  public ConstraintIncrementalLayerer() {}
  public void assignLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  private boolean allowSameLayerEdges;
  public boolean isAllowSameLayerEdges() { return allowSameLayerEdges; }
  public void setAllowSameLayerEdges(boolean a0) { this.allowSameLayerEdges = a0; }
}
