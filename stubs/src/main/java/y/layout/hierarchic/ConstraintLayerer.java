// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic;

public class ConstraintLayerer {
  public ConstraintLayerer() {}
  /**
   * Empty here; the library assigns layers that honor the recorded constraints.
   */
  public void assignLayers(y.layout.LayoutGraph a0, y.layout.hierarchic.incremental.Layers a1, y.layout.hierarchic.incremental.LayoutDataProvider a2) { }
  public int assignNodeLayer(y.layout.LayoutGraph a0, y.base.NodeMap a1, y.base.EdgeList a2) { return 0; }
  private y.layout.hierarchic.Layerer coreLayerer;
  public y.layout.hierarchic.Layerer getCoreLayerer() { return coreLayerer; }
  private boolean allowSameLayerEdges;
  public boolean isAllowSameLayerEdges() { return allowSameLayerEdges; }
  public void setAllowSameLayerEdges(boolean a0) { this.allowSameLayerEdges = a0; }
  public void setCoreLayerer(y.layout.hierarchic.Layerer a0) { this.coreLayerer = a0; }
  public static class ConstraintFactory {
    public ConstraintFactory() {}
    public void addPlaceNodeAboveConstraint(java.lang.Object a0, java.lang.Object a1) { }
    public void addPlaceNodeAboveConstraint(java.lang.Object a0, java.lang.Object a1, int a2) { }
    public void addPlaceNodeAboveConstraint(java.lang.Object a0, java.lang.Object a1, int a2, int a3) { }
    public void addPlaceNodeAtBottomConstraint(java.lang.Object a0) { }
    public void addPlaceNodeAtTopConstraint(java.lang.Object a0) { }
    public void addPlaceNodeBelowConstraint(java.lang.Object a0, java.lang.Object a1) { }
    public void addPlaceNodeBelowConstraint(java.lang.Object a0, java.lang.Object a1, int a2) { }
    public void addPlaceNodeBelowConstraint(java.lang.Object a0, java.lang.Object a1, int a2, int a3) { }
    public void addPlaceNodeInSameLayerConstraint(java.lang.Object a0, java.lang.Object a1) { }
    public void dispose() { }
    /**
     * Null here, and every add call is ignored; the library returns the key under which the
     * constraints are stored.
     */
    public java.lang.Object getMemento() { return null; }
    public void removeConstraints(java.lang.Object a0) { }
  }
}
