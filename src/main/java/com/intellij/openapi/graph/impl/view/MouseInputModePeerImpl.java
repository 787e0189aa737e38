/*
 * Adapts a graph-view mouse input mode between two parallel type families. The class inherits
 * y.view.MouseInputMode behaviour and exposes it to an API-side
 * com.intellij.openapi.graph.view.MouseInputMode object held in _peer. Methods whose names start
 * with an underscore run the inherited behaviour through super, converting API-side arguments with
 * GraphBase.unwrap and library results with GraphBase.wrap. The overridden callbacks without an
 * underscore go the other way: each call the library makes is handed to _peer, so the API-side
 * object decides what happens. The only state this class adds is _peer, which those callbacks fill
 * lazily from GraphBase._currentPeer while it is still null.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MouseInputEditor;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.view.MouseInputMode;

public class MouseInputModePeerImpl extends MouseInputMode implements com.intellij.openapi.graph.view.MouseInputMode.MouseInputModePeer, PeerWrapper
{
  /**
   * API-side counterpart that receives every overridden callback; the PeerWrapper view of this
   * instance is this object rather than the library subclass itself.
   */
  private com.intellij.openapi.graph.view.MouseInputMode _peer;

  public Object _getPeer()
  {
    return _peer;
  }

  /**
   * The field is assigned only after the superclass constructor has returned, so _peer is null
   * until then, which is why each forwarding callback checks it before use.
   */
  public MouseInputModePeerImpl(com.intellij.openapi.graph.view.MouseInputMode peer)
  {
    _peer = peer;
  }

  public boolean _isDrawableSearchingEnabled()
  {
    return super.isDrawableSearchingEnabled();
  }

  public boolean _isReactivateParentOnEditingStopped()
  {
    return super.isReactivateParentOnEditingStopped();
  }

  public void _setReactivateParentOnEditingStopped(boolean value)
  {
    super.setReactivateParentOnEditingStopped(value);
  }

  public void _setDrawableSearchingEnabled(boolean b)
  {
    super.setDrawableSearchingEnabled(b);
  }

  public boolean _isNodeSearchingEnabled()
  {
    return super.isNodeSearchingEnabled();
  }

  public void _setNodeSearchingEnabled(boolean b)
  {
    super.setNodeSearchingEnabled(b);
  }

  public boolean _isEdgeSearchingEnabled()
  {
    return super.isEdgeSearchingEnabled();
  }

  public void _setEdgeSearchingEnabled(boolean b)
  {
    super.setEdgeSearchingEnabled(b);
  }

  /**
   * The library accepts only its own provider type, so the API-side provider is unwrapped before
   * registration; the removal method below unwraps the same way before calling the library.
   */
  public void _addMouseInputEditorProvider(MouseInputEditorProvider provider)
  {
    super.addMouseInputEditorProvider((y.view.MouseInputEditorProvider)GraphBase.unwrap(provider, y.view.MouseInputEditorProvider.class));
  }

  public void _removeMouseInputEditorProvider(MouseInputEditorProvider provider)
  {
    super.removeMouseInputEditorProvider((y.view.MouseInputEditorProvider)GraphBase.unwrap(provider, y.view.MouseInputEditorProvider.class));
  }

  /**
   * The library's current editor is wrapped into the API-side MouseInputEditor type before it
   * leaves this class.
   */
  public MouseInputEditor _getCurrentEditor()
  {
    return (MouseInputEditor)GraphBase.wrap(super.getCurrentEditor(), MouseInputEditor.class);
  }

  public void _stopEditing()
  {
    super.stopEditing();
  }

  /**
   * Unwraps the API-side editor for the library and returns the library's boolean result
   * unchanged.
   */
  public boolean _startEditor(MouseInputEditor editor)
  {
    return super.startEditor((y.view.MouseInputEditor)GraphBase.unwrap(editor, y.view.MouseInputEditor.class));
  }

  public void _editingStopped()
  {
    super.editingStopped();
  }

  /**
   * A press arriving from the library does not run the inherited handler here but goes to _peer.
   * If _peer is still null, for a callback reached during the superclass constructor or after a
   * null constructor argument, GraphBase._currentPeer is cast and stored, so later calls skip the
   * fallback and keep that first value. Every non-underscore override below repeats this pattern.
   */
  public void mousePressed(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mousePressed(e);
  }

  /**
   * Calls super directly so the inherited press handling runs without going back through the
   * forwarding override above, which would hand the event to _peer again; each underscore mouse
   * method follows the same rule.
   */
  public void _mousePressed(MouseEvent e)
  {
    super.mousePressed(e);
  }

  public void _grabFocus()
  {
    super.grabFocus();
  }

  public void mouseReleased(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseReleased(e);
  }

  public void _mouseReleased(MouseEvent e)
  {
    super.mouseReleased(e);
  }

  public void mouseClicked(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseClicked(e);
  }

  public void _mouseClicked(MouseEvent e)
  {
    super.mouseClicked(e);
  }

  public void mouseDragged(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseDragged(e);
  }

  public void _mouseDragged(MouseEvent e)
  {
    super.mouseDragged(e);
  }

  public void mouseMoved(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseMoved(e);
  }

  public void _mouseMoved(MouseEvent e)
  {
    super.mouseMoved(e);
  }

  public void mouseEntered(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseEntered(e);
  }

  public void _mouseEntered(MouseEvent e)
  {
    super.mouseEntered(e);
  }

  public void mouseExited(MouseEvent e)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseExited(e);
  }

  public void _mouseExited(MouseEvent e)
  {
    super.mouseExited(e);
  }

  /**
   * Converts the view and hit-info arguments to their library types, passes x and yPos through as
   * they are, and wraps the editor the library finds back into the API-side type.
   */
  public MouseInputEditor _findMouseInputEditor(Graph2DView view, double x, double yPos, HitInfo inputSlot)
  {
    return (MouseInputEditor)GraphBase.wrap(super.findMouseInputEditor((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class), x, yPos, (y.view.HitInfo)GraphBase.unwrap(inputSlot, y.view.HitInfo.class)), MouseInputEditor.class);
  }

  /**
   * PropertyChangeListener is a java.beans type used by both sides, so the listener methods and
   * the fire methods below reach the inherited support without any wrapping.
   */
  public void _addPropertyChangeListener(PropertyChangeListener listener)
  {
    super.addPropertyChangeListener(listener);
  }

  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    super.addPropertyChangeListener(propertyName, listener);
  }

  public void _removePropertyChangeListener(PropertyChangeListener listener)
  {
    super.removePropertyChangeListener(listener);
  }

  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    super.removePropertyChangeListener(propertyName, listener);
  }

  /**
   * Three overloads for Object, boolean and int values, each mapped to the superclass overload
   * with the same parameter types, so the value kind chosen by the caller is kept.
   */
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public boolean _isEditing()
  {
    return super.isEditing();
  }

  public void _setEditing(boolean b)
  {
    super.setEditing(b);
  }

  public void _cancelEditing()
  {
    super.cancelEditing();
  }

  /**
   * The view is unwrapped to the library's Graph2DView before the library makes it the active
   * view.
   */
  public void _setActiveView(Graph2DView view)
  {
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class));
  }

  public void _activate(boolean hot)
  {
    super.activate(hot);
  }

  public boolean _isActive()
  {
    return super.isActive();
  }

  public void _setGridMode(boolean b)
  {
    super.setGridMode(b);
  }

  public boolean _isGridMode()
  {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean b)
  {
    super.setGrabFocusEnabled(b);
  }

  public boolean _isGrabFocusEnabled()
  {
    return super.isGrabFocusEnabled();
  }

  /**
   * Both overloads hand a child mode to the library together with two or three mouse events; only
   * the mode needs unwrapping, since the events are AWT objects shared by both sides.
   */
  public void _setChild(ViewMode child, MouseEvent ev1, MouseEvent ev2)
  {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), ev1, ev2);
  }

  public void _setChild(ViewMode child, MouseEvent ev1, MouseEvent ev2, MouseEvent ev3)
  {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), ev1, ev2, ev3);
  }

  public void _deactivateChild(ViewMode child)
  {
    super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class));
  }

  public void _init()
  {
    super.init();
  }

  public void _reactivateParent()
  {
    super.reactivateParent();
  }

  public void _setParent(ViewMode parent)
  {
    // Unwraps the parent mode so the library stores its own type; _getParent wraps it again when
    // read back.
    super.setParent((y.view.ViewMode)GraphBase.unwrap(parent, y.view.ViewMode.class));
  }

  /**
   * Parent and child modes come back from the library as its own types and are wrapped into the
   * API-side ViewMode type, mirroring the unwrap done in _setParent and _setChild.
   */
  public ViewMode _getParent()
  {
    return (ViewMode)GraphBase.wrap(super.getParent(), ViewMode.class);
  }

  public ViewMode _getChild()
  {
    return (ViewMode)GraphBase.wrap(super.getChild(), ViewMode.class);
  }

  public double _getGridX(double x)
  {
    return super.getGridX(x);
  }

  public double _getGridY(double y)
  {
    return super.getGridY(y);
  }

  public Graph2D _getGraph2D()
  {
    return (Graph2D)GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }

  public double _translateX(int viewCoordX)
  {
    return super.translateX(viewCoordX);
  }

  public double _translateY(int viewCoordY)
  {
    return super.translateY(viewCoordY);
  }

  public void _setName(String name)
  {
    super.setName(name);
  }

  public String _getName()
  {
    return super.getName();
  }

  /**
   * Two overloads ask the library for hit information, one from a mouse event and one from a
   * coordinate pair, and wrap the resulting HitInfo for the API side.
   */
  public HitInfo _getHitInfo(MouseEvent ev)
  {
    return (HitInfo)GraphBase.wrap(super.getHitInfo(ev), HitInfo.class);
  }

  public HitInfo _getHitInfo(double viewx, double viewy)
  {
    return (HitInfo)GraphBase.wrap(super.getHitInfo(viewx, viewy), HitInfo.class);
  }

  public HitInfo _getLastHitInfo()
  {
    return (HitInfo)GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  /**
   * Unwraps the given hit info so the library keeps its own type; _getLastHitInfo wraps whatever
   * the library holds when it is read back.
   */
  public void _setLastHitInfo(HitInfo lastHitInfo)
  {
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(lastHitInfo, y.view.HitInfo.class));
  }

  /**
   * The coordinate-based callbacks from here on forward exactly like the MouseEvent ones: each
   * goes to the matching method on _peer. Within this class, a left, middle or right press,
   * release or drag, with or without shift, reaches the inherited library code only through its
   * underscore twin.
   */
  public void mousePressedLeft(double pX, double pY)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mousePressedLeft(pX, pY);
  }

  public void _mousePressedLeft(double pX, double pY)
  {
    super.mousePressedLeft(pX, pY);
  }

  public void mouseShiftPressedLeft(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedLeft(vx, vy);
  }

  public void _mouseShiftPressedLeft(double vx, double vy)
  {
    super.mouseShiftPressedLeft(vx, vy);
  }

  public void mouseShiftPressedRight(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedRight(vx, vy);
  }

  public void _mouseShiftPressedRight(double vx, double vy)
  {
    super.mouseShiftPressedRight(vx, vy);
  }

  public void mouseShiftPressedMiddle(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedMiddle(vx, vy);
  }

  public void _mouseShiftPressedMiddle(double vx, double vy)
  {
    super.mouseShiftPressedMiddle(vx, vy);
  }

  public void mousePressedMiddle(double pX, double pY)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mousePressedMiddle(pX, pY);
  }

  public void _mousePressedMiddle(double pX, double pY)
  {
    super.mousePressedMiddle(pX, pY);
  }

  public void mousePressedRight(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mousePressedRight(vx, vy);
  }

  public void _mousePressedRight(double vx, double vy)
  {
    super.mousePressedRight(vx, vy);
  }

  /**
   * Java chooses between this overload and mouseReleased(MouseEvent) by argument types, and each
   * forwards to the _peer method with the same parameters, so changing one does not affect the
   * other.
   */
  public void mouseReleased(double pX, double pY)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseReleased(pX, pY);
  }

  public void _mouseReleased(double pX, double pY)
  {
    super.mouseReleased(pX, pY);
  }

  public void mouseReleasedLeft(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseReleasedLeft(vx, vy);
  }

  public void _mouseReleasedLeft(double vx, double vy)
  {
    super.mouseReleasedLeft(vx, vy);
  }

  public void mouseShiftReleasedLeft(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedLeft(vx, vy);
  }

  public void _mouseShiftReleasedLeft(double vx, double vy)
  {
    super.mouseShiftReleasedLeft(vx, vy);
  }

  public void mouseShiftReleasedRight(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedRight(vx, vy);
  }

  public void _mouseShiftReleasedRight(double vx, double vy)
  {
    super.mouseShiftReleasedRight(vx, vy);
  }

  public void mouseReleasedMiddle(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseReleasedMiddle(vx, vy);
  }

  public void _mouseReleasedMiddle(double vx, double vy)
  {
    super.mouseReleasedMiddle(vx, vy);
  }

  public void mouseShiftReleasedMiddle(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedMiddle(vx, vy);
  }

  public void _mouseShiftReleasedMiddle(double vx, double vy)
  {
    super.mouseShiftReleasedMiddle(vx, vy);
  }

  public void mouseReleasedRight(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseReleasedRight(vx, vy);
  }

  public void _mouseReleasedRight(double vx, double vy)
  {
    super.mouseReleasedRight(vx, vy);
  }

  public void mouseDraggedLeft(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseDraggedLeft(vx, vy);
  }

  public void _mouseDraggedLeft(double vx, double vy)
  {
    super.mouseDraggedLeft(vx, vy);
  }

  public void mouseDraggedMiddle(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseDraggedMiddle(vx, vy);
  }

  public void _mouseDraggedMiddle(double vx, double vy)
  {
    super.mouseDraggedMiddle(vx, vy);
  }

  public void mouseDraggedRight(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseDraggedRight(vx, vy);
  }

  public void _mouseDraggedRight(double vx, double vy)
  {
    super.mouseDraggedRight(vx, vy);
  }

  /**
   * Same overload split as mouseReleased: the coordinate versions of clicked and moved are
   * separate from the MouseEvent versions, and each forwards to its own counterpart on _peer.
   */
  public void mouseClicked(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseClicked(vx, vy);
  }

  public void _mouseClicked(double vx, double vy)
  {
    super.mouseClicked(vx, vy);
  }

  public void mouseMoved(double vx, double vy)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.MouseInputMode) GraphBase._currentPeer;
    _peer.mouseMoved(vx, vy);
  }

  public void _mouseMoved(double vx, double vy)
  {
    super.mouseMoved(vx, vy);
  }

  /**
   * Passes the event to the inherited modifier check; the mask it is compared with is a plain int
   * that the two methods below pass through unchanged in both directions.
   */
  public boolean _isModifierPressed(MouseEvent event)
  {
    return super.isModifierPressed(event);
  }

  public int _getModifierMask()
  {
    return super.getModifierMask();
  }

  public void _setModifierMask(int accelerator)
  {
    super.setModifierMask(accelerator);
  }

  /**
   * The last press, drag, move, release and click events are returned exactly as the library holds
   * them, with no wrapping, because MouseEvent is the AWT type used by both sides.
   */
  public MouseEvent _getLastPressEvent()
  {
    return super.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent()
  {
    return super.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent()
  {
    return super.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent()
  {
    return super.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent()
  {
    return super.getLastClickEvent();
  }
}
