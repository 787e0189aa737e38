/*
 * Bridges the graph library's area-zoom view mode to a wrapper-side AreaZoomMode object held in
 * _peer. Because the class subclasses the library mode, calls to its overridden mouse handlers
 * arrive here and are passed on to that wrapper. Each underscore-prefixed method instead calls the
 * superclass directly, which gives callers a way back to the library's own behaviour. Arguments
 * and results of wrapper types pass through GraphBase.unwrap on the way in and GraphBase.wrap on
 * the way out. The only mutable state of its own is _peer, set by the constructor or filled lazily
 * from GraphBase._currentPeer by the first forwarded mouse call.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;

import java.awt.event.MouseEvent;

import y.view.AreaZoomMode;

/**
 * Extending the library mode lets an instance go wherever a y.view.AreaZoomMode is expected, while
 * the peer interface exposes the underscore pass-throughs and PeerWrapper exposes the wrapper
 * object.
 */
public class AreaZoomModePeerImpl extends AreaZoomMode
    implements com.intellij.openapi.graph.view.AreaZoomMode.AreaZoomModePeer, PeerWrapper {
  /**
   * Receives every forwarded mouse call. Once it is non-null, nothing in this class changes it
   * again, so the first peer resolved stays for the life of the object.
   */
  private com.intellij.openapi.graph.view.AreaZoomMode _peer = null;

  /**
   * Returns null if no peer was passed to the constructor and no forwarding call has filled it in
   * yet.
   */
  public Object _getPeer() {
    return _peer;
  }

  /**
   * The superclass constructor runs before this assignment and before the field initializer, so an
   * overridden mouse method called in that phase would find _peer null and use
   * GraphBase._currentPeer instead.
   */
  public AreaZoomModePeerImpl(com.intellij.openapi.graph.view.AreaZoomMode peer) {
    _peer = peer;
  }

  /**
   * Runs the library's selection-box step for an integer rectangle, with the flag passed
   * unchanged; the Rectangle2D.Double overload below does the same for double coordinates.
   */
  public void _selectionBoxAction(java.awt.Rectangle rectangle, boolean value) {
    super.selectionBoxAction(rectangle, value);
  }

  /**
   * Calls the library activate directly; nothing here goes through the wrapper.
   */
  public void _activate(boolean value) {
    super.activate(value);
  }

  public void _selectionBoxAction(java.awt.geom.Rectangle2D.Double double1, boolean value) {
    super.selectionBoxAction(double1, value);
  }

  /**
   * The zoom value and focus point go straight to the library; the three-argument overload below
   * only adds the extra flag.
   */
  public void _focusView(double value, java.awt.geom.Point2D Point2D) {
    super.focusView(value, Point2D);
  }

  public void _focusView(double value, java.awt.geom.Point2D Point2D, boolean value1) {
    super.focusView(value, Point2D, value1);
  }

  /**
   * Cursor and animated-zoom settings are stored by the library superclass, not in this class.
   */
  public java.awt.Cursor _getCursor() {
    return super.getCursor();
  }

  public void _setCursor(java.awt.Cursor Cursor) {
    super.setCursor(Cursor);
  }

  public void _setAnimatedZoomEnabled(boolean value) {
    super.setAnimatedZoomEnabled(value);
  }

  public boolean _isAnimatedZoomEnabled() {
    return super.isAnimatedZoomEnabled();
  }

  /**
   * Pattern shared by every plain-named mouse handler below: resolve the peer if needed, then
   * forward the arguments unchanged. If _peer and GraphBase._currentPeer are both null, the call
   * throws NullPointerException. A _currentPeer of another type throws ClassCastException at the
   * cast.
   */
  public void mousePressedLeft(double v, double v1) {
    if(_peer == null) {
      // Whatever GraphBase._currentPeer holds at the first such call becomes the permanent peer,
      // so it has to be the matching wrapper at that moment.
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mousePressedLeft(v,v1);
  }

  /**
   * Library default for a left press. Calling mousePressedLeft instead would route through the
   * peer again, so base behaviour has to be reached through this variant.
   */
  public void _mousePressedLeft(double v, double v1) {
    super.mousePressedLeft(v, v1);
  }

  /**
   * Editing state and cancellation live entirely in the library superclass.
   */
  public void _cancelEditing() {
    super.cancelEditing();
  }

  public void mouseShiftPressedLeft(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedLeft(v,v1);
  }

  public void _mouseShiftPressedLeft(double v, double v1) {
    super.mouseShiftPressedLeft(v, v1);
  }

  public void mouseDraggedLeft(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedLeft(v,v1);
  }

  public void _mouseDraggedLeft(double v, double v1) {
    super.mouseDraggedLeft(v, v1);
  }

  public void mouseReleasedLeft(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedLeft(v,v1);
  }

  public void _mouseReleasedLeft(double v, double v1) {
    super.mouseReleasedLeft(v, v1);
  }

  public void mouseShiftReleasedLeft(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedLeft(v,v1);
  }

  public void _mouseShiftReleasedLeft(double v, double v1) {
    super.mouseShiftReleasedLeft(v, v1);
  }

  public void mouseReleasedRight(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedRight(v,v1);
  }

  public void _mouseReleasedRight(double v, double v1) {
    super.mouseReleasedRight(v, v1);
  }

  /**
   * Returns the library's updated selection rectangle for the given point as is, with no wrapping,
   * since Rectangle2D.Double is a plain AWT geometry type.
   */
  public java.awt.geom.Rectangle2D.Double _updateDoubleSelectionBox(double v, double v1) {
    return super.updateDoubleSelectionBox(v, v1);
  }

  /**
   * Listener registration and property-change firing use the superclass support, so listeners
   * added here are notified by the library's own fire calls.
   */
  public void _addPropertyChangeListener(java.beans.PropertyChangeListener PropertyChangeListener) {
    super.addPropertyChangeListener(PropertyChangeListener);
  }

  public void _addPropertyChangeListener(String s, java.beans.PropertyChangeListener PropertyChangeListener) {
    super.addPropertyChangeListener(s, PropertyChangeListener);
  }

  public void _removePropertyChangeListener(java.beans.PropertyChangeListener PropertyChangeListener) {
    super.removePropertyChangeListener(PropertyChangeListener);
  }

  public void _removePropertyChangeListener(String s, java.beans.PropertyChangeListener PropertyChangeListener) {
    super.removePropertyChangeListener(s, PropertyChangeListener);
  }

  public void _firePropertyChange(String s, Object obj, Object obj1) {
    super.firePropertyChange(s, obj, obj1);
  }

  public void _firePropertyChange(String s, boolean value, boolean value1) {
    super.firePropertyChange(s, value, value1);
  }

  public void _firePropertyChange(String s, int value, int value1) {
    super.firePropertyChange(s, value, value1);
  }

  public boolean _isEditing() {
    return super.isEditing();
  }

  public void _setEditing(boolean value) {
    super.setEditing(value);
  }

  /**
   * Converts the wrapper view to the library Graph2DView before passing it on. The cast assumes
   * unwrap yields that type for the class argument given.
   */
  public void _setActiveView(com.intellij.openapi.graph.view.Graph2DView Graph2DView) {
    super.setActiveView((y.view.Graph2DView) GraphBase.unwrap(Graph2DView, y.view.Graph2DView.class));
  }

  public boolean _isActive() {
    return super.isActive();
  }

  public void _setGridMode(boolean value) {
    super.setGridMode(value);
  }

  public boolean _isGridMode() {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean value) {
    super.setGrabFocusEnabled(value);
  }

  public boolean _isGrabFocusEnabled() {
    return super.isGrabFocusEnabled();
  }

  /**
   * Only the child mode is unwrapped; the mouse events are already AWT objects and are passed
   * through as they are.
   */
  public void _setChild(com.intellij.openapi.graph.view.ViewMode ViewMode, java.awt.event.MouseEvent MouseEvent, java.awt.event.MouseEvent MouseEvent1) {
    super.setChild((y.view.ViewMode) GraphBase.unwrap(ViewMode, y.view.ViewMode.class), MouseEvent, MouseEvent1);
  }

  public void _setChild(com.intellij.openapi.graph.view.ViewMode ViewMode, java.awt.event.MouseEvent MouseEvent, java.awt.event.MouseEvent MouseEvent1, java.awt.event.MouseEvent MouseEvent2) {
    super.setChild((y.view.ViewMode) GraphBase.unwrap(ViewMode, y.view.ViewMode.class), MouseEvent, MouseEvent1, MouseEvent2);
  }

  /**
   * Unwraps the mode in the same way as _setChild before the library deactivates it.
   */
  public void _deactivateChild(com.intellij.openapi.graph.view.ViewMode ViewMode) {
    super.deactivateChild((y.view.ViewMode) GraphBase.unwrap(ViewMode, y.view.ViewMode.class));
  }

  public void _init() {
    super.init();
  }

  public void _reactivateParent() {
    super.reactivateParent();
  }

  /**
   * The parent link is stored by the library, so _getParent below reads back the library object
   * and wraps it again.
   */
  public void _setParent(com.intellij.openapi.graph.view.ViewMode ViewMode) {
    super.setParent((y.view.ViewMode) GraphBase.unwrap(ViewMode, y.view.ViewMode.class));
  }

  public com.intellij.openapi.graph.view.ViewMode _getParent() {
    // Wraps the library parent into the wrapper ViewMode type on each call.
    return (com.intellij.openapi.graph.view.ViewMode) GraphBase.wrap(super.getParent(), com.intellij.openapi.graph.view.ViewMode.class);
  }

  public com.intellij.openapi.graph.view.ViewMode _getChild() {
    return (com.intellij.openapi.graph.view.ViewMode) GraphBase.wrap(super.getChild(), com.intellij.openapi.graph.view.ViewMode.class);
  }

  /**
   * The raw AWT event entry points follow the same lazy-peer forwarding as the coordinate handlers
   * above, and the event object goes through as is.
   */
  public void mousePressed(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mousePressed(MouseEvent);
  }

  /**
   * Library handling of the raw press event; use this, not mousePressed, to avoid a second trip
   * through the peer.
   */
  public void _mousePressed(MouseEvent MouseEvent) {
    super.mousePressed(MouseEvent);
  }

  public void mouseReleased(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(MouseEvent);
  }

  public void _mouseReleased(MouseEvent MouseEvent) {
    super.mouseReleased(MouseEvent);
  }

  public void mouseClicked(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(MouseEvent);
  }

  public void _mouseClicked(MouseEvent MouseEvent) {
    super.mouseClicked(MouseEvent);
  }

  public void mouseDragged(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseDragged(MouseEvent);
  }

  public void _mouseDragged(MouseEvent MouseEvent) {
    super.mouseDragged(MouseEvent);
  }

  public void mouseMoved(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(MouseEvent);
  }

  public void _mouseMoved(MouseEvent MouseEvent) {
    super.mouseMoved(MouseEvent);
  }

  public void mouseEntered(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseEntered(MouseEvent);
  }

  public void _mouseEntered(MouseEvent MouseEvent) {
    super.mouseEntered(MouseEvent);
  }

  public void mouseExited(MouseEvent MouseEvent) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseExited(MouseEvent);
  }

  public void _mouseExited(MouseEvent MouseEvent) {
    super.mouseExited(MouseEvent);
  }

  /**
   * Grid snapping is computed by the library; _setGridMode and _isGridMode above control the mode
   * it uses.
   */
  public double _getGridX(double v) {
    return super.getGridX(v);
  }

  public double _getGridY(double v) {
    return super.getGridY(v);
  }

  /**
   * The library graph is wrapped before it is returned, so callers receive the wrapper Graph2D
   * type.
   */
  public com.intellij.openapi.graph.view.Graph2D _getGraph2D() {
    return (com.intellij.openapi.graph.view.Graph2D) GraphBase.wrap(super.getGraph2D(), com.intellij.openapi.graph.view.Graph2D.class);
  }

  public double _translateX(int value) {
    return super.translateX(value);
  }

  public double _translateY(int value) {
    return super.translateY(value);
  }

  public void _setName(String s) {
    super.setName(s);
  }

  public String _getName() {
    return super.getName();
  }

  /**
   * The hit test runs in the library, and the result is wrapped into the wrapper HitInfo; the
   * coordinate overload below does the same.
   */
  public com.intellij.openapi.graph.view.HitInfo _getHitInfo(java.awt.event.MouseEvent MouseEvent) {
    return (com.intellij.openapi.graph.view.HitInfo) GraphBase.wrap(super.getHitInfo(MouseEvent), com.intellij.openapi.graph.view.HitInfo.class);
  }

  public com.intellij.openapi.graph.view.HitInfo _getHitInfo(double v, double v1) {
    return (com.intellij.openapi.graph.view.HitInfo) GraphBase.wrap(super.getHitInfo(v, v1), com.intellij.openapi.graph.view.HitInfo.class);
  }

  public com.intellij.openapi.graph.view.HitInfo _getLastHitInfo() {
    return (com.intellij.openapi.graph.view.HitInfo) GraphBase.wrap(super.getLastHitInfo(), com.intellij.openapi.graph.view.HitInfo.class);
  }

  /**
   * Unwrapping here and wrapping in _getLastHitInfo keep the stored value in library form on the
   * superclass.
   */
  public void _setLastHitInfo(com.intellij.openapi.graph.view.HitInfo HitInfo) {
    super.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(HitInfo, y.view.HitInfo.class));
  }

  /**
   * Right and middle button handlers, with and without Shift, repeat the left-button forwarding
   * pattern, each to the method of the same name on the peer.
   */
  public void mouseShiftPressedRight(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedRight(v,v1);
  }

  public void _mouseShiftPressedRight(double v, double v1) {
    super.mouseShiftPressedRight(v, v1);
  }

  public void mouseShiftPressedMiddle(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedMiddle(v,v1);
  }

  public void _mouseShiftPressedMiddle(double v, double v1) {
    super.mouseShiftPressedMiddle(v, v1);
  }

  public void mousePressedMiddle(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mousePressedMiddle(v,v1);
  }

  public void _mousePressedMiddle(double v, double v1) {
    super.mousePressedMiddle(v, v1);
  }

  public void mousePressedRight(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mousePressedRight(v,v1);
  }

  public void _mousePressedRight(double v, double v1) {
    super.mousePressedRight(v, v1);
  }

  /**
   * This coordinate overload and mouseReleased(MouseEvent) above are forwarded separately, each
   * under its own signature.
   */
  public void mouseReleased(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(v,v1);
  }

  public void _mouseReleased(double v, double v1) {
    super.mouseReleased(v, v1);
  }

  public void mouseShiftReleasedRight(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedRight(v,v1);
  }

  public void _mouseShiftReleasedRight(double v, double v1) {
    super.mouseShiftReleasedRight(v, v1);
  }

  public void mouseReleasedMiddle(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedMiddle(v,v1);
  }

  public void _mouseReleasedMiddle(double v, double v1) {
    super.mouseReleasedMiddle(v, v1);
  }

  public void mouseShiftReleasedMiddle(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedMiddle(v,v1);
  }

  public void _mouseShiftReleasedMiddle(double v, double v1) {
    super.mouseShiftReleasedMiddle(v, v1);
  }

  public void mouseDraggedMiddle(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedMiddle(v,v1);
  }

  public void _mouseDraggedMiddle(double v, double v1) {
    super.mouseDraggedMiddle(v, v1);
  }

  public void mouseDraggedRight(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedRight(v,v1);
  }

  public void _mouseDraggedRight(double v, double v1) {
    super.mouseDraggedRight(v, v1);
  }

  /**
   * Click and move on coordinates are forwarded like the other coordinate handlers; the underscore
   * variants reach the library directly.
   */
  public void mouseClicked(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(v,v1);
  }

  public void _mouseClicked(double v, double v1) {
    super.mouseClicked(v, v1);
  }

  public void mouseMoved(double v, double v1) {
    if(_peer == null) {
      _peer = (com.intellij.openapi.graph.view.AreaZoomMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(v,v1);
  }

  public void _mouseMoved(double v, double v1) {
    super.mouseMoved(v, v1);
  }

  /**
   * The modifier check and the mask getter and setter use the library superclass's stored mask.
   */
  public boolean _isModifierPressed(java.awt.event.MouseEvent MouseEvent) {
    return super.isModifierPressed(MouseEvent);
  }

  public int _getModifierMask() {
    return super.getModifierMask();
  }

  public void _setModifierMask(int value) {
    super.setModifierMask(value);
  }

  /**
   * The last recorded events are returned as plain AWT MouseEvents, so no wrapping is applied.
   */
  public java.awt.event.MouseEvent _getLastPressEvent() {
    return super.getLastPressEvent();
  }

  public java.awt.event.MouseEvent _getLastDragEvent() {
    return super.getLastDragEvent();
  }

  public java.awt.event.MouseEvent _getLastMoveEvent() {
    return super.getLastMoveEvent();
  }

  public java.awt.event.MouseEvent _getLastReleaseEvent() {
    return super.getLastReleaseEvent();
  }

  public java.awt.event.MouseEvent _getLastClickEvent() {
    return super.getLastClickEvent();
  }

}
