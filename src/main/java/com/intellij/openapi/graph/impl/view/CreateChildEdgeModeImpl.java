/*
 * Adapts a y.view.CreateChildEdgeMode to the CreateChildEdgeMode peer interface by forwarding
 * calls to one held delegate. Mouse, listener, activation, grid, focus, modifier, bend, cancel-key
 * and parent/child calls pass straight through. Where an argument is a wrapper view type,
 * GraphBase.unwrap turns it into the underlying y.view object before the call. Where the result is
 * a y.view mode, GraphBase.wrap turns it back into a wrapper ViewMode. The remaining members throw
 * IllegalStateException, so only the forwarding members can be called. All mode state lives in the
 * delegate, and the adapter keeps none of its own.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.CreateChildEdgeMode;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

/**
 * Each instance is bound for its whole life to the delegate given at construction, so any
 * behaviour seen through the peer is the delegate's behaviour.
 */
@SuppressWarnings({"MissingDeprecatedAnnotation"})
public  class CreateChildEdgeModeImpl implements CreateChildEdgeMode.CreateChildEdgeModePeer
{
// The only field; it is assigned once in the constructor and read by every forwarding method. A
// null delegate would make each forwarding call fail with a NullPointerException.
private
y.view.CreateChildEdgeMode myDelegate;

    // Stores the given delegate without checking or copying it, so the peer and its creator share
    // the same mode object.
    public CreateChildEdgeModeImpl(y.view.CreateChildEdgeMode _peer_) {
        myDelegate = _peer_;
    }

    // The double-coordinate mouse handlers pass x and y to the delegate's method of the same name
    // unchanged, with no conversion.
    public void _mousePressedLeft(double x, double y) {
        myDelegate.mousePressedLeft(x,y);
    }

    public void _cancelEditing() {
        myDelegate.cancelEditing();
    }

    public void _mouseShiftPressedLeft(double x, double y) {
        myDelegate.mouseShiftPressedLeft(x,y);
    }

    public void _mouseDraggedLeft(double x, double y) {
        myDelegate.mouseDraggedLeft(x,y);
    }

    public void _mouseReleasedLeft(double x, double y) {
        myDelegate.mouseReleasedLeft(x,y);
    }

    public void _mouseShiftReleasedLeft(double x, double y) {
        myDelegate.mouseShiftReleasedLeft(x,y);
    }

    public void _mouseReleasedRight(double x, double y) {
        myDelegate.mouseReleasedRight(x,y);
    }

    // Listeners are registered on the delegate itself, so they receive the change events the
    // delegate fires. The _firePropertyChange overloads below cannot be used to fire events
    // through this peer.
    public void _addPropertyChangeListener(PropertyChangeListener listener) {
        myDelegate.addPropertyChangeListener(listener);
    }

