// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class CreateChildEdgeMode extends y.view.ViewMode {
  public CreateChildEdgeMode() {}
  public CreateChildEdgeMode(y.view.ViewContainer a0) { super(a0); }
  /**
   * Every hook here is empty or returns false or null, so no edge and no child node is ever
   * created, unlike yFiles.
   */
  protected boolean acceptBend(y.base.Node a0, double a1, double a2) { return false; }
  protected boolean acceptSourceNode(y.base.Node a0, double a1, double a2) { return false; }
  public void allowBendCreation(boolean a0) { }
  protected void cancelEdgeCreation() { }
  protected void childCreated(y.base.Node a0) { }
  protected y.view.NodeRealizer createChildNodeRealizer() { return null; }
  protected y.view.EdgeRealizer createDummyEdgeRealizer() { return null; }
  protected y.view.NodeRealizer createDummySourceNodeRealizer(y.view.NodeRealizer a0) { return null; }
  protected y.view.NodeRealizer createDummyTargetNodeRealizer(double a0, double a1) { return null; }
  public boolean doAllowBendCreation() { return false; }
  protected void edgeCreated(y.base.Edge a0) { }
  protected void edgeMoved(double a0, double a1) { }
  private int cancelKeyCode;
  public int getCancelKeyCode() { return cancelKeyCode; }
  protected y.view.EdgeRealizer getDummyEdgeRealizer() { return null; }
  protected y.view.NodeRealizer getDummySourceNodeRealizer() { return null; }
  protected y.view.NodeRealizer getDummyTargetNodeRealizer() { return null; }
  public void setCancelKeyCode(int a0) { this.cancelKeyCode = a0; }
  protected void sourceNodeDeclined(y.base.Node a0, double a1, double a2) { }
}
