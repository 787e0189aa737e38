// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class Scroller {
  public Scroller() {}
  public void actionPerformed(java.awt.event.ActionEvent a0) { }
  public void dispose() { }
  private y.view.Drawable drawable;
  public y.view.Drawable getDrawable() { return drawable; }
  public y.geom.YVector getScrollDirection() { return null; }
  private double scrollSpeedFactor;
  public double getScrollSpeedFactor() { return scrollSpeedFactor; }
  public y.geom.YPoint getScrollStart() { return null; }
  public void init() { }
  public void reinitializeValues(y.view.Graph2DView a0, double a1, double a2) { }
  public void setDirection(double a0, double a1) { }
  public void setDrawable(y.view.Drawable a0) { this.drawable = a0; }
  public void setScrollSpeedFactor(double a0) { this.scrollSpeedFactor = a0; }
}
