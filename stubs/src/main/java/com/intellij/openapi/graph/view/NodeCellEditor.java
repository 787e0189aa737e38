// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.util.EventObject;
import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;

public interface NodeCellEditor {
  void addCellEditorListener(CellEditorListener listener);
  void cancelCellEditing();
  Object getCellEditorValue();
  JComponent getNodeCellEditorComponent(Graph2DView view, NodeRealizer context, Object value, boolean isSelected);
  boolean isCellEditable(EventObject event);
  void removeCellEditorListener(CellEditorListener listener);
  boolean shouldSelectCell(EventObject event);
  boolean stopCellEditing();
}
