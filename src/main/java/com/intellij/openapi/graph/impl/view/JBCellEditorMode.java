/*
 * Runs in-place node editing on a graph view. A data provider supplies a `NodeCellEditor` per
 * node. The editor's Swing component is added to the canvas, placed by a translation to the node's
 * position, painted through a drawable, and fed mouse events by a child delegating mode. Editing
 * starts through `editNode`, which a double-click on a node also triggers. The editor reports its
 * end through `MyCellEditorListener`, and only those callbacks tear down the component and clear
 * `myCurrentEditor`. A press off the edited node, or a permanent focus move elsewhere in the
 * view's window, asks the editor to stop, falling back to cancel.
 */
package com.intellij.openapi.graph.impl.view;

import java.applet.Applet;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.DataMap;
import y.base.DataProvider;
import y.base.Node;
import y.util.DataProviders;
import y.view.CellEditorMode;
import y.view.Graph2DCanvas;
import y.view.HitInfo;
import y.view.NodeCellEditor;
import y.view.NodeRealizer;

public class JBCellEditorMode extends CellEditorMode  {
  @NotNull private final DataProvider myNodeCellEditorProvider;
  @NotNull private final DataMap myUserObjectMap;
  @NotNull private final CellEditorListener myCellEditorListener;

  /**
   * Non-null exactly while an edit is active; `isCellEditing` depends on it.
   */
  @Nullable private NodeCellEditor myCurrentEditor;
  @Nullable private NodeRealizer myCurrentEditedNodeRealizer;
  @Nullable private JComponent myCurrentEditorComponent;

  @Nullable private JByToSwingEventsDelegatingMode myEventsDelegatingMode;
  @Nullable private JBGraphEditorComponentDrawable myEditorComponentDrawable;
  @Nullable private PropertyChangeListener myFocusOwnerChangeListener;

  /**
   * A constant provider returns the same editor for every node, so every node is editable.
   */
  public JBCellEditorMode(NodeCellEditor nodeCellEditor, DataMap userObjectMap) {
    this(DataProviders.createConstantDataProvider(nodeCellEditor), userObjectMap);
  }

  public JBCellEditorMode(DataProvider nodeCellEditorProvider, DataMap userObjectMap) {
    super(nodeCellEditorProvider, userObjectMap);
    myCellEditorListener = new MyCellEditorListener();
    myNodeCellEditorProvider = nodeCellEditorProvider;
    myUserObjectMap = userObjectMap;
  }

  @Override
  public boolean editNode(Node node, EventObject eventObject) {
    if (!isNodeEditable(node)) return false;


    if (isCellEditing() && !stopCellEditing()) return false;

    final NodeRealizer nodeRealizer = getGraph2D().getRealizer(node);
    NodeCellEditor cellEditor = getNodeCellEditor(node);
    if (cellEditor == null || (eventObject != null && !cellEditor.isCellEditable(eventObject))) {
      return false;
    }
    startCellEditing(nodeRealizer, cellEditor);

    if (eventObject instanceof MouseEvent) {
      if (((MouseEvent)eventObject).getID() == MouseEvent.MOUSE_CLICKED && myEventsDelegatingMode != null && isCellEditing()) {
        myEventsDelegatingMode.mouseClicked((MouseEvent)eventObject);
      }
    }

    return true;
  }

  @Override
  public boolean isNodeEditable(Node node) {
    return getNodeCellEditor(node) != null;
  }

  /**
   * While idle, only a double-click that hits a node starts editing; anything else returns.
   * Otherwise it checks the focus owner and ends the edit on a press outside the edited node.
   */
  private void handleCellEditorMouse(MouseEvent event) {
    if (!isCellEditing()) {
      if (shouldStartCellEditing(event)) {
        final HitInfo info = getHitInfo(event);
        if (info.getHitNode() == null) {
          return;
        }
        editNode(info.getHitNode(), event);
      } else {
        return;
      }
    }

    cancelEditingOnFocusChange(
      KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());

    if (isCellEditing() && event.getID() == MouseEvent.MOUSE_PRESSED) {
      final HitInfo info = getHitInfo(event);
      final Node node = info.getHitNode();
      if (node == null || node != myCurrentEditedNodeRealizer.getNode()) {
        if (!stopCellEditing()) {
          cancelCellEditing();
        }
      }
    }
  }

  @Override
  @Nullable
  public Object getUserObject(Node node) {
    // Ignores its argument and reads the value for the edited realizer's node. `startCellEditing`
    // sets that realizer before calling this, so there both nodes are the same.
    return myUserObjectMap.get(myCurrentEditedNodeRealizer.getNode());
  }

  @Override
  public void setUserObject(Node node, Object o) {
    myUserObjectMap.set(node, o);
  }

