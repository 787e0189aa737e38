// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DefaultLabelConfiguration {
  public DefaultLabelConfiguration() {}
  public void calcUnionRect(y.view.YLabel a0, java.awt.geom.Rectangle2D a1) { }
  public void calculateContentSize(y.view.YLabel a0, java.awt.font.FontRenderContext a1) { }
  public boolean contains(y.view.YLabel a0, double a1, double a2) { return false; }
  public y.geom.OrientedRectangle getIconBox(y.view.YLabel a0) { return null; }
  public y.geom.OrientedRectangle getTextBox(y.view.YLabel a0) { return null; }
  private boolean autoFlippingEnabled;
  public boolean isAutoFlippingEnabled() { return autoFlippingEnabled; }
  /**
   * paint and paintBox draw nothing and contains always returns false here, unlike yFiles.
   */
  public void paint(y.view.YLabel a0, java.awt.Graphics2D a1) { }
  public void paintBox(y.view.YLabel a0, java.awt.Graphics2D a1, double a2, double a3, double a4, double a5) { }
  public void paintContent(y.view.YLabel a0, java.awt.Graphics2D a1, double a2, double a3, double a4, double a5) { }
  public void setAutoFlippingEnabled(boolean a0) { this.autoFlippingEnabled = a0; }
}
