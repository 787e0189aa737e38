/*
 * Presents an undo manager for graphs by forwarding each call to a held y.view.Graph2DUndoManager.
 * Commands, graph and hierarchy events, undo listeners, cursors, view containers and graphs are
 * unwrapped to the delegee's types before forwarding. Graphs, view containers and tokens coming
 * back are wrapped, while Swing Actions and property change listeners pass through untouched. All
 * undo state is kept by the delegee, and this class holds only the reference. UndoListenerImpl
 * applies the same forwarding to a single listener callback.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Command;
import com.intellij.openapi.graph.base.EdgeCursor;
import com.intellij.openapi.graph.base.Graph;
import com.intellij.openapi.graph.base.GraphEvent;
import com.intellij.openapi.graph.base.NodeCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DUndoManager;
import com.intellij.openapi.graph.view.ViewContainer;
import com.intellij.openapi.graph.view.hierarchy.HierarchyEvent;

import java.beans.PropertyChangeListener;

import javax.swing.Action;

public class Graph2DUndoManagerImpl extends GraphBase implements Graph2DUndoManager
{
  private final y.view.Graph2DUndoManager delegee;

  public Graph2DUndoManagerImpl(final y.view.Graph2DUndoManager delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  /**
   * This wrapper keeps no disposed flag, so what later calls do is decided entirely by the
   * delegee.
   */
  public void dispose()
  {
    delegee.dispose();
  }

  public boolean isSelectionStateAdjusting()
  {
    return delegee.isSelectionStateAdjusting();
  }

  public void setSelectionStateAdjusting(final boolean adjusting)
  {
    delegee.setSelectionStateAdjusting(adjusting);
  }

  public void setExchangeRealizersOnBackup(final boolean exchangeRealizers)
  {
    delegee.setExchangeRealizersOnBackup(exchangeRealizers);
  }

  /**
   * Despite its setter-like name, this no-argument overload returns the delegee's
   * exchange-realizers flag.
   */
  public boolean setExchangeRealizersOnBackup()
  {
    return delegee.setExchangeRealizersOnBackup();
  }

  public boolean canUndo()
  {
    return delegee.canUndo();
  }

  public boolean canRedo()
  {
    return delegee.canRedo();
  }

  /**
   * The command is unwrapped before it is pushed, so the delegee's queue holds whatever unwrap
   * yields rather than the interface object.
   */
  public void push(final Command command)
  {
    delegee.push((y.base.Command) unwrap(command, y.base.Command.class));
  }

  /**
   * The depth is forwarded without validation, so zero or negative values are handled only as the
   * delegee chooses.
   */
  public void setMaximumUndoDepth(final int depth)
  {
    delegee.setMaximumUndoDepth(depth);
  }

  public void resetQueue()
  {
    delegee.resetQueue();
  }

  public int getMaximumUndoDepth()
  {
    return delegee.getMaximumUndoDepth();
  }

  public void undo()
  {
    delegee.undo();
  }

  public void redo()
  {
    delegee.redo();
  }

  public Object getActiveToken()
  {
    // The token is wrapped as a plain Object, and isActiveToken unwraps its argument the same way
    // before comparing.
    return wrap(delegee.getActiveToken(), Object.class);
  }

  public boolean isActiveToken(final Object token)
  {
    return delegee.isActiveToken((java.lang.Object) unwrap(token, java.lang.Object.class));
  }

  public boolean isActive()
  {
    return delegee.isActive();
  }

  public void onGraphEvent(final GraphEvent e)
  {
    // Each graph event is unwrapped to the delegee's event type before it is handed on.
    delegee.onGraphEvent((y.base.GraphEvent) unwrap(e, y.base.GraphEvent.class));
  }

  /**
   * The Action objects come directly from the delegee, so enabling or firing them acts on the
   * delegee's queue.
   */
  public Action getUndoAction()
  {
    return delegee.getUndoAction();
  }

  public Action getRedoAction()
  {
    return delegee.getRedoAction();
  }

  public void hierarchyChange(final HierarchyEvent e)
  {
    delegee.hierarchyChange((y.view.hierarchy.HierarchyEvent) unwrap(e, y.view.hierarchy.HierarchyEvent.class));
  }

  public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener)
  {
    delegee.addPropertyChangeListener(propertyChangeListener);
  }

  public void removePropertyChangeListener(final PropertyChangeListener propertyChangeListener)
  {
    delegee.removePropertyChangeListener(propertyChangeListener);
  }

  public Graph getActiveGraph()
  {
    return (Graph) wrap(delegee.getActiveGraph(), Graph.class);
  }

  public void setActiveGraph(final Graph graph)
  {
    delegee.setActiveGraph((y.base.Graph) unwrap(graph, y.base.Graph.class));
  }

  public void addUndoListener(final UndoListener undoListener)
  {
    // Registration and removal both unwrap the listener, so the delegee matches removals against
    // the unwrapped objects.
    delegee.addUndoListener((y.view.Graph2DUndoManager.UndoListener) unwrap(undoListener, y.view.Graph2DUndoManager.UndoListener.class));
  }

  public void removeUndoListener(final UndoListener undoListener)
  {
    delegee.removeUndoListener((y.view.Graph2DUndoManager.UndoListener) unwrap(undoListener, y.view.Graph2DUndoManager.UndoListener.class));
  }

  public void setViewContainer(final ViewContainer viewContainer)
  {
    delegee.setViewContainer((y.view.ViewContainer) unwrap(viewContainer, y.view.ViewContainer.class));
  }

  public ViewContainer getViewContainer()
  {
    return (ViewContainer) wrap(delegee.getViewContainer(), ViewContainer.class);
  }

  /**
   * Two overloads differ only in cursor type, one taking nodes and one edges; both unwrap the
   * graph and the cursor first.
   */
  public void backupRealizers(final Graph2D graph2D, final NodeCursor nodes)
  {
    delegee.backupRealizers((y.view.Graph2D) unwrap(graph2D, y.view.Graph2D.class), (y.base.NodeCursor) unwrap(nodes, y.base.NodeCursor.class));
  }

  public void backupRealizers(final Graph2D graph2D, final EdgeCursor edges)
  {
    delegee.backupRealizers((y.view.Graph2D) unwrap(graph2D, y.view.Graph2D.class), (y.base.EdgeCursor) unwrap(edges, y.base.EdgeCursor.class));
  }

  /**
   * Forwards commandAdded to a held y.view.Graph2DUndoManager.UndoListener after unwrapping the
   * command.
   */
  public static class UndoListenerImpl
      extends GraphBase
      implements Graph2DUndoManager.UndoListener
  {
    private final y.view.Graph2DUndoManager.UndoListener delegee;

    public UndoListenerImpl(final y.view.Graph2DUndoManager.UndoListener delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void commandAdded(final Command e)
    {
      delegee.commandAdded((y.base.Command) unwrap(e, y.base.Command.class));
    }
  }
}
