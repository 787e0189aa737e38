// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import y.base.Edge;
import y.geom.YPoint;
import y.layout.EdgeLayout;

public class EdgeRealizer implements EdgeLayout {
  private Edge edge;
  private final List<Bend> bendList = new ArrayList<>();
  private final List<EdgeLabel> labels = new ArrayList<>();
  private YPoint sourcePoint = YPoint.ORIGIN, targetPoint = YPoint.ORIGIN;
  private Port sourcePort, targetPort;
  private Arrow sourceArrow = Arrow.NONE, targetArrow = Arrow.NONE;
  private Color lineColor = Color.black;
  private LineType lineType = LineType.LINE_1;
  private byte layer;
  private boolean selected, visible = true, reversedPathRenderingEnabled;
  public EdgeRealizer() {}
  public EdgeRealizer(EdgeRealizer r) { if (r != null) copyFrom(r); }
  protected void copyFrom(EdgeRealizer r) {
    sourcePoint = r.sourcePoint; targetPoint = r.targetPoint; sourceArrow = r.sourceArrow; targetArrow = r.targetArrow;
    lineColor = r.lineColor; lineType = r.lineType; layer = r.layer; visible = r.visible;
    for (Bend b : r.bendList) appendBend(b.getX(), b.getY());
    for (EdgeLabel l : r.labels) addLabel(new EdgeLabel(l.getText()));
  }
  // A copy of the same class where it has a no-argument constructor, else a PolyLineEdgeRealizer.
  public EdgeRealizer createCopy(EdgeRealizer r) {
    EdgeRealizer c;
    try { c = getClass().getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException | RuntimeException e) { c = new PolyLineEdgeRealizer(); }
    c.copyFrom(r); return c;
  }
  public EdgeRealizer createCopy() { return createCopy(this); }
  public Edge getEdge() { return edge; }
  void bindEdge(Edge e) { edge = e; }
  private Graph2D graph() { return edge != null && edge.getGraph() instanceof Graph2D ? (Graph2D) edge.getGraph() : null; }
  public NodeRealizer getSourceRealizer() { Graph2D g = graph(); return g == null ? null : g.getRealizer(edge.source()); }
  public NodeRealizer getTargetRealizer() { Graph2D g = graph(); return g == null ? null : g.getRealizer(edge.target()); }
  YPoint sourceAbs() { NodeRealizer r = getSourceRealizer(); return r == null ? sourcePoint : sourcePoint.moveBy(r.getCenterX(), r.getCenterY()); }
  YPoint targetAbs() { NodeRealizer r = getTargetRealizer(); return r == null ? targetPoint : targetPoint.moveBy(r.getCenterX(), r.getCenterY()); }
  private List<YPoint> path() { List<YPoint> p = new ArrayList<>(); p.add(sourceAbs()); for (Bend b : bendList) p.add(new YPoint(b.getX(), b.getY())); p.add(targetAbs()); return p; }
  // The point halfway along the path, where the edge's labels sit.
  YPoint pathMiddle() {
    List<YPoint> p = path(); double half = 0;
    for (int i = 1; i < p.size(); i++) half += YPoint.distance(p.get(i - 1), p.get(i)) / 2;
    for (int i = 1; i < p.size(); i++) {
      YPoint a = p.get(i - 1), b = p.get(i); double d = YPoint.distance(a, b);
      if (d > 0 && d >= half) return new YPoint(a.x + (b.x - a.x) * half / d, a.y + (b.y - a.y) * half / d);
      half -= d;
    }
    return p.get(0);
  }
  public GeneralPath getPath() { GeneralPath gp = new GeneralPath(); List<YPoint> p = path(); gp.moveTo(p.get(0).x, p.get(0).y); for (int i = 1; i < p.size(); i++) gp.lineTo(p.get(i).x, p.get(i).y); return gp; }
  /**
   * Returns the node center moved by the source offset, not the point where the path meets the
   * node border as in yFiles. The path is never clipped here, as isPathClippedAtSource shows.
   */
  public Point2D getSourceIntersection() { YPoint p = sourceAbs(); return new Point2D.Double(p.x, p.y); }
  public Point2D getTargetIntersection() { YPoint p = targetAbs(); return new Point2D.Double(p.x, p.y); }
  public boolean hasVisiblePath() { return visible; }
  public boolean isPathClippedAtSource() { return false; }
  public boolean isPathClippedAtTarget() { return false; }
  /**
   * Ignores selection and reversed path rendering, which yFiles draws.
   */
  public void paint(Graphics2D g) {
    if (!visible) return;
    g.setColor(lineColor); g.setStroke(lineType); g.draw(getPath());
    List<YPoint> p = path(); YPoint a = p.get(p.size() - 2), b = p.get(p.size() - 1);
    targetArrow.paint(g, b.x, b.y, b.x - a.x, b.y - a.y);
    YPoint s0 = p.get(0), s1 = p.get(1);
    sourceArrow.paint(g, s0.x, s0.y, s0.x - s1.x, s0.y - s1.y);
    for (EdgeLabel l : labels) l.paint(g);
  }
  public void paintSloppy(Graphics2D g) { if (visible) { g.setColor(lineColor); g.draw(getPath()); } }
  /**
   * repaint and setDirty do nothing here, so views are not told of changes, unlike yFiles.
   */
  public void repaint() { }
  public void setDirty() { }
  public void calcUnionRect(Rectangle2D r) { Rectangle2D.union(r, getPath().getBounds2D(), r); }
  public boolean contains(double x, double y) { return containsSeg(x, y) >= 0; }
  public int containsSeg(double x, double y) { List<YPoint> p = path(); for (int i = 1; i < p.size(); i++) if (Line2D.ptSegDist(p.get(i - 1).x, p.get(i - 1).y, p.get(i).x, p.get(i).y, x, y) <= 3) return i - 1; return -1; }
  public boolean intersects(Rectangle2D r) { return getPath().intersects(r) || r.contains(getPath().getBounds2D()); }
  public boolean pathIntersects(Rectangle2D r, boolean b) { return intersects(r); }
  public void registerObstacles(BridgeCalculator c) { }
  // Bends and the EdgeLayout points are the same list.
  public int bendCount() { return bendList.size(); }
  public Bend getBend(int i) { return bendList.get(i); }
  public BendCursor bends() { return new BendCursor(bendList); }
  public Bend firstBend() { return bendList.isEmpty() ? null : bendList.get(0); }
  public Bend lastBend() { return bendList.isEmpty() ? null : bendList.get(bendList.size() - 1); }
  public int bendPos(Bend b) { return bendList.indexOf(b); }
  public Bend appendBend(double x, double y) { Bend b = new Bend(this, x, y); bendList.add(b); return b; }
  public Bend insertBend(double x, double y) { int seg = Math.max(0, containsSeg(x, y)); Bend b = new Bend(this, x, y); bendList.add(Math.min(seg, bendList.size()), b); return b; }
  /**
   * The where argument is ignored. The bend always goes after the given bend, or first when it is
   * null, whereas yFiles inserts before or after as where asks. reInsertBend does the same.
   */
  public Bend createBend(double x, double y, Bend after, int where) { Bend b = new Bend(this, x, y); int i = after == null ? 0 : bendList.indexOf(after) + 1; bendList.add(Math.max(0, Math.min(i, bendList.size())), b); return b; }
  public void reInsertBend(Bend b, Bend after, int where) { bendList.remove(b); int i = after == null ? 0 : bendList.indexOf(after) + 1; bendList.add(Math.max(0, Math.min(i, bendList.size())), b); }
  public Bend removeBend(Bend b) { bendList.remove(b); return b; }
  public void clearBends() { bendList.clear(); }
  public void bendChanged(Bend b, double oldX, double oldY) { }
  public int getMinBendCount() { return 0; }
  public int pointCount() { return bendList.size(); }
  public YPoint getPoint(int i) { Bend b = bendList.get(i); return new YPoint(b.getX(), b.getY()); }
  public void setPoint(int i, double x, double y) { bendList.get(i).setLocation(x, y); }
  public void addPoint(double x, double y) { appendBend(x, y); }
  public void clearPoints() { bendList.clear(); }
  public YPoint getSourcePoint() { return sourcePoint; }
  public void setSourcePoint(YPoint p) { sourcePoint = p; }
  public YPoint getTargetPoint() { return targetPoint; }
  public void setTargetPoint(YPoint p) { targetPoint = p; }
  public Port getSourcePort() { return sourcePort; }
  public void setSourcePort(Port p) { sourcePort = p; }
  public Port getTargetPort() { return targetPort; }
  public void setTargetPort(Port p) { targetPort = p; }
  public void setPorts(Port s, Port t) { sourcePort = s; targetPort = t; }
  public Arrow getArrow() { return targetArrow; }
  public void setArrow(Arrow a) { targetArrow = a == null ? Arrow.NONE : a; }
  public Arrow getSourceArrow() { return sourceArrow; }
  public void setSourceArrow(Arrow a) { sourceArrow = a == null ? Arrow.NONE : a; }
  public Arrow getTargetArrow() { return targetArrow; }
  public void setTargetArrow(Arrow a) { targetArrow = a == null ? Arrow.NONE : a; }
  public double getArrowScaleFactor() { return 1d; }
  public Color getLineColor() { return lineColor; }
  public void setLineColor(Color c) { lineColor = c; }
  public LineType getLineType() { return lineType; }
  public void setLineType(LineType t) { lineType = t; }
  public byte getLayer() { return layer; }
  public void setLayer(byte l) { layer = l; }
  public boolean isSelected() { return selected; }
  public void setSelected(boolean b) { selected = b; }
  public boolean isVisible() { return visible; }
  public void setVisible(boolean b) { visible = b; }
  public boolean isReversedPathRenderingEnabled() { return reversedPathRenderingEnabled; }
  public void setReversedPathRenderingEnabled(boolean b) { reversedPathRenderingEnabled = b; }
  public EdgeLabel createEdgeLabel() { return new EdgeLabel(); }
  public int labelCount() { return labels.size(); }
  public EdgeLabel getLabel() { if (labels.isEmpty()) addLabel(createEdgeLabel()); return labels.get(0); }
  public EdgeLabel getLabel(int i) { return labels.get(i); }
  public void addLabel(EdgeLabel l) { labels.add(l); l.bindRealizer(this); }
  public void removeLabel(EdgeLabel l) { labels.remove(l); }
  public void removeLabel(int i) { labels.remove(i); }
  public String getLabelText() { return labels.isEmpty() ? "" : labels.get(0).getText(); }
  public void setLabelText(String s) { getLabel().setText(s); }
  public MouseInputEditorProvider getMouseInputEditorProvider() { return null; }
  /**
   * read and write neither read nor write any state here, unlike yFiles serialization.
   */
  public void read(java.io.ObjectInputStream in) throws java.io.IOException { }
  public void write(java.io.ObjectOutputStream out) throws java.io.IOException { }
}
