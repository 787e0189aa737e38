/*
 * Adapts a wrapped auto-drag view mode to the AutoDragViewMode peer interface by forwarding each
 * supported call to a y.view.AutoDragViewMode held in a single field. Arguments of wrapper types
 * are turned into their y.view counterparts with GraphBase.unwrap before forwarding, and y.view
 * objects coming back are turned into wrapper types with GraphBase.wrap. Primitives, strings,
 * listeners and AWT mouse events pass through unchanged. A group of peer methods, covering
 * property-change firing, the editing flag setter, grid and coordinate helpers, hit lookup, graph
 * access and child deactivation, are not forwarded and throw IllegalStateException instead.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AutoDragViewMode;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

/**
 * Holds no state of its own beyond the delegate, so every observable effect of a call is whatever
 * the delegate does with it.
 */
public class AutoDragViewModeImpl implements AutoDragViewMode.AutoDragViewModePeer {
  /**
   * Set once by the constructor and never reassigned here; every forwarding method dereferences
   * it, so a null peer only fails later, with a NullPointerException on the first forwarded call.
   */
  private y.view.AutoDragViewMode myDelegate;

  /**
   * Takes the y.view object this peer drives; no check is made on the argument.
   */
  public AutoDragViewModeImpl(y.view.AutoDragViewMode _peer) {
    myDelegate = _peer;
  }

  /**
   * Left, middle and right button press, drag and release handlers with x and y as doubles pass
   * both values to the delegate method of the same name without any conversion.
   */
  public void _mousePressedLeft(final double x, final double y) {
     myDelegate.mousePressedLeft(x, y);
  }

