/*
 * Forwards a view mode's peer calls to the single y.view.ViewMode delegate given at construction.
 * These calls cover mouse callbacks in both MouseEvent and coordinate form, listener registration,
 * activation, grid and focus flags, the name, the modifier mask and the last recorded events.
 * Mode, view and hit-info arguments are converted with GraphBase.unwrap before the call, and
 * parent and child results are converted back with GraphBase.wrap. Property firing, editing-state
 * writes, child deactivation, grid snapping, coordinate translation, hit lookups, graph access and
 * modifier tests are not forwarded: each of these throws IllegalStateException, so code using this
 * peer must limit itself to the forwarded calls.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

public class ViewModeImpl implements ViewMode.ViewModePeer {
    /**
     * Sole state of the peer: the library mode that receives every forwarded call, assigned once
     * in the constructor.
     */
    private y.view.ViewMode myDelegate;

    public ViewModeImpl(y.view.ViewMode delegate) {
        myDelegate = delegate;
    }

    /**
     * Coordinate-based mouse callbacks such as this one take doubles and hand them to the
     * delegate's matching method unchanged.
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

    public boolean _isEditing() {
        return myDelegate.isEditing();
    }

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
     * MouseEvent callbacks forward the AWT event object itself, so the delegate sees its modifiers
     * and click count intact.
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
     * Unlike the MouseEvent overload of the same name, this one carries only the coordinates.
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
     * The mask is stored and read by the delegate, and this peer keeps no copy of it.
     */
    public int _getModifierMask() {
        return myDelegate.getModifierMask();
    }

    public void _setModifierMask(int mask) {
        myDelegate.setModifierMask(mask);
    }

    /**
     * The last-event getters return the event objects the delegate recorded; this method makes no
     * copy of its own.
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
     * Change notification cannot be fired through this peer: all three overloads throw
     * IllegalStateException, whatever the property name or values.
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

    /**
     * Editing state can be read through _isEditing but not set here; this call always throws.
     */
    public void _setEditing(boolean editing) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * The view is converted with GraphBase.unwrap and cast to the library's Graph2DView before
     * forwarding.
     */
    public void _setActiveView(Graph2DView view) {
        myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
    }

    /**
     * The child mode is unwrapped to the library type, while the press and drag events pass
     * through unchanged.
     */
    public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent) {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent);
    }

    /**
     * Same as the three-argument form, with the release event also handed on.
     */
    public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent) {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(child, ViewMode.class), pressEvent, dragEvent, releaseEvent);
    }

    /**
     * Always throws, so a child can be set through this peer but not deactivated.
     */
    public void _deactivateChild(ViewMode child) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * The parent is unwrapped the same way, and _getParent wraps the delegate's parent back into
     * the interface type.
     */
    public void _setParent(ViewMode parent) {
        myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(parent, ViewMode.class));
    }

    /**
     * Grid snapping and the screen-to-view translations below are not available from this peer;
     * each of them throws IllegalStateException.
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
     * Hit lookups throw, while _setLastHitInfo does forward, so a hit info can be stored in the
     * delegate but not read back through this peer.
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

    /**
     * Always throws; the mask itself stays readable through _getModifierMask.
     */
    public boolean _isModifierPressed(MouseEvent event) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Both link getters wrap the delegate's result into the ViewMode interface type.
     */
    public ViewMode _getParent() {
        return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
    }

    public ViewMode _getChild() {
        return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
    }
}
