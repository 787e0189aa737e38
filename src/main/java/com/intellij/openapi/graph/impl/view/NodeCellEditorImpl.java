/*
 * Adapts the library node cell editor to the open API with one forwarding call per method. The
 * view, realizer and value go through GraphBase.unwrap before the call, and the editor value goes
 * through GraphBase.wrap after it. The Swing component, EventObject and CellEditorListener types
 * are shared with the library and pass unchanged, so listeners added here are registered on the
 * library editor itself.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.NodeCellEditor;
import com.intellij.openapi.graph.view.NodeRealizer;

import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;

/**
 * Wraps a y.view.NodeCellEditor. The open API declares only the members forwarded here.
 */
public class NodeCellEditorImpl extends GraphBase implements NodeCellEditor
{
  /**
   * The same object handed to the GraphBase constructor, typed as the library editor so each
   * forwarding call needs no cast.
   */
  private final y.view.NodeCellEditor _delegee;

  public NodeCellEditorImpl(final y.view.NodeCellEditor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }

  /**
   * The view and the realizer are unwrapped for the library editor; the value is unwrapped as a
   * plain Object.
   */
  public JComponent getNodeCellEditorComponent(Graph2DView view, NodeRealizer context, Object value, boolean isSelected)
  {
    return _delegee.getNodeCellEditorComponent((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class), (y.view.NodeRealizer)GraphBase.unwrap(context, y.view.NodeRealizer.class), GraphBase.unwrap(value, Object.class), isSelected);
  }

  public Object getCellEditorValue()
  {
    return GraphBase.wrap(_delegee.getCellEditorValue(), Object.class);
  }

  public boolean isCellEditable(EventObject event)
  {
    return _delegee.isCellEditable(event);
  }

  public boolean shouldSelectCell(EventObject event)
  {
    return _delegee.shouldSelectCell(event);
  }

  /**
   * Returns the library editor's own answer; this adapter keeps no editing state of its own.
   */
  public boolean stopCellEditing()
  {
    return _delegee.stopCellEditing();
  }

  public void cancelCellEditing()
  {
    _delegee.cancelCellEditing();
  }

  public void addCellEditorListener(CellEditorListener listener)
  {
    _delegee.addCellEditorListener(listener);
  }

  public void removeCellEditorListener(CellEditorListener listener)
  {
    _delegee.removeCellEditorListener(listener);
  }
}
