// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class MagnifierViewMode extends y.view.ViewMode {
  public MagnifierViewMode() {}
  public MagnifierViewMode(y.view.ViewContainer a0) { super(a0); }
  protected int calcRadius(int a0, int a1) { return 0; }
  protected double calcZoom(double a0, int a1) { return 0d; }
  /**
   * Gives null, and no magnifier is ever shown in this stub, whereas the library creates the lens
   * view that follows the mouse.
   */
  protected y.view.Graph2DView createMagnifierView() { return null; }
  private int magnifierRadius;
  public int getMagnifierRadius() { return magnifierRadius; }
  private double magnifierZoomFactor;
  public double getMagnifierZoomFactor() { return magnifierZoomFactor; }
  private boolean mouseWheelEnabled;
  public boolean isMouseWheelEnabled() { return mouseWheelEnabled; }
  public void mouseWheelMoved(java.awt.event.MouseWheelEvent a0) { }
  public void setMagnifierRadius(int a0) { this.magnifierRadius = a0; }
  public void setMagnifierZoomFactor(double a0) { this.magnifierZoomFactor = a0; }
  public void setMouseWheelEnabled(boolean a0) { this.mouseWheelEnabled = a0; }
}
