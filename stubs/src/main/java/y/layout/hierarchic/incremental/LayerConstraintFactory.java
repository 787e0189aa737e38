// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.hierarchic.incremental;

public class LayerConstraintFactory {
  public LayerConstraintFactory() {}
  /**
   * Every add method here records no constraint and returns null, unlike yFiles, which returns the
   * new constraint.
   */
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeAboveConstraint(java.lang.Object a0, java.lang.Object a1) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeAboveConstraint(java.lang.Object a0, java.lang.Object a1, int a2) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeAboveConstraint(java.lang.Object a0, java.lang.Object a1, int a2, int a3) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeAtBottomConstraint(java.lang.Object a0) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeAtTopConstraint(java.lang.Object a0) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeBelowConstraint(java.lang.Object a0, java.lang.Object a1) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeBelowConstraint(java.lang.Object a0, java.lang.Object a1, int a2) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeBelowConstraint(java.lang.Object a0, java.lang.Object a1, int a2, int a3) { return null; }
  public y.layout.hierarchic.incremental.LayerConstraint addPlaceNodeInSameLayerConstraint(java.lang.Object a0, java.lang.Object a1) { return null; }
  public void dispose() { }
  /**
   * Returns null in this stub, whereas yFiles returns an object holding the constraints.
   */
  public java.lang.Object getMemento() { return null; }
  public void removeConstraints(java.lang.Object a0) { }
}
