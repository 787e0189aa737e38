// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import y.base.Node;
import y.base.YList;
import y.layout.NodeLayout;

/**
 * Stub node realizer that keeps geometry, colours, labels and ports in plain fields. Subclasses
 * supply painting and copying.
 */
public abstract class NodeRealizer implements NodeLayout {
  private Node node;
  private double x, y, width = 30, height = 30;
  private Color fillColor = new Color(204, 204, 255), fillColor2, lineColor = Color.black;
  private LineType lineType = LineType.LINE_1;
  private byte layer;
  private boolean selected, visible = true, transparent;
  private final List<NodeLabel> labels = new ArrayList<>();
  private final List<NodePort> ports = new ArrayList<>();
  public NodeRealizer() {}
  public NodeRealizer(NodeRealizer r) { if (r != null) copyFrom(r); }
  /**
   * Copies geometry, colours, layer and the visible and transparent flags, but not the selected
   * state or the ports. Each label is rebuilt from its text alone, so other label settings are not
   * carried over.
   */
  protected void copyFrom(NodeRealizer r) {
    x = r.x; y = r.y; width = r.width; height = r.height; fillColor = r.fillColor; fillColor2 = r.fillColor2; lineColor = r.lineColor;
    lineType = r.lineType; layer = r.layer; visible = r.visible; transparent = r.transparent;
    for (NodeLabel l : r.labels) { NodeLabel c = new NodeLabel(l.getText()); addLabel(c); }
  }
  public abstract void paintNode(Graphics2D g);
  public abstract void paintSloppy(Graphics2D g);
  public abstract NodeRealizer createCopy(NodeRealizer r);
  public NodeRealizer createCopy() { return createCopy(this); }
  public void paint(Graphics2D g) { if (visible) { paintNode(g); paintText(g); } }
  public void paintText(Graphics2D g) { for (NodeLabel l : labels) l.paint(g); }
  public void paintHotSpots(Graphics2D g) { }
  public void paintLayer(Graphics2D g, byte layer) { if (layer == this.layer) paint(g); }
  public void paintLayerSloppy(Graphics2D g, byte layer) { if (layer == this.layer) paintSloppy(g); }
  public Node getNode() { return node; }
  void bindNode(Node n) { node = n; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getWidth() { return width; }
  public double getHeight() { return height; }
  public double getCenterX() { return x + width / 2; }
  public double getCenterY() { return y + height / 2; }
  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setWidth(double w) { width = w; }
  public void setHeight(double h) { height = h; }
  public void setLocation(double x, double y) { this.x = x; this.y = y; }
  public void setSize(double w, double h) { width = w; height = h; }
  public void setCenter(double cx, double cy) { x = cx - width / 2; y = cy - height / 2; }
  public void setCenterX(double cx) { x = cx - width / 2; }
  public void setCenterY(double cy) { y = cy - height / 2; }
  public void setFrame(double x, double y, double w, double h) { this.x = x; this.y = y; width = w; height = h; }
  public void setFrame(Rectangle2D r) { setFrame(r.getX(), r.getY(), r.getWidth(), r.getHeight()); }
  public void moveBy(double dx, double dy) { x += dx; y += dy; }
  public Rectangle2D.Double getBoundingBox() { return new Rectangle2D.Double(x, y, width, height); }
  public void calcUnionRect(Rectangle2D r) { Rectangle2D.union(r, getBoundingBox(), r); }
  public void calcUnionRect(Rectangle2D r, byte layer) { if (layer == this.layer) calcUnionRect(r); }
  public boolean contains(double px, double py) { return px >= x && py >= y && px <= x + width && py <= y + height; }
  public boolean intersects(double rx, double ry, double rw, double rh) { return getBoundingBox().intersects(rx, ry, rw, rh); }
  public boolean isInBox(double rx, double ry, double rw, double rh) { return new Rectangle2D.Double(rx, ry, rw, rh).contains(getBoundingBox()); }
  public boolean findIntersection(double ix, double iy, double ox, double oy, Point2D result) { return findBBIntersection(ix, iy, ox, oy, result); }
  /**
   * Only sets result to the inner point, when the outer point lies outside and the inner point
   * inside. It does not compute where the segment crosses the border, as the real library does.
   */
  public boolean findBBIntersection(double ix, double iy, double ox, double oy, Point2D result) { if (contains(ox, oy) || !contains(ix, iy)) return false; result.setLocation(ix, iy); return true; }
  /**
   * Always reports no hot spot hit (0).
   */
  public byte hotSpotHit(double px, double py) { return 0; }
  public Color getFillColor() { return fillColor; }
  public void setFillColor(Color c) { fillColor = c; }
  public Color getFillColor2() { return fillColor2; }
  public void setFillColor2(Color c) { fillColor2 = c; }
  public Color getLineColor() { return lineColor; }
  public void setLineColor(Color c) { lineColor = c; }
  public LineType getLineType() { return lineType; }
  public void setLineType(LineType t) { lineType = t; }
  public byte getLayer() { return layer; }
  public void setLayer(byte l) { layer = l; }
  /**
   * The boolean argument is ignored.
   */
  public void setLayer(byte l, boolean b) { layer = l; }
  public boolean isSelected() { return selected; }
  public void setSelected(boolean b) { selected = b; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean b) { visible = b; }
  public boolean isTransparent() { return transparent; }
  public void setTransparent(boolean b) { transparent = b; }
  /**
   * Does nothing, so no adjacent edge is marked for recalculation.
   */
  public void setEdgesDirty() { }
  public NodeLabel createNodeLabel() { return new NodeLabel(); }
  public int labelCount() { return labels.size(); }
  public NodeLabel getLabel() { if (labels.isEmpty()) addLabel(createNodeLabel()); return labels.get(0); }
  public NodeLabel getLabel(int i) { return labels.get(i); }
  public void addLabel(NodeLabel l) { labels.add(l); l.bindRealizer(this); }
  public void setLabel(NodeLabel l) { if (labels.isEmpty()) addLabel(l); else { labels.set(0, l); l.bindRealizer(this); } }
  public void removeLabel(NodeLabel l) { labels.remove(l); }
  public void removeLabel(int i) { labels.remove(i); }
  public String getLabelText() { return labels.isEmpty() ? "" : labels.get(0).getText(); }
  public void setLabelText(String s) { getLabel().setText(s); }
  public int portCount() { return ports.size(); }
  public NodePort getPort(int i) { return ports.get(i); }
  public void addPort(NodePort p) { ports.add(p); }
  public void removePort(NodePort p) { ports.remove(p); }
  public void removePort(int i) { ports.remove(i); }
  public Iterator ports() { return ports.iterator(); }
  public YList getPortCandidates(double gridResolution) { return new YList(); }
  public MouseInputEditorProvider getMouseInputEditorProvider() { return null; }
  public void read(java.io.ObjectInputStream in) throws java.io.IOException { }
  public void write(java.io.ObjectOutputStream out) throws java.io.IOException { }
}
