/*
 * Adapts a y.view.ModelViewManager to the ModelViewManager interface by forwarding every call to
 * one wrapped delegee, which is kept for the object's lifetime. Each method converts its
 * interface-typed arguments with GraphBase.unwrap, naming the y.* class the delegee expects, then
 * calls the delegee method of the same name. Any graph, node, edge, filter or copy-factory result
 * is converted back with GraphBase.wrap. The only state here is the delegee itself, so every view
 * graph, filter, copy factory and flag lives in the delegee and is read back from it. The nested
 * FilterImpl applies the same pattern to a single filter object.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.EdgeCursor;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.util.GraphCopier;
import com.intellij.openapi.graph.view.ModelViewManager;

import java.util.Iterator;

public class ModelViewManagerImpl extends GraphBase implements ModelViewManager {
   /**
    * The delegee in its concrete type; it is the same object handed to GraphBase in the
    * constructor, and every method below calls it directly.
    */
   private final y.view.ModelViewManager _delegee;

  /**
   * Passes the delegee to GraphBase first, because Java requires the super call before the field
   * assignment, then keeps it for forwarding.
   */
  public ModelViewManagerImpl(final y.view.ModelViewManager delegee) {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * Reads the model from the delegee on each call and wraps it as Graph, so the result reflects
   * whatever model the delegee currently holds.
   */
  public Graph getModel() {
    return (Graph) GraphBase.wrap(_delegee.getModel(), Graph.class);
  }

  /**
   * Unwraps the copy factory and the filter to their y.util and y.view types, forwards
   * doCreateSynchronized unchanged, and wraps the graph the delegee creates as Graph.
   */
  public Graph createViewGraph(GraphCopier.CopyFactory copyFactory, Filter filter, boolean doCreateSynchronized) {
    return (Graph) GraphBase.wrap(_delegee.createViewGraph((y.util.GraphCopier.CopyFactory) GraphBase.unwrap(copyFactory, y.util.GraphCopier.CopyFactory.class), (y.view.ModelViewManager.Filter) GraphBase.unwrap(filter, y.view.ModelViewManager.Filter.class), doCreateSynchronized), Graph.class);
  }

  /**
   * Same as the three-argument form, but it also forwards doInitViewFromModel and so reaches the
   * delegee's four-argument overload.
   */
  public Graph createViewGraph(GraphCopier.CopyFactory copyFactory, Filter filter, boolean doCreateSynchronized, boolean doInitViewFromModel) {
    return (Graph) GraphBase.wrap(_delegee.createViewGraph((y.util.GraphCopier.CopyFactory) GraphBase.unwrap(copyFactory, y.util.GraphCopier.CopyFactory.class), (y.view.ModelViewManager.Filter) GraphBase.unwrap(filter, y.view.ModelViewManager.Filter.class), doCreateSynchronized, doInitViewFromModel), Graph.class);
  }

  /**
   * Registers a graph the caller has already built instead of creating one; the wrapper is
   * unwrapped to y.base.Graph, so the delegee receives the underlying graph, not the wrapper.
   */
  public void addViewGraph(Graph newViewGraph, Filter filter, boolean doCreateSynchronized) {
    _delegee.addViewGraph((y.base.Graph) GraphBase.unwrap(newViewGraph, y.base.Graph.class), (y.view.ModelViewManager.Filter) GraphBase.unwrap(filter, y.view.ModelViewManager.Filter.class), doCreateSynchronized);
  }

  /**
   * Four-argument form that also forwards doInitViewFromModel unchanged.
   */
  public void addViewGraph(Graph newViewGraph, Filter filter, boolean doCreateSynchronized, boolean doInitViewFromModel) {
    _delegee.addViewGraph((y.base.Graph) GraphBase.unwrap(newViewGraph, y.base.Graph.class), (y.view.ModelViewManager.Filter) GraphBase.unwrap(filter, y.view.ModelViewManager.Filter.class), doCreateSynchronized, doInitViewFromModel);
  }

  /**
   * Unwraps the graph to y.base.Graph, the same type addViewGraph hands to the delegee.
   */
  public void removeViewGraph(Graph oldViewGraph) {
    _delegee.removeViewGraph((y.base.Graph) GraphBase.unwrap(oldViewGraph, y.base.Graph.class));
  }

  /**
   * Returns the delegee's iterator unchanged; its elements are not passed through GraphBase.wrap
   * here.
   */
  public Iterator viewGraphs() {
    return _delegee.viewGraphs();
  }

  public boolean isViewGraph(Graph graph) {
    return _delegee.isViewGraph((y.base.Graph) GraphBase.unwrap(graph, y.base.Graph.class));
  }

  /**
   * Like viewGraphs, the iterator is passed through exactly as the delegee returns it; only the
   * model edge argument is unwrapped.
   */
  public Iterator viewEdges(Edge modelEdge) {
    return _delegee.viewEdges((y.base.Edge) GraphBase.unwrap(modelEdge, y.base.Edge.class));
  }

  /**
   * Node counterpart of viewEdges, with the same unconverted iterator.
   */
  public Iterator viewNodes(Node modelNode) {
    return _delegee.viewNodes((y.base.Node) GraphBase.unwrap(modelNode, y.base.Node.class));
  }

  /**
   * The default factory lives in the delegee: this getter wraps it, and setDefaultCopyFactory
   * unwraps the new factory before handing it over.
   */
  public GraphCopier.CopyFactory getDefaultCopyFactory() {
    return (GraphCopier.CopyFactory) GraphBase.wrap(_delegee.getDefaultCopyFactory(), GraphCopier.CopyFactory.class);
  }

  public void setDefaultCopyFactory(GraphCopier.CopyFactory factory) {
    _delegee.setDefaultCopyFactory((y.util.GraphCopier.CopyFactory) GraphBase.unwrap(factory, y.util.GraphCopier.CopyFactory.class));
  }

  /**
   * Unwraps both the model edge and the view graph before the lookup and wraps the delegee's
   * result as Edge; getViewNode follows the same steps for nodes.
   */
  public Edge getViewEdge(Edge modelEdge, Graph viewGraph) {
    return (Edge) GraphBase.wrap(_delegee.getViewEdge((y.base.Edge) GraphBase.unwrap(modelEdge, y.base.Edge.class), (y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class)), Edge.class);
  }

  /**
   * Reverse mapping from a view edge to its model edge, with the same unwrap, call and wrap steps;
   * getModelNode does the same for nodes.
   */
  public Edge getModelEdge(Edge viewEdge) {
    return (Edge) GraphBase.wrap(_delegee.getModelEdge((y.base.Edge) GraphBase.unwrap(viewEdge, y.base.Edge.class)), Edge.class);
  }

  public Node getViewNode(Node modelNode, Graph viewGraph) {
    return (Node) GraphBase.wrap(_delegee.getViewNode((y.base.Node) GraphBase.unwrap(modelNode, y.base.Node.class), (y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class)), Node.class);
  }

  public Node getModelNode(Node viewNode) {
    return (Node) GraphBase.wrap(_delegee.getModelNode((y.base.Node) GraphBase.unwrap(viewNode, y.base.Node.class)), Node.class);
  }

  /**
   * applyDefaultFilter is forwarded unchanged, as in every create and remove method below.
   */
  public Node createModelNode(boolean applyDefaultFilter) {
    return (Node) GraphBase.wrap(_delegee.createModelNode(applyDefaultFilter), Node.class);
  }

  /**
   * Both endpoints are unwrapped to y.base.Node before the delegee is called.
   */
  public Edge createModelEdge(Node modelSource, Node modelTarget, boolean applyDefaultFilter) {
    return (Edge) GraphBase.wrap(_delegee.createModelEdge((y.base.Node) GraphBase.unwrap(modelSource, y.base.Node.class), (y.base.Node) GraphBase.unwrap(modelTarget, y.base.Node.class), applyDefaultFilter), Edge.class);
  }

  /**
   * Takes the target view graph explicitly, whereas createViewEdge below receives only the two
   * unwrapped view endpoints.
   */
  public Node createViewNode(Graph viewGraph, boolean applyDefaultFilter) {
    return (Node) GraphBase.wrap(_delegee.createViewNode((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class), applyDefaultFilter), Node.class);
  }

  public Edge createViewEdge(Node viewSource, Node viewTarget, boolean applyDefaultFilter) {
    return (Edge) GraphBase.wrap(_delegee.createViewEdge((y.base.Node) GraphBase.unwrap(viewSource, y.base.Node.class), (y.base.Node) GraphBase.unwrap(viewTarget, y.base.Node.class), applyDefaultFilter), Edge.class);
  }

  /**
   * Each removal method returns nothing; it unwraps its element and forwards applyDefaultFilter.
   */
  public void removeModelEdge(Edge modelEdge, boolean applyDefaultFilter) {
    _delegee.removeModelEdge((y.base.Edge) GraphBase.unwrap(modelEdge, y.base.Edge.class), applyDefaultFilter);
  }

  public void removeModelNode(Node modelNode, boolean applyDefaultFilter) {
    _delegee.removeModelNode((y.base.Node) GraphBase.unwrap(modelNode, y.base.Node.class), applyDefaultFilter);
  }

  public void removeViewEdge(Edge viewEdge, boolean applyDefaultFilter) {
    _delegee.removeViewEdge((y.base.Edge) GraphBase.unwrap(viewEdge, y.base.Edge.class), applyDefaultFilter);
  }

  public void removeViewNode(Node viewNode, boolean applyDefaultFilter) {
    _delegee.removeViewNode((y.base.Node) GraphBase.unwrap(viewNode, y.base.Node.class), applyDefaultFilter);
  }

  /**
   * Overloaded with the edge form below. Java picks the overload from the static argument types,
   * so a Node pair reaches the delegee's node binding and an Edge pair reaches its edge binding.
   */
  public void bindModelToView(Node modelNode, Node viewNode) {
    _delegee.bindModelToView((y.base.Node) GraphBase.unwrap(modelNode, y.base.Node.class), (y.base.Node) GraphBase.unwrap(viewNode, y.base.Node.class));
  }

  public void bindModelToView(Edge modelEdge, Edge viewEdge) {
    _delegee.bindModelToView((y.base.Edge) GraphBase.unwrap(modelEdge, y.base.Edge.class), (y.base.Edge) GraphBase.unwrap(viewEdge, y.base.Edge.class));
  }

  /**
   * Takes no arguments and forwards directly, while the per-graph overloads below unwrap their
   * view graph first.
   */
  public void synchronizeModelToViewGraphs() {
    _delegee.synchronizeModelToViewGraphs();
  }

  public void synchronizeModelToViewGraph(Graph viewGraph) {
    _delegee.synchronizeModelToViewGraph((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class));
  }

  /**
   * Both cursors are unwrapped to their y.base cursor types, together with the view graph.
   */
  public void synchronizeModelToViewGraph(NodeCursor nc, EdgeCursor ec, Graph viewGraph) {
    _delegee.synchronizeModelToViewGraph((y.base.NodeCursor) GraphBase.unwrap(nc, y.base.NodeCursor.class), (y.base.EdgeCursor) GraphBase.unwrap(ec, y.base.EdgeCursor.class), (y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class));
  }

  /**
   * The reverse direction of synchronizeModelToViewGraph; the view graph is its only argument.
   */
  public void synchronizeViewGraphToModel(Graph viewGraph) {
    _delegee.synchronizeViewGraphToModel((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class));
  }

  /**
   * These flags are kept per view graph, so each getter and setter unwraps the graph it is given
   * before calling the delegee.
   */
  public boolean isUpdateModelOnStructuralChangeEnabled(Graph viewGraph) {
    return _delegee.isUpdateModelOnStructuralChangeEnabled((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class));
  }

  public void setUpdateModelOnStructuralChangeEnabled(Graph viewGraph, boolean updateModelOnStructuralChange) {
    _delegee.setUpdateModelOnStructuralChangeEnabled((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class), updateModelOnStructuralChange);
  }

  public boolean isUpdateViewOnStructuralChangeEnabled(Graph viewGraph) {
    return _delegee.isUpdateViewOnStructuralChangeEnabled((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class));
  }

  public void setUpdateViewOnStructuralChangeEnabled(Graph viewGraph, boolean updateViewOnStructuralChange) {
    _delegee.setUpdateViewOnStructuralChangeEnabled((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class), updateViewOnStructuralChange);
  }

  /**
   * Takes no graph argument, so this flag is read and set on the delegee as a single value.
   */
  public boolean isUpdateViewsOnStructuralChangeEnabled() {
    return _delegee.isUpdateViewsOnStructuralChangeEnabled();
  }

  public void setUpdateViewsOnStructuralChangeEnabled(boolean updateViewsOnStructuralChange) {
    _delegee.setUpdateViewsOnStructuralChangeEnabled(updateViewsOnStructuralChange);
  }

  /**
   * Wraps the delegee's filter for the given view graph as Filter; setFilter unwraps a Filter to
   * the y.view type before passing it on.
   */
  public Filter getFilter(Graph viewGraph) {
    return (Filter) GraphBase.wrap(_delegee.getFilter((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class)), Filter.class);
  }

  public void setFilter(Graph viewGraph, Filter filter) {
    _delegee.setFilter((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class), (y.view.ModelViewManager.Filter) GraphBase.unwrap(filter, y.view.ModelViewManager.Filter.class));
  }

  /**
   * A per-graph copy factory, converted in both directions like the default copy factory.
   */
  public GraphCopier.CopyFactory getCopyFactory(Graph viewGraph) {
    return (GraphCopier.CopyFactory) GraphBase.wrap(_delegee.getCopyFactory((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class)), GraphCopier.CopyFactory.class);
  }

  public void setCopyFactory(Graph viewGraph, GraphCopier.CopyFactory factory) {
    _delegee.setCopyFactory((y.base.Graph) GraphBase.unwrap(viewGraph, y.base.Graph.class), (y.util.GraphCopier.CopyFactory) GraphBase.unwrap(factory, y.util.GraphCopier.CopyFactory.class));
  }

  /**
   * Forwards to the delegee and does nothing further here.
   */
  public void dispose() {
    _delegee.dispose();
  }

  /**
   * Plain boolean pass-through that needs no conversion in either direction.
   */
  public boolean isInnerGraphBindingAllowed() {
    return _delegee.isInnerGraphBindingAllowed();
  }

  public void setInnerGraphBindingAllowed(boolean innerGraphBindingAllowed) {
    _delegee.setInnerGraphBindingAllowed(innerGraphBindingAllowed);
  }

  /**
   * Wraps a y.view.ModelViewManager.Filter as Filter in the same way as the outer class: it
   * unwraps each node or edge argument and returns the delegee's boolean unchanged.
   */
  public static class FilterImpl extends GraphBase implements Filter {
    private final y.view.ModelViewManager.Filter _delegee;

    public FilterImpl(final y.view.ModelViewManager.Filter delegee) {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * Overloaded by element type, so a Node goes to the delegee's node check and an Edge to its
     * edge check.
     */
    public boolean acceptInsertion(Node modelNode) {
      return _delegee.acceptInsertion((y.base.Node) GraphBase.unwrap(modelNode, y.base.Node.class));
    }

    public boolean acceptInsertion(Edge modelEdge) {
      return _delegee.acceptInsertion((y.base.Edge) GraphBase.unwrap(modelEdge, y.base.Edge.class));
    }

    public boolean acceptRemoval(Node modelNode) {
      return _delegee.acceptRemoval((y.base.Node) GraphBase.unwrap(modelNode, y.base.Node.class));
    }

    public boolean acceptRemoval(Edge modelEdge) {
      return _delegee.acceptRemoval((y.base.Edge) GraphBase.unwrap(modelEdge, y.base.Edge.class));
    }

    /**
     * The retention checks take parameters named as view elements, while insertion and removal
     * take model elements; all are unwrapped the same way.
     */
    public boolean acceptRetention(Node viewNode) {
      return _delegee.acceptRetention((y.base.Node) GraphBase.unwrap(viewNode, y.base.Node.class));
    }

    public boolean acceptRetention(Edge viewEdge) {
      return _delegee.acceptRetention((y.base.Edge) GraphBase.unwrap(viewEdge, y.base.Edge.class));
    }
  }
}
