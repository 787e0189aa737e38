/*
 * Adapts the MouseInputMode peer interface onto one y.view.MouseInputMode object, given at
 * construction, so that calls on the peer reach that object. Most methods pass their arguments
 * through unchanged and return the delegate's result. Methods that take or return graph-view types
 * convert them with GraphBase.unwrap before the call, or with GraphBase.wrap after it. A second
 * group forwards nothing and throws IllegalStateException, so callers must use only the forwarded
 * members. The delegate reference is the only state the class holds.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MouseInputEditor;
import com.intellij.openapi.graph.view.MouseInputEditorProvider;
import com.intellij.openapi.graph.view.MouseInputMode;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

/**
 * Each public method here is one peer operation; its name is the delegate's method name with a
 * leading underscore.
 */
public class MouseInputModeImpl implements MouseInputMode.MouseInputModePeer{
  /**
   * Assigned once by the constructor and never changed afterwards. If the constructor receives
   * null, every forwarding method throws NullPointerException when called.
   */
  private y.view.MouseInputMode myDelegate;
  public MouseInputModeImpl(final y.view.MouseInputMode delegate){
    myDelegate = delegate;
  }


  /**
   * The coordinate pair goes to the delegate exactly as given, and no grid snapping or
   * view-to-world conversion is done here. The other double-pair mouse methods below follow the
   * same rule.
   */
  public void _mousePressedLeft(final double x, final double y){
    myDelegate.mousePressedLeft(x, y);
  }


  public void _cancelEditing(){
    myDelegate.cancelEditing();
  }


  public void _mouseShiftPressedLeft(final double x, final double y){
    myDelegate.mouseShiftPressedLeft(x, y);
  }


  public void _mouseDraggedLeft(final double x, final double y){
    myDelegate.mouseDraggedLeft(x, y);
  }


  public void _mouseReleasedLeft(final double x, final double y){
    myDelegate.mouseReleasedLeft(x, y);
  }


  public void _mouseShiftReleasedLeft(final double x, final double y){
    myDelegate.mouseShiftReleasedLeft(x, y);
  }


  public void _mouseReleasedRight(final double x, final double y){
    myDelegate.mouseReleasedRight(x, y);
  }


  /**
   * The listener is registered on the delegate itself, so it hears the property changes that the
   * delegate fires.
   */
  public void _addPropertyChangeListener(final PropertyChangeListener listener){
    myDelegate.addPropertyChangeListener(listener);
  }


  public void _addPropertyChangeListener(final String propertyName, final PropertyChangeListener listener){
    myDelegate.addPropertyChangeListener(propertyName, listener);
  }


  public void _removePropertyChangeListener(final PropertyChangeListener listener){
    myDelegate.removePropertyChangeListener(listener);
  }


  public void _removePropertyChangeListener(final String propertyName, final PropertyChangeListener listener){
    myDelegate.removePropertyChangeListener(propertyName, listener);
  }


  public boolean _isEditing(){
    return myDelegate.isEditing();
  }


  /**
   * The activation flag is owned by the delegate, so _isActive reports what the delegate stores,
   * not a separate copy.
   */
  public void _activate(final boolean b){
    myDelegate.activate(b);
  }


  public boolean _isActive(){
    return myDelegate.isActive();
  }


  public void _setGridMode(final boolean gridMode){
    myDelegate.setGridMode(gridMode);
  }


  public boolean _isGridMode(){
    return myDelegate.isGridMode();
  }


  public void _setGrabFocusEnabled(final boolean b){
    myDelegate.setGrabFocusEnabled(b);
  }


  public boolean _isGrabFocusEnabled(){
    return myDelegate.isGrabFocusEnabled();
  }


  /**
   * Only forwards the call; any setup it triggers happens inside the delegate.
   */
  public void _init(){
    myDelegate.init();
  }


  public void _reactivateParent(){
    myDelegate.reactivateParent();
  }


  /**
   * The AWT MouseEvent is passed through as the same object, because both APIs use
   * java.awt.event.MouseEvent and no wrapping is needed.
   */
  public void _mousePressed(final MouseEvent e){
    myDelegate.mousePressed(e);
  }


  public void _mouseReleased(final MouseEvent e){
    myDelegate.mouseReleased(e);
  }


  public void _mouseClicked(final MouseEvent e){
    myDelegate.mouseClicked(e);
  }


  public void _mouseDragged(final MouseEvent e){
    myDelegate.mouseDragged(e);
  }


  public void _mouseMoved(final MouseEvent e){
    myDelegate.mouseMoved(e);
  }


  public void _mouseEntered(final MouseEvent e){
    myDelegate.mouseEntered(e);
  }


