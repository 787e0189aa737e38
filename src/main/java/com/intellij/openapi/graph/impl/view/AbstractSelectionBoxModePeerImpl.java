/*
 * Bridges the y.view selection-box mode to a public-API AbstractSelectionBoxMode object held in
 * _peer. Each overridden event or action method, such as the mouse handlers and
 * selectionBoxAction, does not run the inherited logic. Instead it forwards the call to _peer,
 * first taking GraphBase._currentPeer when _peer is still null. The matching underscore methods
 * call super directly, so they reach the inherited behaviour without passing through _peer again.
 * Arguments and results whose types differ between the two APIs go through GraphBase.unwrap and
 * GraphBase.wrap, while plain numbers, strings, AWT events and geometry pass unchanged.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import y.view.AbstractSelectionBoxMode;

/**
 * As a subclass of the y.view mode, an instance can be used wherever that mode type is expected.
 * The peer interface exposes the super-calling underscore methods to the public-API side.
 */
public class AbstractSelectionBoxModePeerImpl extends AbstractSelectionBoxMode
        implements com.intellij.openapi.graph.view.AbstractSelectionBoxMode.AbstractSelectionBoxModePeer, PeerWrapper {
    /**
     * Target of every forwarded call. The constructors set it, or else the first forwarding method
     * that finds it null fills it from GraphBase._currentPeer. That lazy path only fills a null
     * value and never replaces one already set.
     */
    private com.intellij.openapi.graph.view.AbstractSelectionBoxMode _peer;

    /**
     * Returns the public-API object that receives forwarded calls. It is null if the constructor
     * was given null and no forwarding method has run since.
     */
    public Object _getPeer() {
        return _peer;
    }

    /**
     * super(v) runs before _peer is assigned, so any forwarded method invoked during it would take
     * GraphBase._currentPeer. The assignment that follows then replaces that value with the given
     * peer.
     */
    public AbstractSelectionBoxModePeerImpl(com.intellij.openapi.graph.view.AbstractSelectionBoxMode peer,
                                            y.view.ViewContainer v) {
        super(v);
        _peer = peer;
    }


    /**
     * Uses the superclass no-argument constructor, so no view container is attached here. The peer
     * is stored the same way as in the other constructor.
     */
    public AbstractSelectionBoxModePeerImpl(com.intellij.openapi.graph.view.AbstractSelectionBoxMode peer) {
        _peer = peer;
    }


    /**
     * Forwards the press instead of handling it. Within this class, the inherited left-press
     * handling is reachable only through _mousePressedLeft.
     */
    public void mousePressedLeft(double x, double y) {
        // no peer given yet: take the one GraphBase holds as current
        if (_peer == null) {
            // The cast requires GraphBase._currentPeer to be a public-API
            // AbstractSelectionBoxMode, or ClassCastException is thrown. If it is null, the call
            // on the next line throws NullPointerException.
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mousePressedLeft(x, y);
    }

    /**
     * Calls the inherited handler directly. Calling mousePressedLeft here would route back to
     * _peer rather than to the superclass logic.
     */
    public void _mousePressedLeft(double x, double y) {
        super.mousePressedLeft(x, y);
    }

    public void _cancelEditing() {
        super.cancelEditing();
    }

    /**
     * The same lazy fill and forwarding as mousePressedLeft, here for the shift-modified press;
     * every other overridden mouse handler in this class follows the same two steps.
     */
    public void mouseShiftPressedLeft(double x, double y) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseShiftPressedLeft(x, y);
    }

    public void _mouseShiftPressedLeft(double x, double y) {
        super.mouseShiftPressedLeft(x, y);
    }

    public void mouseDraggedLeft(double x, double y) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseDraggedLeft(x, y);
    }

    public void _mouseDraggedLeft(double x, double y) {
        super.mouseDraggedLeft(x, y);
    }

    public void mouseReleasedLeft(double x, double y) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseReleasedLeft(x, y);
    }

    public void _mouseReleasedLeft(double x, double y) {
        super.mouseReleasedLeft(x, y);
    }

    public void mouseShiftReleasedLeft(double x, double y) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseShiftReleasedLeft(x, y);
    }

    public void _mouseShiftReleasedLeft(double x, double y) {
        super.mouseShiftReleasedLeft(x, y);
    }

    public void mouseReleasedRight(double x, double y) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseReleasedRight(x, y);
    }

    public void _mouseReleasedRight(double x, double y) {
        super.mouseReleasedRight(x, y);
    }

    /**
     * Returns the rectangle the superclass computes from the given point. This class does not
     * override updateDoubleSelectionBox, so the superclass's own calls also use the inherited
     * version.
     */
    public Rectangle2D.Double _updateDoubleSelectionBox(double x, double y) {
        return super.updateDoubleSelectionBox(x, y);
    }

    /**
     * Overrides the overload that takes an integer Rectangle and forwards it to _peer. The
     * Rectangle2D.Double overload is not overridden here, so calls to it keep the inherited
     * behaviour.
     */
    public void selectionBoxAction(Rectangle b, boolean toggleSelection) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.selectionBoxAction(b, toggleSelection);
    }

    /**
     * Reaches the inherited Rectangle2D.Double overload, which takes double-precision bounds,
     * unlike the Rectangle form forwarded above.
     */
    public void _selectionBoxAction(Rectangle2D.Double rec, boolean toggleSelection) {
        super.selectionBoxAction(rec, toggleSelection);
    }

    /**
     * The listener methods are not overridden, so these underscore versions simply expose the
     * inherited registration to the peer interface, with or without a property name.
     */
    public void _addPropertyChangeListener(java.beans.PropertyChangeListener pcl) {
        super.addPropertyChangeListener(pcl);
    }

    public void _addPropertyChangeListener(java.lang.String propertyName, java.beans.PropertyChangeListener pcl) {
        super.addPropertyChangeListener(propertyName, pcl);
    }

    public void _removePropertyChangeListener(java.beans.PropertyChangeListener pcl) {
        super.removePropertyChangeListener(pcl);
    }

    public void _removePropertyChangeListener(java.lang.String propertyName,
                                              java.beans.PropertyChangeListener pcl) {
        super.removePropertyChangeListener(propertyName, pcl);
    }

    /**
     * Three overloads, for Object, boolean and int values, each handed to the matching superclass
     * method. The old and new primitive values therefore reach the superclass as passed.
     */
    public void _firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue,
                                    java.lang.Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void _firePropertyChange(java.lang.String propertyName, boolean oldValue,
                                    boolean newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public void _firePropertyChange(java.lang.String propertyName, int oldValue,
                                    int newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public boolean _isEditing() {
        return super.isEditing();
    }

    public void _setEditing(boolean b) {
        super.setEditing(b);
    }

    /**
     * The public-API view is unwrapped to the y.view Graph2DView that the superclass works with.
     */
    public void _setActiveView(com.intellij.openapi.graph.view.Graph2DView view) {
        super.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class));
    }

    public void _activate(boolean activate) {
        super.activate(activate);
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

    public void _setGrabFocusEnabled(boolean b) {
        super.setGrabFocusEnabled(b);
    }

    public boolean _isGrabFocusEnabled() {
        return super.isGrabFocusEnabled();
    }

    /**
     * The child mode is unwrapped before being installed. The two or three mouse events are passed
     * through unchanged and in the given order.
     */
    public void _setChild(com.intellij.openapi.graph.view.ViewMode child, java.awt.event.MouseEvent me,
                          java.awt.event.MouseEvent me0) {
        super.setChild((y.view.ViewMode) GraphBase.unwrap(child, y.view.ViewMode.class), me, me0);
    }

    public void _setChild(com.intellij.openapi.graph.view.ViewMode child, java.awt.event.MouseEvent me,
                          java.awt.event.MouseEvent me0, java.awt.event.MouseEvent me1) {
        super.setChild((y.view.ViewMode) GraphBase.unwrap(child, y.view.ViewMode.class), me, me0, me1);
    }

    public void _deactivateChild(com.intellij.openapi.graph.view.ViewMode child) {
        super.deactivateChild((y.view.ViewMode) GraphBase.unwrap(child, y.view.ViewMode.class));
    }

    public void _init() {
        super.init();
    }

    public void _reactivateParent() {
        super.reactivateParent();
    }

    public void _setParent(com.intellij.openapi.graph.view.ViewMode parent) {
        super.setParent((y.view.ViewMode) GraphBase.unwrap(parent, y.view.ViewMode.class));
    }

    /**
     * Wraps the y.view parent back into a public-API ViewMode, so callers on the wrapper side
     * receive the public type. _getChild does the same for the child.
     */
    public com.intellij.openapi.graph.view.ViewMode _getParent() {
        return (com.intellij.openapi.graph.view.ViewMode) GraphBase.wrap(super.getParent(), com.intellij.openapi.graph.view.ViewMode.class);
    }

    public com.intellij.openapi.graph.view.ViewMode _getChild() {
        return (com.intellij.openapi.graph.view.ViewMode) GraphBase.wrap(super.getChild(), com.intellij.openapi.graph.view.ViewMode.class);
    }

    /**
     * AWT MouseEvent entry points are forwarded like the coordinate-based handlers. The event
     * object is passed as it is, without wrapping.
     */
    public void mousePressed(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mousePressed(me);
    }

    public void _mousePressed(java.awt.event.MouseEvent me) {
        super.mousePressed(me);
    }

    public void mouseReleased(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseReleased(me);
    }

    public void _mouseReleased(java.awt.event.MouseEvent me) {
        super.mouseReleased(me);
    }

    public void mouseClicked(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseClicked(me);
    }

    public void _mouseClicked(java.awt.event.MouseEvent me) {
        super.mouseClicked(me);
    }

    public void mouseDragged(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseDragged(me);
    }

    public void _mouseDragged(java.awt.event.MouseEvent me) {
        super.mouseDragged(me);
    }

    public void mouseMoved(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseMoved(me);
    }

    public void _mouseMoved(java.awt.event.MouseEvent me) {
        super.mouseMoved(me);
    }

    public void mouseEntered(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseEntered(me);
    }

    public void _mouseEntered(java.awt.event.MouseEvent me) {
        super.mouseEntered(me);
    }

    public void mouseExited(java.awt.event.MouseEvent me) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseExited(me);
    }

    public void _mouseExited(java.awt.event.MouseEvent me) {
        super.mouseExited(me);
    }

    public double _getGridX(double x) {
        return super.getGridX(x);
    }

    public double _getGridY(double y) {
        return super.getGridY(y);
    }

    public com.intellij.openapi.graph.view.Graph2D _getGraph2D() {
        return (com.intellij.openapi.graph.view.Graph2D) GraphBase.wrap(super.getGraph2D(), com.intellij.openapi.graph.view.Graph2D.class);
    }

    /**
     * Converts an int view position to a double coordinate using the inherited translation;
     * _translateY does the same for the vertical axis.
     */
    public double _translateX(int xpos) {
        return super.translateX(xpos);
    }

    public double _translateY(int ypos) {
        return super.translateY(ypos);
    }

    public void _setName(java.lang.String name) {
        super.setName(name);
    }

    public java.lang.String _getName() {
        return super.getName();
    }

    /**
     * Both overloads wrap the y.view HitInfo produced by the superclass, one from a mouse event
     * and the other from coordinates. _getLastHitInfo and _setLastHitInfo convert the same type in
     * each direction.
     */
    public com.intellij.openapi.graph.view.HitInfo _getHitInfo(java.awt.event.MouseEvent e) {
        return (com.intellij.openapi.graph.view.HitInfo) GraphBase.wrap(super.getHitInfo(e), com.intellij.openapi.graph.view.HitInfo.class);
    }

    public com.intellij.openapi.graph.view.HitInfo _getHitInfo(double x, double y) {
        return (com.intellij.openapi.graph.view.HitInfo) GraphBase.wrap(super.getHitInfo(x, y), com.intellij.openapi.graph.view.HitInfo.class);
    }

    public com.intellij.openapi.graph.view.HitInfo _getLastHitInfo() {
        return (com.intellij.openapi.graph.view.HitInfo) GraphBase.wrap(super.getLastHitInfo(), com.intellij.openapi.graph.view.HitInfo.class);
    }

    public void _setLastHitInfo(com.intellij.openapi.graph.view.HitInfo info) {
        super.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(info, y.view.HitInfo.class));
    }

    /**
     * Forwarded like the left-button handlers. The middle-button and right-button variants below,
     * and the coordinate-based mouseReleased, mouseClicked and mouseMoved, follow the same
     * lazy-fill-then-forward steps.
     */
    public void mouseShiftPressedRight(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseShiftPressedRight(x0, y0);
    }

    public void _mouseShiftPressedRight(double x0, double y0) {
        super.mouseShiftPressedRight(x0, y0);
    }

    public void mouseShiftPressedMiddle(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseShiftPressedMiddle(x0, y0);
    }

    public void _mouseShiftPressedMiddle(double x0, double y0) {
        super.mouseShiftPressedMiddle(x0, y0);
    }

    public void mousePressedMiddle(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mousePressedMiddle(x0, y0);
    }

    public void _mousePressedMiddle(double x0, double y0) {
        super.mousePressedMiddle(x0, y0);
    }

    public void mousePressedRight(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mousePressedRight(x0, y0);
    }

    public void _mousePressedRight(double x0, double y0) {
        super.mousePressedRight(x0, y0);
    }

    /**
     * This overload takes coordinates and is separate from mouseReleased(MouseEvent) above. Each
     * has its own forwarding method and its own underscore method.
     */
    public void mouseReleased(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseReleased(x0, y0);
    }

    public void _mouseReleased(double x0, double y0) {
        super.mouseReleased(x0, y0);
    }

    public void mouseShiftReleasedRight(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseShiftReleasedRight(x0, y0);
    }

    public void _mouseShiftReleasedRight(double x0, double y0) {
        super.mouseShiftReleasedRight(x0, y0);
    }

    public void mouseReleasedMiddle(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseReleasedMiddle(x0, y0);
    }

    public void _mouseReleasedMiddle(double x0, double y0) {
        super.mouseReleasedMiddle(x0, y0);
    }

    public void mouseShiftReleasedMiddle(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseShiftReleasedMiddle(x0, y0);
    }

    public void _mouseShiftReleasedMiddle(double x0, double y0) {
        super.mouseShiftReleasedMiddle(x0, y0);
    }

    public void mouseDraggedMiddle(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseDraggedMiddle(x0, y0);
    }

    public void _mouseDraggedMiddle(double x0, double y0) {
        super.mouseDraggedMiddle(x0, y0);
    }

    public void mouseDraggedRight(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseDraggedRight(x0, y0);
    }

    public void _mouseDraggedRight(double x0, double y0) {
        super.mouseDraggedRight(x0, y0);
    }

    public void mouseClicked(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseClicked(x0, y0);
    }

    public void _mouseClicked(double x0, double y0) {
        super.mouseClicked(x0, y0);
    }

    public void mouseMoved(double x0, double y0) {
        if (_peer == null) {
            _peer = (com.intellij.openapi.graph.view.AbstractSelectionBoxMode) GraphBase._currentPeer;
        }
        _peer.mouseMoved(x0, y0);
    }

    public void _mouseMoved(double x0, double y0) {
        super.mouseMoved(x0, y0);
    }

    /**
     * The modifier and last-event accessors are not overridden, so these return the superclass's
     * own state directly. The events come back as plain AWT MouseEvent objects.
     */
    public boolean _isModifierPressed(java.awt.event.MouseEvent me) {
        return super.isModifierPressed(me);
    }

    public int _getModifierMask() {
        return super.getModifierMask();
    }

    public void _setModifierMask(int modifierMask) {
        super.setModifierMask(modifierMask);
    }

    public java.awt.event.MouseEvent _getLastPressEvent() {
        return super.getLastPressEvent();
    }

    public java.awt.event.MouseEvent _getLastDragEvent() {
        return super.getLastDragEvent();
    }

    public java.awt.event.MouseEvent _getLastMoveEvent() {
        return super.getLastMoveEvent();
    }

    public java.awt.event.MouseEvent _getLastReleaseEvent() {
        return super.getLastReleaseEvent();
    }

    public java.awt.event.MouseEvent _getLastClickEvent() {
        return super.getLastClickEvent();
    }
}
