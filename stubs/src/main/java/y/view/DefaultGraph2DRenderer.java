// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DefaultGraph2DRenderer implements Graph2DRenderer {
  protected int getLayer(Graph2D graph, y.base.Node node) { NodeRealizer r = graph.getRealizer(node); return r == null ? 0 : r.getLayer(); }
  protected int getLayer(Graph2D graph, y.base.Edge edge) { EdgeRealizer r = graph.getRealizer(edge); return r == null ? 0 : r.getLayer(); }
  // Paints the realizers in world coordinates: edges before or after nodes, each group by ascending layer when layered.
  private void paintAll(java.awt.Graphics2D g, Graph2D graph, boolean sloppy) {
    java.util.List<y.base.Edge> edges = new java.util.ArrayList<>(java.util.Arrays.asList(graph.getEdgeArray()));
    java.util.List<y.base.Node> nodes = new java.util.ArrayList<>(java.util.Arrays.asList(graph.getNodeArray()));
    if (layeredPainting) { edges.sort(java.util.Comparator.comparingInt(e -> getLayer(graph, e))); nodes.sort(java.util.Comparator.comparingInt(n -> getLayer(graph, n))); }
    if (drawEdgesFirst) paintEdges(g, graph, edges, sloppy);
    for (y.base.Node n : nodes) { NodeRealizer r = graph.getRealizer(n); if (r == null) continue; java.awt.Graphics2D gc = (java.awt.Graphics2D) g.create(); try { if (sloppy) r.paintSloppy(gc); else r.paint(gc); } finally { gc.dispose(); } }
    if (!drawEdgesFirst) paintEdges(g, graph, edges, sloppy);
  }
  private void paintEdges(java.awt.Graphics2D g, Graph2D graph, java.util.List<y.base.Edge> edges, boolean sloppy) {
    for (y.base.Edge e : edges) { EdgeRealizer r = graph.getRealizer(e); if (r == null) continue; java.awt.Graphics2D gc = (java.awt.Graphics2D) g.create(); try { if (sloppy) r.paintSloppy(gc); else r.paint(gc); } finally { gc.dispose(); } }
  }
  public DefaultGraph2DRenderer() {}
  private y.view.BridgeCalculator bridgeCalculator;
  public y.view.BridgeCalculator getBridgeCalculator() { return bridgeCalculator; }
  private int clipEnlargementValue;
  public int getClipEnlargementValue() { return clipEnlargementValue; }
  private boolean drawEdgesFirst;
  public boolean getDrawEdgesFirst() { return drawEdgesFirst; }
  private java.lang.Object globalLock;
  public java.lang.Object getGlobalLock() { return globalLock; }
  /**
   * Returns null here, whereas yFiles returns the traversal that fixes the paint order.
   */
  public y.view.Graph2DTraversal getPaintOrder() { return null; }
  public y.view.Graph2DTraversal getSloppyPaintOrder() { return null; }
  /**
   * This flag, the bridge calculator, the clip enlargement value and the nested and hierarchic
   * order flags are only stored. paintAll ignores them, whereas yFiles uses them when it paints.
   */
  private boolean drawSelectionOnTop;
  public boolean isDrawSelectionOnTop() { return drawSelectionOnTop; }
  private boolean hierarchicSloppyPaintOrderEnabled;
  public boolean isHierarchicSloppyPaintOrderEnabled() { return hierarchicSloppyPaintOrderEnabled; }
  private boolean layeredPainting;
  public boolean isLayeredPainting() { return layeredPainting; }
  private boolean nestedEdgeDrawingOrderEnabled;
  public boolean isNestedEdgeDrawingOrderEnabled() { return nestedEdgeDrawingOrderEnabled; }
  private boolean sloppyNestedEdgeDrawingOrderEnabled;
  public boolean isSloppyNestedEdgeDrawingOrderEnabled() { return sloppyNestedEdgeDrawingOrderEnabled; }
  public void paint(java.awt.Graphics2D a0, y.view.Graph2D a1) { paintAll(a0, a1, false); }
  public void paintSloppy(java.awt.Graphics2D a0, y.view.Graph2D a1) { paintAll(a0, a1, true); }
  public void setBridgeCalculator(y.view.BridgeCalculator a0) { this.bridgeCalculator = a0; }
  public void setClipEnlargementValue(int a0) { this.clipEnlargementValue = a0; }
  public void setDrawEdgesFirst(boolean a0) { this.drawEdgesFirst = a0; }
  public void setDrawSelectionOnTop(boolean a0) { this.drawSelectionOnTop = a0; }
  public void setGlobalLock(java.lang.Object a0) { this.globalLock = a0; }
  public void setHierarchicSloppyPaintOrderEnabled(boolean a0) { this.hierarchicSloppyPaintOrderEnabled = a0; }
  public void setLayeredPainting(boolean a0) { this.layeredPainting = a0; }
  public void setNestedEdgeDrawingOrderEnabled(boolean a0) { this.nestedEdgeDrawingOrderEnabled = a0; }
  public void setSloppyNestedEdgeDrawingOrderEnabled(boolean a0) { this.sloppyNestedEdgeDrawingOrderEnabled = a0; }
}