  public void _mouseExited(final MouseEvent e){
    myDelegate.mouseExited(e);
  }


  public void _setName(final String name){
    myDelegate.setName(name);
  }


  public String _getName(){
    return myDelegate.getName();
  }


  public void _mouseShiftPressedRight(final double x, final double y){
    myDelegate.mouseShiftPressedRight(x, y);
  }


  public void _mouseShiftPressedMiddle(final double x, final double y){
    myDelegate.mouseShiftPressedMiddle(x, y);
  }


  public void _mousePressedMiddle(final double x, final double y){
    myDelegate.mousePressedMiddle(x, y);
  }


  public void _mousePressedRight(final double x, final double y){
    myDelegate.mousePressedRight(x, y);
  }


  /**
   * Overloads _mouseReleased(MouseEvent); Java picks the version by argument type, so passing
   * doubles reaches this coordinate form.
   */
  public void _mouseReleased(final double x, final double y){
    myDelegate.mouseReleased(x, y);
  }


  public void _mouseShiftReleasedRight(final double x, final double y){
    myDelegate.mouseShiftReleasedRight(x, y);
  }


  public void _mouseReleasedMiddle(final double x, final double y){
    myDelegate.mouseReleasedMiddle(x, y);
  }


  public void _mouseShiftReleasedMiddle(final double x, final double y){
    myDelegate.mouseShiftReleasedMiddle(x, y);
  }


  public void _mouseDraggedMiddle(final double x, final double y){
    myDelegate.mouseDraggedMiddle(x, y);
  }


  public void _mouseDraggedRight(final double x, final double y){
    myDelegate.mouseDraggedRight(x, y);
  }


  public void _mouseClicked(final double x, final double y){
    myDelegate.mouseClicked(x, y);
  }


  public void _mouseMoved(final double x, final double y){
    myDelegate.mouseMoved(x, y);
  }


  /**
   * The mask int is read from the delegate unchanged; _setModifierMask stores a new mask on the
   * delegate the same way.
   */
  public int _getModifierMask(){
    return myDelegate.getModifierMask();
  }


  public void _setModifierMask(final int newMask){
    myDelegate.setModifierMask(newMask);
  }


  /**
   * Returns the press event recorded by the delegate; this class keeps no copy, so each call
   * reflects the delegate's current record.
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
   * Throws IllegalStateException without touching the delegate, so property changes cannot be
   * raised through the peer. The boolean and int overloads below behave the same way.
   */
  public void _firePropertyChange(final String propertyName, final Object oldValue, final Object newValue){
    throw new IllegalStateException("Must not be invoked");
  }


  public void _firePropertyChange(final String propertyName, final boolean oldValue, final boolean newValue){
    throw new IllegalStateException("Must not be invoked");
  }


  public void _firePropertyChange(final String propertyName, final int oldValue, final int newValue){
    throw new IllegalStateException("Must not be invoked");
  }


  /**
   * Throws IllegalStateException. The editing state can still be read through _isEditing and
   * changed through _startEditor, _stopEditing or _cancelEditing, which all forward.
   */
  public void _setEditing(final boolean editing){
    throw new IllegalStateException("Must not be invoked");
  }


