// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout.router;

public class StraightLineEdgeRouter extends y.layout.AbstractLayoutStage {
  public StraightLineEdgeRouter() {}
  private java.lang.Object selectedEdgesDpKey;
  public java.lang.Object getSelectedEdgesDpKey() { return selectedEdgesDpKey; }
  private java.lang.Object selectedNodesDpKey;
  public java.lang.Object getSelectedNodesDpKey() { return selectedNodesDpKey; }
  private byte sphereOfAction;
  public byte getSphereOfAction() { return sphereOfAction; }
  public void setSelectedEdgesDpKey(java.lang.Object a0) { this.selectedEdgesDpKey = a0; }
  public void setSelectedNodesDpKey(java.lang.Object a0) { this.selectedNodesDpKey = a0; }
  public void setSphereOfAction(byte a0) { this.sphereOfAction = a0; }
}
