/*
 * Bridges a wrapper-side HotSpotMode to the underlying y.view hot-spot mode by subclassing
 * JBHotSpotMode. Two kinds of method work as a pair. The overridable callbacks (the mouse
 * handlers, the group-bounds policy accessors and accept) do not run the inherited behaviour; each
 * forwards to the HotSpotMode held in _peer. The underscore-prefixed methods call the superclass
 * directly, so the peer can reach the default behaviour without looping back through the
 * forwarding override. Facade types cross the boundary through GraphBase.wrap and
 * GraphBase.unwrap, while primitives, strings, AWT events and bean listeners pass through
 * unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.HotSpotMode;
import com.intellij.openapi.graph.view.HotSpotSnapContext;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.view.ViewContainer;

/**
 * Implements both the peer contract that the HotSpotMode facade uses and PeerWrapper, so callers
 * can recover the facade object through _getPeer; warnings are suppressed for the whole class.
 */
@SuppressWarnings({"ALL"})
public class HotSpotModePeerImpl
        extends JBHotSpotMode
        implements HotSpotMode.HotSpotModePeer, PeerWrapper {
  // Facade object that receives every forwarded callback; it starts as the constructor argument
  // and, if that is null, is filled from GraphBase._currentPeer on the first forwarded call and
  // kept from then on.
  private HotSpotMode _peer;

  // Returns the field as it stands without the lazy lookup, so it can still be null when no
  // forwarded callback has run yet.
  public Object _getPeer() {
    return _peer;
  }

  // A plain int mask, so there is nothing to wrap; the value is stored and interpreted by the
  // superclass.
  public int _getDisableSnappingModifier() {
    return super.getDisableSnappingModifier();
  }

  public void _setDisableSnappingModifier(int modifier) {
    super.setDisableSnappingModifier(modifier);
  }

  // The AWT MouseEvent is shared by both layers and is handed over as is.
  public boolean _isDisableSnappingModifierPressed(MouseEvent mouseevent) {
    return super.isDisableSnappingModifierPressed(mouseevent);
  }

  // The superclass returns the y.view snap context; wrap converts it to the facade type, and the
  // cast assumes wrap yields an instance of the requested class.
  public HotSpotSnapContext _getSnapContext() {
    return (HotSpotSnapContext) GraphBase.wrap(super.getSnapContext(), HotSpotSnapContext.class);
  }

  // Reverse of _getSnapContext: the facade context is unwrapped to the y.view type before the
  // superclass stores it.
  public void _setSnapContext(HotSpotSnapContext snapContext) {
    super.setSnapContext((y.view.HotSpotSnapContext) GraphBase.unwrap(snapContext, y.view.HotSpotSnapContext.class));
  }

  public boolean _isSnappingEnabled() {
    return super.isSnappingEnabled();
  }

  public void _setSnappingEnabled(boolean enabled) {
    super.setSnappingEnabled(enabled);
  }

  // Calls the superclass factory rather than an override, so a new context with the default setup
  // is wrapped and returned.
  public HotSpotSnapContext _createSnapContext() {
    return (HotSpotSnapContext) GraphBase.wrap(super.createSnapContext(), HotSpotSnapContext.class);
  }

  public boolean _isRemovingInnerBends() {
    return super.isRemovingInnerBends();
  }

  public void _setRemovingInnerBends(boolean removing) {
    super.setRemovingInnerBends(removing);
  }

  // super(canvas) runs before _peer is assigned, so any override the superclass constructor
  // reaches still sees null and falls back to GraphBase._currentPeer.
  public HotSpotModePeerImpl(HotSpotMode peer, ViewContainer canvas) {
    super(canvas);
    this._peer = peer;
  }

  // The implicit no-argument superclass constructor runs first, so the same null-peer fallback
  // applies to overrides reached during construction.
  public HotSpotModePeerImpl(HotSpotMode peer) {
    this._peer = peer;
  }

  // The policy is a byte code passed unchanged; its meaning lives in the superclass.
  public void _setResizePolicy(byte policy) {
    super.setResizePolicy(policy);
  }

  public byte _getResizePolicy() {
    return super.getResizePolicy();
  }

  // Forwarding pattern shared by every non-underscore override: fill _peer lazily, cast it to
  // HotSpotMode (a current peer of another type throws ClassCastException), then delegate. The
  // peer decides whether to call _mousePressedLeft for the default handling; calling
  // mousePressedLeft on this object instead would recurse back here.
  public void mousePressedLeft(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mousePressedLeft(x, y);
  }

  // Default left-press handling, reached only when the peer asks for it.
  public void _mousePressedLeft(double x, double y) {
    super.mousePressedLeft(x, y);
  }

  // The MouseEvent overload and the (double, double) overload of mouseReleased are forwarded
  // separately, so a peer must handle each one it cares about.
  public void mouseReleased(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(mouseevent);
  }

  public void _mouseReleased(MouseEvent mouseevent) {
    super.mouseReleased(mouseevent);
  }

  // The facade edge is unwrapped to y.base.Edge so the superclass can test it.
  public boolean _isOrthogonalRouting(Edge edge) {
    return super.isOrthogonalRouting((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class));
  }

  public void mouseDraggedLeft(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y) {
    super.mouseDraggedLeft(x, y);
  }

  public boolean _isModifierPressed(MouseEvent mouseevent) {
    return super.isModifierPressed(mouseevent);
  }

  public boolean _isKeepNodeCenterModifierPressed(MouseEvent mouseevent) {
    return super.isKeepNodeCenterModifierPressed(mouseevent);
  }

  public void _setKeepNodeCenterModifierMask(int mask) {
    super.setKeepNodeCenterModifierMask(mask);
  }

  public int _getKeepNodeCenterModifierMask() {
    return super.getKeepNodeCenterModifierMask();
  }

  // Graph and node are unwrapped to their y types, and the four geometry values are passed through
  // untouched.
  public void _adjustPortOffsets(Graph2D graph2d, Node node, double x, double y, double width, double height) {
    super.adjustPortOffsets((y.view.Graph2D) GraphBase.unwrap(graph2d, y.view.Graph2D.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class), x, y, width, height);
  }

  // Only the realizer needs unwrapping; the bounds go to the superclass as given.
  public void _updateNodeRealizerBounds(NodeRealizer noderealizer, double x, double y, double width, double height) {
    super.updateNodeRealizerBounds((y.view.NodeRealizer) GraphBase.unwrap(noderealizer, y.view.NodeRealizer.class), x, y, width, height);
  }

  public void mouseReleasedLeft(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y) {
    super.mouseReleasedLeft(x, y);
  }

  // Switches the superclass mode state directly, bypassing the peer.
  public void _activate(boolean active) {
    super.activate(active);
  }

  public void _reactivateParent() {
    super.reactivateParent();
  }

  // Calls the superclass cancel logic directly, with no forwarding.
  public void _cancelNodeResize() {
    super.cancelNodeResize();
  }

  public int _getCancelKeyCode() {
    return super.getCancelKeyCode();
  }

  public void _setCancelKeyCode(int keyCode) {
    super.setCancelKeyCode(keyCode);
  }

  public void _cancelEditing() {
    super.cancelEditing();
  }

  // Even this getter is routed through the peer, so the peer's answer overrides whatever policy
  // the superclass has stored.
  public byte getGroupBoundsPolicy() {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    return _peer.getGroupBoundsPolicy();
  }

  // Reads the policy the superclass actually holds, which the forwarded getter above can mask.
  public byte _getGroupBoundsPolicy() {
    return super.getGroupBoundsPolicy();
  }

  // The superclass value changes only if the peer passes the call on to _setGroupBoundsPolicy.
  public void setGroupBoundsPolicy(byte policy) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.setGroupBoundsPolicy(policy);
  }

  public void _setGroupBoundsPolicy(byte policy) {
    super.setGroupBoundsPolicy(policy);
  }

  // Reverses the usual direction: the y.view graph and node arrive from the superclass and are
  // wrapped into facade types before the peer sees them.
  public boolean accept(y.view.Graph2D graph2d, y.base.Node node) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    return _peer.accept((Graph2D) GraphBase.wrap(graph2d, Graph2D.class), (Node) GraphBase.wrap(node, Node.class));
  }

  // Lets the peer get the superclass verdict by unwrapping its facade arguments again.
  public boolean _accept(Graph2D graph2d, Node node) {
    return super.accept((y.view.Graph2D) GraphBase.unwrap(graph2d, y.view.Graph2D.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  // The listener registration methods pass straight through; listeners are plain java.beans types
  // that need no wrapping.
  public void _addPropertyChangeListener(PropertyChangeListener propertychangelistener) {
    super.addPropertyChangeListener(propertychangelistener);
  }

  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener propertychangelistener) {
    super.addPropertyChangeListener(propertyName, propertychangelistener);
  }

  public void _removePropertyChangeListener(PropertyChangeListener propertychangelistener) {
    super.removePropertyChangeListener(propertychangelistener);
  }

  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener propertychangelistener) {
    super.removePropertyChangeListener(propertyName, propertychangelistener);
  }

  // The Object, boolean and int overloads of _firePropertyChange each map to the matching
  // superclass overload, so old and new values keep their static types.
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public boolean _isEditing() {
    return super.isEditing();
  }

  public void _setEditing(boolean editing) {
    super.setEditing(editing);
  }

  // The view is unwrapped before the superclass records it as active.
  public void _setActiveView(Graph2DView graph2dview) {
    super.setActiveView((y.view.Graph2DView) GraphBase.unwrap(graph2dview, y.view.Graph2DView.class));
  }

  public boolean _isActive() {
    return super.isActive();
  }

  public void _setGridMode(boolean gridMode) {
    super.setGridMode(gridMode);
  }

  public boolean _isGridMode() {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean enabled) {
    super.setGrabFocusEnabled(enabled);
  }

  public boolean _isGrabFocusEnabled() {
    return super.isGrabFocusEnabled();
  }

  // The child mode is unwrapped, while the press and drag events are handed on unchanged for the
  // child to replay or inspect.
  public void _setChild(ViewMode viewmode, MouseEvent pressEvent, MouseEvent dragEvent) {
    super.setChild((y.view.ViewMode) GraphBase.unwrap(viewmode, y.view.ViewMode.class), pressEvent, dragEvent);
  }

  // Same as the three-event overload, but also hands a release event to the superclass.
  public void _setChild(ViewMode viewmode, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent) {
    super.setChild((y.view.ViewMode) GraphBase.unwrap(viewmode, y.view.ViewMode.class), pressEvent, dragEvent, releaseEvent);
  }

  public void _deactivateChild(ViewMode viewmode) {
    super.deactivateChild((y.view.ViewMode) GraphBase.unwrap(viewmode, y.view.ViewMode.class));
  }

  public void _init() {
    super.init();
  }

  public void _setParent(ViewMode viewmode) {
    super.setParent((y.view.ViewMode) GraphBase.unwrap(viewmode, y.view.ViewMode.class));
  }

  // Parent and child come back from the superclass as y.view modes and are wrapped before they are
  // returned.
  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap(super.getParent(), ViewMode.class);
  }

  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap(super.getChild(), ViewMode.class);
  }

  // Raw MouseEvent callbacks are forwarded to the peer like the coordinate ones; the peer can
  // reach the default handling through the underscore twin.
  public void mousePressed(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mousePressed(mouseevent);
  }

  public void _mousePressed(MouseEvent mouseevent) {
    super.mousePressed(mouseevent);
  }

  public void mouseClicked(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(mouseevent);
  }

  public void _mouseClicked(MouseEvent mouseevent) {
    super.mouseClicked(mouseevent);
  }

  public void mouseDragged(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseDragged(mouseevent);
  }

  public void _mouseDragged(MouseEvent mouseevent) {
    super.mouseDragged(mouseevent);
  }

  public void mouseMoved(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(mouseevent);
  }

  public void _mouseMoved(MouseEvent mouseevent) {
    super.mouseMoved(mouseevent);
  }

  public void mouseEntered(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseEntered(mouseevent);
  }

  public void _mouseEntered(MouseEvent mouseevent) {
    super.mouseEntered(mouseevent);
  }

  public void mouseExited(MouseEvent mouseevent) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseExited(mouseevent);
  }

  public void _mouseExited(MouseEvent mouseevent) {
    super.mouseExited(mouseevent);
  }

  // Grid snapping of a single coordinate is computed entirely by the superclass; the double is
  // passed through.
  public double _getGridX(double x) {
    return super.getGridX(x);
  }

  public double _getGridY(double y) {
    return super.getGridY(y);
  }

  // The superclass graph is wrapped on every call; the result is not cached here.
  public Graph2D _getGraph2D() {
    return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }

  // Turns an int view coordinate into a double world coordinate using the superclass transform.
  public double _translateX(int x) {
    return super.translateX(x);
  }

  public double _translateY(int y) {
    return super.translateY(y);
  }

  public void _setName(String name) {
    super.setName(name);
  }

  public String _getName() {
    return super.getName();
  }

  // Both hit-test overloads wrap the y.view HitInfo result into the facade type.
  public HitInfo _getHitInfo(MouseEvent mouseevent) {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(mouseevent), HitInfo.class);
  }

  public HitInfo _getHitInfo(double x, double y) {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
  }

  public HitInfo _getLastHitInfo() {
    return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  // The facade HitInfo is unwrapped before it is stored as the last hit.
  public void _setLastHitInfo(HitInfo hitinfo) {
    super.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitinfo, y.view.HitInfo.class));
  }

  // Shift and middle or right variants follow the same forward-to-peer pattern, one pair per
  // button and modifier combination.
  public void mouseShiftPressedLeft(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedLeft(x, y);
  }

  public void _mouseShiftPressedLeft(double x, double y) {
    super.mouseShiftPressedLeft(x, y);
  }

  public void mouseShiftPressedRight(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedRight(double x, double y) {
    super.mouseShiftPressedRight(x, y);
  }

  public void mouseShiftPressedMiddle(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedMiddle(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y) {
    super.mouseShiftPressedMiddle(x, y);
  }

  public void mousePressedMiddle(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mousePressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y) {
    super.mousePressedMiddle(x, y);
  }

  public void mousePressedRight(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mousePressedRight(x, y);
  }

  public void _mousePressedRight(double x, double y) {
    super.mousePressedRight(x, y);
  }

  public void mouseReleased(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(x, y);
  }

  public void _mouseReleased(double x, double y) {
    super.mouseReleased(x, y);
  }

  public void mouseShiftReleasedLeft(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y) {
    super.mouseShiftReleasedLeft(x, y);
  }

  public void mouseShiftReleasedRight(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedRight(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y) {
    super.mouseShiftReleasedRight(x, y);
  }

  public void mouseReleasedMiddle(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedMiddle(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y) {
    super.mouseReleasedMiddle(x, y);
  }

  public void mouseShiftReleasedMiddle(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y) {
    super.mouseShiftReleasedMiddle(x, y);
  }

  public void mouseReleasedRight(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedRight(x, y);
  }

  public void _mouseReleasedRight(double x, double y) {
    super.mouseReleasedRight(x, y);
  }

  public void mouseDraggedMiddle(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y) {
    super.mouseDraggedMiddle(x, y);
  }

  public void mouseDraggedRight(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedRight(x, y);
  }

  public void _mouseDraggedRight(double x, double y) {
    super.mouseDraggedRight(x, y);
  }

  // Coordinate-based click, separate from the MouseEvent overload above; both are forwarded.
  public void mouseClicked(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(x, y);
  }

  public void _mouseClicked(double x, double y) {
    super.mouseClicked(x, y);
  }

  public void mouseMoved(double x, double y) {
    if (_peer == null) {
      _peer = (HotSpotMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(x, y);
  }

  public void _mouseMoved(double x, double y) {
    super.mouseMoved(x, y);
  }

  // Read and write the superclass modifier mask as a plain int.
  public int _getModifierMask() {
    return super.getModifierMask();
  }

  public void _setModifierMask(int mask) {
    super.setModifierMask(mask);
  }

  // The last recorded events are returned as the superclass holds them, with no wrapping, since
  // MouseEvent is shared by both layers.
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

  public MouseEvent _getLastClickEvent() {
    return super.getLastClickEvent();
  }

}
