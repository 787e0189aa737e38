// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Records nothing, unlike the library undo manager: push and the event handlers drop their input,
 * canUndo and canRedo always give false, undo and redo do nothing, and the undo and redo actions
 * are null.
 */
public class Graph2DUndoManager {
  public Graph2DUndoManager() {}
  public void addPropertyChangeListener(java.beans.PropertyChangeListener a0) { }
  public void addUndoListener(y.view.Graph2DUndoManager.UndoListener a0) { }
  public void backupRealizers(y.view.Graph2D a0, y.base.EdgeCursor a1) { }
  public void backupRealizers(y.view.Graph2D a0, y.base.NodeCursor a1) { }
  public boolean canRedo() { return false; }
  public boolean canUndo() { return false; }
  public void dispose() { }
  private y.base.Graph activeGraph;
  public y.base.Graph getActiveGraph() { return activeGraph; }
  public java.lang.Object getActiveToken() { return null; }
  private int maximumUndoDepth;
  public int getMaximumUndoDepth() { return maximumUndoDepth; }
  public javax.swing.Action getRedoAction() { return null; }
  public javax.swing.Action getUndoAction() { return null; }
  private y.view.ViewContainer viewContainer;
  public y.view.ViewContainer getViewContainer() { return viewContainer; }
  public void hierarchyChange(y.view.hierarchy.HierarchyEvent a0) { }
  public boolean isActive() { return false; }
  public boolean isActiveToken(java.lang.Object a0) { return false; }
  private boolean selectionStateAdjusting;
  public boolean isSelectionStateAdjusting() { return selectionStateAdjusting; }
  public void onGraphEvent(y.base.GraphEvent a0) { }
  public void push(y.base.Command a0) { }
  public void redo() { }
  public void removePropertyChangeListener(java.beans.PropertyChangeListener a0) { }
  public void removeUndoListener(y.view.Graph2DUndoManager.UndoListener a0) { }
  public void resetQueue() { }
  public void setActiveGraph(y.base.Graph a0) { this.activeGraph = a0; }
  public boolean setExchangeRealizersOnBackup() { return false; }
  public void setExchangeRealizersOnBackup(boolean a0) { }
  public void setMaximumUndoDepth(int a0) { this.maximumUndoDepth = a0; }
  public void setSelectionStateAdjusting(boolean a0) { this.selectionStateAdjusting = a0; }
  public void setViewContainer(y.view.ViewContainer a0) { this.viewContainer = a0; }
  public void undo() { }
  public interface UndoListener {
    void commandAdded(y.base.Command a0);
  }
}
