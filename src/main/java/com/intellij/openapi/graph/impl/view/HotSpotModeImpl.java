/*
 * Adapts a HotSpotMode wrapper to a delegate mode object by implementing the peer interface. Most
 * methods pass their arguments unchanged to the delegate method of the same name and return its
 * result. Arguments that are wrapper types, such as views, view modes, hit infos and snap
 * contexts, go through GraphBase.unwrap before the call. Wrapper-typed results go through
 * GraphBase.wrap. The only state is the delegate reference. Event handling, editing flags and
 * settings all live in the delegate, and a group of peer methods throw IllegalStateException on
 * every call instead of forwarding.
 */
package com.intellij.openapi.graph.impl.view;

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

/**
 * Each public method maps one peer call onto the delegate. The class adds no checks and holds no
 * state of its own, so the behaviour of every forwarded call is exactly the delegate's.
 */
public class HotSpotModeImpl implements HotSpotMode.HotSpotModePeer {
  /**
   * Assigned only in the constructor and never changed afterwards. Every forwarding method
   * dereferences it, so a null delegate makes each forwarded call throw NullPointerException.
   */
  private y.view.HotSpotMode myDelegate;

  /**
   * The delegate is stored as given, with no null check, and is shared with whoever else holds it.
   */
  public HotSpotModeImpl(final y.view.HotSpotMode delegate) {
    this.myDelegate = delegate;
  }

  /**
   * The coordinates pass through untouched. Callers must already supply them in the form the
   * delegate's press, drag and release handlers expect.
   */
  public void _mousePressedLeft(double x, double y) {
    myDelegate.mousePressedLeft(x, y);
  }

  public void _cancelEditing() {
    myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(double x, double y) {
    myDelegate.mouseShiftPressedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y) {
    myDelegate.mouseDraggedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y) {
    myDelegate.mouseReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y) {
    myDelegate.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseReleasedRight(double x, double y) {
    myDelegate.mouseReleasedRight(x, y);
  }

  /**
   * Listeners are registered on the delegate itself and hear the delegate's property change
   * events. This peer keeps no listener list of its own, so removal must also go through the
   * delegate, as the two remove methods below do.
   */
  public void _addPropertyChangeListener(PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(listener);
  }

  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(propertyName, listener);
  }

  public void _removePropertyChangeListener(PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(listener);
  }

  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(propertyName, listener);
  }

  /**
   * Editing state can be read here, but _setEditing below throws. Only the delegate's own handlers
   * change it.
   */
  public boolean _isEditing() {
    return myDelegate.isEditing();
  }

  /**
   * Activation is handed to the delegate, which decides what activating or deactivating the mode
   * does.
   */
  public void _activate(boolean active) {
    myDelegate.activate(active);
  }

  public boolean _isActive() {
    return myDelegate.isActive();
  }

  public void _setGridMode(boolean gridMode) {
    myDelegate.setGridMode(gridMode);
  }

  public boolean _isGridMode() {
    return myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean enabled) {
    myDelegate.setGrabFocusEnabled(enabled);
  }

  public boolean _isGrabFocusEnabled() {
    return myDelegate.isGrabFocusEnabled();
  }

  public void _init() {
    myDelegate.init();
  }

  public void _reactivateParent() {
    myDelegate.reactivateParent();
  }

  /**
   * These overloads forward whole AWT events. The double-coordinate overloads above and below
   * forward positions only.
   */
  public void _mousePressed(MouseEvent event) {
    myDelegate.mousePressed(event);
  }

  public void _mouseReleased(MouseEvent event) {
    myDelegate.mouseReleased(event);
  }

  public void _mouseClicked(MouseEvent event) {
    myDelegate.mouseClicked(event);
  }

  public void _mouseDragged(MouseEvent event) {
    myDelegate.mouseDragged(event);
  }

  public void _mouseMoved(MouseEvent event) {
    myDelegate.mouseMoved(event);
  }

  public void _mouseEntered(MouseEvent event) {
    myDelegate.mouseEntered(event);
  }

  public void _mouseExited(MouseEvent event) {
    myDelegate.mouseExited(event);
  }

  public void _setName(String name) {
    myDelegate.setName(name);
  }

