/*
 * Adapts a y.view.AreaZoomMode to the AreaZoomMode peer interface so that wrapper-side code can
 * drive the zoom mode. Most peer methods pass their arguments straight to the delegate and return
 * its result. Parameters typed as wrapper ViewMode, Graph2DView or HitInfo go through
 * GraphBase.unwrap first, and the parent and child modes come back through GraphBase.wrap. A group
 * of peer methods does not reach the delegate and throws IllegalStateException instead, so callers
 * must stay on the forwarding methods.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AreaZoomMode;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

public class AreaZoomModeImpl implements AreaZoomMode.AreaZoomModePeer
{
  /**
   * The single delegate that every forwarding method calls; it is assigned once in the constructor
   * and not replaced afterwards.
   */
  private y.view.AreaZoomMode myDelegate;

  /**
   * The delegate is stored without a null check, so a null argument surfaces later as a
   * NullPointerException on the first forwarded call.
   */
  public AreaZoomModeImpl(y.view.AreaZoomMode delegate)
  {
    myDelegate = delegate;
  }

  /**
   * Coordinate-based handlers take doubles and hand them to the delegate unchanged, with no
   * translation or grid snapping done here.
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
   * Listeners are registered on the delegate itself, so they receive whatever property changes the
   * delegate fires; removal must go through the matching overload on this same peer to reach that
   * registration.
   */
  public void _addPropertyChangeListener(PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(listener);
  }
  public void _addPropertyChangeListener(String name, PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(name, listener);
  }
  public void _removePropertyChangeListener(PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(listener);
  }
  public void _removePropertyChangeListener(String name, PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(name, listener);
  }
  public boolean _isEditing() {
    return myDelegate.isEditing();
  }
  /**
   * Activation state lives only in the delegate, so _isActive reports whatever this call last set
   * there.
   */
  public void _activate(boolean activate) {
    myDelegate.activate(activate);
  }
  public boolean _isActive() {
    return myDelegate.isActive();
  }
  public void _setGridMode(boolean isGridMode) {
    myDelegate.setGridMode(isGridMode);
  }
  public boolean _isGridMode() {
    return myDelegate.isGridMode();
  }
  public void _setGrabFocusEnabled(boolean value) {
    myDelegate.setGrabFocusEnabled(value);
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
   * AWT MouseEvent objects are shared by both sides, so the raw-event handlers forward them
   * directly without unwrapping.
   */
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
   * This coordinate overload and the MouseEvent overload of _mouseReleased reach different
   * delegate methods; choose by the form of input available.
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
   * The modifier mask is stored and read on the delegate, so a value set here is what the
   * delegate's own event handling sees.
   */
  public int _getModifierMask() {
    return myDelegate.getModifierMask();
  }
  public void _setModifierMask(int m) {
    myDelegate.setModifierMask(m);
  }
  /**
   * The last-event getters return the delegate's stored events as they are, because MouseEvent
   * needs no wrapping.
   */
  public java.awt.event.MouseEvent _getLastPressEvent() {
    return myDelegate.getLastPressEvent();
  }
  public java.awt.event.MouseEvent _getLastDragEvent() {
    return myDelegate.getLastDragEvent();
  }
  public java.awt.event.MouseEvent _getLastMoveEvent() {
    return myDelegate.getLastMoveEvent();
  }
  public java.awt.event.MouseEvent _getLastReleaseEvent() {
    return myDelegate.getLastReleaseEvent();
  }
  public java.awt.event.MouseEvent _getLastClickEvent() {
    return myDelegate.getLastClickEvent();
  }
  /**
   * Calling this or any peer method with the same body throws IllegalStateException rather than
   * reaching the delegate, so callers must not route selection-box, firing or editing-flag calls
   * through this peer.
   */
  public Rectangle2D.Double _updateDoubleSelectionBox(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }
  public void _selectionBoxAction(Rectangle2D.Double box, boolean onDrop) {
    throw new IllegalStateException("Must not be invoked");
  }
  public void _firePropertyChange(String s, Object obj, Object obj1) {
    throw new IllegalStateException("Must not be invoked");
  }
  public void _firePropertyChange(String s, boolean flag, boolean flag1) {
    throw new IllegalStateException("Must not be invoked");
  }
  public void _firePropertyChange(String s, int i, int j) {
    throw new IllegalStateException("Must not be invoked");
  }
  /**
   * Editing state can be read through _isEditing but not set through the peer.
   */
  public void _setEditing(boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }
  /**
   * The wrapper view is converted with GraphBase.unwrap and cast to y.view.Graph2DView, so the
   * argument must be one that unwrap can map to that type or the cast fails.
   */
  public void _setActiveView(Graph2DView view) {
    myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, Graph2DView.class));
  }
  /**
   * The child mode is unwrapped to y.view.ViewMode, while the press and drag events are passed
   * unchanged.
   */
  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent);
  }
  /**
   * Same as the three-argument form, with the last move event also handed to the delegate.
   */
  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent moveEvent) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent, moveEvent);
  }
  /**
   * Children can be set through the peer but deactivating one throws here.
   */
  public void _deactivateChild(ViewMode child) {
    throw new IllegalStateException("Must not be invoked");
  }
  /**
   * The parent is unwrapped the same way as a child, and _getParent wraps the delegate's parent
   * back.
   */
  public void _setParent(ViewMode parent) {
    myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(parent, ViewMode.class));
  }
  /**
   * Grid-coordinate and coordinate-translation queries throw, even though grid mode itself can be
   * toggled through _setGridMode.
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
   * Hit-info lookups throw, while _setLastHitInfo below forwards, so hit info can be pushed into
   * the delegate but not read back through the peer.
   */
  public HitInfo _getHitInfo(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }
  public HitInfo _getHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }
  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }
  /**
   * The HitInfo is unwrapped to y.view.HitInfo before it reaches the delegate.
   */
  public void _setLastHitInfo(HitInfo info) {
    myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(info, HitInfo.class));
  }
  public boolean _isModifierPressed(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }
  public void _selectionBoxAction(Rectangle r, boolean onDrop) {
    throw new IllegalStateException("Must not be invoked");
  }
  /**
   * Both focus-view overloads throw; zoom animation is reachable only as the flag set through
   * _setAnimatedZoomEnabled.
   */
  public void _focusView(double zoom, Point2D pos) {
    throw new IllegalStateException("Must not be invoked");
  }
  public void _focusView(double zoom, Point2D pos, boolean immediately) {
    throw new IllegalStateException("Must not be invoked");
  }
  /**
   * The cursor is held by the delegate; AWT Cursor needs no conversion in either direction.
   */
  public Cursor _getCursor() {
    return myDelegate.getCursor();
  }
  public void _setCursor(Cursor cursor) {
    myDelegate.setCursor(cursor);
  }
  /**
   * Animated zoom is a plain flag on the delegate, read back by _isAnimatedZoomEnabled.
   */
  public void _setAnimatedZoomEnabled(boolean b) {
    myDelegate.setAnimatedZoomEnabled(b);
  }
  public boolean _isAnimatedZoomEnabled() {
    return myDelegate.isAnimatedZoomEnabled();
  }
  /**
   * The delegate's parent mode is wrapped to the wrapper ViewMode type and cast, mirroring the
   * unwrap done in _setParent.
   */
  public ViewMode _getParent() {
    return (ViewMode)GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }
  /**
   * The child getter wraps the delegate's child in the same way, pairing with the _setChild
   * overloads.
   */
  public ViewMode _getChild() {
    return (ViewMode)GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }
}
