/*
 * Adapts the library's node-port moving view mode to the wrapper graph API by subclassing it and
 * pairing each instance with a wrapper-side object held in _peer. Event callbacks that the library
 * invokes, such as button presses, drags, releases, clicks, moves, enters and exits, are
 * overridden to forward to that wrapper object, so the handling is decided there. Matching
 * underscore-prefixed methods call the inherited implementation directly. On the way in they turn
 * wrapper types into library types with GraphBase.unwrap, and on the way out they turn library
 * results back with GraphBase.wrap. The only state kept here is the _peer reference, which may be
 * filled lazily from GraphBase._currentPeer on the first forwarded event.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.view.MoveNodePortMode;
import y.view.ViewContainer;

//---------------------------------------------------------------------
// YFiles API Peer Implementation
//---------------------------------------------------------------------
public class MoveNodePortModePeerImpl extends MoveNodePortMode
    implements com.intellij.openapi.graph.view.MoveNodePortMode.MoveNodePortModePeer, PeerWrapper {
  /**
   * Wrapper-side counterpart that receives forwarded events; if a constructor was given null it
   * stays null until the first forwarded event copies GraphBase._currentPeer into it.
   */
  private com.intellij.openapi.graph.view.MoveNodePortMode _peer;

  /**
   * Satisfies PeerWrapper by returning the counterpart; the result can still be null if the
   * instance was built with a null peer and no forwarded event has run yet.
   */
  public Object _getPeer() {
    return _peer;
  }

  /**
   * Relies on the library's no-argument constructor, so no view container is bound here; the peer
   * is stored only after the superclass constructor has finished.
   */
  public MoveNodePortModePeerImpl(final com.intellij.openapi.graph.view.MoveNodePortMode _peer) {
    this._peer = _peer;
  }


  /**
   * Hands the container to the library constructor before recording the peer, so the base mode is
   * created for that container.
   */
  public MoveNodePortModePeerImpl(final com.intellij.openapi.graph.view.MoveNodePortMode _peer, final ViewContainer container) {
    super(container);
    this._peer = _peer;
  }

  /**
   * The edge is converted to the library edge type before the inherited check; the boolean answer
   * needs no wrapping.
   */
  public boolean _isOrthogonalRouting(final Edge p0) {
    return super.isOrthogonalRouting((y.base.Edge)GraphBase.unwrap(p0, y.base.Edge.class));
  }

  public void mousePressedLeft(final double p0, final double p1) {
    // Forwarding pattern shared by each non-underscore override. When no peer was supplied, the
    // current peer published in GraphBase is cast and cached, so later events skip the lookup. A
    // value of another type fails the cast with ClassCastException. A null value leaves _peer
    // null, and the call just after throws NullPointerException.
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mousePressedLeft(p0, p1);
  }

  /**
   * Reaches the inherited left-press handling directly, bypassing the forwarding override above;
   * both coordinates pass through unchanged.
   */
  public void _mousePressedLeft(final double p0, final double p1) {
    super.mousePressedLeft(p0, p1);
  }

  public void mouseDraggedLeft(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseDraggedLeft(p0, p1);
  }

  public void _mouseDraggedLeft(final double p0, final double p1) {
    super.mouseDraggedLeft(p0, p1);
  }

  public void mouseReleasedLeft(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseReleasedLeft(p0, p1);
  }

  public void _mouseReleasedLeft(final double p0, final double p1) {
    super.mouseReleasedLeft(p0, p1);
  }

  /**
   * Runs the inherited cancel logic with no forwarding to the peer.
   */
  public void _cancelEditing() {
    super.cancelEditing();
  }

  /**
   * The port is unwrapped to the library type so the inherited notification receives the object it
   * works with.
   */
  public void _portWillBeMoved(final NodePort p0) {
    super.portWillBeMoved((y.view.NodePort)GraphBase.unwrap(p0, y.view.NodePort.class));
  }

  /**
   * Only the port needs conversion; the two coordinates are handed over as given.
   */
  public void _portMoved(final NodePort p0, final double p1, final double p2) {
    super.portMoved((y.view.NodePort)GraphBase.unwrap(p0, y.view.NodePort.class), p1, p2);
  }

  /**
   * The library computes the point in its own type, and GraphBase.wrap converts it to the API
   * YPoint so callers never handle library geometry.
   */
  public YPoint _adjustCoordinates(final double p0, final double p1) {
    return (YPoint) GraphBase.wrap(super.adjustCoordinates(p0, p1), YPoint.class);
  }

  /**
   * Same conversion as the two-coordinate overload, with the port unwrapped first so the inherited
   * adjustment can take that port into account.
   */
  public YPoint _adjustCoordinates(final NodePort p0, final double p1, final double p2) {
    return (YPoint) GraphBase.wrap(super.adjustCoordinates((y.view.NodePort)GraphBase.unwrap(p0, y.view.NodePort.class), p1, p2), YPoint.class);
  }

  public void _updatePortPosition(final double p0, final double p1) {
    super.updatePortPosition(p0, p1);
  }

  /**
   * Port-specific overload: the port is unwrapped, while the target coordinates pass straight to
   * the inherited update.
   */
  public void _updatePortPosition(final NodePort p0, final double p1, final double p2) {
    super.updatePortPosition((y.view.NodePort)GraphBase.unwrap(p0, y.view.NodePort.class), p1, p2);
  }

  /**
   * The library hit result is wrapped into the API HitInfo type before it is returned.
   */
  public HitInfo _getHitInfo(final double p0, final double p1) {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(p0, p1), HitInfo.class);
  }


  /**
   * Listener overloads need no conversion because PropertyChangeListener is a standard java.beans
   * type shared by both sides.
   */
  public void _addPropertyChangeListener(final PropertyChangeListener p0) {
    super.addPropertyChangeListener(p0);
  }

  public void _addPropertyChangeListener(final String p0, final PropertyChangeListener p1) {
    super.addPropertyChangeListener(p0, p1);
  }

  public void _removePropertyChangeListener(final PropertyChangeListener p0) {
    super.removePropertyChangeListener(p0);
  }

  public void _removePropertyChangeListener(final String p0, final PropertyChangeListener p1) {
    super.removePropertyChangeListener(p0, p1);
  }

  /**
   * Three firePropertyChange overloads mirror the inherited ones. The compiler picks one by the
   * argument types, so passing two ints, e.g. 3 and 5, selects the int version below, not this
   * Object one.
   */
  public void _firePropertyChange(final String p0, final Object p1, final Object p2) {
    super.firePropertyChange(p0, p1, p2);
  }

  public void _firePropertyChange(final String p0, final boolean p1, final boolean p2) {
    super.firePropertyChange(p0, p1, p2);
  }

  public void _firePropertyChange(final String p0, final int p1, final int p2) {
    super.firePropertyChange(p0, p1, p2);
  }


  public boolean _isEditing() {
    return super.isEditing();
  }

  public void _setEditing(final boolean p0) {
    super.setEditing(p0);
  }


  /**
   * The view is unwrapped so the inherited mode is bound to the library view object.
   */
  public void _setActiveView(final Graph2DView p0) {
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(p0, y.view.Graph2DView.class));
  }

  /**
   * The flag goes straight to the inherited activation logic, and _isActive reads back the
   * inherited state.
   */
  public void _activate(final boolean p0) {
    super.activate(p0);
  }

  public boolean _isActive() {
    return super.isActive();
  }

  /**
   * Grid mode and focus-grab flags are plain booleans held by the inherited class and need no
   * conversion.
   */
  public void _setGridMode(final boolean p0) {
    super.setGridMode(p0);
  }

  public boolean _isGridMode() {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled(final boolean p0) {
    super.setGrabFocusEnabled(p0);
  }

  public boolean _isGrabFocusEnabled() {
    return super.isGrabFocusEnabled();
  }

  /**
   * Only the child mode is unwrapped; the AWT mouse events are shared types and pass through
   * unchanged.
   */
  public void _setChild(final ViewMode p0, final MouseEvent p1, final MouseEvent p2) {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(p0, y.view.ViewMode.class), p1, p2);
  }

  /**
   * Variant taking a third event, forwarded the same way to the matching inherited overload.
   */
  public void _setChild(final ViewMode p0, final MouseEvent p1, final MouseEvent p2, final MouseEvent p3) {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(p0, y.view.ViewMode.class), p1, p2, p3);
  }

  /**
   * The child is unwrapped so the inherited code can match it against the library mode it tracks.
   */
  public void _deactivateChild(final ViewMode p0) {
    super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(p0, y.view.ViewMode.class));
  }

  public void _init() {
    super.init();
  }

  public void _reactivateParent() {
    super.reactivateParent();
  }

  /**
   * Parent and child links are stored by the inherited class as library modes, so setters unwrap
   * and getters wrap.
   */
  public void _setParent(final ViewMode p0) {
    super.setParent((y.view.ViewMode)GraphBase.unwrap(p0, y.view.ViewMode.class));
  }

  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap(super.getParent(), ViewMode.class);
  }


  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap(super.getChild(), ViewMode.class);
  }

  /**
   * The MouseEvent overloads forward the raw AWT event to the peer, using the same lazy peer
   * lookup as the coordinate overloads.
   */
  public void mousePressed(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mousePressed(p0);
  }

  /**
   * Direct route to the inherited press handling for a raw event.
   */
  public void _mousePressed(final MouseEvent p0) {
    super.mousePressed(p0);
  }

  public void mouseReleased(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseReleased(p0);
  }

  public void _mouseReleased(final MouseEvent p0) {
    super.mouseReleased(p0);
  }

  public void mouseClicked(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseClicked(p0);
  }

  public void _mouseClicked(final MouseEvent p0) {
    super.mouseClicked(p0);
  }

  public void mouseDragged(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseDragged(p0);
  }

  public void _mouseDragged(final MouseEvent p0) {
    super.mouseDragged(p0);
  }

  public void mouseMoved(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseMoved(p0);
  }

  public void _mouseMoved(final MouseEvent p0) {
    super.mouseMoved(p0);
  }

  public void mouseEntered(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseEntered(p0);
  }

  public void _mouseEntered(final MouseEvent p0) {
    super.mouseEntered(p0);
  }

  public void mouseExited(final MouseEvent p0) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseExited(p0);
  }

  public void _mouseExited(final MouseEvent p0) {
    super.mouseExited(p0);
  }

  /**
   * Grid helpers take and return doubles, so values pass through without conversion.
   */
  public double _getGridX(final double p0) {
    return super.getGridX(p0);
  }

  public double _getGridY(final double p0) {
    return super.getGridY(p0);
  }


  /**
   * The inherited graph is wrapped into the API Graph2D type before being returned.
   */
  public Graph2D _getGraph2D() {
    return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }


  /**
   * Takes an int and returns the double computed by the inherited implementation; nothing else is
   * converted.
   */
  public double _translateX(final int p0) {
    return super.translateX(p0);
  }

  public double _translateY(final int p0) {
    return super.translateY(p0);
  }


  /**
   * The name is a plain String kept by the inherited class.
   */
  public void _setName(final String p0) {
    super.setName(p0);
  }

  public String _getName() {
    return super.getName();
  }


  /**
   * Hit result for a raw event, wrapped into the API type like the coordinate overload.
   */
  public HitInfo _getHitInfo(final MouseEvent p0) {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(p0), HitInfo.class);
  }


  public HitInfo _getLastHitInfo() {
    return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  /**
   * The supplied hit info is unwrapped before the inherited class stores it.
   */
  public void _setLastHitInfo(final HitInfo p0) {
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(p0, y.view.HitInfo.class));
  }

  /**
   * Shift-modified presses forward with the same lazy peer lookup as plain presses.
   */
  public void mouseShiftPressedLeft(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedLeft(p0, p1);
  }

  public void _mouseShiftPressedLeft(final double p0, final double p1) {
    super.mouseShiftPressedLeft(p0, p1);
  }

  public void mouseShiftPressedRight(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedRight(p0, p1);
  }

  public void _mouseShiftPressedRight(final double p0, final double p1) {
    super.mouseShiftPressedRight(p0, p1);
  }

  public void mouseShiftPressedMiddle(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedMiddle(p0, p1);
  }

  public void _mouseShiftPressedMiddle(final double p0, final double p1) {
    super.mouseShiftPressedMiddle(p0, p1);
  }

  public void mousePressedMiddle(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mousePressedMiddle(p0, p1);
  }

  public void _mousePressedMiddle(final double p0, final double p1) {
    super.mousePressedMiddle(p0, p1);
  }

  public void mousePressedRight(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mousePressedRight(p0, p1);
  }

  public void _mousePressedRight(final double p0, final double p1) {
    super.mousePressedRight(p0, p1);
  }

  /**
   * Coordinate overload of mouseReleased; it is distinct from mouseReleased(MouseEvent) and runs
   * its own peer lookup before forwarding.
   */
  public void mouseReleased(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseReleased(p0, p1);
  }

  public void _mouseReleased(final double p0, final double p1) {
    super.mouseReleased(p0, p1);
  }

  public void mouseShiftReleasedLeft(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedLeft(p0, p1);
  }

  public void _mouseShiftReleasedLeft(final double p0, final double p1) {
    super.mouseShiftReleasedLeft(p0, p1);
  }

  public void mouseShiftReleasedRight(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedRight(p0, p1);
  }

  public void _mouseShiftReleasedRight(final double p0, final double p1) {
    super.mouseShiftReleasedRight(p0, p1);
  }

  /**
   * Middle and right button callbacks follow the same forward-to-peer pattern as the left button
   * ones.
   */
  public void mouseReleasedMiddle(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseReleasedMiddle(p0, p1);
  }

  public void _mouseReleasedMiddle(final double p0, final double p1) {
    super.mouseReleasedMiddle(p0, p1);
  }

  public void mouseShiftReleasedMiddle(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedMiddle(p0, p1);
  }

  public void _mouseShiftReleasedMiddle(final double p0, final double p1) {
    super.mouseShiftReleasedMiddle(p0, p1);
  }

  public void mouseReleasedRight(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseReleasedRight(p0, p1);
  }

  public void _mouseReleasedRight(final double p0, final double p1) {
    super.mouseReleasedRight(p0, p1);
  }

  public void mouseDraggedMiddle(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseDraggedMiddle(p0, p1);
  }

  public void _mouseDraggedMiddle(final double p0, final double p1) {
    super.mouseDraggedMiddle(p0, p1);
  }

  public void mouseDraggedRight(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseDraggedRight(p0, p1);
  }

  public void _mouseDraggedRight(final double p0, final double p1) {
    super.mouseDraggedRight(p0, p1);
  }

  /**
   * Coordinate overload of mouseClicked, forwarded separately from the MouseEvent overload.
   */
  public void mouseClicked(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseClicked(p0, p1);
  }

  public void _mouseClicked(final double p0, final double p1) {
    super.mouseClicked(p0, p1);
  }

  public void mouseMoved(final double p0, final double p1) {
    if( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveNodePortMode) GraphBase._currentPeer;
    _peer.mouseMoved(p0, p1);
  }

  public void _mouseMoved(final double p0, final double p1) {
    super.mouseMoved(p0, p1);
  }

  /**
   * The modifier test and the mask are handled by the inherited class; the mask passes as a plain
   * int.
   */
  public boolean _isModifierPressed(final MouseEvent p0) {
    return super.isModifierPressed(p0);
  }

  public int _getModifierMask() {
    return super.getModifierMask();
  }

  public void _setModifierMask(final int p0) {
    super.setModifierMask(p0);
  }

  /**
   * The last recorded events are returned as AWT MouseEvent objects with no wrapping, since both
   * sides share that type.
   */
  public MouseEvent _getLastPressEvent() {
    return super.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent() {
    return super.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent() {
    return super.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent() {
    return super.getLastReleaseEvent();
  }

  /**
   * Last of the event accessors, passed straight through from the inherited class.
   */
  public MouseEvent _getLastClickEvent() {
    return super.getLastClickEvent();
  }
}
