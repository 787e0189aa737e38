// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class LocalViewCreator {
  // The view graph is rebuilt from the model on each update: copies of the model nodes the creator picks, the model
  // edges between them and their nesting; model and view elements map both ways.
  private final y.view.Graph2D model, viewGraph = new y.view.Graph2D();
  private final java.util.Map<Object, Object> viewOf = new java.util.HashMap<>(), modelOf = new java.util.HashMap<>();
  public LocalViewCreator(y.view.Graph2D model) { this.model = model; }
  private y.layout.Layouter layouter;
  public y.layout.Layouter getLayouter() { return layouter; }
  public y.view.Graph2D getModel() { return model; }
  public y.base.Edge getModelEdge(y.base.Edge a0) { return (y.base.Edge) modelOf.get(a0); }
  public y.base.Node getModelNode(y.base.Node a0) { return (y.base.Node) modelOf.get(a0); }
  public y.base.Edge getViewEdge(y.base.Edge a0) { return (y.base.Edge) viewOf.get(a0); }
  public y.view.Graph2D getViewGraph() { return viewGraph; }
  public y.base.Node getViewNode(y.base.Node a0) { return (y.base.Node) viewOf.get(a0); }
  public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
  // The model nodes the view shows; each creator picks its own.
  protected java.util.Collection<y.base.Node> viewNodes() { return java.util.Collections.emptyList(); }
  private void bind(Object m, Object v) { viewOf.put(m, v); modelOf.put(v, m); }
  public void updateViewGraph() {
    viewGraph.clear(); viewOf.clear(); modelOf.clear();
    java.util.Collection<y.base.Node> nodes = viewNodes();
    for (y.base.Node m : nodes) bind(m, viewGraph.createNode(model.getRealizer(m).createCopy()));
    for (y.base.EdgeCursor ec = model.edges(); ec.ok(); ec.next()) {
      y.base.Edge m = ec.edge(); y.base.Node s = getViewNode(m.source()), t = getViewNode(m.target());
      if (s != null && t != null) bind(m, viewGraph.createEdge(s, t, model.getRealizer(m).createCopy()));
    }
    y.view.hierarchy.HierarchyManager mh = model.getHierarchyManager();
    if (mh != null) {
      y.view.hierarchy.HierarchyManager vh = new y.view.hierarchy.HierarchyManager(viewGraph);
      for (y.base.Node m : nodes) {
        y.base.Node v = getViewNode(m);
        if (mh.isGroupNode(m)) vh.convertToGroupNode(v);
        if (mh.isFolderNode(m)) vh.convertToFolderNode(v);
        vh.setParentNode(v, getViewNode(mh.getParentNode(m)));
      }
    }
    if (layouter != null) layouter.doLayout(viewGraph);
  }
  public static class AbstractLocalViewCreator extends y.view.LocalViewCreator {
    public AbstractLocalViewCreator(y.view.Graph2D model) { super(model); }
    final java.util.Set<y.base.Node> focusNodeSet = new java.util.LinkedHashSet<>();
    private final java.util.Set<y.base.Edge> focusEdgeSet = new java.util.LinkedHashSet<>();
    public void addFocusEdge(y.base.Edge a0) { if (singleFocus) clearFocusEdges(); focusEdgeSet.add(a0); }
    public void addFocusNode(y.base.Node a0) { if (singleFocus) clearFocusNodes(); focusNodeSet.add(a0); }
    /**
     * Installs nothing, and createHoverTrigger gives null, so the view follows the focus only
     * through explicit updateViewGraph calls and the trigger delay is never read; the library
     * rebuilds the view on selection and hover changes.
     */
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { focusEdgeSet.clear(); }
    public void clearFocusNodes() { focusNodeSet.clear(); }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return new java.util.ArrayList<>(focusEdgeSet).iterator(); }
    public java.util.Iterator focusNodes() { return new java.util.ArrayList<>(focusNodeSet).iterator(); }
    /**
     * Always 0 in this stub, whereas the library reports whether the creator works on nodes or on
     * edges.
     */
    public byte getElementType() { return 0; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public boolean isFocusEdge(y.base.Edge a0) { return focusEdgeSet.contains(a0); }
    public boolean isFocusNode(y.base.Node a0) { return focusNodeSet.contains(a0); }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { focusEdgeSet.remove(a0); }
    public void removeFocusNode(y.base.Node a0) { focusNodeSet.remove(a0); }
    public void removeSelectionTrigger() { }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
  }
  // The focus nodes with their enclosing groups.
  public static class AncestorGroups extends AbstractLocalViewCreator {
    public AncestorGroups(y.view.Graph2D model) { super(model); }
    private boolean includeFocusNodes = true;
    public boolean isIncludeFocusNodes() { return includeFocusNodes; }
    public void setIncludeFocusNodes(boolean a0) { this.includeFocusNodes = a0; }
    protected java.util.Collection<y.base.Node> viewNodes() {
      y.view.hierarchy.HierarchyManager h = getModel().getHierarchyManager(); java.util.Set<y.base.Node> l = new java.util.LinkedHashSet<>();
      for (y.base.Node n : focusNodeSet) { for (y.base.Node p = n; h != null && (p = h.getParentNode(p)) != null; ) l.add(p); if (includeFocusNodes) l.add(n); }
      return l;
    }
  }
  // The focus nodes' common parent group (the top level if they share none) with its children or all its descendants.
  public static class CommonParentGroup extends AbstractLocalViewCreator {
    public CommonParentGroup(y.view.Graph2D model) { super(model); }
    private boolean includeDescendants;
    public boolean isIncludeDescendants() { return includeDescendants; }
    public void setIncludeDescendants(boolean a0) { this.includeDescendants = a0; }
    protected java.util.Collection<y.base.Node> viewNodes() {
      y.view.hierarchy.HierarchyManager h = getModel().getHierarchyManager(); java.util.Set<y.base.Node> l = new java.util.LinkedHashSet<>();
      if (h == null || focusNodeSet.isEmpty()) return l;
      y.base.NodeList focus = new y.base.NodeList(); focus.addAll(focusNodeSet);
      y.base.Node group = h.getNearestCommonAncestor(focus);
      if (group != null) l.add(group);
      if (includeDescendants) h.preTraversal(group).forEachRemaining(n -> l.add((y.base.Node) n));
      else for (y.base.NodeCursor c = h.getChildren(group); c.ok(); c.next()) l.add(c.node());
      return l;
    }
  }
  /**
   * Not a LocalViewCreator in this stub and keeps no graphs: the model, view graph and element
   * lookups give null, and updateViewGraph does nothing. In the library this is a working creator
   * like its siblings.
   */
  public static class EdgeGroup {
    public EdgeGroup() {}
    public void addFocusEdge(y.base.Edge a0) { }
    public void addFocusNode(y.base.Node a0) { }
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { }
    public void clearFocusNodes() { }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return null; }
    public java.util.Iterator focusNodes() { return null; }
    public byte getElementType() { return 0; }
    private byte groupByPolicy;
    public byte getGroupByPolicy() { return groupByPolicy; }
    private y.layout.Layouter layouter;
    public y.layout.Layouter getLayouter() { return layouter; }
    public y.view.Graph2D getModel() { return null; }
    public y.base.Edge getModelEdge(y.base.Edge a0) { return null; }
    public y.base.Node getModelNode(y.base.Node a0) { return null; }
    private java.lang.Object sourceGroupidKey;
    public java.lang.Object getSourceGroupidKey() { return sourceGroupidKey; }
    private java.lang.Object targetGroupidKey;
    public java.lang.Object getTargetGroupidKey() { return targetGroupidKey; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public y.base.Edge getViewEdge(y.base.Edge a0) { return null; }
    public y.view.Graph2D getViewGraph() { return null; }
    public y.base.Node getViewNode(y.base.Node a0) { return null; }
    public boolean isFocusEdge(y.base.Edge a0) { return false; }
    public boolean isFocusNode(y.base.Node a0) { return false; }
    private boolean groupByIdEnabled;
    public boolean isGroupByIdEnabled() { return groupByIdEnabled; }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { }
    public void removeFocusNode(y.base.Node a0) { }
    public void removeSelectionTrigger() { }
    public void setGroupByIdEnabled(boolean a0) { this.groupByIdEnabled = a0; }
    public void setGroupByPolicy(byte a0) { this.groupByPolicy = a0; }
    public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setSourceGroupidKey(java.lang.Object a0) { this.sourceGroupidKey = a0; }
    public void setTargetGroupidKey(java.lang.Object a0) { this.targetGroupidKey = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
    public void updateViewGraph() { }
  }
  // The inner graph of the focus folder nodes: all that they hold.
  public static class FolderContents extends AbstractLocalViewCreator {
    public FolderContents(y.view.Graph2D model) { super(model); }
    /**
     * Neither this policy nor the inner-graph binding flag is read by viewNodes here, while the
     * library applies them when showing folder contents.
     */
    private byte folderPolicy;
    public byte getFolderPolicy() { return folderPolicy; }
    private boolean innerGraphBindingAllowed;
    public boolean isInnerGraphBindingAllowed() { return innerGraphBindingAllowed; }
    public void setFolderPolicy(byte a0) { this.folderPolicy = a0; }
    public void setInnerGraphBindingAllowed(boolean a0) { this.innerGraphBindingAllowed = a0; }
    protected java.util.Collection<y.base.Node> viewNodes() {
      y.view.hierarchy.HierarchyManager h = getModel().getHierarchyManager(); java.util.Set<y.base.Node> l = new java.util.LinkedHashSet<>();
      for (y.base.Node f : focusNodeSet) if (h != null && h.isFolderNode(f)) h.preTraversal(f).forEachRemaining(n -> { if (n != f) l.add((y.base.Node) n); });
      return l;
    }
  }
  // The focus nodes and the nodes within the maximum graph distance of them, edges taken either way.
  public static class Neighborhood extends AbstractLocalViewCreator {
    public Neighborhood(y.view.Graph2D model) { super(model); }
    /**
     * The edge policy, focused-folder policy, neighborhood type and hierarchy flag are stored but
     * never read by viewNodes in this stub. In the library the neighborhood type can limit the
     * walk to predecessors or successors.
     */
    private byte edgePolicy;
    public byte getEdgePolicy() { return edgePolicy; }
    private int focusedFolderPolicy;
    public int getFocusedFolderPolicy() { return focusedFolderPolicy; }
    private int maximumGraphDistance;
    public int getMaximumGraphDistance() { return maximumGraphDistance; }
    private byte neighborhoodType;
    public byte getNeighborhoodType() { return neighborhoodType; }
    private boolean hierarchyAware;
    public boolean isHierarchyAware() { return hierarchyAware; }
    public void setEdgePolicy(byte a0) { this.edgePolicy = a0; }
    public void setFocusedFolderPolicy(int a0) { this.focusedFolderPolicy = a0; }
    public void setHierarchyAware(boolean a0) { this.hierarchyAware = a0; }
    public void setMaximumGraphDistance(int a0) { this.maximumGraphDistance = a0; }
    public void setNeighborhoodType(byte a0) { this.neighborhoodType = a0; }
    protected java.util.Collection<y.base.Node> viewNodes() {
      java.util.Set<y.base.Node> seen = new java.util.LinkedHashSet<>(focusNodeSet); java.util.List<y.base.Node> ring = new java.util.ArrayList<>(seen);
      for (int d = 0; d < maximumGraphDistance; d++) {
        java.util.List<y.base.Node> next = new java.util.ArrayList<>();
        for (y.base.Node n : ring) for (y.base.EdgeCursor ec = n.edges(); ec.ok(); ec.next()) if (seen.add(ec.edge().opposite(n))) next.add(ec.edge().opposite(n));
        ring = next;
      }
      return seen;
    }
  }
  /**
   * Not a LocalViewCreator in this stub: every graph and element getter gives null and
   * updateViewGraph does nothing. The library's version builds a real view.
   */
  public static class SourceAndTarget {
    public SourceAndTarget() {}
    public void addFocusEdge(y.base.Edge a0) { }
    public void addFocusNode(y.base.Node a0) { }
    public void addSelectionTrigger() { }
    public void clearFocusEdges() { }
    public void clearFocusNodes() { }
    public y.view.ViewMode createHoverTrigger() { return null; }
    public java.util.Iterator focusEdges() { return null; }
    public java.util.Iterator focusNodes() { return null; }
    public byte getElementType() { return 0; }
    private y.layout.Layouter layouter;
    public y.layout.Layouter getLayouter() { return layouter; }
    public y.view.Graph2D getModel() { return null; }
    public y.base.Edge getModelEdge(y.base.Edge a0) { return null; }
    public y.base.Node getModelNode(y.base.Node a0) { return null; }
    private int triggerDelay;
    public int getTriggerDelay() { return triggerDelay; }
    public y.base.Edge getViewEdge(y.base.Edge a0) { return null; }
    public y.view.Graph2D getViewGraph() { return null; }
    public y.base.Node getViewNode(y.base.Node a0) { return null; }
    public boolean isFocusEdge(y.base.Edge a0) { return false; }
    public boolean isFocusNode(y.base.Node a0) { return false; }
    private boolean hierarchyAware;
    public boolean isHierarchyAware() { return hierarchyAware; }
    private boolean singleFocus;
    public boolean isSingleFocus() { return singleFocus; }
    public void removeFocusEdge(y.base.Edge a0) { }
    public void removeFocusNode(y.base.Node a0) { }
    public void removeSelectionTrigger() { }
    public void setHierarchyAware(boolean a0) { this.hierarchyAware = a0; }
    public void setLayouter(y.layout.Layouter a0) { this.layouter = a0; }
    public void setSingleFocus(boolean a0) { this.singleFocus = a0; }
    public void setTriggerDelay(int a0) { this.triggerDelay = a0; }
    public void updateViewGraph() { }
  }
}
