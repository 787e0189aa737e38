/*
 * Adapts the EditMode peer interface onto a delegate edit-mode object handed in at construction.
 * Most methods forward their arguments and results unchanged. Methods that take or return the
 * public view types (ViewMode, Graph2DView, HitInfo, MouseInputMode, MouseInputEditor) convert
 * through GraphBase.unwrap or GraphBase.wrap plus a cast, so each side only sees its own types. A
 * large group of callback, selection and factory methods throw IllegalStateException instead of
 * forwarding, so callers can reach that behaviour only inside the delegate itself. The delegate is
 * the only state held here, and dispose releases it through Disposer when it is a Disposable.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.EditMode;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MouseInputEditor;
import com.intellij.openapi.graph.view.MouseInputMode;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.Port;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;
import com.intellij.openapi.util.Disposer;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;

public class EditModeImpl implements EditMode.EditModePeer
{
  /**
   * The single target of every forwarding call. It is assigned only in the constructor, so flags,
   * listeners, child modes and recorded mouse events all live in the delegate rather than in this
   * peer.
   */
  private y.view.EditMode myDelegate;

  /**
   * No null check is made here. A null delegate shows up as a NullPointerException on the first
   * forwarded call; dispose alone tolerates it, because instanceof is false for null.
   */
  public EditModeImpl(y.view.EditMode _peer) { myDelegate = _peer; }

  /**
   * Disposes the delegate only when it implements the platform Disposable interface; otherwise the
   * call does nothing. No other method checks whether disposal has happened, so forwarding after
   * dispose depends entirely on how the delegate behaves.
   */
  public void dispose() {
    if (myDelegate instanceof Disposable) {
      Disposer.dispose((Disposable) myDelegate);
    }
  }

  /**
   * Coordinates are passed through exactly as received, with no translation or grid snapping in
   * this peer. The Shift, Middle and Right variants below follow the same pattern, one delegate
   * method per button and modifier combination.
   */
  public void _mousePressedLeft(double d, double d1)
  {
    myDelegate.mousePressedLeft(d, d1);
  }

  public void _cancelEditing()
  {
    myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(double d, double d1)
  {
    myDelegate.mouseShiftPressedLeft(d, d1);
  }

  public void _mouseDraggedLeft(double d, double d1)
  {
    myDelegate.mouseDraggedLeft(d, d1);
  }

  /**
   * The release counterpart of _mousePressedLeft. Any pairing of press, drag and release into one
   * gesture is tracked by the delegate, not here.
   */
  public void _mouseReleasedLeft(double d, double d1)
  {
    myDelegate.mouseReleasedLeft(d, d1);
  }

  public void _mouseShiftReleasedLeft(double d, double d1)
  {
    myDelegate.mouseShiftReleasedLeft(d, d1);
  }

  public void _mouseReleasedRight(double d, double d1)
  {
    myDelegate.mouseReleasedRight(d, d1);
  }

  /**
   * Listeners are registered on the delegate, so they receive the property changes that the
   * delegate fires itself; the _firePropertyChange overloads of this peer throw instead of
   * notifying anyone.
   */
  public void _addPropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    myDelegate.addPropertyChangeListener(propertyChangeListener);
  }

  /**
   * The named overload passes the property name along, so only changes to that property are meant
   * to reach the listener.
   */
  public void _addPropertyChangeListener(String string, PropertyChangeListener propertyChangeListener)
  {
    myDelegate.addPropertyChangeListener(string, propertyChangeListener);
  }

  /**
   * Removal is forwarded the same way, so a listener must be removed with the matching overload
   * (plain or named) that was used to add it.
   */
  public void _removePropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {
    myDelegate.removePropertyChangeListener(propertyChangeListener);
  }

  public void _removePropertyChangeListener(String string, PropertyChangeListener propertyChangeListener)
  {
    myDelegate.removePropertyChangeListener(string, propertyChangeListener);
  }

  /**
   * Reads the editing flag from the delegate. This peer offers no way to change it, because
   * _setEditing throws.
   */
  public boolean _isEditing()
  {
    return myDelegate.isEditing();
  }

  /**
   * The boolean is handed straight to the delegate, which both activates and deactivates through
   * this one call; _isActive reads the result back.
   */
  public void _activate(boolean b)
  {
    myDelegate.activate(b);
  }

  public boolean _isActive()
  {
    return myDelegate.isActive();
  }

  /**
   * The grid flag is stored in the delegate. The grid lookups _getGridX and _getGridY cannot be
   * used through this peer because they throw.
   */
  public void _setGridMode(boolean b)
  {
    myDelegate.setGridMode(b);
  }

  public boolean _isGridMode()
  {
    return myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean b)
  {
    myDelegate.setGrabFocusEnabled(b);
  }

  public boolean _isGrabFocusEnabled()
  {
    return myDelegate.isGrabFocusEnabled();
  }

  /**
   * Forwarded as is; any reset of internal state that init performs happens inside the delegate.
   */
  public void _init()
  {
    myDelegate.init();
  }

  public void _reactivateParent()
  {
    myDelegate.reactivateParent();
  }

  /**
   * The MouseEvent overloads pass raw AWT events to the delegate. The double overloads further
   * down pass plain coordinates instead, so the two families reach different delegate entry
   * points.
   */
  public void _mousePressed(MouseEvent mouseEvent)
  {
    myDelegate.mousePressed(mouseEvent);
  }

  public void _mouseReleased(MouseEvent mouseEvent)
  {
    myDelegate.mouseReleased(mouseEvent);
  }

  public void _mouseClicked(MouseEvent mouseEvent)
  {
    myDelegate.mouseClicked(mouseEvent);
  }

  public void _mouseDragged(MouseEvent mouseEvent)
  {
    myDelegate.mouseDragged(mouseEvent);
  }

  public void _mouseMoved(MouseEvent mouseEvent)
  {
    myDelegate.mouseMoved(mouseEvent);
  }

  public void _mouseEntered(MouseEvent mouseEvent)
  {
    myDelegate.mouseEntered(mouseEvent);
  }

  public void _mouseExited(MouseEvent mouseEvent)
  {
    myDelegate.mouseExited(mouseEvent);
  }

  /**
   * The name is stored on the delegate, so _getName returns whatever the delegate holds, including
   * any value set directly on the delegate.
   */
  public void _setName(String string)
  {
    myDelegate.setName(string);
  }

  public String _getName()
  {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight(double d, double d1)
  {
    myDelegate.mouseShiftPressedRight(d, d1);
  }

  public void _mouseShiftPressedMiddle(double d, double d1)
  {
    myDelegate.mouseShiftPressedMiddle(d, d1);
  }

  public void _mousePressedMiddle(double d, double d1)
  {
    myDelegate.mousePressedMiddle(d, d1);
  }

  public void _mousePressedRight(double d, double d1)
  {
    myDelegate.mousePressedRight(d, d1);
  }

  public void _mouseReleased(double d, double d1)
  {
    myDelegate.mouseReleased(d, d1);
  }

  public void _mouseShiftReleasedRight(double d, double d1)
  {
    myDelegate.mouseShiftReleasedRight(d, d1);
  }

  public void _mouseReleasedMiddle(double d, double d1)
  {
    myDelegate.mouseReleasedMiddle(d, d1);
  }

  public void _mouseShiftReleasedMiddle(double d, double d1)
  {
    myDelegate.mouseShiftReleasedMiddle(d, d1);
  }

  public void _mouseDraggedMiddle(double d, double d1)
  {
    myDelegate.mouseDraggedMiddle(d, d1);
  }

  public void _mouseDraggedRight(double d, double d1)
  {
    myDelegate.mouseDraggedRight(d, d1);
  }

  /**
   * Unlike the button-specific methods, this overload and _mouseMoved carry no button or modifier
   * in their name; the delegate receives only the coordinates.
   */
  public void _mouseClicked(double x, double y)
  {
    myDelegate.mouseClicked(x, y);
  }

  public void _mouseMoved(double x, double y)
  {
    myDelegate.mouseMoved(x, y);
  }

  /**
   * The mask is an int stored and interpreted by the delegate; this peer performs no validation of
   * it.
   */
  public int _getModifierMask()
  {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int i)
  {
    myDelegate.setModifierMask(i);
  }

  /**
   * Each _getLast...Event accessor returns the MouseEvent object recorded by the delegate, without
   * copying or wrapping it.
   */
  public MouseEvent _getLastPressEvent()
  {
    return myDelegate.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent()
  {
    return myDelegate.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent()
  {
    return myDelegate.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent()
  {
    return myDelegate.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent()
  {
    return myDelegate.getLastClickEvent();
  }

  /**
   * All three _firePropertyChange overloads throw, so change notifications can only originate
   * inside the delegate.
   */
  public void _firePropertyChange(String string, Object object, Object object1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String string, boolean b, boolean b1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String string, int i, int i1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Throws on every call; the editing state can be read through _isEditing but not written through
   * this peer.
   */
  public void _setEditing(boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The public view is unwrapped against Graph2DView.class and cast to the delegate's view type.
   * If unwrap returns anything other than that type, the cast fails with ClassCastException before
   * the delegate is called.
   */
  public void _setActiveView(Graph2DView graph2DView)
  {
    myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(graph2DView, Graph2DView.class));
  }

  /**
   * Only the mode is unwrapped. The two MouseEvents are AWT objects shared by both sides, so they
   * pass through untouched.
   */
  public void _setChild(ViewMode viewMode, MouseEvent mouseEvent, MouseEvent mouseEvent1)
  {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), mouseEvent, mouseEvent1);
  }

  /**
   * Same as the three-argument form, but with a third MouseEvent forwarded in order alongside the
   * unwrapped child mode.
   */
  public void _setChild(ViewMode viewMode, MouseEvent mouseEvent, MouseEvent mouseEvent1, MouseEvent mouseEvent2)
  {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), mouseEvent, mouseEvent1, mouseEvent2);
  }

  /**
   * Throws on every call. A child set through _setChild can be read back with _getChild, but it
   * cannot be deactivated through this peer.
   */
  public void _deactivateChild(ViewMode viewMode)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The parent is unwrapped against the public ViewMode.class, the same key that _setChild and
   * _setActiveView use for their own types.
   */
  public void _setParent(ViewMode v)
  {
    myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(v, ViewMode.class));
  }

  /**
   * This method and _getGridY throw on every call, so grid-snapped coordinates cannot be computed
   * through this peer even while _isGridMode is true.
   */
  public double _getGridX(double v)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double v)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Both translate methods throw, so conversion from pixel to world coordinates must happen before
   * the double-based mouse methods are called.
   */
  public double _translateX(int i)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int i)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Neither hit-info lookup is available here; both overloads throw.
   */
  public HitInfo _getHitInfo(MouseEvent mouseEvent)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The hit info is unwrapped and stored on the delegate. It cannot be read back through this
   * peer, because _getLastHitInfo throws.
   */
  public void _setLastHitInfo(HitInfo hitInfo)
  {
    myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent mouseEvent)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The delegate's parent is wrapped into the public ViewMode type. Whether the same wrapper
   * object comes back on repeated calls depends on GraphBase.wrap.
   */
  public ViewMode _getParent()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  public ViewMode _getChild()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

  /**
   * The setter and the _doAllowBendCreation getter read and write the same delegate flag.
   */
  public void _allowBendCreation(boolean b)
  {
    myDelegate.allowBendCreation(b);
  }

  public boolean _doAllowBendCreation()
  {
    return myDelegate.doAllowBendCreation();
  }

  public boolean _isAdjustScrollBarPolicy()
  {
    return myDelegate.isAdjustScrollBarPolicy();
  }

  public void _setAdjustScrollBarPolicy(boolean adjustScrollbar)
  {
    myDelegate.setAdjustScrollBarPolicy(adjustScrollbar);
  }

  /**
   * Forwarded without a matching getter in this peer, so the snapping state cannot be read back
   * here.
   */
  public void _setSnappingEnabled(boolean b)
  {
    myDelegate.setSnappingEnabled(b);
  }

  /**
   * Every _create...Mode factory in this peer throws. Replacement modes have to be supplied
   * through the matching setters, such as _setHotSpotMode, which unwrap and forward.
   */
  public ViewMode _createHotSpotMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public MouseInputMode _createMouseInputMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createMovePortMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createMoveViewPortMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createMoveLabelMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createMoveSelectionMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createCreateEdgeMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createSelectionBoxMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createPopupMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createEditNodeMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _createMoveNodePortMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _prepareView(Graph2DView graph2DView)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Mixed selection is a plain delegate flag, readable through _isMixedSelectionEnabled.
   */
  public void _setMixedSelectionEnabled(boolean b)
  {
    myDelegate.setMixedSelectionEnabled(b);
  }

  public boolean _isMixedSelectionEnabled()
  {
    return myDelegate.isMixedSelectionEnabled();
  }

  /**
   * The routing flag is held in the delegate. The per-edge query _isOrthogonalRouting throws, so
   * only this global setting is visible here.
   */
  public void _setOrthogonalEdgeRouting(boolean b)
  {
    myDelegate.setOrthogonalEdgeRouting(b);
  }

  public boolean _isOrthogonalEdgeRouting()
  {
    return myDelegate.isOrthogonalEdgeRouting();
  }

  /**
   * Paired with _doAssignNodeLabel, which reads back the same delegate flag.
   */
  public void _assignNodeLabel(boolean b)
  {
    myDelegate.assignNodeLabel(b);
  }

  /**
   * Each allow... setter in this block has a do... getter further down that reads back the same
   * delegate flag, for example this one and _doAllowNodeCreation.
   */
  public void _allowNodeCreation(boolean b)
  {
    myDelegate.allowNodeCreation(b);
  }

  public void _allowNodeEditing(boolean b)
  {
    myDelegate.allowNodeEditing(b);
  }

  public void _allowEdgeCreation(boolean b)
  {
    myDelegate.allowEdgeCreation(b);
  }

  public void _allowMoveSelection(boolean b)
  {
    myDelegate.allowMoveSelection(b);
  }

  public void _allowMoveLabels(boolean b)
  {
    myDelegate.allowMoveLabels(b);
  }

  public void _allowMovePorts(boolean b)
  {
    myDelegate.allowMovePorts(b);
  }

  public void _allowLabelSelection(boolean b)
  {
    myDelegate.allowLabelSelection(b);
  }

  public void _allowMoving(boolean b)
  {
    myDelegate.allowMoving(b);
  }

  public void _allowMovingWithPopup(boolean b)
  {
    myDelegate.allowMovingWithPopup(b);
  }

  public void _allowResizeNodes(boolean b)
  {
    myDelegate.allowResizeNodes(b);
  }

  /**
   * Paired with _doAllowMouseInput. This flag is separate from the mouse input mode set through
   * _setMouseInputMode.
   */
  public void _allowMouseInput(boolean b)
  {
    myDelegate.allowMouseInput(b);
  }

  /**
   * The do... getters in this block return the delegate's current flags, so they also reflect
   * changes made directly on the delegate.
   */
  public boolean _doAssignNodeLabel()
  {
    return myDelegate.doAssignNodeLabel();
  }

  public boolean _doAllowNodeCreation()
  {
    return myDelegate.doAllowNodeCreation();
  }

  public boolean _doAllowNodeEditing()
  {
    return myDelegate.doAllowNodeEditing();
  }

  public boolean _doAllowEdgeCreation()
  {
    return myDelegate.doAllowEdgeCreation();
  }

  public boolean _doAllowLabelSelection()
  {
    return myDelegate.doAllowLabelSelection();
  }

  public boolean _doAllowMoveLabels()
  {
    return myDelegate.doAllowMoveLabels();
  }

  public boolean _doAllowMovePorts()
  {
    return myDelegate.doAllowMovePorts();
  }

  public boolean _doAllowMouseInput()
  {
    return myDelegate.doAllowMouseInput();
  }

  public boolean _doAllowMoveSelection()
  {
    return myDelegate.doAllowMoveSelection();
  }

  public boolean _doAllowMoving()
  {
    return myDelegate.doAllowMoving();
  }

  public boolean _doAllowMovingWithPopup()
  {
    return myDelegate.doAllowMovingWithPopup();
  }

  public boolean _doAllowResizeNodes()
  {
    return myDelegate.doAllowResizeNodes();
  }

  /**
   * Only the on and off flag for tips passes through. The tip text lookups _getNodeTip and
   * _getEdgeTip throw.
   */
  public void _showNodeTips(boolean b)
  {
    myDelegate.showNodeTips(b);
  }

  public boolean _doShowNodeTips()
  {
    return myDelegate.doShowNodeTips();
  }

  public void _showEdgeTips(boolean b)
  {
    myDelegate.showEdgeTips(b);
  }

  public boolean _doShowEdgeTips()
  {
    return myDelegate.doShowEdgeTips();
  }

  /**
   * The flag and the modifier mask below are both stored in the delegate. The runtime check
   * _isCyclicSelectionModifierPressed throws.
   */
  public void _setCyclicSelectionEnabled(boolean b)
  {
    myDelegate.setCyclicSelectionEnabled(b);
  }

  public boolean _isCyclicSelectionEnabled()
  {
    return myDelegate.isCyclicSelectionEnabled();
  }

  public void _setCyclicSelectionModifierMask(int i)
  {
    myDelegate.setCyclicSelectionModifierMask(i);
  }

  public int _getCyclicSelectionModifierMask()
  {
    return myDelegate.getCyclicSelectionModifierMask();
  }

  /**
   * Returns the delegate's edit-node mode wrapped as the public ViewMode. The getter and setter
   * pairs that follow use the same wrap and unwrap pattern for each sub-mode.
   */
  public ViewMode _getEditNodeMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getEditNodeMode(),ViewMode.class);
  }

  /**
   * Unlike _setChild, the setters for sub-modes unwrap against y.view.ViewMode.class. The cast
   * then fails with ClassCastException if a different type comes back.
   */
  public void _setEditNodeMode(ViewMode viewMode)
  {
    myDelegate.setEditNodeMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public ViewMode _getPopupMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getPopupMode(),ViewMode.class);
  }

  public void _setPopupMode(ViewMode viewMode)
  {
    myDelegate.setPopupMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public ViewMode _getMoveSelectionMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getMoveSelectionMode(),ViewMode.class);
  }

  public void _setMoveSelectionMode(ViewMode viewMode)
  {
    myDelegate.setMoveSelectionMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  /**
   * The mouse input mode is wrapped and unwrapped as MouseInputMode rather than ViewMode, matching
   * the delegate's own accessor type.
   */
  public MouseInputMode _getMouseInputMode()
  {
    return (MouseInputMode) GraphBase.wrap(myDelegate.getMouseInputMode(),MouseInputMode.class);
  }

  public void _setMouseInputMode(MouseInputMode mouseInputMode)
  {
    myDelegate.setMouseInputMode((y.view.MouseInputMode) GraphBase.unwrap(mouseInputMode,y.view.MouseInputMode.class));
  }

  public ViewMode _getCreateEdgeMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getCreateEdgeMode(),ViewMode.class);
  }

  public void _setCreateEdgeMode(ViewMode viewMode)
  {
    myDelegate.setCreateEdgeMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public ViewMode _getSelectionBoxMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getSelectionBoxMode(),ViewMode.class);
  }

  public void _setSelectionBoxMode(ViewMode viewMode)
  {
    myDelegate.setSelectionBoxMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  /**
   * The click, drag and created callbacks from here to _groupNodeClicked all throw, so the
   * delegate's reactions to these events cannot be invoked through this peer.
   */
  public void _labelClicked(Graph2D graph2D, YLabel yLabel, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _labelClicked(YLabel yLabel)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _nodePortClicked(Graph2D graph2D, NodePort nodePort, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _nodeClicked(Graph2D graph2D, Node node, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _beforeSelectionCycling(YCursor yCursor)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isGroupNodeBorderHit(Graph2D graph2D, Node node, double d, double d1, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _bendClicked(Graph2D graph2D, Bend bend, boolean b, double v, double v1, boolean b1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _edgeClicked(Graph2D graph2D, Edge edge, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _paperClicked(Graph2D graph2D, double v, double v1, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _bendDragged(Graph2D graph2D, Bend bend, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _edgeDragged(Graph2D graph2D, Edge edge, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _hotSpotDragged(Graph2D graph2D, double d, double d1, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _labelDragged(Graph2D graph2D, EdgeLabel edgeLabel, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _labelDragged(Graph2D graph2D, NodeLabel nodeLabel, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _nodeDragged(Graph2D graph2D, Node node, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _nodePortDragged(Graph2D graph2D, NodePort nodePort, boolean shift, double x, double y, boolean control)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _paperDragged(Graph2D graph2D, double v, double v1, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _portDragged(Graph2D graph2D, Port port, double v, double v1, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Every _setSelected overload and the _unselect... methods throw, so selection changes cannot be
   * made through this peer.
   */
  public void _setSelected(Graph2D graph2D, NodePort nodePort, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, Node node, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, YLabel yLabel, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, Edge edge, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, Bend bend, boolean b)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _unselectNodes(Graph2D graph2D)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _unselectBends(Graph2D graph2D)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _unselectAll(Graph2D graph2D)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * This method throws; the _isSelected overloads that follow also throw, except the Node
   * overload.
   */
  public boolean _isSelectionEmpty(Graph2D graph2D)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected(Graph2D graph2D, Bend bend)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected(Graph2D graph2D, Edge edge)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelected(Graph2D graph2D, YLabel yLabel)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Unlike its sibling overloads, this one returns false for every graph and node and never
   * consults the delegate.
   */
  public boolean _isSelected(Graph2D graph2D, Node node)
  {
    return false;
  }

  public boolean _isSelected(Graph2D graph2D, NodePort nodePort)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isOrthogonalRouting(Edge edge)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * This method and both _createNode overloads throw, so bends and nodes cannot be created through
   * this peer.
   */
  public Bend _createBend(Graph2D graph2D, Edge edge, double v, double v1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public Node _createNode(Graph2D graph2D, double v, double v1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public Node _createNode(Graph2D graph2D, double v, double v1, Node node)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _configureNode(Graph2D graph2D, Node node)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The editor is unwrapped to the delegate's MouseInputEditor type, and the delegate's boolean
   * result is returned unchanged.
   */
  public boolean _startEditor(MouseInputEditor mouseInputEditor)
  {
    return myDelegate.startEditor((y.view.MouseInputEditor) GraphBase.unwrap(mouseInputEditor,y.view.MouseInputEditor.class));
  }

  public boolean _isCyclicSelectionModifierPressed()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _createCyclicHitInfo(double v, double v1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public String _getNodeTip(Node node)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public String _getEdgeTip(Edge edge)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _nodeCreated(Node node)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _bendCreated(Graph2D graph2D, Edge edge, Bend bend, double v, double v1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _nodeClicked(Node node)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _groupNodeClicked(Node node)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Same wrap pattern as the other sub-mode getters. The move-viewport and move-label modes each
   * have their own setter below.
   */
  public ViewMode _getMoveViewPortMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getMoveViewPortMode(),ViewMode.class);
  }

  public ViewMode _getMoveLabelMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getMoveLabelMode(),ViewMode.class);
  }

  public void _setMoveViewPortMode(ViewMode viewMode)
  {
    myDelegate.setMoveViewPortMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public void _setMoveLabelMode(ViewMode viewMode)
  {
    myDelegate.setMoveLabelMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public ViewMode _getMovePortMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getMovePortMode(),ViewMode.class);
  }

  public void _setMovePortMode(ViewMode viewMode)
  {
    myDelegate.setMovePortMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  /**
   * The hot-spot mode can be swapped through this setter even though _createHotSpotMode throws.
   */
  public ViewMode _getHotSpotMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getHotSpotMode(),ViewMode.class);
  }

  public void _setHotSpotMode(ViewMode viewMode)
  {
    myDelegate.setHotSpotMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public ViewMode _getMoveNodePortMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getMoveNodePortMode(),ViewMode.class);
  }

  public void _setMoveNodePortMode(ViewMode viewMode)
  {
    myDelegate.setMoveNodePortMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  /**
   * Gesture tests throw, so deciding whether a press-and-drag sequence creates an edge or edits a
   * node stays inside the delegate.
   */
  public boolean _isCreateEdgeGesture(MouseEvent mouseEvent, MouseEvent mouseEvent1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isEditNodeGesture(Node node, MouseEvent mouseEvent, MouseEvent mouseEvent1, MouseEvent mouseEvent2)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Cursor objects are AWT types shared by both sides, so they pass through without wrapping.
   */
  public Cursor _getDefaultCursor()
  {
    return myDelegate.getDefaultCursor();
  }

  public void _setDefaultCursor(Cursor cursor)
  {
    myDelegate.setDefaultCursor(cursor);
  }

  /**
   * Throws on every call, although _allowNodeEditing and _setEditNodeMode can still configure node
   * editing on the delegate.
   */
  public boolean _editNode(Node node, EventObject eventObject)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The mode is wrapped on the way out and unwrapped on the way in. _createOrthogonalMoveBendsMode
   * throws, so only modes built elsewhere can be installed.
   */
  public ViewMode _getOrthogonalMoveBendsMode()
  {
    return (ViewMode) GraphBase.wrap(myDelegate.getOrthogonalMoveBendsMode(), ViewMode.class);
  }

  public void _setOrthogonalMoveBendsMode(ViewMode viewMode)
  {
    myDelegate.setOrthogonalMoveBendsMode((y.view.ViewMode) GraphBase.unwrap(viewMode,y.view.ViewMode.class));
  }

  public ViewMode _createOrthogonalMoveBendsMode()
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Throws on every call, like the other hit-info factories.
   */
  public HitInfo _createLabelHitInfo(double v, double v1)
  {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The width is passed to the delegate unchecked, so any range checking, including for zero or
   * negative values, happens there.
   */
  public void _setGroupBorderWidth(int i)
  {
    myDelegate.setGroupBorderWidth(i);
  }

  public int _getGroupBorderWidth()
  {
    return myDelegate.getGroupBorderWidth();
  }

  /**
   * Each of the three group-node flags at the end of the file is a getter and setter pair over the
   * same delegate property.
   */
  public boolean _isCreateEdgeOnGroupNodeLabelEnabled()
  {
    return myDelegate.isCreateEdgeOnGroupNodeLabelEnabled();
  }

  public void _setCreateEdgeOnGroupNodeLabelEnabled(boolean b)
  {
    myDelegate.setCreateEdgeOnGroupNodeLabelEnabled(b);
  }

  public boolean _isChildNodeCreationEnabled()
  {
    return myDelegate.isChildNodeCreationEnabled();
  }

  /**
   * Paired with _isChildNodeCreationEnabled. This flag is forwarded separately from
   * _allowNodeCreation.
   */
  public void _setChildNodeCreationEnabled(boolean b)
  {
    myDelegate.setChildNodeCreationEnabled(b);
  }

  public boolean _isSelectOnGroupNodeLabelEnabled()
  {
    return myDelegate.isSelectOnGroupNodeLabelEnabled();
  }

  /**
   * Paired with _isSelectOnGroupNodeLabelEnabled; the value is stored on the delegate like the
   * other group-node flags.
   */
  public void _setSelectOnGroupNodeLabelEnabled(boolean b)
  {
    myDelegate.setSelectOnGroupNodeLabelEnabled(b);
  }
}
