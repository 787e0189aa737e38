// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ShinyPlateNodePainter extends y.view.AbstractCustomNodePainter {
  public ShinyPlateNodePainter() {}
  public boolean contains(y.view.NodeRealizer a0, double a1, double a2) { return false; }
  private double radius;
  public double getRadius() { return radius; }
  private java.awt.Color shadowColor;
  public java.awt.Color getShadowColor() { return shadowColor; }
  private boolean drawShadow;
  public boolean isDrawShadow() { return drawShadow; }
  public void setDrawShadow(boolean a0) { this.drawShadow = a0; }
  public void setRadius(double a0) { this.radius = a0; }
  public void setShadowColor(java.awt.Color a0) { this.shadowColor = a0; }
}
