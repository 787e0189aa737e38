// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Stub in which hit tests and intersections give false and paint draws nothing. The colours, line
 * type and selection flag are only stored.
 */
public class PortConfigurationAdapter {
  public PortConfigurationAdapter() {}
  public boolean contains(y.view.NodePort a0, double a1, double a2) { return false; }
  public boolean findIntersection(y.view.NodePort a0, double a1, double a2, double a3, double a4, java.awt.geom.Point2D a5) { return false; }
  private java.awt.Color fillColor;
  public java.awt.Color getFillColor() { return fillColor; }
  private java.awt.Color fillColor2;
  public java.awt.Color getFillColor2() { return fillColor2; }
  private java.awt.Color lineColor;
  public java.awt.Color getLineColor() { return lineColor; }
  private y.view.LineType lineType;
  public y.view.LineType getLineType() { return lineType; }
  private boolean portSelectionAware;
  public boolean isPortSelectionAware() { return portSelectionAware; }
  public void paint(y.view.NodePort a0, java.awt.Graphics2D a1) { }
  public void setFillColor(java.awt.Color a0) { this.fillColor = a0; }
  public void setFillColor2(java.awt.Color a0) { this.fillColor2 = a0; }
  public void setLineColor(java.awt.Color a0) { this.lineColor = a0; }
  public void setLineType(y.view.LineType a0) { this.lineType = a0; }
  public void setPortSelectionAware(boolean a0) { this.portSelectionAware = a0; }
}
