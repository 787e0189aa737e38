/*
 * Adapts the TooltipMode.TooltipModePeer interface onto one delegate object supplied at
 * construction, so calls made through the public tooltip-mode API reach that delegate. Most
 * methods pass their arguments on unchanged and return the delegate's result. Where the interface
 * uses its own view, view-mode or hit-info types, arguments go through GraphBase.unwrap and
 * results through GraphBase.wrap before crossing to or from the delegate. A fixed group of
 * operations (firing property changes, setting editing, child deactivation, grid snapping,
 * coordinate translation, hit lookup, graph access, modifier testing and tip-text lookups) throws
 * IllegalStateException instead of forwarding. The delegate reference is the only state.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.TooltipMode;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;


public class TooltipModeImpl
        implements TooltipMode.TooltipModePeer {
    /**
     * Assigned only in the constructor; every forwarding method dereferences it, so an instance
     * built with null throws NullPointerException on the first forwarded call.
     */
    private y.view.TooltipMode myDelegate;

    /**
     * Stores the reference without copying, so this adapter and any other holder of the same
     * delegate see each other's changes.
     */
    public TooltipModeImpl(y.view.TooltipMode _peer) {
        this.myDelegate = _peer;
    }

    /**
     * Coordinates are forwarded exactly as given with no view-to-world conversion here, so callers
     * must already supply the values the delegate's handlers take.
     */
    public void _mousePressedLeft(double x, double y) {
        this.myDelegate.mousePressedLeft(x, y);
    }

    public void _cancelEditing() {
        this.myDelegate.cancelEditing();
    }

    public void _mouseShiftPressedLeft(double x, double y) {
        this.myDelegate.mouseShiftPressedLeft(x, y);
    }

    public void _mouseDraggedLeft(double x, double y) {
        this.myDelegate.mouseDraggedLeft(x, y);
    }

    public void _mouseReleasedLeft(double x, double y) {
        this.myDelegate.mouseReleasedLeft(x, y);
    }

    public void _mouseShiftReleasedLeft(double x, double y) {
        this.myDelegate.mouseShiftReleasedLeft(x, y);
    }

    public void _mouseReleasedRight(double x, double y) {
        this.myDelegate.mouseReleasedRight(x, y);
    }

    /**
     * Listeners are registered on the delegate itself, so removal must name the same listener and
     * property; since the _firePropertyChange overloads below throw, listeners only hear events
     * the delegate fires on its own.
     */
    public void _addPropertyChangeListener(PropertyChangeListener listener) {
        this.myDelegate.addPropertyChangeListener(listener);
    }

    public void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.myDelegate.addPropertyChangeListener(propertyName, listener);
    }

    public void _removePropertyChangeListener(PropertyChangeListener listener) {
        this.myDelegate.removePropertyChangeListener(listener);
    }

    public void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.myDelegate.removePropertyChangeListener(propertyName, listener);
    }

    /**
     * Editing state can be read here, but _setEditing throws, so only the delegate can change it.
     */
    public boolean _isEditing() {
        return this.myDelegate.isEditing();
    }

    public void _activate(boolean active) {
        this.myDelegate.activate(active);
    }

    public boolean _isActive() {
        return this.myDelegate.isActive();
    }

    /**
     * The grid flag can be toggled and read, yet _getGridX and _getGridY throw, so snapped
     * coordinates are not obtainable through this peer.
     */
    public void _setGridMode(boolean gridMode) {
        this.myDelegate.setGridMode(gridMode);
    }

    public boolean _isGridMode() {
        return this.myDelegate.isGridMode();
    }

    public void _setGrabFocusEnabled(boolean enabled) {
        this.myDelegate.setGrabFocusEnabled(enabled);
    }

    public boolean _isGrabFocusEnabled() {
        return this.myDelegate.isGrabFocusEnabled();
    }

    public void _init() {
        this.myDelegate.init();
    }

    public void _reactivateParent() {
        this.myDelegate.reactivateParent();
    }

    /**
     * The AWT event object itself is passed on; no wrapping is needed because MouseEvent is a
     * standard type shared by both sides.
     */
    public void _mousePressed(MouseEvent event) {
        this.myDelegate.mousePressed(event);
    }

    public void _mouseReleased(MouseEvent event) {
        this.myDelegate.mouseReleased(event);
    }

    public void _mouseClicked(MouseEvent event) {
        this.myDelegate.mouseClicked(event);
    }

    public void _mouseDragged(MouseEvent event) {
        this.myDelegate.mouseDragged(event);
    }

    public void _mouseMoved(MouseEvent event) {
        this.myDelegate.mouseMoved(event);
    }

    public void _mouseEntered(MouseEvent event) {
        this.myDelegate.mouseEntered(event);
    }

    public void _mouseExited(MouseEvent event) {
        this.myDelegate.mouseExited(event);
    }

    public void _setName(String name) {
        this.myDelegate.setName(name);
    }

    public String _getName() {
        return this.myDelegate.getName();
    }

    public void _mouseShiftPressedRight(double x, double y) {
        this.myDelegate.mouseShiftPressedRight(x, y);
    }

    public void _mouseShiftPressedMiddle(double x, double y) {
        this.myDelegate.mouseShiftPressedMiddle(x, y);
    }

    public void _mousePressedMiddle(double x, double y) {
        this.myDelegate.mousePressedMiddle(x, y);
    }

    public void _mousePressedRight(double x, double y) {
        this.myDelegate.mousePressedRight(x, y);
    }

    /**
     * Overloads with the MouseEvent variant above; Java picks this one when two doubles are
     * passed, so the delegate receives raw coordinates rather than an event.
     */
    public void _mouseReleased(double x, double y) {
        this.myDelegate.mouseReleased(x, y);
    }

    public void _mouseShiftReleasedRight(double x, double y) {
        this.myDelegate.mouseShiftReleasedRight(x, y);
    }

    public void _mouseReleasedMiddle(double x, double y) {
        this.myDelegate.mouseReleasedMiddle(x, y);
    }

    public void _mouseShiftReleasedMiddle(double x, double y) {
        this.myDelegate.mouseShiftReleasedMiddle(x, y);
    }

    public void _mouseDraggedMiddle(double x, double y) {
        this.myDelegate.mouseDraggedMiddle(x, y);
    }

    public void _mouseDraggedRight(double x, double y) {
        this.myDelegate.mouseDraggedRight(x, y);
    }

    public void _mouseClicked(double x, double y) {
        this.myDelegate.mouseClicked(x, y);
    }

    public void _mouseMoved(double x, double y) {
        this.myDelegate.mouseMoved(x, y);
    }

    /**
     * The mask is passed as a plain int in both directions; testing it against an event must
     * happen in the delegate, because _isModifierPressed throws.
     */
    public int _getModifierMask() {
        return this.myDelegate.getModifierMask();
    }

    public void _setModifierMask(int mask) {
        this.myDelegate.setModifierMask(mask);
    }

    /**
     * These getters return whatever event object the delegate last kept, so the result may be null
     * if no such event has occurred yet, and it is shared rather than copied.
     */
    public MouseEvent _getLastPressEvent() {
        return this.myDelegate.getLastPressEvent();
    }

    public MouseEvent _getLastDragEvent() {
        return this.myDelegate.getLastDragEvent();
    }

    public MouseEvent _getLastMoveEvent() {
        return this.myDelegate.getLastMoveEvent();
    }

    public MouseEvent _getLastReleaseEvent() {
        return this.myDelegate.getLastReleaseEvent();
    }

    public MouseEvent _getLastClickEvent() {
        return this.myDelegate.getLastClickEvent();
    }

    /**
     * All three overloads throw, so this peer cannot be used to notify listeners; the boolean and
     * int variants are chosen by argument type and behave identically.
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
     * Throws rather than forwarding, unlike _isEditing, so editing may only be set from inside the
     * delegate.
     */
    public void _setEditing(boolean editing) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * The result of unwrap is cast to the delegate's view type; an argument that unwraps to
     * another type fails with ClassCastException before reaching the delegate.
     */
    public void _setActiveView(Graph2DView view) {
        this.myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
    }

    /**
     * Both setChild overloads unwrap only the mode; the two or three events are handed over as-is
     * and in the same order they were received.
     */
    public void _setChild(ViewMode viewMode, MouseEvent firstEvent, MouseEvent secondEvent) {
        this.myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), firstEvent,
                secondEvent);
    }

    public void _setChild(ViewMode viewMode, MouseEvent firstEvent, MouseEvent secondEvent, MouseEvent thirdEvent) {
        this.myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), firstEvent,
                secondEvent, thirdEvent);
    }

    /**
     * Attaching a child forwards, but detaching one throws, so child removal cannot be driven
     * through this peer.
     */
    public void _deactivateChild(ViewMode viewMode) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Unwrapped and cast the same way as in _setActiveView, with the same ClassCastException risk
     * for a foreign type.
     */
    public void _setParent(ViewMode viewMode) {
        this.myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class));
    }

    /**
     * Grid snapping and pixel-to-world translation are unsupported on this peer and throw for any
     * input.
     */
    public double _getGridX(double x) {
        throw new IllegalStateException("Must not be invoked");
    }

    public double _getGridY(double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Throws, so callers needing the graph must obtain it from the view rather than from this
     * mode.
     */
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
     * Both hit lookups throw regardless of arguments; hit results reach the delegate only through
     * _setLastHitInfo.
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

    /**
     * Last hit info is write-only through this peer: it can be set here, but _getLastHitInfo
     * throws.
     */
    public void _setLastHitInfo(HitInfo hitInfo) {
        this.myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
    }

    public boolean _isModifierPressed(MouseEvent event) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * The delegate's parent and child are wrapped back into interface types on every call, so the
     * returned objects reflect the delegate's current links.
     */
    public ViewMode _getParent() {
        return (ViewMode) GraphBase.wrap(this.myDelegate.getParent(), ViewMode.class);
    }

    public ViewMode _getChild() {
        return (ViewMode) GraphBase.wrap(this.myDelegate.getChild(), ViewMode.class);
    }

    /**
     * Tip text is not produced through this peer; each of the five tip lookups throws, while the
     * enable flags below forward.
     */
    public String _getNodeTip(Node node) {
        throw new IllegalStateException("Must not be invoked");
    }

    public String _getEdgeTip(Edge edge) {
        throw new IllegalStateException("Must not be invoked");
    }

    public String _getNodeLabelTip(NodeLabel nodeLabel) {
        throw new IllegalStateException("Must not be invoked");
    }

    public String _getEdgeLabelTip(EdgeLabel edgeLabel) {
        throw new IllegalStateException("Must not be invoked");
    }

    public String _getNodePortTip(NodePort nodePort) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Each is/set pair reads and writes the same delegate property, so a value set here is what
     * the matching getter returns until something else changes the delegate.
     */
    public boolean _isEdgeLabelTipEnabled() {
        return this.myDelegate.isEdgeLabelTipEnabled();
    }

    public void _setEdgeLabelTipEnabled(boolean enabled) {
        this.myDelegate.setEdgeLabelTipEnabled(enabled);
    }

    public boolean _isEdgeTipEnabled() {
        return this.myDelegate.isEdgeTipEnabled();
    }

    public void _setEdgeTipEnabled(boolean enabled) {
        this.myDelegate.setEdgeTipEnabled(enabled);
    }

    public boolean _isNodeLabelTipEnabled() {
        return this.myDelegate.isNodeLabelTipEnabled();
    }

    public void _setNodeLabelTipEnabled(boolean enabled) {
        this.myDelegate.setNodeLabelTipEnabled(enabled);
    }

    public boolean _isNodeTipEnabled() {
        return this.myDelegate.isNodeTipEnabled();
    }

    public void _setNodeTipEnabled(boolean enabled) {
        this.myDelegate.setNodeTipEnabled(enabled);
    }

    public boolean _isPortTipEnabled() {
        return this.myDelegate.isPortTipEnabled();
    }

    public void _setPortTipEnabled(boolean enabled) {
        this.myDelegate.setPortTipEnabled(enabled);
    }
}
