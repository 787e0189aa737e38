// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.layout;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.geom.YPoint;

/**
 * Concrete here, keeping layouts and labels in its own maps; in the library this class is abstract
 * and subclasses provide that storage.
 */
public class LayoutGraph extends y.base.Graph {
  private final Map<Node, NodeLayout> nodeLayouts = new HashMap<>();
  private final Map<Edge, EdgeLayout> edgeLayouts = new HashMap<>();
  private final Map<Node, NodeLabelLayout[]> nodeLabels = new HashMap<>();
  private final Map<Edge, EdgeLabelLayout[]> edgeLabels = new HashMap<>();
  public LayoutGraph() {}
  public NodeLayout getLayout(Node n) { return nodeLayouts.computeIfAbsent(n, k -> new DefaultNodeLayout()); }
  public EdgeLayout getLayout(Edge e) { return edgeLayouts.computeIfAbsent(e, k -> new DefaultEdgeLayout()); }
  public void setLayout(Node n, NodeLayout l) { nodeLayouts.put(n, l); }
  public void setLayout(Edge e, EdgeLayout l) { edgeLayouts.put(e, l); }
  public NodeLabelLayout[] getLabelLayout(Node n) { return nodeLabels.getOrDefault(n, new NodeLabelLayout[0]); }
  public EdgeLabelLayout[] getLabelLayout(Edge e) { return edgeLabels.getOrDefault(e, new EdgeLabelLayout[0]); }
  public void setLabelLayout(Node n, NodeLabelLayout[] l) { nodeLabels.put(n, l); }
  public void setLabelLayout(Node n, NodeLabelLayout l) { nodeLabels.put(n, new NodeLabelLayout[]{l}); }
  public void setLabelLayout(Edge e, EdgeLabelLayout[] l) { edgeLabels.put(e, l); }
  public Node getFeature(NodeLabelLayout l) { for (Map.Entry<Node, NodeLabelLayout[]> e : nodeLabels.entrySet()) for (NodeLabelLayout x : e.getValue()) if (x == l) return e.getKey(); return null; }
  public Edge getFeature(EdgeLabelLayout l) { for (Map.Entry<Edge, EdgeLabelLayout[]> e : edgeLabels.entrySet()) for (EdgeLabelLayout x : e.getValue()) if (x == l) return e.getKey(); return null; }
  public double getX(Node n) { return getLayout(n).getX(); }
  public double getY(Node n) { return getLayout(n).getY(); }
  public double getWidth(Node n) { return getLayout(n).getWidth(); }
  public double getHeight(Node n) { return getLayout(n).getHeight(); }
  public double getCenterX(Node n) { return getLayout(n).getCenterX(); }
  public double getCenterY(Node n) { return getLayout(n).getCenterY(); }
  public YPoint getCenter(Node n) { return new YPoint(getCenterX(n), getCenterY(n)); }
  public YPoint getLocation(Node n) { return new YPoint(getX(n), getY(n)); }
  public void setLocation(Node n, double x, double y) { getLayout(n).setLocation(x, y); }
  public void setCenter(Node n, double x, double y) { getLayout(n).setCenter(x, y); }
  public void setSize(Node n, double w, double h) { getLayout(n).setSize(w, h); }
  public YPoint getSourcePointRel(Edge e) { return getLayout(e).getSourcePoint(); }
  public YPoint getTargetPointRel(Edge e) { return getLayout(e).getTargetPoint(); }
  public void setSourcePointRel(Edge e, YPoint p) { getLayout(e).setSourcePoint(p); }
  public void setTargetPointRel(Edge e, YPoint p) { getLayout(e).setTargetPoint(p); }
  public Rectangle getBoundingBox() {
    Rectangle r = null;
    for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
      NodeLayout l = getLayout(nc.node());
      Rectangle b = new Rectangle((int) Math.floor(l.getX()), (int) Math.floor(l.getY()), (int) Math.ceil(l.getWidth()), (int) Math.ceil(l.getHeight()));
      r = r == null ? b : r.union(b);
    }
    for (EdgeCursor ec = edges(); ec.ok(); ec.next()) {
      EdgeLayout l = getLayout(ec.edge());
      for (int i = 0; i < l.pointCount(); i++) { YPoint p = l.getPoint(i); if (r == null) r = new Rectangle((int) p.x, (int) p.y, 0, 0); else r.add(p.x, p.y); }
    }
    return r == null ? new Rectangle(0, 0, -1, -1) : r;
  }
  public void removeNode(Node n) { super.removeNode(n); nodeLayouts.remove(n); nodeLabels.remove(n); }
  public void removeEdge(Edge e) { super.removeEdge(e); edgeLayouts.remove(e); edgeLabels.remove(e); }
}
