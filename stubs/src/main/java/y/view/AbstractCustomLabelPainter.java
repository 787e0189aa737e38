// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class AbstractCustomLabelPainter {
  public AbstractCustomLabelPainter() {}
  private boolean autoFlippingEnabled;
  public boolean isAutoFlippingEnabled() { return autoFlippingEnabled; }
  public void paint(y.view.YLabel a0, java.awt.Graphics2D a1) { }
  public void paintBox(y.view.YLabel a0, java.awt.Graphics2D a1, double a2, double a3, double a4, double a5) { }
  public void setAutoFlippingEnabled(boolean a0) { this.autoFlippingEnabled = a0; }
}