  /**
   * The view is unwrapped by asking GraphBase.unwrap with Graph2DView.class and then cast to
   * y.view.Graph2DView; if unwrap returns another type, the cast throws ClassCastException.
   */
  public void _setActiveView(final Graph2DView view){
    myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, Graph2DView.class));
  }


  /**
   * Only the mode needs converting; the press and drag events pass through as the same objects.
   * The four-argument overload also adds a click event.
   */
  public void _setChild(final ViewMode mode, final MouseEvent pressEvent, final MouseEvent dragEvent){
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(mode, ViewMode.class), pressEvent, dragEvent);
  }


  public void _setChild(final ViewMode mode, final MouseEvent pressEvent, final MouseEvent dragEvent, final MouseEvent clickEvent){
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(mode, ViewMode.class), pressEvent, dragEvent, clickEvent);
  }


  /**
   * Throws IllegalStateException, so the child cannot be dropped through the peer; a different one
   * can still be installed with _setChild.
   */
  public void _deactivateChild(final ViewMode mode){
    throw new IllegalStateException("Must not be invoked");
  }


  public void _setParent(final ViewMode mode){
    myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(mode, ViewMode.class));
  }


  /**
   * Grid and translation queries throw IllegalStateException here, although _setGridMode and
   * _isGridMode forward.
   */
  public double _getGridX(final double v){
    throw new IllegalStateException("Must not be invoked");
  }


  public double _getGridY(final double v){
    throw new IllegalStateException("Must not be invoked");
  }


  public Graph2D _getGraph2D(){
    throw new IllegalStateException("Must not be invoked");
  }


  public double _translateX(final int x){
    throw new IllegalStateException("Must not be invoked");
  }


  public double _translateY(final int y){
    throw new IllegalStateException("Must not be invoked");
  }


  /**
   * Both hit-info lookups and _getLastHitInfo throw IllegalStateException; of the hit-info
   * methods, only _setLastHitInfo reaches the delegate.
   */
  public HitInfo _getHitInfo(final MouseEvent e){
    throw new IllegalStateException("Must not be invoked");
  }


  public HitInfo _getHitInfo(final double vx, final double vy){
    throw new IllegalStateException("Must not be invoked");
  }


  public HitInfo _getLastHitInfo(){
    throw new IllegalStateException("Must not be invoked");
  }


  /**
   * The HitInfo is unwrapped to the y.view type before it is stored on the delegate.
   */
  public void _setLastHitInfo(final HitInfo info){
    myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(info, HitInfo.class));
  }


  public boolean _isModifierPressed(final MouseEvent e){
    throw new IllegalStateException("Must not be invoked");
  }


  /**
   * The delegate's parent is converted back with GraphBase.wrap, so the caller gets the peer-side
   * ViewMode type.
   */
  public ViewMode _getParent(){
    return (ViewMode)GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }


  public ViewMode _getChild(){
    return (ViewMode)GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }


  /**
   * The drawable, node and edge search flags each read from and write to the delegate's own
   * setting of the same name.
   */
  public boolean _isDrawableSearchingEnabled(){
    return myDelegate.isDrawableSearchingEnabled();
  }


  public boolean _isReactivateParentOnEditingStopped(){
    return myDelegate.isReactivateParentOnEditingStopped();
  }


  public void _setReactivateParentOnEditingStopped(final boolean b){
    myDelegate.setReactivateParentOnEditingStopped(b);
  }


  public void _setDrawableSearchingEnabled(final boolean b){
    myDelegate.setDrawableSearchingEnabled(b);
  }


  public boolean _isNodeSearchingEnabled(){
    return myDelegate.isNodeSearchingEnabled();
  }


  public void _setNodeSearchingEnabled(final boolean b){
    myDelegate.setNodeSearchingEnabled(b);
  }


  public boolean _isEdgeSearchingEnabled(){
    return myDelegate.isEdgeSearchingEnabled();
  }


  public void _setEdgeSearchingEnabled(final boolean b){
    myDelegate.setEdgeSearchingEnabled(b);
  }


  /**
   * The provider is unwrapped with the y.view class and then cast; _removeMouseInputEditorProvider
   * converts in the same way, so add and remove work with the same kind of object.
   */
  public void _addMouseInputEditorProvider(final MouseInputEditorProvider provider){
    myDelegate.addMouseInputEditorProvider((y.view.MouseInputEditorProvider)GraphBase.unwrap(provider, y.view.MouseInputEditorProvider.class));
  }


  public void _removeMouseInputEditorProvider(final MouseInputEditorProvider provider){
    myDelegate.removeMouseInputEditorProvider((y.view.MouseInputEditorProvider)GraphBase.unwrap(provider, y.view.MouseInputEditorProvider.class));
  }


  public MouseInputEditor _getCurrentEditor(){
    return (MouseInputEditor)GraphBase.wrap(myDelegate.getCurrentEditor(), MouseInputEditor.class);
  }


  public void _stopEditing(){
    myDelegate.stopEditing();
  }


  /**
   * Returns the delegate's boolean unchanged after the editor argument is unwrapped to
   * y.view.MouseInputEditor.
   */
  public boolean _startEditor(final MouseInputEditor mouseInputEditor){
    return myDelegate.startEditor((y.view.MouseInputEditor)GraphBase.unwrap(mouseInputEditor, y.view.MouseInputEditor.class));
  }


  /**
   * Throws IllegalStateException; _grabFocus below does the same.
   */
  public void _editingStopped(){
    throw new IllegalStateException("Must not be invoked");
  }


  public void _grabFocus(){
    throw new IllegalStateException("Must not be invoked");
  }


  /**
   * Unwraps the view and the hit info to their y.view types, passes the view coordinates vx and vy
   * unchanged, and wraps the editor the delegate finds back into the peer-side MouseInputEditor.
   */
  public MouseInputEditor _findMouseInputEditor(final Graph2DView view, final double vx, final double vy, final HitInfo hitInfo){
    return (MouseInputEditor)GraphBase.wrap(myDelegate.findMouseInputEditor((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class), vx, vy, (y.view.HitInfo)GraphBase.unwrap(hitInfo, y.view.HitInfo.class)), MouseInputEditor.class);
  }
}
