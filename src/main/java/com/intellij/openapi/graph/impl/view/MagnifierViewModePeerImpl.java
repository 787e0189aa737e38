/*
 * Lets a graph API MagnifierViewMode wrapper sit on top of the library's magnifier view mode by
 * subclassing it. Each mouse and wheel callback the library invokes is overridden to forward the
 * event to the wrapper held in _peer. Each underscore-prefixed method calls the superclass
 * directly, so the wrapper can reach the library behaviour without coming back through a
 * forwarding override. Values crossing between the two APIs are converted with GraphBase.wrap on
 * the way out and GraphBase.unwrap on the way in. _peer comes from the constructor or, if that was
 * null, from the static GraphBase._currentPeer when the first forwarded event arrives.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;

import y.view.MagnifierViewMode;

public class MagnifierViewModePeerImpl extends MagnifierViewMode
    implements com.intellij.openapi.graph.view.MagnifierViewMode.MagnifierViewModePeer, PeerWrapper {
  /**
   * Receiver of every forwarded event. It is null when the constructor was given null, and it is
   * then filled on first use from GraphBase._currentPeer and never reassigned after that.
   */
  private com.intellij.openapi.graph.view.MagnifierViewMode _peer;

  /**
   * Satisfies PeerWrapper by exposing the API-side object. This returns null if the instance was
   * built with a null peer and no forwarded event has run yet, because only those events fill the
   * field.
   */
  public Object _getPeer() {
    return _peer;
  }

  /**
   * Stores the wrapper as given. Passing null is allowed and defers the lookup to the first
   * forwarded event, which reads GraphBase._currentPeer at that moment rather than now.
   */
  public MagnifierViewModePeerImpl(com.intellij.openapi.graph.view.MagnifierViewMode peer) {
    _peer = peer;
  }


  /**
   * Coordinate form of the move callback, forwarded to the wrapper. It is distinct from the
   * MouseEvent overload below, and each is forwarded on its own, so a wrapper sees both if the
   * library calls both.
   */
  public void mouseMoved(final double x, final double y) {
      // Lazy fill. The cast throws ClassCastException if GraphBase._currentPeer refers to
      // something that is not a MagnifierViewMode, and a NullPointerException follows on the next
      // line if that field is null too. Once _peer is set, later changes to GraphBase._currentPeer
      // no longer reach this instance.
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseMoved(x, y);
  }

  /**
   * Reaches the library implementation through super. Calling this.mouseMoved here instead would
   * go back to the wrapper and could recurse without end.
   */
  public void _mouseMoved(final double x, final double y) {
      super.mouseMoved(x, y);
  }

  /**
   * Left-button drag in coordinate form, handed to the wrapper. The same lazy-fill rule applies as
   * in every forwarding override in this class.
   */
  public void mouseDraggedLeft(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDraggedLeft(x, y);
  }

  public void _mouseDraggedLeft(final double x, final double y) {
      super.mouseDraggedLeft(x, y);
  }

  public void mouseDraggedRight(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDraggedRight(x, y);
  }

  public void _mouseDraggedRight(final double x, final double y) {
      super.mouseDraggedRight(x, y);
  }

  /**
   * Carries the AWT MouseEvent to the wrapper unchanged. AWT events are shared by both APIs, so no
   * wrapping is needed here.
   */
  public void mouseExited(final java.awt.event.MouseEvent mouseEvent) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseExited(mouseEvent);
  }

  public void _mouseExited(final java.awt.event.MouseEvent mouseEvent) {
      super.mouseExited(mouseEvent);
  }

  /**
   * The library builds the magnifier view, and the result is wrapped so callers only ever see the
   * API Graph2DView type.
   */
  public Graph2DView _createMagnifierView() {
      return (Graph2DView) GraphBase.wrap(super.createMagnifierView(), Graph2DView.class);
  }

  /**
   * Passes the flag straight to the library activate, with no forwarding and no lazy peer lookup.
   */
  public void _activate(final boolean activate) {
      super.activate(activate);
  }

  /**
   * Hands the factor to the library unchanged. Any range checking is left to the superclass.
   */
  public void _setMagnifierZoomFactor(final double factor) {
      super.setMagnifierZoomFactor(factor);
  }

  public double _getMagnifierZoomFactor() {
      return super.getMagnifierZoomFactor();
  }

  /**
   * The radius is an int handed through as is, and _getMagnifierRadius reads back whatever the
   * superclass keeps.
   */
  public void _setMagnifierRadius(final int radius) {
      super.setMagnifierRadius(radius);
  }

  public int _getMagnifierRadius() {
      return super.getMagnifierRadius();
  }

  /**
   * Wheel events are forwarded like the mouse callbacks, so the wrapper decides how a wheel turn
   * is handled.
   */
  public void mouseWheelMoved(final java.awt.event.MouseWheelEvent mouseWheelEvent) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseWheelMoved(mouseWheelEvent);
  }

  public void _mouseWheelMoved(final java.awt.event.MouseWheelEvent mouseWheelEvent) {
      super.mouseWheelMoved(mouseWheelEvent);
  }

  /**
   * Returns the superclass result for the given width and height as is, with no conversion.
   */
  public int _calcRadius(final int magnifierWidth, final int magnifierHeight) {
      return super.calcRadius(magnifierWidth, magnifierHeight);
  }

  /**
   * Both arguments and the result are primitives, so nothing needs to be wrapped or unwrapped.
   */
  public double _calcZoom(final double zoom, final int radius) {
      return super.calcZoom(zoom, radius);
  }

  public boolean _isMouseWheelEnabled() {
      return super.isMouseWheelEnabled();
  }

  public void _setMouseWheelEnabled(final boolean mouseWheelEnabled) {
      super.setMouseWheelEnabled(mouseWheelEnabled);
  }

  /**
   * Listeners are standard java.beans types and are registered directly on the superclass. The
   * named overload below limits notification to one property.
   */
  public void _addPropertyChangeListener(final java.beans.PropertyChangeListener pcl) {
      super.addPropertyChangeListener(pcl);
  }

  public void _addPropertyChangeListener(final String propertyName, final java.beans.PropertyChangeListener pcl) {
      super.addPropertyChangeListener(propertyName, pcl);
  }

  public void _removePropertyChangeListener(final java.beans.PropertyChangeListener pcl) {
      super.removePropertyChangeListener(pcl);
  }

  public void _removePropertyChangeListener(final String propertyName, final java.beans.PropertyChangeListener pcl) {
      super.removePropertyChangeListener(propertyName, pcl);
  }

  /**
   * The three _firePropertyChange overloads map one to one onto the superclass overloads. Java
   * picks among them by the static argument types, so passing two ints reaches the int version,
   * not the Object one.
   */
  public void _firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
      super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(final String propertyName, final boolean oldValue, final boolean newValue) {
      super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(final String propertyName, final int oldValue, final int newValue) {
      super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * The editing flag is read from the superclass. _setEditing and _cancelEditing below also act on
   * it directly.
   */
  public boolean _isEditing() {
      return super.isEditing();
  }

  public void _setEditing(final boolean editing) {
      super.setEditing(editing);
  }

  public void _cancelEditing() {
      super.cancelEditing();
  }

  /**
   * Unwraps the API view to the library Graph2DView before handing it over, since the superclass
   * only accepts library types.
   */
  public void _setActiveView(final Graph2DView view) {
      super.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class));
  }

  public boolean _isActive() {
      return super.isActive();
  }

  /**
   * Grid mode is stored in the superclass, and _getGridX and _getGridY further down read it
   * through super.
   */
  public void _setGridMode(final boolean on) {
      super.setGridMode(on);
  }

  public boolean _isGridMode() {
      return super.isGridMode();
  }

  public void _setGrabFocusEnabled(final boolean grabFocus) {
      super.setGrabFocusEnabled(grabFocus);
  }

  public boolean _isGrabFocusEnabled() {
      return super.isGrabFocusEnabled();
  }

  /**
   * The child mode is unwrapped to the library ViewMode, while the press and drag events pass
   * through as plain AWT events. The four-argument overload adds a click event in the same way.
   */
  public void _setChild(final com.intellij.openapi.graph.view.ViewMode vm, final java.awt.event.MouseEvent pressEvent, final java.awt.event.MouseEvent dragEvent) {
      super.setChild((y.view.ViewMode) GraphBase.unwrap(vm, y.view.ViewMode.class), pressEvent, dragEvent);
  }

  public void _setChild(final com.intellij.openapi.graph.view.ViewMode vm, final java.awt.event.MouseEvent pressEvent, final java.awt.event.MouseEvent dragEvent, final java.awt.event.MouseEvent clickEvent) {
      super.setChild((y.view.ViewMode) GraphBase.unwrap(vm, y.view.ViewMode.class), pressEvent, dragEvent, clickEvent);
  }

  /**
   * Unwraps the child before asking the superclass to deactivate it, so the library can match it
   * against its own child reference.
   */
  public void _deactivateChild(final com.intellij.openapi.graph.view.ViewMode vm) {
      super.deactivateChild((y.view.ViewMode) GraphBase.unwrap(vm, y.view.ViewMode.class));
  }

  /**
   * Runs the superclass init directly, and no event forwarding takes place.
   */
  public void _init() {
      super.init();
  }

  public void _reactivateParent() {
      super.reactivateParent();
  }

  /**
   * Stores the unwrapped parent in the superclass, and _getParent wraps it again on the way back
   * out.
   */
  public void _setParent(final com.intellij.openapi.graph.view.ViewMode vm) {
      super.setParent((y.view.ViewMode) GraphBase.unwrap(vm, y.view.ViewMode.class));
  }

  public com.intellij.openapi.graph.view.ViewMode _getParent() {
      return (com.intellij.openapi.graph.view.ViewMode) GraphBase.wrap(super.getParent(), com.intellij.openapi.graph.view.ViewMode.class);
  }

  /**
   * Wraps the library child so callers receive the API ViewMode type.
   */
  public com.intellij.openapi.graph.view.ViewMode _getChild() {
      return (com.intellij.openapi.graph.view.ViewMode) GraphBase.wrap(super.getChild(), com.intellij.openapi.graph.view.ViewMode.class);
  }

  /**
   * Press events go to the wrapper first. Library press handling runs only if something calls
   * _mousePressed.
   */
  public void mousePressed(final java.awt.event.MouseEvent e2d) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressed(e2d);
  }

  public void _mousePressed(final java.awt.event.MouseEvent e2d) {
      super.mousePressed(e2d);
  }

  /**
   * Release, click, drag, move and enter events below follow the same pattern: forward to the
   * wrapper here, and reach the library through the matching underscore method.
   */
  public void mouseReleased(final java.awt.event.MouseEvent e2d) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleased(e2d);
  }

  public void _mouseReleased(final java.awt.event.MouseEvent e2d) {
      super.mouseReleased(e2d);
  }

  public void mouseClicked(final java.awt.event.MouseEvent e) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseClicked(e);
  }

  public void _mouseClicked(final java.awt.event.MouseEvent e) {
      super.mouseClicked(e);
  }

  public void mouseDragged(final java.awt.event.MouseEvent e2d) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDragged(e2d);
  }

  public void _mouseDragged(final java.awt.event.MouseEvent e2d) {
      super.mouseDragged(e2d);
  }

  public void mouseMoved(final java.awt.event.MouseEvent e2d) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseMoved(e2d);
  }

  public void _mouseMoved(final java.awt.event.MouseEvent e2d) {
      super.mouseMoved(e2d);
  }

  public void mouseEntered(final java.awt.event.MouseEvent e2d) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseEntered(e2d);
  }

  public void _mouseEntered(final java.awt.event.MouseEvent e2d) {
      super.mouseEntered(e2d);
  }

  /**
   * Delegates grid snapping of an x coordinate to the superclass. _getGridY does the same for y.
   */
  public double _getGridX(final double x) {
      return super.getGridX(x);
  }

  public double _getGridY(final double y) {
      return super.getGridY(y);
  }

  /**
   * Wraps the superclass Graph2D so it is returned as the API type.
   */
  public Graph2D _getGraph2D() {
      return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }

  /**
   * Converts a view pixel through the superclass. The int argument becomes a double in world
   * space, and _translateY is the vertical counterpart.
   */
  public double _translateX(final int x) {
      return super.translateX(x);
  }

  public double _translateY(final int y) {
      return super.translateY(y);
  }

  /**
   * The name is a plain String kept by the superclass, and _getName reads it back.
   */
  public void _setName(final String name) {
      super.setName(name);
  }

  public String _getName() {
      return super.getName();
  }

  /**
   * Hit lookups run in the library, and the resulting HitInfo is wrapped. The event and coordinate
   * overloads differ only in how the point is given.
   */
  public HitInfo _getHitInfo(final java.awt.event.MouseEvent e2d) {
      return (HitInfo) GraphBase.wrap(super.getHitInfo(e2d), HitInfo.class);
  }

  public HitInfo _getHitInfo(final double x, final double y) {
      return (HitInfo) GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
  }

  public HitInfo _getLastHitInfo() {
      return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  /**
   * Unwraps the API HitInfo into the library type before the superclass stores it as the last hit.
   */
  public void _setLastHitInfo(final com.intellij.openapi.graph.view.HitInfo lastHitInfo) {
      super.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(lastHitInfo, y.view.HitInfo.class));
  }

  /**
   * Button-specific press callbacks, with shift variants, are each forwarded separately, so the
   * wrapper can treat left, middle and right buttons differently.
   */
  public void mousePressedLeft(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressedLeft(x, y);
  }

  public void _mousePressedLeft(final double x, final double y) {
      super.mousePressedLeft(x, y);
  }

  public void mouseShiftPressedLeft(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftPressedLeft(x, y);
  }

  public void _mouseShiftPressedLeft(final double x, final double y) {
      super.mouseShiftPressedLeft(x, y);
  }

  public void mouseShiftPressedRight(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedRight(final double x, final double y) {
      super.mouseShiftPressedRight(x, y);
  }

  public void mouseShiftPressedMiddle(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftPressedMiddle(x, y);
  }

  public void _mouseShiftPressedMiddle(final double x, final double y) {
      super.mouseShiftPressedMiddle(x, y);
  }

  public void mousePressedMiddle(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressedMiddle(x, y);
  }

  public void _mousePressedMiddle(final double x, final double y) {
      super.mousePressedMiddle(x, y);
  }

  public void mousePressedRight(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mousePressedRight(x, y);
  }

  public void _mousePressedRight(final double x, final double y) {
      super.mousePressedRight(x, y);
  }

  /**
   * The generic coordinate release is forwarded on its own, apart from the button-specific release
   * callbacks that follow.
   */
  public void mouseReleased(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleased(x, y);
  }

  public void _mouseReleased(final double x, final double y) {
      super.mouseReleased(x, y);
  }

  public void mouseReleasedLeft(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleasedLeft(x, y);
  }

  public void _mouseReleasedLeft(final double x, final double y) {
      super.mouseReleasedLeft(x, y);
  }

  public void mouseShiftReleasedLeft(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(final double x, final double y) {
      super.mouseShiftReleasedLeft(x, y);
  }

  public void mouseShiftReleasedRight(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftReleasedRight(x, y);
  }

  public void _mouseShiftReleasedRight(final double x, final double y) {
      super.mouseShiftReleasedRight(x, y);
  }

  public void mouseReleasedMiddle(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleasedMiddle(x, y);
  }

  public void _mouseReleasedMiddle(final double x, final double y) {
      super.mouseReleasedMiddle(x, y);
  }

  public void mouseShiftReleasedMiddle(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(final double x, final double y) {
      super.mouseShiftReleasedMiddle(x, y);
  }

  public void mouseReleasedRight(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseReleasedRight(x, y);
  }

  public void _mouseReleasedRight(final double x, final double y) {
      super.mouseReleasedRight(x, y);
  }

  /**
   * Middle-button drag in coordinate form, forwarded to the wrapper like the left and right drags.
   */
  public void mouseDraggedMiddle(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(final double x, final double y) {
      super.mouseDraggedMiddle(x, y);
  }

  /**
   * Coordinate click, forwarded separately from the MouseEvent click override above.
   */
  public void mouseClicked(final double x, final double y) {
      if (_peer == null) {
          _peer = (com.intellij.openapi.graph.view.MagnifierViewMode) GraphBase._currentPeer;
      }
      _peer.mouseClicked(x, y);
  }

  public void _mouseClicked(final double x, final double y) {
      super.mouseClicked(x, y);
  }

  /**
   * Asks the superclass whether the event's modifiers match its mask. The mask is a plain int set
   * through _setModifierMask and read through _getModifierMask.
   */
  public boolean _isModifierPressed(final java.awt.event.MouseEvent me) {
      return super.isModifierPressed(me);
  }

  public int _getModifierMask() {
      return super.getModifierMask();
  }

  public void _setModifierMask(final int modifierMask) {
      super.setModifierMask(modifierMask);
  }


  /**
   * Returns the press event the superclass last recorded, as a raw AWT event. The four getters
   * that follow do the same for drag, move, release and click events.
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
