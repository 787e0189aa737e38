/*
 * Adapts a y.view.MoveNodePortMode to the MoveNodePortMode peer interface by forwarding each call
 * to the one wrapped instance, which holds all mode state. Mouse, listener, activation, grid,
 * focus, name and modifier calls pass their arguments through unchanged. Calls that take or return
 * public-API graph types convert them: arguments go through GraphBase.unwrap into the y.view type,
 * and the parent and child modes come back through GraphBase.wrap. The remaining members, mostly
 * coordinate, hit-test, property-firing and port-moving helpers, throw IllegalStateException
 * instead of forwarding.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MoveNodePortMode;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

/**
 * Holds no state of its own, so what a caller observes, such as editing or active flags and the
 * last mouse events, is whatever the delegate reports at that moment.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class MoveNodePortModeImpl implements MoveNodePortMode.MoveNodePortModePeer {
  // Assigned only in the constructor, and every forwarding method dereferences it, so a null peer
  // fails with NullPointerException on the first forwarded call rather than at construction.
  private y.view.MoveNodePortMode myDelegate;

  // Keeps the given peer by reference without a null check, so later changes made directly on that
  // peer are visible through this adapter.
  public MoveNodePortModeImpl(y.view.MoveNodePortMode peer) {
    myDelegate = peer;
  }

  // The coordinate-based mouse handlers hand clickX and clickY to the delegate's method of the
  // same name with no translation or grid snapping done here.
  public void _mousePressedLeft(double clickX, double clickY) {
    myDelegate.mousePressedLeft(clickX, clickY);
  }

  public void _cancelEditing() {
    myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(double clickX, double clickY) {
    myDelegate.mouseShiftPressedLeft(clickX, clickY);
  }

  public void _mouseDraggedLeft(double clickX, double clickY) {
    myDelegate.mouseDraggedLeft(clickX, clickY);
  }

  public void _mouseReleasedLeft(double clickX, double clickY) {
    myDelegate.mouseReleasedLeft(clickX, clickY);
  }

  public void _mouseShiftReleasedLeft(double clickX, double clickY) {
    myDelegate.mouseShiftReleasedLeft(clickX, clickY);
  }

  public void _mouseReleasedRight(double clickX, double clickY) {
    myDelegate.mouseReleasedRight(clickX, clickY);
  }

  // Listeners are registered on the delegate, so they receive only the changes the delegate fires
  // itself; firing a change through this adapter throws (see _firePropertyChange).
  public void _addPropertyChangeListener(PropertyChangeListener l) {
    myDelegate.addPropertyChangeListener(l);
  }

  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener l) {
    myDelegate.addPropertyChangeListener(propertyName, l);
  }

  public void _removePropertyChangeListener(PropertyChangeListener l) {
    myDelegate.removePropertyChangeListener(l);
  }

  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener l) {
    myDelegate.removePropertyChangeListener(propertyName, l);
  }

  public boolean _isEditing() {
    return myDelegate.isEditing();
  }

  // Activation is decided entirely by the delegate, and _isActive reads the same flag back from
  // it.
  public void _activate(boolean pActive) {
    myDelegate.activate(pActive);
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

  // The raw AWT MouseEvent handlers pass the event object itself, unlike the coordinate overloads
  // below, which take doubles.
  public void _mousePressed(MouseEvent e) {
    myDelegate.mousePressed(e);
  }

  public void _mouseReleased(MouseEvent e) {
    myDelegate.mouseReleased(e);
  }

  public void _mouseClicked(MouseEvent e) {
    myDelegate.mouseClicked(e);
  }

  public void _mouseDragged(MouseEvent e) {
    myDelegate.mouseDragged(e);
  }

  public void _mouseMoved(MouseEvent e) {
    myDelegate.mouseMoved(e);
  }

  public void _mouseEntered(MouseEvent e) {
    myDelegate.mouseEntered(e);
  }

  public void _mouseExited(MouseEvent e) {
    myDelegate.mouseExited(e);
  }

  public void _setName(String name) {
    myDelegate.setName(name);
  }

  public String _getName() {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight(double clickX, double clickY) {
    myDelegate.mouseShiftPressedRight(clickX, clickY);
  }

  public void _mouseShiftPressedMiddle(double clickX, double clickY) {
    myDelegate.mouseShiftPressedMiddle(clickX, clickY);
  }

  public void _mousePressedMiddle(double clickX, double clickY) {
    myDelegate.mousePressedMiddle(clickX, clickY);
  }

  public void _mousePressedRight(double clickX, double clickY) {
    myDelegate.mousePressedRight(clickX, clickY);
  }

  public void _mouseReleased(double clickX, double clickY) {
    myDelegate.mouseReleased(clickX, clickY);
  }

  public void _mouseShiftReleasedRight(double clickX, double clickY) {
    myDelegate.mouseShiftReleasedRight(clickX, clickY);
  }

  public void _mouseReleasedMiddle(double clickX, double clickY) {
    myDelegate.mouseReleasedMiddle(clickX, clickY);
  }

  public void _mouseShiftReleasedMiddle(double clickX, double clickY) {
    myDelegate.mouseShiftReleasedMiddle(clickX, clickY);
  }

  public void _mouseDraggedMiddle(double clickX, double clickY) {
    myDelegate.mouseDraggedMiddle(clickX, clickY);
  }

  public void _mouseDraggedRight(double clickX, double clickY) {
    myDelegate.mouseDraggedRight(clickX, clickY);
  }

  public void _mouseClicked(double clickX, double clickY) {
    myDelegate.mouseClicked(clickX, clickY);
  }

  public void _mouseMoved(double clickX, double clickY) {
    myDelegate.mouseMoved(clickX, clickY);
  }

  // The mask is an int forwarded unchanged in both directions; this adapter does no validation or
  // masking of its bits.
  public int _getModifierMask() {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int modifierMask) {
    myDelegate.setModifierMask(modifierMask);
  }

  // These getters return the delegate's recorded events directly, so their values depend on which
  // events the delegate has processed so far.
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

  // All three _firePropertyChange overloads throw instead of forwarding, so property notifications
  // can only come from the delegate's own state changes.
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  // Editing state can be read through _isEditing and ended through _cancelEditing, but setting it
  // through this adapter throws.
  public void _setEditing(boolean editing) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setActiveView(Graph2DView activeView) {
    // The cast after unwrap means the view must unwrap to a y.view.Graph2DView; if it unwraps to
    // anything else, the cast throws ClassCastException before the delegate is called.
    myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(activeView, Graph2DView.class));
  }

  public void _setChild(ViewMode child, MouseEvent firstMousePressed, MouseEvent lastMousePressed) {
    // Both _setChild overloads unwrap the child mode first; the MouseEvent arguments are not
    // wrapped types and pass through unchanged.
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(child, ViewMode.class), firstMousePressed, lastMousePressed);
  }

  public void _setChild(ViewMode child, MouseEvent firstMousePressed, MouseEvent lastMousePressed, MouseEvent lastActionEvent) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(child, ViewMode.class), firstMousePressed, lastMousePressed, lastActionEvent);
  }

  // Installing a child forwards, but deactivating one through this adapter throws.
  public void _deactivateChild(ViewMode currentChild) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setParent(ViewMode parent) {
    myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(parent, ViewMode.class));
  }

  // Grid snapping cannot be queried here: _setGridMode and _isGridMode forward, while _getGridX
  // and _getGridY throw.
  public double _getGridX(double x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  // The screen-to-world translations and _getGraph2D throw, so callers of this adapter get no
  // coordinate conversion from it.
  public double _translateX(int screenX) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int screenY) {
    throw new IllegalStateException("Must not be invoked");
  }

  // Hit-info access is one-way here: both _getHitInfo overloads and _getLastHitInfo throw, while
  // _setLastHitInfo forwards an unwrapped value.
  public HitInfo _getHitInfo(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setLastHitInfo(HitInfo lastHitInfo) {
    // Unwraps to y.view.HitInfo before the cast, with the same ClassCastException risk as the view
    // and mode setters if the argument unwraps to another type.
    myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(lastHitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }

  public ViewMode _getParent() {
    // Converts in the reverse direction from the setters: the delegate's y.view.ViewMode is
    // wrapped into the public ViewMode before it is returned.
    return (ViewMode)GraphBase.wrap(myDelegate.getParent(),ViewMode.class);
  }

  public ViewMode _getChild() {
    return (ViewMode)GraphBase.wrap(myDelegate.getChild(),ViewMode.class);
  }

  // The edge-routing query and the port-moving hooks below all throw, so none of them can be
  // reached through this adapter.
  public boolean _isOrthogonalRouting(Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _portWillBeMoved(NodePort port) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _portMoved(NodePort port, double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  // Both _adjustCoordinates overloads throw, so no adjusted YPoint is ever returned from here.
  public YPoint _adjustCoordinates(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public YPoint _adjustCoordinates(NodePort port, double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  // Both _updatePortPosition overloads throw as well, including the one that takes an explicit
  // NodePort.
  public void _updatePortPosition(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _updatePortPosition(NodePort port, double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }
}
