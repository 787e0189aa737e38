// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import y.base.Edge;
import y.base.EdgeCursor;
import y.base.Node;
import y.base.NodeCursor;
import y.base.YCursor;
import y.layout.EdgeLabelLayout;
import y.layout.EdgeLayout;
import y.layout.NodeLabelLayout;
import y.layout.NodeLayout;

public class Graph2D extends y.layout.LayoutGraph {
  private final Map<Node, NodeRealizer> nodeRealizers = new HashMap<>();
  private final Map<Edge, EdgeRealizer> edgeRealizers = new HashMap<>();
  private final List<Graph2DListener> graph2DListeners = new ArrayList<>();
  private final List<Graph2DSelectionListener> selectionListeners = new ArrayList<>();
  private final List<View> views = new ArrayList<>();
  private final List<Drawable> drawableList = new ArrayList<>();
  private NodeRealizer defaultNodeRealizer = new ShapeNodeRealizer();
  private EdgeRealizer defaultEdgeRealizer = new PolyLineEdgeRealizer();
  private View currentView;
  private y.view.hierarchy.HierarchyManager hierarchyManager;
  private BackupRealizersHandler backupRealizersHandler;
  private java.net.URL uRL;
  public Graph2D() {}
  // Realizers: one per node and edge; the realizer is also the node's / edge's layout.
  public Node createNode() { return createNode(defaultNodeRealizer.createCopy()); }
  public Node createNode(NodeRealizer r) { Node n = super.createNode(); bind(n, r); return n; }
  public Node createNode(double x, double y) { Node n = createNode(); getRealizer(n).setCenter(x, y); return n; }
  public Node createNode(double x, double y, String label) { Node n = createNode(x, y); setLabelText(n, label); return n; }
  public Node createNode(double x, double y, double w, double h, String label) { Node n = createNode(); NodeRealizer r = getRealizer(n); r.setSize(w, h); r.setCenter(x, y); setLabelText(n, label); return n; }
  public Edge createEdge(Node s, Node t) { return createEdge(s, t, defaultEdgeRealizer.createCopy()); }
  public Edge createEdge(Node s, Node t, EdgeRealizer r) { Edge e = super.createEdge(s, t); bind(e, r); return e; }
  /**
   * The reference edges and the two direction arguments are ignored in this stub, so the edge goes
   * wherever plain createEdge puts it; the library inserts it next to the given edges in the
   * adjacency lists.
   */
  public Edge createEdge(Node s, Edge se, Node t, Edge te, int d1, int d2) { return createEdge(s, t); }
  public Edge createEdge(Node s, Edge se, Node t, Edge te, int d1, int d2, EdgeRealizer r) { return createEdge(s, t, r); }
  private void bind(Node n, NodeRealizer r) { nodeRealizers.put(n, r); r.bindNode(n); }
  private void bind(Edge e, EdgeRealizer r) { edgeRealizers.put(e, r); r.bindEdge(e); }
  public NodeRealizer getRealizer(Node n) { return nodeRealizers.get(n); }
  public EdgeRealizer getRealizer(Edge e) { return edgeRealizers.get(e); }
  public void setRealizer(Node n, NodeRealizer r) { bind(n, r); }
  public void setRealizer(Edge e, EdgeRealizer r) { bind(e, r); }
  public NodeLayout getLayout(Node n) { return getRealizer(n); }
  public EdgeLayout getLayout(Edge e) { return getRealizer(e); }
  public NodeLabelLayout[] getLabelLayout(Node n) { NodeRealizer r = getRealizer(n); NodeLabelLayout[] a = new NodeLabelLayout[r.labelCount()]; for (int i = 0; i < a.length; i++) a[i] = r.getLabel(i); return a; }
  public EdgeLabelLayout[] getLabelLayout(Edge e) { EdgeRealizer r = getRealizer(e); EdgeLabelLayout[] a = new EdgeLabelLayout[r.labelCount()]; for (int i = 0; i < a.length; i++) a[i] = r.getLabel(i); return a; }
  public Node getFeature(NodeLabelLayout l) { return l instanceof NodeLabel ? ((NodeLabel) l).getNode() : null; }
  public Edge getFeature(EdgeLabelLayout l) { return l instanceof EdgeLabel ? ((EdgeLabel) l).getEdge() : null; }
  public String getLabelText(Node n) { return getRealizer(n).getLabelText(); }
  public String getLabelText(Edge e) { return getRealizer(e).getLabelText(); }
  public void setLabelText(Node n, String s) { getRealizer(n).setLabelText(s); }
  public void setLabelText(Edge e, String s) { getRealizer(e).setLabelText(s); }
  public void removeNode(Node n) { super.removeNode(n); nodeRealizers.remove(n); }
  public void removeEdge(Edge e) { super.removeEdge(e); edgeRealizers.remove(e); }
  /**
   * This stub deletes the edge and creates a new one that reuses its realizer, so callers holding
   * the old Edge object see it removed, unlike the library, where changeEdge keeps the same Edge.
   */
  public void changeEdge(Edge e, Node s, Node t) { EdgeRealizer r = getRealizer(e); removeEdge(e); createEdge(s, t, r); }
  public void changeEdge(Edge e, Node s, Edge se, int d1, Node t, Edge te, int d2) { changeEdge(e, s, t); }
  /**
   * The int argument is ignored, and the reversed edge is a new Edge object, as it goes through
   * changeEdge; the library reverses the existing edge in place.
   */
  public void reverseEdge(Edge e, int i) { changeEdge(e, e.target(), e.source()); }
  public y.base.Graph createGraph() { return new Graph2D(); }
  public y.base.Graph createCopy() {
    Graph2D g = new Graph2D(); Map<Node, Node> map = new HashMap<>();
    for (NodeCursor nc = nodes(); nc.ok(); nc.next()) map.put(nc.node(), g.createNode(getRealizer(nc.node()).createCopy()));
    for (EdgeCursor ec = edges(); ec.ok(); ec.next()) g.createEdge(map.get(ec.edge().source()), map.get(ec.edge().target()), getRealizer(ec.edge()).createCopy());
    return g;
  }
  public NodeRealizer getDefaultNodeRealizer() { return defaultNodeRealizer; }
  public void setDefaultNodeRealizer(NodeRealizer r) { defaultNodeRealizer = r; }
  public EdgeRealizer getDefaultEdgeRealizer() { return defaultEdgeRealizer; }
  public void setDefaultEdgeRealizer(EdgeRealizer r) { defaultEdgeRealizer = r; }
  public double getX(Node n) { return getRealizer(n).getX(); }
  public double getY(Node n) { return getRealizer(n).getY(); }
  public double getWidth(Node n) { return getRealizer(n).getWidth(); }
  public double getHeight(Node n) { return getRealizer(n).getHeight(); }
  public double getCenterX(Node n) { return getRealizer(n).getCenterX(); }
  public double getCenterY(Node n) { return getRealizer(n).getCenterY(); }
  public void setCenter(Node n, double x, double y) { getRealizer(n).setCenter(x, y); }
  public void setLocation(Node n, double x, double y) { getRealizer(n).setLocation(x, y); }
  public void setSize(Node n, double w, double h) { getRealizer(n).setSize(w, h); }
  // Moves the whole graph so that its bounding box starts at (x, y); returns the new box.
  public Rectangle setLocation(double x, double y) {
    Rectangle b = getBoundingBox(); double dx = x - b.x, dy = y - b.y;
    moveNodes(nodes(), dx, dy); for (EdgeCursor ec = edges(); ec.ok(); ec.next()) moveBends(getRealizer(ec.edge()).bends(), dx, dy);
    return getBoundingBox();
  }
  public Rectangle getBoundingBox() {
    Rectangle2D r = null;
    for (NodeCursor nc = nodes(); nc.ok(); nc.next()) { Rectangle2D b = getRealizer(nc.node()).getBoundingBox(); if (r == null) r = b; else r.add(b); }
    for (EdgeCursor ec = edges(); ec.ok(); ec.next()) { Rectangle2D b = getRealizer(ec.edge()).getPath().getBounds2D(); if (r == null) r = b; else r.add(b); }
    return r == null ? new Rectangle(0, 0, -1, -1) : r.getBounds();
  }
  /**
   * The layer argument is ignored and the box of the whole graph is returned, while the library
   * measures only the items in that layer.
   */
  public Rectangle getBoundingBox(byte layer) { return getBoundingBox(); }
  public void moveNodes(NodeCursor nc, double dx, double dy) { for (nc.toFirst(); nc.ok(); nc.next()) getRealizer(nc.node()).moveBy(dx, dy); }
  public void moveBends(BendCursor bc, double dx, double dy) { for (bc.toFirst(); bc.ok(); bc.next()) bc.bend().moveBy(dx, dy); }
  public BendCursor bends() { List<Bend> l = new ArrayList<>(); for (EdgeCursor ec = edges(); ec.ok(); ec.next()) for (BendCursor bc = getRealizer(ec.edge()).bends(); bc.ok(); bc.next()) l.add(bc.bend()); return new BendCursor(l); }
  public HitInfo getHitInfo(double x, double y) { return new HitInfo(this, x, y, false); }
  public HitInfo getHitInfo(double x, double y, boolean firstHitOnly) { return new HitInfo(this, x, y, firstHitOnly); }
  // Selection is held by the realizers, bends and labels.
  public boolean isSelected(Node n) { return getRealizer(n).isSelected(); }
  public boolean isSelected(Edge e) { return getRealizer(e).isSelected(); }
  public boolean isSelected(Bend b) { return b.isSelected(); }
  /**
   * Node ports can never be selected in this stub: this always gives false and setSelected for a
   * NodePort does nothing, unlike the library, which tracks node port selection.
   */
  public boolean isSelected(NodePort p) { return false; }
  public boolean isSelected(YLabel l) { return l.isSelected(); }
  public void setSelected(Node n, boolean b) { getRealizer(n).setSelected(b); fireGraph2DSelectionEvent(n); }
  public void setSelected(Edge e, boolean b) { getRealizer(e).setSelected(b); fireGraph2DSelectionEvent(e); }
  public void setSelected(Bend bend, boolean b) { bend.setSelected(b); fireGraph2DSelectionEvent(bend); }
  public void setSelected(NodePort p, boolean b) { }
  public void setSelected(YLabel l, boolean b) { l.setSelected(b); fireGraph2DSelectionEvent(l); }
  public void setSelected(NodeCursor nc, boolean b) { for (nc.toFirst(); nc.ok(); nc.next()) setSelected(nc.node(), b); }
  public void setSelected(EdgeCursor ec, boolean b) { for (ec.toFirst(); ec.ok(); ec.next()) setSelected(ec.edge(), b); }
  public void setBendsSelected(Edge e, boolean b) { for (BendCursor bc = getRealizer(e).bends(); bc.ok(); bc.next()) setSelected(bc.bend(), b); }
  public void setBendsSelected(EdgeCursor ec, boolean b) { for (ec.toFirst(); ec.ok(); ec.next()) setBendsSelected(ec.edge(), b); }
  public void setBendsSelected(BendCursor bc, boolean b) { for (bc.toFirst(); bc.ok(); bc.next()) setSelected(bc.bend(), b); }
  public NodeCursor selectedNodes() { List<Node> l = new ArrayList<>(); for (NodeCursor nc = nodes(); nc.ok(); nc.next()) if (isSelected(nc.node())) l.add(nc.node()); return new NodeCursor(l); }
  public EdgeCursor selectedEdges() { List<Edge> l = new ArrayList<>(); for (EdgeCursor ec = edges(); ec.ok(); ec.next()) if (isSelected(ec.edge())) l.add(ec.edge()); return new EdgeCursor(l); }
  public BendCursor selectedBends() { List<Bend> l = new ArrayList<>(); for (BendCursor bc = bends(); bc.ok(); bc.next()) if (bc.bend().isSelected()) l.add(bc.bend()); return new BendCursor(l); }
  public YCursor selectedLabels() {
    List<YLabel> l = new ArrayList<>();
    for (NodeCursor nc = nodes(); nc.ok(); nc.next()) { NodeRealizer r = getRealizer(nc.node()); for (int i = 0; i < r.labelCount(); i++) if (r.getLabel(i).isSelected()) l.add(r.getLabel(i)); }
    for (EdgeCursor ec = edges(); ec.ok(); ec.next()) { EdgeRealizer r = getRealizer(ec.edge()); for (int i = 0; i < r.labelCount(); i++) if (r.getLabel(i).isSelected()) l.add(r.getLabel(i)); }
    return new YCursor(l);
  }
  private int selectionSize() { return selectedNodes().size() + selectedEdges().size() + selectedBends().size() + selectedLabels().size(); }
  public boolean isSelectionEmpty() { return selectionSize() == 0; }
  public boolean isSelectionSingleton() { return selectionSize() == 1; }
  public void unselectNodes() { setSelected(nodes(), false); }
  public void unselectEdges() { setSelected(edges(), false); }
  public void unselectBends() { setBendsSelected(bends(), false); }
  public void unselectLabels() { for (YCursor c = selectedLabels(); c.ok(); c.next()) setSelected((YLabel) c.current(), false); }
  /**
   * Does nothing in this stub, as node port selection is not kept; the library clears the
   * selection state of each node port.
   */
  public void unselectNodePorts() { }
  public void unselectAll() { unselectNodes(); unselectEdges(); unselectBends(); unselectLabels(); }
  public void selectAllNodesAndBends(boolean b) { setSelected(nodes(), b); setBendsSelected(bends(), b); }
  public void selectBoxContent(double x, double y, double w, double h) {
    for (NodeCursor nc = nodes(); nc.ok(); nc.next()) if (getRealizer(nc.node()).isInBox(x, y, w, h)) setSelected(nc.node(), true);
    for (BendCursor bc = bends(); bc.ok(); bc.next()) if (new Rectangle2D.Double(x, y, w, h).contains(bc.bend().getX(), bc.bend().getY())) setSelected(bc.bend(), true);
  }
  public void selectBoxContent(Rectangle r) { selectBoxContent(r.x, r.y, r.width, r.height); }
  public void removeSelection() { for (NodeCursor nc = selectedNodes(); nc.ok(); nc.next()) removeNode(nc.node()); for (EdgeCursor ec = selectedEdges(); ec.ok(); ec.next()) removeEdge(ec.edge()); }
  public void setLayerAll(byte layer) { for (NodeCursor nc = nodes(); nc.ok(); nc.next()) getRealizer(nc.node()).setLayer(layer); }
  public void addGraph2DListener(Graph2DListener l) { graph2DListeners.add(l); }
  public void removeGraph2DListener(Graph2DListener l) { graph2DListeners.remove(l); }
  public Iterator getGraph2DListeners() { return new ArrayList<>(graph2DListeners).iterator(); }
  public void addGraph2DSelectionListener(Graph2DSelectionListener l) { selectionListeners.add(l); }
  public void removeGraph2DSelectionListener(Graph2DSelectionListener l) { selectionListeners.remove(l); }
  public Iterator getGraph2DSelectionListeners() { return new ArrayList<>(selectionListeners).iterator(); }
  public void fireGraph2DEvent(Object subject, String property, Object oldValue, Object newValue) { Graph2DEvent e = new Graph2DEvent(this, subject, property, oldValue, newValue); for (Graph2DListener l : new ArrayList<>(graph2DListeners)) l.onGraph2DEvent(e); }
  public void fireGraph2DSelectionEvent(Object subject) { if (selectionListeners.isEmpty()) return; Graph2DSelectionEvent e = new Graph2DSelectionEvent(this, subject); for (Graph2DSelectionListener l : new ArrayList<>(selectionListeners)) l.onGraph2DSelectionEvent(e); }
  public void registerView(View v) { if (!views.contains(v)) views.add(v); if (currentView == null) currentView = v; }
  public void removeView(View v) { views.remove(v); if (currentView == v) currentView = views.isEmpty() ? null : views.get(0); }
  public YCursor getViews() { return new YCursor(views); }
  public View getCurrentView() { return currentView; }
  public void setCurrentView(View v) { currentView = v; }
  public void updateViews() { for (View v : new ArrayList<>(views)) v.updateView(); }
  public void updateViews(double x, double y, double w, double h) { for (View v : new ArrayList<>(views)) v.updateView(x, y, w, h); }
  public void fitGraph2DView() { if (currentView instanceof Graph2DView) ((Graph2DView) currentView).fitContent(); }
  public void addDrawable(Drawable d) { drawableList.add(d); }
  public void removeDrawable(Drawable d) { drawableList.remove(d); }
  public YCursor drawables() { return new YCursor(drawableList); }
  public y.view.hierarchy.HierarchyManager getHierarchyManager() { return hierarchyManager; }
  public void setHierarchyManager(y.view.hierarchy.HierarchyManager m) { hierarchyManager = m; }
  public BackupRealizersHandler getBackupRealizersHandler() { return backupRealizersHandler; }
  public void setBackupRealizersHandler(BackupRealizersHandler h) { backupRealizersHandler = h; }
  public void backupRealizers() { backupRealizers(nodes()); backupRealizers(edges()); }
  public void backupRealizers(NodeCursor nc) { if (backupRealizersHandler != null) backupRealizersHandler.backupRealizers(this, nc); }
  public void backupRealizers(EdgeCursor ec) { if (backupRealizersHandler != null) backupRealizersHandler.backupRealizers(this, ec); }
  public java.net.URL getURL() { return uRL; }
  public void setURL(java.net.URL u) { uRL = u; }
  public static class BackupRealizersHandler {
    public BackupRealizersHandler() {}
    public void backupRealizers(Graph2D graph, EdgeCursor ec) { }
    public void backupRealizers(Graph2D graph, NodeCursor nc) { }
  }
}
