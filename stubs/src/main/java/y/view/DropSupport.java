// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

public class DropSupport {
  public DropSupport() {}
  /**
   * Registers nothing on the view, so drops create no nodes or edges here, unlike yFiles.
   * setListener, the remove methods and startDrag likewise do nothing.
   */
  public void createRealizerDropSupport(y.view.Graph2DView a0) { }
  public void createSupport(y.view.Graph2DView a0) { }
  /**
   * Returns null, whereas yFiles wraps the realizer in a Transferable for drag and drop.
   */
  public java.awt.datatransfer.Transferable createTransferable(y.view.EdgeRealizer a0) { return null; }
  public java.awt.datatransfer.Transferable createTransferable(y.view.NodeRealizer a0) { return null; }
  private y.view.DropSupport.EventHandler edgeEventHandler;
  public y.view.DropSupport.EventHandler getEdgeEventHandler() { return edgeEventHandler; }
  private y.view.DropSupport.EdgeSplitSupport edgeSplitSupport;
  public y.view.DropSupport.EdgeSplitSupport getEdgeSplitSupport() { return edgeSplitSupport; }
  private y.view.DropSupport.EventHandler nodeEventHandler;
  public y.view.DropSupport.EventHandler getNodeEventHandler() { return nodeEventHandler; }
  private y.view.MoveSnapContext snapContext;
  public y.view.MoveSnapContext getSnapContext() { return snapContext; }
  private boolean edgeSplittingEnabled;
  public boolean isEdgeSplittingEnabled() { return edgeSplittingEnabled; }
  private boolean indicatingSourceNode;
  public boolean isIndicatingSourceNode() { return indicatingSourceNode; }
  private boolean previewEnabled;
  public boolean isPreviewEnabled() { return previewEnabled; }
  private boolean snappingEnabled;
  public boolean isSnappingEnabled() { return snappingEnabled; }
  public void removeListener(y.view.Graph2DView a0, java.awt.datatransfer.DataFlavor a1) { }
  public void removeRealizerDropSupport(y.view.Graph2DView a0) { }
  public void removeSupport(y.view.Graph2DView a0) { }
  public void setEdgeEventHandler(y.view.DropSupport.EventHandler a0) { this.edgeEventHandler = a0; }
  public void setEdgeSplitSupport(y.view.DropSupport.EdgeSplitSupport a0) { this.edgeSplitSupport = a0; }
  public void setEdgeSplittingEnabled(boolean a0) { this.edgeSplittingEnabled = a0; }
  public void setIndicatingSourceNode(boolean a0) { this.indicatingSourceNode = a0; }
  public void setListener(y.view.Graph2DView a0, java.awt.datatransfer.DataFlavor a1, java.awt.dnd.DropTargetListener a2) { }
  public void setNodeEventHandler(y.view.DropSupport.EventHandler a0) { this.nodeEventHandler = a0; }
  public void setPreviewEnabled(boolean a0) { this.previewEnabled = a0; }
  public void setSnapContext(y.view.MoveSnapContext a0) { this.snapContext = a0; }
  public void setSnappingEnabled(boolean a0) { this.snappingEnabled = a0; }
  public void startDrag(java.awt.dnd.DragSource a0, java.awt.dnd.DropTargetListener a1, java.awt.dnd.DragGestureEvent a2, java.awt.Cursor a3) { }
  public void startDrag(java.awt.dnd.DragSource a0, y.view.EdgeRealizer a1, java.awt.dnd.DragGestureEvent a2, java.awt.Cursor a3) { }
  public void startDrag(java.awt.dnd.DragSource a0, y.view.NodeRealizer a1, java.awt.dnd.DragGestureEvent a2, java.awt.Cursor a3) { }
  public static class EdgeSplitSupport {
    public EdgeSplitSupport() {}
  }
  public static class EventHandler {
    public EventHandler() {}
    public boolean accept(java.awt.dnd.DropTargetDragEvent a0) { return false; }
    public boolean accept(java.awt.dnd.DropTargetDropEvent a0) { return false; }
    public boolean canHandle(java.awt.dnd.DropTargetDragEvent a0) { return false; }
    public java.lang.Object getTransferData(java.awt.dnd.DropTargetDragEvent a0) { return null; }
    public java.lang.Object getTransferData(java.awt.dnd.DropTargetDropEvent a0) { return null; }
  }
}
