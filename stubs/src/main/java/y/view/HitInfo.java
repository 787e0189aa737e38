// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.util.ArrayList;
import java.util.List;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.base.YCursor;

public class HitInfo {
  private final List<Node> nodes = new ArrayList<>();
  private final List<Edge> edges = new ArrayList<>();
  private final List<Bend> bends = new ArrayList<>();
  private final List<NodeLabel> nodeLabels = new ArrayList<>();
  private final List<EdgeLabel> edgeLabels = new ArrayList<>();
  public HitInfo() {}
  // Hit-tests the stored bounds: nodes topmost (last created) first.
  public HitInfo(Graph2D graph, double x, double y, boolean firstHitOnly) {
    Node[] all = graph.getNodeArray();
    for (int i = all.length - 1; i >= 0; i--) {
      NodeRealizer r = graph.getRealizer(all[i]);
      if (r != null && r.isVisible() && r.contains(x, y)) { nodes.add(all[i]); if (firstHitOnly) return; }
      if (r != null) for (int j = 0; j < r.labelCount(); j++) if (r.getLabel(j).contains(x, y)) nodeLabels.add(r.getLabel(j));
    }
    for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
      EdgeRealizer r = graph.getRealizer(ec.edge());
      if (r == null || !r.isVisible()) continue;
      for (BendCursor bc = r.bends(); bc.ok(); bc.next()) if (Math.abs(bc.bend().getX() - x) <= 3 && Math.abs(bc.bend().getY() - y) <= 3) bends.add(bc.bend());
      if (r.contains(x, y)) edges.add(ec.edge());
      for (int j = 0; j < r.labelCount(); j++) if (r.getLabel(j).contains(x, y)) edgeLabels.add(r.getLabel(j));
    }
  }
  public Node getHitNode() { return nodes.isEmpty() ? null : nodes.get(0); }
  public Edge getHitEdge() { return edges.isEmpty() ? null : edges.get(0); }
  public Bend getHitBend() { return bends.isEmpty() ? null : bends.get(0); }
  public NodeLabel getHitNodeLabel() { return nodeLabels.isEmpty() ? null : nodeLabels.get(0); }
  public EdgeLabel getHitEdgeLabel() { return edgeLabels.isEmpty() ? null : edgeLabels.get(0); }
  /**
   * Ports are never hit-tested here, so both port getters always give null and the port cursors
   * below are always empty.
   */
  public NodePort getHitNodePort() { return null; }
  public Port getHitPort() { return null; }
  public Object getFirstHit() { Object[] f = {getHitNode(), getHitBend(), getHitEdge(), getHitNodeLabel(), getHitEdgeLabel()}; for (Object o : f) if (o != null) return o; return null; }
  public boolean hasHitNodes() { return !nodes.isEmpty(); }
  public boolean hasHitEdges() { return !edges.isEmpty(); }
  public boolean hasHitBends() { return !bends.isEmpty(); }
  public boolean hasHitNodeLabels() { return !nodeLabels.isEmpty(); }
  public boolean hasHitEdgeLabels() { return !edgeLabels.isEmpty(); }
  public boolean hasHitNodePorts() { return false; }
  public boolean hasHitPorts() { return false; }
  public boolean hasHits() { return getFirstHit() != null; }
  public boolean hasMultiHits() { return nodes.size() + edges.size() + bends.size() + nodeLabels.size() + edgeLabels.size() > 1; }
  public NodeCursor hitNodes() { return new NodeCursor(nodes); }
  public EdgeCursor hitEdges() { return new EdgeCursor(edges); }
  public BendCursor hitBends() { return new BendCursor(bends); }
  public YCursor hitNodeLabels() { return new YCursor(nodeLabels); }
  public YCursor hitEdgeLabels() { return new YCursor(edgeLabels); }
  public YCursor hitNodePorts() { return new YCursor(new ArrayList<>()); }
  public YCursor hitPorts() { return new YCursor(new ArrayList<>()); }
  public YCursor allHits() { List<Object> all = new ArrayList<>(nodes); all.addAll(bends); all.addAll(edges); all.addAll(nodeLabels); all.addAll(edgeLabels); return new YCursor(all); }
  public HitInfo cycleHits(Graph2D graph, double x, double y) { return new HitInfo(graph, x, y, false); }
  public boolean sameHits(HitInfo o) { return o != null && nodes.equals(o.nodes) && edges.equals(o.edges) && bends.equals(o.bends) && nodeLabels.equals(o.nodeLabels) && edgeLabels.equals(o.edgeLabels); }
}
