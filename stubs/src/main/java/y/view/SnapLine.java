// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class SnapLine {
  public SnapLine() {}
  public java.awt.Rectangle getBounds() { return null; }
  public y.geom.YPoint getCoordinates() { return null; }
  private double from;
  public double getFrom() { return from; }
  public byte getOrientation() { return 0; }
  public byte getSnapType() { return 0; }
  public java.lang.Object getTag() { return null; }
  private double to;
  public double getTo() { return to; }
  public double getWeight() { return 0d; }
  public void paint(java.awt.Graphics2D a0) { }
  public void setFrom(double a0) { this.from = a0; }
  public void setTo(double a0) { this.to = a0; }
}
