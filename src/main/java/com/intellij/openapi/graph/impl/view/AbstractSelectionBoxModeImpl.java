/*
 * Implements the AbstractSelectionBoxModePeer interface by relaying calls to one
 * y.view.AbstractSelectionBoxMode delegate. Calls with plain types (coordinates, MouseEvents,
 * listeners, flags, names, masks) pass through untouched. Calls that carry graph objects convert
 * them with GraphBase.unwrap on the way in, and the parent and child view modes come back out
 * through GraphBase.wrap. One group of methods throws IllegalStateException instead of forwarding:
 * hit tests, grid snapping, coordinate translation, property-change firing and the selection-box
 * hooks. Callers of the peer must never route those calls here.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.AbstractSelectionBoxMode;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

public class AbstractSelectionBoxModeImpl implements AbstractSelectionBoxMode.AbstractSelectionBoxModePeer {
    /**
     * Every forwarding method reads this field, and only the constructor assigns it, so a null
     * passed there surfaces as a NullPointerException on the first forwarded call rather than at
     * construction.
     */
    private y.view.AbstractSelectionBoxMode myDelegate;

    /**
     * This class does not extend GraphBase, unlike the painter and editor adapters; it uses only
     * GraphBase's static unwrap and wrap helpers.
     */
    public AbstractSelectionBoxModeImpl(y.view.AbstractSelectionBoxMode delegate) {
        this.myDelegate = delegate;
    }

    /**
     * The coordinate handlers take double coordinates and map one to one onto the delegate's
     * handler of the same name, so the button and Shift variants stay distinct.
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
     * Both the unfiltered registration and the one filtered by property name are kept on the
     * delegate, as are the matching removals.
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

    public boolean _isEditing() {
        return myDelegate.isEditing();
    }

    /**
     * The delegate owns the activation state, so _isActive reports whatever the last activate call
     * left there, whether it came through this peer or not.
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
     * The MouseEvent handlers pass the AWT event object itself, with no coordinate conversion in
     * this class.
     */
    public void _mousePressed(MouseEvent me) {
        myDelegate.mousePressed(me);
    }

    public void _mouseReleased(MouseEvent me) {
        myDelegate.mouseReleased(me);
    }

    public void _mouseClicked(MouseEvent me) {
        myDelegate.mouseClicked(me);
    }

    public void _mouseDragged(MouseEvent me) {
        myDelegate.mouseDragged(me);
    }

    public void _mouseMoved(MouseEvent me) {
        myDelegate.mouseMoved(me);
    }

    public void _mouseEntered(MouseEvent me) {
        myDelegate.mouseEntered(me);
    }

    public void _mouseExited(MouseEvent me) {
        myDelegate.mouseExited(me);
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

    public void _mouseShiftPressedMiddle(double x, double y){
        myDelegate.mouseShiftPressedMiddle(x,y);
    }

    public void _mousePressedMiddle(double x, double y){
        myDelegate.mousePressedMiddle(x,y);
    }

    public void _mousePressedRight(double x, double y) {
        myDelegate.mousePressedRight(x, y);
    }

    /**
     * Overloads _mouseReleased(MouseEvent); this form takes double coordinates and goes to the
     * delegate's coordinate-based mouseReleased.
     */
    public void _mouseReleased(double x, double y) {
        myDelegate.mouseReleased(x, y);
    }

    public void _mouseShiftReleasedRight(double x, double y) {
        myDelegate.mouseShiftReleasedRight(x, y);

    }

    public void _mouseReleasedMiddle(double x, double y) {
        myDelegate.mouseReleasedMiddle(x,y);
    }

    public void _mouseShiftReleasedMiddle(double x, double y) {
       myDelegate.mouseShiftReleasedMiddle(x,y);
    }

    public void _mouseDraggedMiddle(double x, double y){
       myDelegate.mouseDraggedMiddle(x,y);
    }

    public void _mouseDraggedRight(double x, double y) {
        myDelegate.mouseDraggedRight(x, y);
    }

    public void _mouseClicked(double x, double y){
        myDelegate.mouseClicked(x, y);
    }

    public void _mouseMoved(double x, double y){
        myDelegate.mouseMoved(x,y);
    }

    /**
     * The delegate stores and returns the mask as a plain int; no bits are interpreted here.
     */
    public int _getModifierMask(){
        return myDelegate.getModifierMask();
    }

    public void _setModifierMask(int mask){
        myDelegate.setModifierMask(mask);
    }

    /**
     * The last-event getters return the MouseEvent objects the delegate recorded, unchanged.
     */
    public MouseEvent _getLastPressEvent(){
        return myDelegate.getLastPressEvent();
    }

    public MouseEvent _getLastDragEvent(){
        return myDelegate.getLastDragEvent();
    }

    public MouseEvent _getLastMoveEvent(){
        return myDelegate.getLastMoveEvent();
    }

    public MouseEvent _getLastReleaseEvent(){
        return myDelegate.getLastReleaseEvent();
    }

    public MouseEvent _getLastClickEvent(){
        return myDelegate.getLastClickEvent();
    }

    /**
     * Always throws, so a caller that asks this peer for a selection box fails at once instead of
     * getting a rectangle.
     */
    public Rectangle2D.Double _updateDoubleSelectionBox(double x,double y){
        throw new IllegalStateException("Must not be invoked");
    }

    public void _selectionBoxAction(Rectangle2D.Double box,boolean extended){
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * All three _firePropertyChange overloads throw: property changes cannot be fired through this
     * peer, although listener registration is forwarded.
     */
    public void _firePropertyChange(String name,Object oldObject,Object newObject){
        throw new IllegalStateException("Must not be invoked");
    }

    public void _firePropertyChange(String name,boolean oldBoolean,boolean newBoolean){
        throw new IllegalStateException("Must not be invoked");
    }

    public void _firePropertyChange(String name,int oldInt,int newInt){
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Throws; the editing state can be read through _isEditing but not set through this peer.
     */
    public void _setEditing(boolean editing) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * The view goes through GraphBase.unwrap and is cast to y.view.Graph2DView before reaching the
     * delegate; the cast throws ClassCastException if unwrap yields another type.
     */
    public void _setActiveView(Graph2DView view){
        myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
    }

    /**
     * The child mode is unwrapped to a y.view.ViewMode and the MouseEvents pass through; the
     * two-event and three-event overloads reach the matching delegate setChild variants.
     */
    public void _setChild(ViewMode viewMode, MouseEvent me1, MouseEvent me2){
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), me1, me2);
    }

    public void _setChild(ViewMode viewMode, MouseEvent me1, MouseEvent me2, MouseEvent me3) {
        myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), me1, me2, me3);
    }

    /**
     * Throws, even though _setChild forwards, so a child set through this peer cannot be
     * deactivated through it.
     */
    public void _deactivateChild(ViewMode viewMode) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * The parent is converted the same way as the child in _setChild.
     */
    public void _setParent(ViewMode viewMode){
        myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class));
    }

    /**
     * The grid, translation, graph-access and hit-test queries from here on all throw, so callers
     * must not ask this peer for them.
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

    public HitInfo _getHitInfo(MouseEvent me) {
        throw new IllegalStateException("Must not be invoked");
    }

    public HitInfo _getHitInfo(double x, double y) {
        throw new IllegalStateException("Must not be invoked");
    }

    public HitInfo _getLastHitInfo() {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Setting the last hit info is forwarded with the HitInfo unwrapped, while reading it back
     * through _getLastHitInfo throws.
     */
    public void _setLastHitInfo(HitInfo info) {
        myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(info, HitInfo.class));
    }

    public boolean _isModifierPressed(MouseEvent me) {
        throw new IllegalStateException("Must not be invoked");
    }

    /**
     * Converts the delegate's y.view parent back into an openapi ViewMode through GraphBase.wrap,
     * the reverse of the unwrap in _setParent.
     */
    public ViewMode _getParent(){
        return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
    }

    /**
     * The child set by _setChild is wrapped back the same way.
     */
    public ViewMode _getChild(){
        return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
    }
}
