// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public interface NodeCellEditor {
  void addCellEditorListener(javax.swing.event.CellEditorListener a0);
  void cancelCellEditing();
  java.lang.Object getCellEditorValue();
  javax.swing.JComponent getNodeCellEditorComponent(y.view.Graph2DView a0, y.view.NodeRealizer a1, java.lang.Object a2, boolean a3);
  boolean isCellEditable(java.util.EventObject a0);
  void removeCellEditorListener(javax.swing.event.CellEditorListener a0);
  boolean shouldSelectCell(java.util.EventObject a0);
  boolean stopCellEditing();
}
