// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DViewRepaintManager {
  public Graph2DViewRepaintManager() {}
  public void add(y.view.Drawable a0) { }
  public void add(y.view.EdgeRealizer a0) { }
  public void add(y.view.NodeRealizer a0) { }
  public void animationPerformed(y.anim.AnimationEvent a0) { }
  private boolean forceGlobalUpdate;
  public boolean getForceGlobalUpdate() { return forceGlobalUpdate; }
  public y.view.Graph2DView getView() { return null; }
  public void invalidate() { }
  public void remove(y.view.Drawable a0) { }
  public void remove(y.view.EdgeRealizer a0) { }
  public void remove(y.view.NodeRealizer a0) { }
  public void removeAll() { }
  public void setForceGlobalUpdate(boolean a0) { this.forceGlobalUpdate = a0; }
  public void update() { }
  public void updateView() { }
}