  public void _cancelEditing() {
     myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(final double x, final double y) {
     myDelegate.mouseShiftPressedLeft(x, y);
  }

  public void _mouseDraggedLeft(final double x, final double y) {
     myDelegate.mouseDraggedLeft(x, y);
  }

  public void _mouseReleasedLeft(final double x, final double y) {
     myDelegate.mouseReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(final double x, final double y) {
     myDelegate.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseReleasedRight(final double x, final double y) {
     myDelegate.mouseReleasedRight(x, y);
  }

  /**
   * Listeners are registered on the delegate itself, so they receive the delegate's property
   * changes; removal must go through the same delegate to match a listener added here.
   */
  public void _addPropertyChangeListener(final PropertyChangeListener listener) {
     myDelegate.addPropertyChangeListener(listener);
  }

  public void _addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
     myDelegate.addPropertyChangeListener(propertyName, listener);
  }

  public void _removePropertyChangeListener(final PropertyChangeListener listener) {
     myDelegate.removePropertyChangeListener(listener);
  }

  public void _removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener) {
     myDelegate.removePropertyChangeListener(propertyName, listener);
  }

  /**
   * Only reads the delegate's editing flag; _setEditing below throws, so through this peer the
   * flag can only change through the delegate's own handling.
   */
  public boolean _isEditing() {
    return (boolean)myDelegate.isEditing();
  }

  /**
   * Activation, grid mode and focus grabbing are read and written on the delegate, so a setter
   * followed by its getter reports the delegate's stored value.
   */
  public void _activate(final boolean active) {
     myDelegate.activate(active);
  }

  public boolean _isActive() {
    return (boolean)myDelegate.isActive();
  }

  public void _setGridMode(final boolean gridMode) {
     myDelegate.setGridMode(gridMode);
  }

  public boolean _isGridMode() {
    return (boolean)myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled(final boolean enabled) {
     myDelegate.setGrabFocusEnabled(enabled);
  }

  public boolean _isGrabFocusEnabled() {
    return (boolean)myDelegate.isGrabFocusEnabled();
  }

  public void _init() {
     myDelegate.init();
  }

  public void _reactivateParent() {
     myDelegate.reactivateParent();
  }

  /**
   * Raw AWT MouseEvent handlers forward the event object as received, leaving any coordinate
   * translation to the delegate.
   */
  public void _mousePressed(final MouseEvent event) {
     myDelegate.mousePressed(event);
  }

  public void _mouseReleased(final MouseEvent event) {
     myDelegate.mouseReleased(event);
  }

  public void _mouseClicked(final MouseEvent event) {
     myDelegate.mouseClicked(event);
  }

  public void _mouseDragged(final MouseEvent event) {
     myDelegate.mouseDragged(event);
  }

  public void _mouseMoved(final MouseEvent event) {
     myDelegate.mouseMoved(event);
  }

  public void _mouseEntered(final MouseEvent event) {
     myDelegate.mouseEntered(event);
  }

  public void _mouseExited(final MouseEvent event) {
     myDelegate.mouseExited(event);
  }

  public void _setName(final String name) {
     myDelegate.setName(name);
  }

  public String _getName() {
    return (String)myDelegate.getName();
  }

  public void _mouseShiftPressedRight(final double x, final double y) {
     myDelegate.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedMiddle(final double x, final double y) {
     myDelegate.mouseShiftPressedMiddle(x, y);
  }

  public void _mousePressedMiddle(final double x, final double y) {
     myDelegate.mousePressedMiddle(x, y);
  }

  public void _mousePressedRight(final double x, final double y) {
     myDelegate.mousePressedRight(x, y);
  }

  public void _mouseReleased(final double x, final double y) {
     myDelegate.mouseReleased(x, y);
  }

  public void _mouseShiftReleasedRight(final double x, final double y) {
     myDelegate.mouseShiftReleasedRight(x, y);
  }

  public void _mouseReleasedMiddle(final double x, final double y) {
     myDelegate.mouseReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(final double x, final double y) {
     myDelegate.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(final double x, final double y) {
     myDelegate.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedRight(final double x, final double y) {
     myDelegate.mouseDraggedRight(x, y);
  }

  public void _mouseClicked(final double x, final double y) {
     myDelegate.mouseClicked(x, y);
  }

  public void _mouseMoved(final double x, final double y) {
     myDelegate.mouseMoved(x, y);
  }

  /**
   * The modifier mask is stored and interpreted by the delegate; this peer forwards the int
   * unchanged in both directions.
   */
  public int _getModifierMask() {
    return (int)myDelegate.getModifierMask();
  }

  public void _setModifierMask(final int modifierMask) {
     myDelegate.setModifierMask(modifierMask);
  }

  /**
   * The last press, drag, move, release and click events are the objects recorded by the delegate,
   * returned without wrapping because MouseEvent is a plain AWT type.
   */
  public MouseEvent _getLastPressEvent() {
    return (MouseEvent)myDelegate.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent() {
    return (MouseEvent)myDelegate.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent() {
    return (MouseEvent)myDelegate.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent() {
    return (MouseEvent)myDelegate.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent() {
    return (MouseEvent)myDelegate.getLastClickEvent();
  }

  /**
   * All three property-change firing overloads throw, so change notifications reach listeners only
   * when the delegate fires them itself.
   */
  public void _firePropertyChange(final String propertyName, final Object oldValue, final Object newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(final String propertyName, final boolean oldValue, final boolean newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(final String propertyName, final int oldValue, final int newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setEditing(final boolean editing) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The wrapper view is unwrapped to its y.view.Graph2DView before forwarding; the result of
   * unwrap is cast, so a wrapper of another kind would fail that cast with a ClassCastException.
   */
  public void _setActiveView(final Graph2DView view) {
     myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, Graph2DView.class));
  }

  /**
   * Both setChild overloads unwrap the child mode to its y.view.ViewMode and forward the two or
   * three mouse events unchanged, in the same order they were given.
   */
  public void _setChild(final ViewMode viewMode, final MouseEvent firstEvent, final MouseEvent secondEvent) {
     myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(viewMode, ViewMode.class), firstEvent, secondEvent);
  }

  public void _setChild(final ViewMode viewMode, final MouseEvent firstEvent, final MouseEvent secondEvent, final MouseEvent thirdEvent) {
     myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(viewMode, ViewMode.class), firstEvent, secondEvent, thirdEvent);
  }

  /**
   * Child deactivation throws here; the child can still be set through _setChild and read through
   * _getChild.
   */
  public void _deactivateChild(final ViewMode viewMode) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Unwraps the parent mode the same way as _setChild before handing it to the delegate.
   */
  public void _setParent(final ViewMode viewMode) {
     myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(viewMode, ViewMode.class));
  }

  /**
   * Grid snapping, coordinate translation, hit lookup and graph access all throw on this peer, so
   * callers must not route these requests through it.
   */
  public double _getGridX(final double x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(final double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX(final int x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(final int y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(final MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(final double x, final double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The setter is forwarded after unwrapping, although the matching getter _getLastHitInfo above
   * throws, so a stored hit info cannot be read back through this peer.
   */
  public void _setLastHitInfo(final HitInfo hitInfo) {
     myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(final MouseEvent event) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Forwards disposal to the delegate; this class keeps no resources of its own to release.
   */
  public void _dispose() {
     myDelegate.dispose();
  }

  /**
   * Both int values and the event are passed to the delegate unchanged.
   */
  public void _setAutoDrag(final int first, final int second, final MouseEvent event) {
     myDelegate.setAutoDrag(first, second, event);
  }

  /**
   * Wraps the delegate's parent mode back into the wrapper ViewMode type before returning it.
   */
  public ViewMode _getParent() {
    return (ViewMode)GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  /**
   * Wraps the delegate's child mode the same way, mirroring the unwrapping done in _setChild.
   */
  public ViewMode _getChild() {
    return (ViewMode)GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

}