  protected boolean shouldStartCellEditing(@NotNull MouseEvent event) {
    // Only a double-click starts editing.
    return event.getID() == MouseEvent.MOUSE_CLICKED && event.getClickCount() == 2;
  }

  @Override
  @Nullable
  public NodeCellEditor getNodeCellEditor(Node node) {
    // A provider value that is not a `NodeCellEditor`, null included, means the node has no editor
    // and is not editable.
    Object o = myNodeCellEditorProvider != null? myNodeCellEditorProvider.get(node) : null;
    return (o instanceof NodeCellEditor) ? (NodeCellEditor)o : null;
  }

  @Override
  public boolean isCellEditing() {
    return myCurrentEditor != null;
  }

  @Override
  public void startCellEditing(NodeRealizer nodeRealizer, NodeCellEditor editor) {
    // Stopping or cancelling clears `myCurrentEditor` only through the listener callbacks. So the
    // new edit starts only if the previous editor actually fired one.
    if (isCellEditing() && !stopCellEditing()) cancelCellEditing();

    if (!isCellEditing()) {
      myCurrentEditor = editor;
      myCurrentEditedNodeRealizer = nodeRealizer;
      // Registered before the component is built so that any stop or cancel from the editor
      // reaches `cellEditingStopped` or `cellEditingCanceled`.
      editor.addCellEditorListener(myCellEditorListener);

      final JComponent component =
          editor.getNodeCellEditorComponent(view, nodeRealizer, getUserObject(nodeRealizer.getNode()), nodeRealizer.isSelected());

      installEditor(component, nodeRealizer);
    }
  }

  @Override
  @Nullable
  public NodeCellEditor getEditor() {
    return myCurrentEditor;
  }

  @Override
  @Nullable
  public Node getEditingNode() {
    return myCurrentEditedNodeRealizer != null ? myCurrentEditedNodeRealizer.getNode() : null;
  }

  @Override
  public void cancelCellEditing() {
    if (myCurrentEditor != null) myCurrentEditor.cancelCellEditing();
  }

  @Override
  public boolean stopCellEditing() {
    // With no active editor this reports success, so callers treat an idle mode as already
    // stopped.
    return myCurrentEditor != null ? myCurrentEditor.stopCellEditing() : true;
  }

  /**
   * Unregisters the listener, removes the component, clears the editor, then returns control to
   * the parent mode.
   */
  protected void cellEditingCanceled() {
    if (myCurrentEditor != null) {
      myCurrentEditor.removeCellEditorListener(myCellEditorListener);
      removeEditor();
      myCurrentEditor = null;
      reactivateParent();
    }
  }

  protected void cellEditingStopped() {
    if (myCurrentEditor != null) {
      myCurrentEditor.removeCellEditorListener(myCellEditorListener);
      removeEditor();
      myCurrentEditor = null;
      reactivateParent();
    }
  }

  @Override
  public void reactivateParent() {
    super.reactivateParent();
  }

  @Override
  public void cancelEditing() throws UnsupportedOperationException {
    super.cancelEditing();
  }

  @Override
  protected void setEditing(boolean b) {
    super.setEditing(b);
  }

  @Override
  public void activate(boolean b) {
    super.activate(b);
  }

  @Override
  public void mouseMoved(MouseEvent e) {
    // Moves are forwarded only; they never start or end an edit.
    if(myEventsDelegatingMode != null) myEventsDelegatingMode.mouseMoved(e);
  }

  private void cancelEditingIfAnotherNodeWasClicked(@NotNull MouseEvent event) {
    if (event.getID() != MouseEvent.MOUSE_PRESSED || !isCellEditing()) {
      return;
    }

    final HitInfo info = getHitInfo(event);
    final Node node = info.getHitNode();
    if (node == null || node != myCurrentEditedNodeRealizer.getNode()) {
      if (!stopCellEditing()) {
        cancelCellEditing();
      }
    }
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    if(myEventsDelegatingMode != null) myEventsDelegatingMode.mouseReleased(e);
    dispatchCellEditorMouse(e);
  }

  @Override
  public void mouseDragged(MouseEvent e) {
    if(myEventsDelegatingMode != null) myEventsDelegatingMode.mouseDragged(e);
    dispatchCellEditorMouse(e);
  }

  @Override
  public void mousePressed(MouseEvent e) {
    if (myEventsDelegatingMode != null) {
      myEventsDelegatingMode.mousePressed(e);
    }
    dispatchCellEditorMouse(e);
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    if(myEventsDelegatingMode != null) myEventsDelegatingMode.mouseClicked(e);
    dispatchCellEditorMouse(e);
  }

