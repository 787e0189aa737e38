/*
 * Adapts a y.view.DropSupport to the DropSupport interface, covering drag start, drop-target setup
 * on a Graph2DView, snapping, preview, edge splitting and the node and edge event handlers. Each
 * method forwards to the delegee, unwrapping interface-typed arguments such as views, realizers,
 * snap contexts and handlers, and wrapping returned objects. AWT drag-and-drop types pass through
 * unchanged. The nested EventHandlerImpl and EdgeSplitSupportImpl adapt the two nested callback
 * types the same way. getEdgeSplitSupport, getNodeEventHandler and getEdgeEventHandler cast their
 * wrapped results to those nested interfaces.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.DropSupport;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.MoveSnapContext;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.awt.Cursor;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetListener;

public class DropSupportImpl extends GraphBase implements DropSupport
{
  private final y.view.DropSupport _delegee;

  public DropSupportImpl(final y.view.DropSupport delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  public DropSupport.EdgeSplitSupport getEdgeSplitSupport()
  {
    // The split support is passed through wrap with the nested interface class, and the result is
    // cast to DropSupport.EdgeSplitSupport.
    return (com.intellij.openapi.graph.view.DropSupport.EdgeSplitSupport) wrap( _delegee.getEdgeSplitSupport(), com.intellij.openapi.graph.view.DropSupport.EdgeSplitSupport.class);
  }

  public void setEdgeSplitSupport(DropSupport.EdgeSplitSupport edgeSplitSupport)
  {
    _delegee.setEdgeSplitSupport((y.view.DropSupport.EdgeSplitSupport) unwrap( edgeSplitSupport, y.view.DropSupport.EdgeSplitSupport.class));
  }

  /**
   * There are three overloads, and they differ only in the drag source item: a DropTargetListener
   * passed straight through, or a node or edge realizer unwrapped to its y.view type. The
   * dragSource, event and anchor cursor are forwarded unchanged in every case.
   */
  public void startDrag(DragSource dragSource, DropTargetListener dropTargetListener, DragGestureEvent event, Cursor anchor)
  {
    _delegee.startDrag(dragSource,dropTargetListener,event,anchor);
  }

  public void startDrag(DragSource dragSource, NodeRealizer dragSourceItem, DragGestureEvent event, Cursor anchor)
  {
    _delegee.startDrag(dragSource,(y.view.NodeRealizer) unwrap( dragSourceItem, y.view.NodeRealizer.class),event,anchor);
  }

  public void startDrag(DragSource dragSource, EdgeRealizer dragSourceItem, DragGestureEvent event, Cursor anchor)
  {
    _delegee.startDrag(dragSource,(y.view.EdgeRealizer) unwrap( dragSourceItem, y.view.EdgeRealizer.class),event,anchor);
  }

  public boolean isSnappingEnabled()
  {
    return _delegee.isSnappingEnabled();
  }

  public void setSnappingEnabled(boolean snappingEnabled)
  {
    _delegee.setSnappingEnabled(snappingEnabled);
  }

  public boolean isPreviewEnabled()
  {
    return _delegee.isPreviewEnabled();
  }

  public void setPreviewEnabled(boolean previewEnabled)
  {
    _delegee.setPreviewEnabled(previewEnabled);
  }

  public boolean isIndicatingSourceNode()
  {
    return _delegee.isIndicatingSourceNode();
  }

  public void setIndicatingSourceNode(boolean indicatingSourceNode)
  {
    _delegee.setIndicatingSourceNode(indicatingSourceNode);
  }

  public MoveSnapContext getSnapContext()
  {
    // The snap context is wrapped on the way out and unwrapped in setSnapContext, so callers only
    // ever hold the interface form.
    return (com.intellij.openapi.graph.view.MoveSnapContext) wrap( _delegee.getSnapContext(), com.intellij.openapi.graph.view.MoveSnapContext.class);
  }

  public void setSnapContext(MoveSnapContext snapContext)
  {
    _delegee.setSnapContext((y.view.MoveSnapContext) unwrap( snapContext, y.view.MoveSnapContext.class));
  }

  /**
   * Pairs with removeSupport. Both unwrap the given view before forwarding, and nothing here
   * records which views have support installed.
   */
  public void createSupport(Graph2DView view)
  {
    _delegee.createSupport((y.view.Graph2DView) unwrap( view, y.view.Graph2DView.class));
  }

  public void removeSupport(Graph2DView view)
  {
    _delegee.removeSupport((y.view.Graph2DView) unwrap( view, y.view.Graph2DView.class));
  }

  /**
   * Pairs with removeRealizerDropSupport. As with createSupport, the view is unwrapped per call
   * and no per-view state is held in this adapter.
   */
  public void createRealizerDropSupport(Graph2DView view)
  {
    _delegee.createRealizerDropSupport((y.view.Graph2DView) unwrap( view, y.view.Graph2DView.class));
  }

  public void removeRealizerDropSupport(Graph2DView view)
  {
    _delegee.removeRealizerDropSupport((y.view.Graph2DView) unwrap( view, y.view.Graph2DView.class));
  }

  /**
   * removeListener takes the same view and flavor pair without the listener, so the caller needs
   * to pass the same DataFlavor to undo this call.
   */
  public void setListener(Graph2DView view, DataFlavor flavor, DropTargetListener dropTargetListener)
  {
    _delegee.setListener((y.view.Graph2DView) unwrap( view, y.view.Graph2DView.class),flavor,dropTargetListener);
  }

  public void removeListener(Graph2DView view, DataFlavor flavor)
  {
    _delegee.removeListener((y.view.Graph2DView) unwrap( view, y.view.Graph2DView.class),flavor);
  }

  public DropSupport.EventHandler getNodeEventHandler()
  {
    return (com.intellij.openapi.graph.view.DropSupport.EventHandler) wrap( _delegee.getNodeEventHandler(), com.intellij.openapi.graph.view.DropSupport.EventHandler.class);
  }

  /**
   * The handler is unwrapped to y.view.DropSupport.EventHandler. getNodeEventHandler returns the
   * delegee's value after wrap rather than this argument.
   */
  public void setNodeEventHandler(DropSupport.EventHandler handler)
  {
    _delegee.setNodeEventHandler((y.view.DropSupport.EventHandler) unwrap( handler, y.view.DropSupport.EventHandler.class));
  }

  public DropSupport.EventHandler getEdgeEventHandler()
  {
    return (com.intellij.openapi.graph.view.DropSupport.EventHandler) wrap( _delegee.getEdgeEventHandler(), com.intellij.openapi.graph.view.DropSupport.EventHandler.class);
  }

  public void setEdgeEventHandler(DropSupport.EventHandler handler)
  {
    _delegee.setEdgeEventHandler((y.view.DropSupport.EventHandler) unwrap( handler, y.view.DropSupport.EventHandler.class));
  }

  public boolean isEdgeSplittingEnabled()
  {
    return _delegee.isEdgeSplittingEnabled();
  }

  public void setEdgeSplittingEnabled(boolean edgeSplittingEnabled)
  {
    _delegee.setEdgeSplittingEnabled(edgeSplittingEnabled);
  }

  public Transferable createTransferable(NodeRealizer sourceItem)
  {
    // The Transferable comes straight from the delegee without wrap, as it is an AWT type; only
    // the realizer argument is converted.
    return _delegee.createTransferable((y.view.NodeRealizer) unwrap( sourceItem, y.view.NodeRealizer.class));
  }

  public Transferable createTransferable(EdgeRealizer sourceItem)
  {
    return _delegee.createTransferable((y.view.EdgeRealizer) unwrap( sourceItem, y.view.EdgeRealizer.class));
  }

  /**
   * Adapts the nested event handler type. Its accept and getTransferData overloads differ only in
   * taking a drag or a drop event, and both event types are AWT classes passed through unchanged.
   */
  public static class EventHandlerImpl extends GraphBase implements DropSupport.EventHandler
  {
    private final y.view.DropSupport.EventHandler _delegee;

    public EventHandlerImpl(final y.view.DropSupport.EventHandler delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public boolean canHandle(DropTargetDragEvent evt)
    {
      return _delegee.canHandle(evt);
    }

    public boolean accept(DropTargetDragEvent evt)
    {
      return _delegee.accept(evt);
    }

    public boolean accept(DropTargetDropEvent evt)
    {
      return _delegee.accept(evt);
    }

    public Object getTransferData(DropTargetDragEvent evt)
    {
      // The transfer data goes through wrap with Object.class, the same handling both overloads
      // give their untyped result.
      return (java.lang.Object) wrap( _delegee.getTransferData(evt), java.lang.Object.class);
    }

    public Object getTransferData(DropTargetDropEvent evt)
    {
      return (java.lang.Object) wrap( _delegee.getTransferData(evt), java.lang.Object.class);
    }
  }
  /**
   * Adds no methods beyond the constructor; the y.view split support it receives is handed to
   * super and kept in the final field, like every other adapter here.
   */
  public static class EdgeSplitSupportImpl extends GraphBase implements DropSupport.EdgeSplitSupport
  {
    private final y.view.DropSupport.EdgeSplitSupport _delegee;

    public EdgeSplitSupportImpl(final y.view.DropSupport.EdgeSplitSupport delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }

  }
}
