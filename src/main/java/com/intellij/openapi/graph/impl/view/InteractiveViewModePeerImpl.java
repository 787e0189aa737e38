/*
 * Adapts the y.view InteractiveViewMode base class to the public API InteractiveViewMode object
 * held in _peer, and works in two directions. Input callbacks that the base class invokes, such as
 * mousePressedLeft or mouseDragged, are overridden to forward to _peer, so the API object decides
 * how to react. Each underscore-prefixed method calls straight up to the base class, which lets
 * _peer reach the default behaviour without landing back in the forwarding overrides. Arguments of
 * API types are unwrapped to their y.view counterparts through GraphBase before they reach the
 * base class, and y.view results are wrapped back, so callers of the peer only see API types.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

public class InteractiveViewModePeerImpl extends y.view.InteractiveViewMode implements com.intellij.openapi.graph.view.InteractiveViewMode.InteractiveViewModePeer, PeerWrapper
{
  /**
   * The API-side object that receives every forwarded input callback; it is set by the
   * constructor, or filled in lazily from GraphBase._currentPeer by a forwarding method that finds
   * it null.
   */
  private com.intellij.openapi.graph.view.InteractiveViewMode _peer;

  /**
   * Returns the API-side object rather than this instance; it can still be null if null was passed
   * to the constructor and no forwarding method has run since.
   */
  public Object _getPeer()
  {
   return _peer;
  }

  /**
   * Java runs the superclass constructor before the assignment below, so any overridden callback
   * the base class invokes during its own construction sees _peer as null; the null checks in the
   * forwarding methods cover that window.
   */
  public InteractiveViewModePeerImpl(com.intellij.openapi.graph.view.InteractiveViewMode peer)
  {
    // Passing null is accepted here and only leads to the lazy fallback at the first forwarded
    // callback.
    _peer = peer;
  }

  public void mousePressedLeft(double x, double y)
  {
    // Falls back to the static GraphBase._currentPeer when _peer is null and caches it in the
    // field, so later calls skip the lookup; the cast throws ClassCastException if that static
    // holds another type, and a null static makes the next line throw NullPointerException.
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      // This call runs unconditionally after the optional fallback, whatever the indentation
      // suggests; the same two-step pattern repeats in every forwarding override below.
      _peer.mousePressedLeft(x, y);
  }

  public void _mousePressedLeft(double x, double y)
  {
    // Calls super directly: calling this.mousePressedLeft instead would forward to _peer again,
    // and if _peer routes back here for default handling the two would recurse without end.
    super.mousePressedLeft(x, y);
  }

  public void mouseReleasedLeft(double x, double y)
  {
    // The left-button release takes the same fallback-and-forward steps, so _peer receives both
    // halves of a left click.
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseReleasedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y)
  {
    super.mouseReleasedLeft(x, y);
  }

  public Node _getClickedNode()
  {
    // The base class yields a y.view node; GraphBase.wrap converts it to the API Node type so
    // callers of the peer never handle the y.view object.
    return (Node) GraphBase.wrap(super.getClickedNode(), Node.class);
  }

  public void _waitForClick()
  {
    super.waitForClick();
  }

  public void _addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Listener registration, removal and the three firePropertyChange overloads all go straight to
    // the base class; none of them passes through _peer.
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

  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * The boolean and int overloads keep their primitive arguments, so Java picks the base class
   * overload with the same parameter types.
   */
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
    // The editing flag is read, set and cancelled in the base class only, with no conversion since
    // only booleans are involved.
    return super.isEditing();
  }

  public void _setEditing(boolean editing)
  {
    super.setEditing(editing);
  }

  public void _cancelEditing()
  {
    super.cancelEditing();
  }

  public void _setActiveView(Graph2DView view)
  {
    // The API view is unwrapped to the y.view Graph2DView the base class works with; the cast
    // after unwrap throws ClassCastException if GraphBase returns another type.
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class));
  }

  public void _activate(boolean active)
  {
    super.activate(active);
  }

  public boolean _isActive()
  {
    return super.isActive();
  }

  public void _setGridMode(boolean gridMode)
  {
    super.setGridMode(gridMode);
  }

  public boolean _isGridMode()
  {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean enabled)
  {
    super.setGrabFocusEnabled(enabled);
  }

  public boolean _isGrabFocusEnabled()
  {
    return super.isGrabFocusEnabled();
  }

  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent)
  {
    // Child modes arrive as API ViewMode objects and are unwrapped before the base class receives
    // them; the press and drag events pass through unchanged.
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), pressEvent, dragEvent);
  }

  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent)
  {
    // Same as the three-event overload, with the release event also passed along unchanged.
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), pressEvent, dragEvent, releaseEvent);
  }

  public void _deactivateChild(ViewMode child)
  {
    // Unwrapped with the same conversion _setChild uses, so the base class receives the y.view
    // object behind the same API child.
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
    // _setParent unwraps on the way in and _getParent wraps on the way out, so callers of the peer
    // deal only in API ViewMode objects.
    super.setParent((y.view.ViewMode)GraphBase.unwrap(parent, y.view.ViewMode.class));
  }

  public ViewMode _getParent()
  {
    return (ViewMode) GraphBase.wrap(super.getParent(), ViewMode.class);
  }

  public ViewMode _getChild()
  {
    return (ViewMode) GraphBase.wrap(super.getChild(), ViewMode.class);
  }

  public void mousePressed(MouseEvent mouseEvent)
  {
    // Unlike the coordinate-based callbacks this receives the raw AWT event; because this override
    // hands it to _peer, the base class handling is reachable only through _mousePressed.
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mousePressed(mouseEvent);
  }

  public void _mousePressed(MouseEvent mouseEvent)
  {
    super.mousePressed(mouseEvent);
  }

  public void mouseReleased(MouseEvent mouseEvent)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      // The raw-event release is forwarded separately from the coordinate overload
      // mouseReleased(double, double), and each has its own underscore counterpart.
      _peer.mouseReleased(mouseEvent);
  }

  public void _mouseReleased(MouseEvent mouseEvent)
  {
    super.mouseReleased(mouseEvent);
  }

  public void mouseClicked(MouseEvent mouseEvent)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseClicked(mouseEvent);
  }

  public void _mouseClicked(MouseEvent mouseEvent)
  {
    super.mouseClicked(mouseEvent);
  }

  public void mouseDragged(MouseEvent mouseEvent)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseDragged(mouseEvent);
  }

  public void _mouseDragged(MouseEvent mouseEvent)
  {
    super.mouseDragged(mouseEvent);
  }

  public void mouseMoved(MouseEvent mouseEvent)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseMoved(mouseEvent);
  }

  public void _mouseMoved(MouseEvent mouseEvent)
  {
    super.mouseMoved(mouseEvent);
  }

  public void mouseEntered(MouseEvent mouseEvent)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseEntered(mouseEvent);
  }

  public void _mouseEntered(MouseEvent mouseEvent)
  {
    super.mouseEntered(mouseEvent);
  }

  public void mouseExited(MouseEvent mouseEvent)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseExited(mouseEvent);
  }

  public void _mouseExited(MouseEvent mouseEvent)
  {
    super.mouseExited(mouseEvent);
  }

  public double _getGridX(double x)
  {
    // Grid and translation helpers return the base class doubles unchanged; _translateX and
    // _translateY take int arguments, so integer positions go in and doubles come out.
    return super.getGridX(x);
  }

  public double _getGridY(double y)
  {
    return super.getGridY(y);
  }

  public Graph2D _getGraph2D()
  {
    // The base class Graph2D is passed through GraphBase.wrap on each call, so the caller gets the
    // API Graph2D type.
    return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }

  public double _translateX(int x)
  {
    return super.translateX(x);
  }

  public double _translateY(int y)
  {
    return super.translateY(y);
  }

  public void _setName(String name)
  {
    super.setName(name);
  }

  public String _getName()
  {
    return super.getName();
  }

  public HitInfo _getHitInfo(MouseEvent event)
  {
    // Hit testing runs in the base class and only the result is wrapped, so this overload and the
    // coordinate one differ only in how the point is given.
    return (HitInfo) GraphBase.wrap(super.getHitInfo(event), HitInfo.class);
  }

  public HitInfo _getHitInfo(double x, double y)
  {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
  }

  public HitInfo _getLastHitInfo()
  {
    return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  public void _setLastHitInfo(HitInfo hitInfo)
  {
    // The API HitInfo is unwrapped before it is stored, so _getLastHitInfo later wraps the y.view
    // object the base class holds.
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hitInfo, y.view.HitInfo.class));
  }

  public void mouseShiftPressedLeft(double x, double y)
  {
    // Shift variants forward exactly like the plain press callbacks; each button and modifier
    // combination has its own forwarding override and its own underscore counterpart.
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseShiftPressedLeft(x, y);
  }

  public void _mouseShiftPressedLeft(double x, double y)
  {
    super.mouseShiftPressedLeft(x, y);
  }

  public void mouseShiftPressedRight(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedRight(double x, double y)
  {
    super.mouseShiftPressedRight(x, y);
  }

  public void mouseShiftPressedMiddle(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseShiftPressedMiddle(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y)
  {
    super.mouseShiftPressedMiddle(x, y);
  }

  public void mousePressedMiddle(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mousePressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y)
  {
    super.mousePressedMiddle(x, y);
  }

  public void mousePressedRight(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mousePressedRight(x, y);
  }

  public void _mousePressedRight(double x, double y)
  {
    super.mousePressedRight(x, y);
  }

  public void mouseReleased(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      // A separate overload from mouseReleased(MouseEvent): it takes coordinates and pairs with
      // _mouseReleased(double, double), so overriding one in _peer leaves the other untouched.
      _peer.mouseReleased(x, y);
  }

  public void _mouseReleased(double x, double y)
  {
    super.mouseReleased(x, y);
  }

  public void mouseShiftReleasedLeft(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y)
  {
    super.mouseShiftReleasedLeft(x, y);
  }

  public void mouseShiftReleasedRight(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseShiftReleasedRight(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y)
  {
    super.mouseShiftReleasedRight(x, y);
  }

  public void mouseReleasedMiddle(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseReleasedMiddle(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y)
  {
    super.mouseReleasedMiddle(x, y);
  }

  public void mouseShiftReleasedMiddle(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y)
  {
    super.mouseShiftReleasedMiddle(x, y);
  }

  public void mouseReleasedRight(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseReleasedRight(x, y);
  }

  public void _mouseReleasedRight(double x, double y)
  {
    super.mouseReleasedRight(x, y);
  }

  /**
   * Drag callbacks take coordinates per button; the raw-event mouseDragged(MouseEvent) forwards
   * separately, so _peer receives both kinds whenever the base class calls both.
   */
  public void mouseDraggedLeft(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseDraggedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y)
  {
    super.mouseDraggedLeft(x, y);
  }

  public void mouseDraggedMiddle(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y)
  {
    super.mouseDraggedMiddle(x, y);
  }

  public void mouseDraggedRight(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseDraggedRight(x, y);
  }

  public void _mouseDraggedRight(double x, double y)
  {
    super.mouseDraggedRight(x, y);
  }

  public void mouseClicked(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      // Clicks and moves also exist in a coordinate form and a raw-event form, each forwarded and
      // each with its own path back to the base class.
      _peer.mouseClicked(x, y);
  }

  public void _mouseClicked(double x, double y)
  {
    super.mouseClicked(x, y);
  }

  public void mouseMoved(double x, double y)
  {
    if (_peer == null) _peer = (com.intellij.openapi.graph.view.InteractiveViewMode) GraphBase._currentPeer;
      _peer.mouseMoved(x, y);
  }

  public void _mouseMoved(double x, double y)
  {
    super.mouseMoved(x, y);
  }

  public boolean _isModifierPressed(MouseEvent event)
  {
    // The modifier methods pass the event and int mask through unchanged; AWT and primitive types
    // need no conversion through GraphBase.
    return super.isModifierPressed(event);
  }

  public int _getModifierMask()
  {
    return super.getModifierMask();
  }

  public void _setModifierMask(int mask)
  {
    super.setModifierMask(mask);
  }

  public MouseEvent _getLastPressEvent()
  {
    // The last-event getters return the base class AWT events as they are; unlike the y.view
    // results above, AWT types need no wrapping.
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