    public void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        myDelegate.addPropertyChangeListener(propertyName,listener);
    }

    public void _removePropertyChangeListener(PropertyChangeListener listener) {
        myDelegate.removePropertyChangeListener(listener);
    }

    public void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        myDelegate.removePropertyChangeListener(propertyName,listener);
    }

    // Editing state can only be read here, because _setEditing throws. It changes only through the
    // delegate's own handling, for example when _cancelEditing is forwarded.
    public boolean _isEditing() {
        return myDelegate.isEditing();
    }

    // Activation is forwarded as given, and _isActive reads the flag back from the delegate, so
    // both always agree with the delegate's state.
    public void _activate(boolean active) {
        myDelegate.activate(active);
    }

    public boolean _isActive() {
        return myDelegate.isActive();
    }

    // Only the grid flag is exposed. The snapping helpers _getGridX and _getGridY throw, so any
    // snapping is done inside the delegate.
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

    // The MouseEvent overloads hand the raw AWT event to the delegate, which does its own dispatch
    // to the coordinate-based handlers.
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
        myDelegate.mouseShiftPressedRight(x,y);
    }

    public void _mouseShiftPressedMiddle(double x, double y) {
        myDelegate.mouseShiftPressedMiddle(x,y);
    }

    public void _mousePressedMiddle(double x, double y) {
        myDelegate.mousePressedMiddle(x,y);
    }

    public void _mousePressedRight(double x, double y) {
        myDelegate.mousePressedRight(x,y);
    }

    public void _mouseReleased(double x, double y) {
        myDelegate.mouseReleased(x,y);
    }

    public void _mouseShiftReleasedRight(double x, double y) {
        myDelegate.mouseShiftReleasedRight(x,y);
    }

    public void _mouseReleasedMiddle(double x, double y) {
        myDelegate.mouseReleasedMiddle(x,y);
    }

    public void _mouseShiftReleasedMiddle(double x, double y) {
        myDelegate.mouseShiftReleasedMiddle(x,y);
    }

    public void _mouseDraggedMiddle(double x, double y) {
        myDelegate.mouseDraggedMiddle(x,y);
    }

    public void _mouseDraggedRight(double x, double y) {
        myDelegate.mouseDraggedRight(x,y);
    }

    public void _mouseClicked(double x, double y) {
        myDelegate.mouseClicked(x,y);
    }

    public void _mouseMoved(double x, double y) {
        myDelegate.mouseMoved(x,y);
    }

    // The modifier mask is an int passed through unchanged. _isModifierPressed throws, so tests
    // against the mask happen only inside the delegate.
    public int _getModifierMask() {
        return myDelegate.getModifierMask();
    }

    public void _setModifierMask(int mask) {
        myDelegate.setModifierMask(mask);
    }

    // Each last-event getter returns whatever event object the delegate currently holds, which may
    // be null before any such event has occurred.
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

    // Each of these overloads throws immediately, so property change events can only come from the
    // delegate.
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

    // The view is unwrapped to its y.view form before the call. The cast assumes GraphBase.unwrap
    // returns a y.view.Graph2DView for a Graph2DView wrapper.
    public void _setActiveView(Graph2DView view) {
        myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
    }

    // The child mode is unwrapped, and the two triggering events are passed unchanged so the
    // delegate can replay them to the child.
    public void _setChild(ViewMode viewMode, MouseEvent firstEvent, MouseEvent secondEvent) {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class),firstEvent,secondEvent);
    }

    // This overload is the same as the one above but hands three events on to the child mode.
    public void _setChild(ViewMode viewMode, MouseEvent firstEvent, MouseEvent secondEvent, MouseEvent thirdEvent) {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class),firstEvent,secondEvent,thirdEvent);
    }

    // Throws, so a child can only be deactivated by the delegate itself. _setChild and _setParent
    // are the only ways to change the mode hierarchy from here.
    public void _deactivateChild(ViewMode viewMode) {
        throw new IllegalStateException("Must not be invoked");
    }

    public void _setParent(ViewMode viewMode) {
        myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class));
    }

    public double _getGridX(double x) {
        throw new IllegalStateException("Must not be invoked");
    }

    public double _getGridY(double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    // The graph lookup and the screen-to-world translations throw, so coordinate conversion stays
    // inside the delegate.
    public Graph2D _getGraph2D() {
        throw new IllegalStateException("Must not be invoked");
    }

    public double _translateX(int coordinate) {
        throw new IllegalStateException("Must not be invoked");
    }

    public double _translateY(int coordinate) {
        throw new IllegalStateException("Must not be invoked");
    }

    // Hit queries throw, but _setLastHitInfo forwards an unwrapped value, so the last hit info can
    // be written through the peer but not read back.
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

    // Wraps the delegate's parent mode in a ViewMode wrapper.
    public ViewMode _getParent() {
        return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
    }

    public ViewMode _getChild() {
        return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
    }

    // The bend-creation flag is forwarded, and _doAllowBendCreation reads it back from the
    // delegate.
    public void _allowBendCreation(boolean allow) {
        myDelegate.allowBendCreation(allow);
    }

    public boolean _doAllowBendCreation() {
        return myDelegate.doAllowBendCreation();
    }

    // The realizer factories and getters throw, so the child node realizer and the dummy edge and
    // node realizers are created and held only by the delegate.
    public NodeRealizer _createChildNodeRealizer() {
        throw new IllegalStateException("Must not be invoked");
    }

    public EdgeRealizer _createDummyEdgeRealizer() {
        throw new IllegalStateException("Must not be invoked");
    }

    public EdgeRealizer _getDummyEdgeRealizer() {
        throw new IllegalStateException("Must not be invoked");
    }

    public NodeRealizer _createDummySourceNodeRealizer(NodeRealizer nodeRealizer) {
        throw new IllegalStateException("Must not be invoked");
    }

    public NodeRealizer _createDummyTargetNodeRealizer(double x, double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    public NodeRealizer _getDummyTargetNodeRealizer() {
        throw new IllegalStateException("Must not be invoked");
    }

    public NodeRealizer _getDummySourceNodeRealizer() {
        throw new IllegalStateException("Must not be invoked");
    }

    // The acceptance checks and the creation callbacks from here to _sourceNodeDeclined all throw.
    // The decisions and notifications they describe happen inside the delegate's own event
    // handling.
    public boolean _acceptBend(Node node, double x, double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    public void _edgeMoved(double x, double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    public void _edgeCreated(Edge edge) {
        throw new IllegalStateException("Must not be invoked");
    }

    public void _childCreated(Node node) {
        throw new IllegalStateException("Must not be invoked");
    }

    public void _cancelEdgeCreation() {
        throw new IllegalStateException("Must not be invoked");
    }

    public boolean _acceptSourceNode(Node node, double x, double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    public void _sourceNodeDeclined(Node node, double x, double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    // The cancel key is an int key code stored and read on the delegate. Pressing it ends edge
    // creation only as the delegate defines, because _cancelEdgeCreation here throws.
    public int _getCancelKeyCode() {
        return myDelegate.getCancelKeyCode();
    }

    public void _setCancelKeyCode(int keyCode) {
        myDelegate.setCancelKeyCode(keyCode);
    }
}
