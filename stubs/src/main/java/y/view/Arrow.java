// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

public class Arrow {
  public static final Arrow NONE = new Arrow((byte) 0, "none", 0);
  public static final Arrow STANDARD = new Arrow((byte) 1, "standard", 10);
  public static final Arrow DELTA = new Arrow((byte) 2, "delta", 10);
  public static final Arrow SHORT = new Arrow((byte) 3, "short", 6);
  private final byte type;
  private final String name;
  private final double length;
  protected Arrow(byte type, String name, double length) { this.type = type; this.name = name; this.length = length; }
  public double getArrowLength() { return length; }
  public double getClipLength() { return 0d; }
  public String getCustomName() { return name; }
  public byte getType() { return type; }
  public Shape getShape() { GeneralPath p = new GeneralPath(); if (length > 0) { p.moveTo(0, 0); p.lineTo(-length, -length / 3); p.lineTo(-length, length / 3); p.closePath(); } return p; }
  // Paints the arrow with its tip at (x, y), pointing along (dx, dy).
  public void paint(Graphics2D g, double x, double y, double dx, double dy) {
    if (length <= 0) return;
    AffineTransform t = new AffineTransform(); t.translate(x, y); t.rotate(dx, dy); paint(g, t);
  }
  public void paint(Graphics2D g, AffineTransform t) { if (length > 0) g.fill(t.createTransformedShape(getShape())); }
}
