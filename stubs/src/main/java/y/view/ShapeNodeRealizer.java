// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class ShapeNodeRealizer extends y.view.NodeRealizer {
  public ShapeNodeRealizer() {}
  public ShapeNodeRealizer(NodeRealizer r) { super(r); }
  public NodeRealizer createCopy(NodeRealizer r) { return new ShapeNodeRealizer(r); }
  public void paintSloppy(java.awt.Graphics2D g) { paintNode(g); }
  /**
   * Fills and outlines the plain bounding box whatever shapeType holds, unlike the library, which
   * draws the shape the type selects.
   */
  public void paintNode(java.awt.Graphics2D g) {
    java.awt.geom.Rectangle2D.Double b = getBoundingBox();
    if (!isTransparent() && getFillColor() != null) { g.setColor(getFillColor()); g.fill(b); }
    if (getLineColor() != null) { g.setColor(getLineColor()); g.setStroke(getLineType()); g.draw(b); }
  }
  private java.awt.Color dropShadowColor;
  public java.awt.Color getDropShadowColor() { return dropShadowColor; }
  private byte dropShadowOffsetX;
  public byte getDropShadowOffsetX() { return dropShadowOffsetX; }
  private byte dropShadowOffsetY;
  public byte getDropShadowOffsetY() { return dropShadowOffsetY; }
  private byte shapeType;
  public byte getShapeType() { return shapeType; }
  public boolean isDropShadowVisible() { return false; }
  public void setDropShadowColor(java.awt.Color a0) { this.dropShadowColor = a0; }
  public void setDropShadowOffsetX(byte a0) { this.dropShadowOffsetX = a0; }
  public void setDropShadowOffsetY(byte a0) { this.dropShadowOffsetY = a0; }
  public void setShapeType(byte a0) { this.shapeType = a0; }
}