  public String _getName() {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight(double x, double y) {
    myDelegate.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y) {
    myDelegate.mouseShiftPressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y) {
    myDelegate.mousePressedMiddle(x, y);
  }

  public void _mousePressedRight(double x, double y) {
    myDelegate.mousePressedRight(x, y);
  }

  /**
   * This is the plain coordinate release handler, separate from the button-specific release
   * handlers around it.
   */
  public void _mouseReleased(double x, double y) {
    myDelegate.mouseReleased(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y) {
    myDelegate.mouseShiftReleasedRight(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y) {
    myDelegate.mouseReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y) {
    myDelegate.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y) {
    myDelegate.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedRight(double x, double y) {
    myDelegate.mouseDraggedRight(x, y);
  }

  public void _mouseClicked(double x, double y) {
    myDelegate.mouseClicked(x, y);
  }

  public void _mouseMoved(double x, double y) {
    myDelegate.mouseMoved(x, y);
  }

  /**
   * The mask is a plain int handed through unchanged. No bits are validated here.
   */
  public int _getModifierMask() {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int mask) {
    myDelegate.setModifierMask(mask);
  }

  /**
   * Each getter returns the event object the delegate itself stored.
   */
  public MouseEvent _getLastPressEvent() {
    return myDelegate.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent() {
    return myDelegate.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent() {
    return myDelegate.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent() {
    return myDelegate.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent() {
    return myDelegate.getLastClickEvent();
  }

  /**
   * Property change events cannot be fired through this peer, and any overload throws
   * IllegalStateException. Notifications therefore come only from the delegate.
   */
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setEditing(boolean editing) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The view is unwrapped and cast to the delegate's view type. An argument whose unwrapped form
   * is another type fails with ClassCastException before the delegate is reached.
   */
  public void _setActiveView(Graph2DView view) {
    myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
  }

  /**
   * The child mode is unwrapped, but the press and drag events are passed as raw MouseEvents. The
   * four-argument overload also carries a release event.
   */
  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent) {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent);
  }

  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent) {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent, releaseEvent);
  }

  /**
   * Children can be set through this peer but not deactivated here: the call throws instead of
   * forwarding.
   */
  public void _deactivateChild(ViewMode child) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Set and get are symmetric. The parent is unwrapped on the way in, and _getParent wraps the
   * delegate's parent on the way out.
   */
  public void _setParent(ViewMode parent) {
    myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(parent, ViewMode.class));
  }

  /**
   * Grid snapping, coordinate translation and graph lookup are not reachable through this peer.
   * Each of these methods throws IllegalStateException.
   */
  public double _getGridX(double x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX(int x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Hit-info queries throw, while _setLastHitInfo below forwards. A hit info can be pushed to the
   * delegate but not read back here.
   */
  public HitInfo _getHitInfo(MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setLastHitInfo(HitInfo hitInfo) {
    myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

  /**
   * The snapping modifier can be read and changed through this peer. The check of whether it is
   * pressed in an event throws instead.
   */
  public int _getDisableSnappingModifier() {
    return myDelegate.getDisableSnappingModifier();
  }

  public void _setDisableSnappingModifier(int modifier) {
    myDelegate.setDisableSnappingModifier(modifier);
  }

  public boolean _isDisableSnappingModifierPressed(MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The delegate's snap context is wrapped before it is returned, so callers receive the wrapper
   * type.
   */
  public HotSpotSnapContext _getSnapContext() {
    return (HotSpotSnapContext) GraphBase.wrap(myDelegate.getSnapContext(), HotSpotSnapContext.class);
  }

  public void _setSnapContext(HotSpotSnapContext snapContext) {
    myDelegate.setSnapContext((y.view.HotSpotSnapContext) GraphBase.unwrap(snapContext, y.view.HotSpotSnapContext.class));
  }

  /**
   * The snapping flag is stored only in the delegate and read back from there.
   */
  public boolean _isSnappingEnabled() {
    return myDelegate.isSnappingEnabled();
  }

  public void _setSnappingEnabled(boolean enabled) {
    myDelegate.setSnappingEnabled(enabled);
  }

  /**
   * Snap contexts cannot be created through this peer. One has to be supplied with
   * _setSnapContext.
   */
  public HotSpotSnapContext _createSnapContext() {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isRemovingInnerBends() {
    return myDelegate.isRemovingInnerBends();
  }

  public void _setRemovingInnerBends(boolean removingInnerBends) {
    myDelegate.setRemovingInnerBends(removingInnerBends);
  }

  /**
   * The policy byte is handed to the delegate unchanged. No range check happens here.
   */
  public void _setResizePolicy(byte policy) {
    myDelegate.setResizePolicy(policy);
  }

  public byte _getResizePolicy() {
    return myDelegate.getResizePolicy();
  }

  /**
   * Per-edge routing queries throw, as do the modifier checks on an event just below.
   */
  public boolean _isOrthogonalRouting(Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isKeepNodeCenterModifierPressed(MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The mask itself is forwarded in both directions. Only the pressed test above is blocked.
   */
  public void _setKeepNodeCenterModifierMask(int mask) {
    myDelegate.setKeepNodeCenterModifierMask(mask);
  }

  public int _getKeepNodeCenterModifierMask() {
    return myDelegate.getKeepNodeCenterModifierMask();
  }

  /**
   * All three node-resize steps throw IllegalStateException: port offset adjustment, realizer
   * bounds update and resize cancellation.
   */
  public void _adjustPortOffsets(Graph2D graph, Node node, double x, double y,
                                 double width, double height) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _updateNodeRealizerBounds(NodeRealizer realizer, double x, double y, double width,
                                        double height) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _cancelNodeResize() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The key code is an int passed through unchanged. The delegate decides which key cancels an
   * operation.
   */
  public int _getCancelKeyCode() {
    return myDelegate.getCancelKeyCode();
  }

  public void _setCancelKeyCode(int keyCode) {
    myDelegate.setCancelKeyCode(keyCode);
  }

  /**
   * Like the resize policy, the group bounds policy is a raw byte forwarded without checks.
   */
  public byte _getGroupBoundsPolicy() {
    return myDelegate.getGroupBoundsPolicy();
  }

  public void _setGroupBoundsPolicy(byte policy) {
    myDelegate.setGroupBoundsPolicy(policy);
  }

  /**
   * Node acceptance tests are not reachable here, and any call throws IllegalStateException.
   */
  public boolean _accept(Graph2D graph, Node node) {
    throw new IllegalStateException("Must not be invoked");
  }
}
