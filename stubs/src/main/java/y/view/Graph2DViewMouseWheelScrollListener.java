// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Graph2DViewMouseWheelScrollListener {
  public Graph2DViewMouseWheelScrollListener() {}
  public void addToCanvas(y.view.Graph2DView a0) { }
  private int horizontalScrollingModifierMask;
  public int getHorizontalScrollingModifierMask() { return horizontalScrollingModifierMask; }
  private boolean smartScrollingEnabled;
  public boolean isSmartScrollingEnabled() { return smartScrollingEnabled; }
  public void mouseWheelMoved(java.awt.event.MouseWheelEvent a0) { }
  public void removeFromCanvas(y.view.Graph2DView a0) { }
  public void setHorizontalScrollingModifierMask(int a0) { this.horizontalScrollingModifierMask = a0; }
  public void setSmartScrollingEnabled(boolean a0) { this.smartScrollingEnabled = a0; }
}
