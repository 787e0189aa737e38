// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * paint draws nothing and getBounds gives null here, though the library paints the stored shape.
 */
public class ShapeDrawable {
  public ShapeDrawable() {}
  public java.awt.Rectangle getBounds() { return null; }
  private java.awt.Color fillColor;
  public java.awt.Color getFillColor() { return fillColor; }
  private java.awt.Color lineColor;
  public java.awt.Color getLineColor() { return lineColor; }
  private java.awt.Paint paint;
  public java.awt.Paint getPaint() { return paint; }
  private java.awt.Shape shape;
  public java.awt.Shape getShape() { return shape; }
  private java.awt.Stroke stroke;
  public java.awt.Stroke getStroke() { return stroke; }
  public void paint(java.awt.Graphics2D a0) { }
  public void setFillColor(java.awt.Color a0) { this.fillColor = a0; }
  public void setLineColor(java.awt.Color a0) { this.lineColor = a0; }
  public void setPaint(java.awt.Paint a0) { this.paint = a0; }
  public void setShape(java.awt.Shape a0) { this.shape = a0; }
  public void setStroke(java.awt.Stroke a0) { this.stroke = a0; }
  public void updateBounds() { }
}
