// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Nothing here listens to graph events, so views change only through explicit synchronize, create
 * or remove calls. The library keeps views in step with structural model changes on its own.
 */
public class ModelViewManager {
  // Plain model/view bookkeeping: each view graph holds copies of the model elements its filter accepts.
  private y.base.Graph model;
  private final java.util.List<y.base.Graph> views = new java.util.ArrayList<>();
  private final java.util.Map<y.base.Graph, Filter> filters = new java.util.HashMap<>();
  private final java.util.Map<y.base.Graph, y.util.GraphCopier.CopyFactory> copyFactories = new java.util.HashMap<>();
  private final java.util.Map<y.base.Graph, java.util.Map<Object, Object>> modelToView = new java.util.HashMap<>();
  private final java.util.Map<Object, Object> viewToModel = new java.util.HashMap<>();
  private final java.util.Map<y.base.Graph, boolean[]> updateFlags = new java.util.HashMap<>();
  private y.util.GraphCopier.CopyFactory defaultCopyFactory;
  private boolean innerGraphBindingAllowed, updateViewsOnStructuralChangeEnabled = true;
  public ModelViewManager() {}
  public ModelViewManager(y.base.Graph model) { this.model = model; }
  public y.base.Graph getModel() { return model; }
  public y.base.Graph createViewGraph(y.util.GraphCopier.CopyFactory cf, Filter filter, boolean sync) { return createViewGraph(cf, filter, sync, false); }
  public y.base.Graph createViewGraph(y.util.GraphCopier.CopyFactory cf, Filter filter, boolean sync, boolean updateModel) {
    // Stores the copy factory but copies realizers directly, so neither this factory nor the
    // default one is ever used here, unlike in the library.
    Graph2D view = new Graph2D(); copyFactories.put(view, cf); addViewGraph(view, filter, sync, updateModel); return view;
  }
  public void addViewGraph(y.base.Graph view, Filter filter, boolean sync) { addViewGraph(view, filter, sync, false); }
  public void addViewGraph(y.base.Graph view, Filter filter, boolean sync, boolean updateModel) {
    views.add(view); filters.put(view, filter); modelToView.put(view, new java.util.HashMap<>()); updateFlags.put(view, new boolean[]{sync, updateModel});
    synchronizeModelToViewGraph(view);
  }
  public void removeViewGraph(y.base.Graph view) { views.remove(view); filters.remove(view); copyFactories.remove(view); java.util.Map<Object, Object> m = modelToView.remove(view); if (m != null) viewToModel.keySet().removeAll(m.values()); }
  public boolean isViewGraph(y.base.Graph g) { return views.contains(g); }
  public java.util.Iterator viewGraphs() { return new java.util.ArrayList<>(views).iterator(); }
  public Filter getFilter(y.base.Graph g) { return filters.get(g); }
  public void setFilter(y.base.Graph g, Filter f) { filters.put(g, f); }
  public y.util.GraphCopier.CopyFactory getCopyFactory(y.base.Graph g) { return copyFactories.get(g); }
  public void setCopyFactory(y.base.Graph g, y.util.GraphCopier.CopyFactory f) { copyFactories.put(g, f); }
  public void bindModelToView(y.base.Node m, y.base.Node v) { bind(m, v, v.getGraph()); }
  public void bindModelToView(y.base.Edge m, y.base.Edge v) { bind(m, v, v.getGraph()); }
  private void bind(Object m, Object v, y.base.Graph view) { modelToView.computeIfAbsent(view, k -> new java.util.HashMap<>()).put(m, v); viewToModel.put(v, m); }
  public y.base.Node getViewNode(y.base.Node m, y.base.Graph view) { java.util.Map<Object, Object> map = modelToView.get(view); return map == null ? null : (y.base.Node) map.get(m); }
  public y.base.Edge getViewEdge(y.base.Edge m, y.base.Graph view) { java.util.Map<Object, Object> map = modelToView.get(view); return map == null ? null : (y.base.Edge) map.get(m); }
  public y.base.Node getModelNode(y.base.Node v) { return (y.base.Node) viewToModel.get(v); }
  public y.base.Edge getModelEdge(y.base.Edge v) { return (y.base.Edge) viewToModel.get(v); }
  public java.util.Iterator viewNodes(y.base.Node m) { java.util.List<Object> l = new java.util.ArrayList<>(); for (y.base.Graph g : views) { Object v = modelToView.get(g).get(m); if (v != null) l.add(v); } return l.iterator(); }
  public java.util.Iterator viewEdges(y.base.Edge m) { java.util.List<Object> l = new java.util.ArrayList<>(); for (y.base.Graph g : views) { Object v = modelToView.get(g).get(m); if (v != null) l.add(v); } return l.iterator(); }
  // Copies the accepted model nodes and edges that the view does not hold yet, realizers included.
  public void synchronizeModelToViewGraph(y.base.Graph view) { synchronizeModelToViewGraph(model.nodes(), model.edges(), view); }
  public void synchronizeModelToViewGraph(y.base.NodeCursor nc, y.base.EdgeCursor ec, y.base.Graph view) {
    Filter f = filters.get(view);
    for (nc.toFirst(); nc.ok(); nc.next()) {
      y.base.Node m = nc.node();
      // Only acceptInsertion is consulted; acceptRemoval and acceptRetention are never called in
      // this stub.
      if (getViewNode(m, view) != null || (f != null && !f.acceptInsertion(m))) continue;
      y.base.Node v = model instanceof Graph2D && view instanceof Graph2D ? ((Graph2D) view).createNode(((Graph2D) model).getRealizer(m).createCopy()) : view.createNode();
      bind(m, v, view);
    }
    for (ec.toFirst(); ec.ok(); ec.next()) {
      y.base.Edge m = ec.edge();
      y.base.Node s = getViewNode(m.source(), view), t = getViewNode(m.target(), view);
      if (getViewEdge(m, view) != null || s == null || t == null || (f != null && !f.acceptInsertion(m))) continue;
      y.base.Edge v = model instanceof Graph2D && view instanceof Graph2D ? ((Graph2D) view).createEdge(s, t, ((Graph2D) model).getRealizer(m).createCopy()) : view.createEdge(s, t);
      bind(m, v, view);
    }
  }
  public void synchronizeModelToViewGraphs() { for (y.base.Graph g : new java.util.ArrayList<>(views)) synchronizeModelToViewGraph(g); }
  /**
   * Empty in this stub, so view edits never reach the model, whereas the library copies view
   * changes back into the model.
   */
  public void synchronizeViewGraphToModel(y.base.Graph view) { }
  public y.base.Node createModelNode(boolean updateViews) { y.base.Node n = model.createNode(); if (updateViews) synchronizeModelToViewGraphs(); return n; }
  public y.base.Edge createModelEdge(y.base.Node s, y.base.Node t, boolean updateViews) { y.base.Edge e = model.createEdge(s, t); if (updateViews) synchronizeModelToViewGraphs(); return e; }
  /**
   * The updateModel flag is ignored here and in createViewEdge: the new view element is neither
   * mirrored in the model nor bound to a model element.
   */
  public y.base.Node createViewNode(y.base.Graph view, boolean updateModel) { return view.createNode(); }
  public y.base.Edge createViewEdge(y.base.Node s, y.base.Node t, boolean updateModel) { return s.getGraph().createEdge(s, t); }
  public void removeModelNode(y.base.Node m, boolean updateViews) { if (updateViews) for (y.base.Graph g : views) { y.base.Node v = getViewNode(m, g); if (v != null) g.removeNode(v); } model.removeNode(m); }
  public void removeModelEdge(y.base.Edge m, boolean updateViews) { if (updateViews) for (y.base.Graph g : views) { y.base.Edge v = getViewEdge(m, g); if (v != null) g.removeEdge(v); } model.removeEdge(m); }
  public void removeViewNode(y.base.Node v, boolean updateModel) { v.getGraph().removeNode(v); viewToModel.remove(v); }
  public void removeViewEdge(y.base.Edge v, boolean updateModel) { v.getGraph().removeEdge(v); viewToModel.remove(v); }
  public boolean isUpdateModelOnStructuralChangeEnabled(y.base.Graph g) { boolean[] f = updateFlags.get(g); return f != null && f[1]; }
  public void setUpdateModelOnStructuralChangeEnabled(y.base.Graph g, boolean b) { boolean[] f = updateFlags.get(g); if (f != null) f[1] = b; }
  public boolean isUpdateViewOnStructuralChangeEnabled(y.base.Graph g) { boolean[] f = updateFlags.get(g); return f != null && f[0]; }
  public void setUpdateViewOnStructuralChangeEnabled(y.base.Graph g, boolean b) { boolean[] f = updateFlags.get(g); if (f != null) f[0] = b; }
  public boolean isUpdateViewsOnStructuralChangeEnabled() { return updateViewsOnStructuralChangeEnabled; }
  public void setUpdateViewsOnStructuralChangeEnabled(boolean b) { updateViewsOnStructuralChangeEnabled = b; }
  public y.util.GraphCopier.CopyFactory getDefaultCopyFactory() { return defaultCopyFactory; }
  public void setDefaultCopyFactory(y.util.GraphCopier.CopyFactory f) { defaultCopyFactory = f; }
  public boolean isInnerGraphBindingAllowed() { return innerGraphBindingAllowed; }
  public void setInnerGraphBindingAllowed(boolean b) { innerGraphBindingAllowed = b; }
  public void dispose() { for (y.base.Graph g : new java.util.ArrayList<>(views)) removeViewGraph(g); }
  public interface Filter {
    boolean acceptInsertion(y.base.Edge a0);
    boolean acceptInsertion(y.base.Node a0);
    boolean acceptRemoval(y.base.Edge a0);
    boolean acceptRemoval(y.base.Node a0);
    boolean acceptRetention(y.base.Edge a0);
    boolean acceptRetention(y.base.Node a0);
  }
}