  private void dispatchCellEditorMouse(MouseEvent e) {
    cancelEditingIfAnotherNodeWasClicked(e);
    handleCellEditorMouse(e);
  }

  /**
   * The same translation to the node's x and y is used for event delegation and for drawing. For
   * that reason the component's bounds start at 0,0 with the node's width and height. The focus
   * listener is registered once and removed in `removeEditor`.
   */
  protected void installEditor(@NotNull JComponent editorComponent, NodeRealizer nodeRealizer) {
    if (editorComponent.getNextFocusableComponent() == null) {
      // Lets focus traversal leave the editor and return to the canvas.
      editorComponent.setNextFocusableComponent(view.getCanvasComponent());
    }

    final JComponent canvasComponent = getCanvasComponentChecked();
    canvasComponent.add(editorComponent);
    myCurrentEditorComponent = editorComponent;

    final AffineTransform tran = AffineTransform.getTranslateInstance(nodeRealizer.getX(), nodeRealizer.getY());

    final JByToSwingEventsDelegatingMode eventsDelegatingMode = new JByToSwingEventsDelegatingMode(true);
    // Makes the delegating mode the active child, so subsequent mouse input is translated into the
    // editor component.
    setChild(eventsDelegatingMode, null, null, null);
    eventsDelegatingMode.addDelegateComponent(editorComponent, tran);
    myEventsDelegatingMode = eventsDelegatingMode;

    myEditorComponentDrawable = new JBGraphEditorComponentDrawable(canvasComponent, editorComponent, tran);

    view.addDrawable(myEditorComponentDrawable);
    editorComponent.setBounds(0, 0, (int) nodeRealizer.getWidth(), (int) nodeRealizer.getHeight());
    editorComponent.validate();
    editorComponent.requestFocusInWindow();
    editorComponent.repaint();

    if(myFocusOwnerChangeListener == null) {
      KeyboardFocusManager focusMgr = KeyboardFocusManager.getCurrentKeyboardFocusManager();
      myFocusOwnerChangeListener = new MyFocusOwnerListener(focusMgr);
      focusMgr.addPropertyChangeListener("permanentFocusOwner", myFocusOwnerChangeListener); //NON-NLS
    }

  }

  protected void removeEditor() {
    if (myFocusOwnerChangeListener != null) {
      KeyboardFocusManager.getCurrentKeyboardFocusManager()
          .removePropertyChangeListener(
              "permanentFocusOwner", //NON-NLS
              myFocusOwnerChangeListener);
      myFocusOwnerChangeListener = null;
    }
    if (myCurrentEditorComponent != null) {
      // Hands control from the child delegating mode back to this mode before the component is
      // removed.
      myEventsDelegatingMode.reactivateParent();
      getCanvasComponentChecked().remove(myCurrentEditorComponent);
      view.removeDrawable(myEditorComponentDrawable);
      view.getCanvasComponent().repaint();
      myEventsDelegatingMode = null;
    }
    myCurrentEditorComponent = null;
  }

  private final class MyFocusOwnerListener implements PropertyChangeListener {
    @NotNull private final KeyboardFocusManager myFocusManager;

    public MyFocusOwnerListener(@NotNull KeyboardFocusManager focusManager) {
      myFocusManager = focusManager;
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
      // Reacts to the permanent focus owner, so temporary focus shifts do not end editing.
      cancelEditingOnFocusChange(myFocusManager.getPermanentFocusOwner());
    }
  }

  private final class MyCellEditorListener implements CellEditorListener {
    @Override
    public void editingStopped(ChangeEvent e) {
      cellEditingStopped();
    }

    @Override
    public void editingCanceled(ChangeEvent e) {
      cellEditingCanceled();
    }
  }


  private void cancelEditingOnFocusChange(Component comp) {
    // Focus on the graph canvas itself keeps the edit running.
    if (comp instanceof Graph2DCanvas) return;

    if (isCellEditing()) {
      final JComponent root = getCanvasComponentChecked();
      // Walks up the parents of the focus owner. Reaching the canvas means focus is inside it, so
      // nothing happens. Reaching the view's own top-level window means focus moved elsewhere in
      // that window, so the edit is stopped or cancelled. A different window leaves the edit
      // running.
      while (comp != null && comp != root) {
        // have found another window
        if(comp instanceof Window || (comp instanceof Applet && comp.getParent() == null)) {
          Component w = SwingUtilities.getRoot(view);
          if(w == comp) {
            if(!stopCellEditing()) {
              cancelCellEditing();
            }
          }
          break;
        }
        comp = comp.getParent();
      }
    }
  }

  @NotNull
  private JComponent getCanvasComponentChecked() {
    return view.getCanvasComponent();
  }
}
