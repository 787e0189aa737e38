/*
 * Adapts a move-selection view mode to the MoveSelectionMode peer interface by forwarding calls to
 * a y.view.MoveSelectionMode held in a single field. Most methods pass their arguments straight
 * through and return the delegate's result unchanged. Methods whose parameters or results are view
 * types go through GraphBase.unwrap or GraphBase.wrap, so interface objects are converted to the
 * delegate's types on the way in and back on the way out. A separate set of methods for hit
 * testing, grid and coordinate translation, property-change firing, move callbacks and element
 * collection throws IllegalStateException instead of forwarding. All mode state lives in the
 * delegate; this class keeps only the reference.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MoveSelectionMode;
import com.intellij.openapi.graph.view.MoveSnapContext;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.hierarchy.HierarchyManager;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

/**
 * Each instance is bound to one delegate for its whole life, and every peer call either forwards
 * to it or throws.
 */
public class MoveSelectionModeImpl implements MoveSelectionMode.MoveSelectionModePeer{
  /**
   * Assigned once in the constructor and never reassigned, so every forwarded call reaches the
   * same delegate.
   */
  private y.view.MoveSelectionMode myDelegate;

  /**
   * There is no null check here; a null delegate surfaces as a NullPointerException at the first
   * forwarded call, because each forwarding method dereferences the field.
   */
  public MoveSelectionModeImpl(y.view.MoveSelectionMode delegate){
    myDelegate = delegate;
  }

  /**
   * The coordinate-based handlers receive doubles and pass them on unchanged; the MouseEvent
   * overloads further down are separate entry points into the delegate.
   */
  public void _mousePressedLeft( double x, double y ) {
    myDelegate.mousePressedLeft( x, y );
  }

  public void _cancelEditing() {
    myDelegate.cancelEditing(  );
  }

  public void _mouseShiftPressedLeft( double x, double y ) {
    myDelegate.mouseShiftPressedLeft( x, y );
  }

  public void _mouseDraggedLeft( double x, double y ) {
    myDelegate.mouseDraggedLeft( x, y );
  }

  public void _mouseReleasedLeft( double x, double y ) {
    myDelegate.mouseReleasedLeft( x, y );
  }

  public void _mouseShiftReleasedLeft( double x, double y ) {
    myDelegate.mouseShiftReleasedLeft( x, y );
  }

  public void _mouseReleasedRight( double x, double y ) {
    myDelegate.mouseReleasedRight( x, y );
  }

  /**
   * Listeners are registered on the delegate, so it is the delegate that notifies them; the
   * _firePropertyChange overloads of this class throw, so firing cannot be started through the
   * peer.
   */
  public void _addPropertyChangeListener( PropertyChangeListener listener ) {
    myDelegate.addPropertyChangeListener( listener );
  }

  public void _addPropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
    myDelegate.addPropertyChangeListener( propertyName, listener );
  }

  public void _removePropertyChangeListener( PropertyChangeListener listener ) {
    myDelegate.removePropertyChangeListener( listener );
  }

  public void _removePropertyChangeListener( String propertyName, PropertyChangeListener listener ) {
    myDelegate.removePropertyChangeListener( propertyName, listener );
  }

  public boolean _isEditing() {
    return myDelegate.isEditing(  );
  }

  /**
   * Activation state is held by the delegate, and _isActive reads back whatever this call stored
   * there.
   */
  public void _activate( boolean active ) {
    myDelegate.activate( active );
  }

  public boolean _isActive() {
    return myDelegate.isActive(  );
  }

  public void _setGridMode( boolean gridMode ) {
    myDelegate.setGridMode( gridMode );
  }

  public boolean _isGridMode() {
    return myDelegate.isGridMode(  );
  }

  public void _setGrabFocusEnabled( boolean enabled ) {
    myDelegate.setGrabFocusEnabled( enabled );
  }

  public boolean _isGrabFocusEnabled() {
    return myDelegate.isGrabFocusEnabled(  );
  }

  /**
   * Initialization is left entirely to the delegate; this class adds no setup of its own before or
   * after it.
   */
  public void _init() {
    myDelegate.init(  );
  }

  public void _reactivateParent() {
    myDelegate.reactivateParent(  );
  }

  public void _mousePressed( MouseEvent event ) {
    myDelegate.mousePressed( event );
  }

  public void _mouseReleased( MouseEvent event ) {
    myDelegate.mouseReleased( event );
  }

  public void _mouseClicked( MouseEvent event ) {
    myDelegate.mouseClicked( event );
  }

  public void _mouseDragged( MouseEvent event ) {
    myDelegate.mouseDragged( event );
  }

  public void _mouseMoved( MouseEvent event ) {
    myDelegate.mouseMoved( event );
  }

  public void _mouseEntered( MouseEvent event ) {
    myDelegate.mouseEntered( event );
  }

  public void _mouseExited( MouseEvent event ) {
    myDelegate.mouseExited( event );
  }

  public void _setName( String name ) {
    myDelegate.setName( name );
  }

  public String _getName() {
    return myDelegate.getName(  );
  }

  public void _mouseShiftPressedRight( double x, double y ) {
    myDelegate.mouseShiftPressedRight( x, y );
  }

  public void _mouseShiftPressedMiddle( double x, double y ) {
    myDelegate.mouseShiftPressedMiddle( x, y );
  }

  public void _mousePressedMiddle( double x, double y ) {
    myDelegate.mousePressedMiddle( x, y );
  }

  public void _mousePressedRight( double x, double y ) {
    myDelegate.mousePressedRight( x, y );
  }

  public void _mouseReleased( double x, double y ) {
    myDelegate.mouseReleased( x, y );
  }

  public void _mouseShiftReleasedRight( double x, double y ) {
    myDelegate.mouseShiftReleasedRight( x, y );
  }

  public void _mouseReleasedMiddle( double x, double y ) {
    myDelegate.mouseReleasedMiddle( x, y );
  }

  public void _mouseShiftReleasedMiddle( double x, double y ) {
    myDelegate.mouseShiftReleasedMiddle( x, y );
  }

  public void _mouseDraggedMiddle( double x, double y ) {
    myDelegate.mouseDraggedMiddle( x, y );
  }

  public void _mouseDraggedRight( double x, double y ) {
    myDelegate.mouseDraggedRight( x, y );
  }

  public void _mouseClicked( double x, double y ) {
    myDelegate.mouseClicked( x, y );
  }

  public void _mouseMoved( double x, double y ) {
    myDelegate.mouseMoved( x, y );
  }

  /**
   * The mask is an int passed through as is, and the getter returns the delegate's current value,
   * so a set followed by a get round-trips through the delegate.
   */
  public int _getModifierMask() {
    return myDelegate.getModifierMask(  );
  }

  public void _setModifierMask( int mask ) {
    myDelegate.setModifierMask( mask );
  }

  /**
   * These getters return whatever the delegate last recorded for each kind of event; with no event
   * of that kind processed yet, the result is the delegate's.
   */
  public MouseEvent _getLastPressEvent() {
    return myDelegate.getLastPressEvent(  );
  }

  public MouseEvent _getLastDragEvent() {
    return myDelegate.getLastDragEvent(  );
  }

  public MouseEvent _getLastMoveEvent() {
    return myDelegate.getLastMoveEvent(  );
  }

  public MouseEvent _getLastReleaseEvent() {
    return myDelegate.getLastReleaseEvent(  );
  }

  public MouseEvent _getLastClickEvent() {
    return myDelegate.getLastClickEvent(  );
  }

  /**
   * All three overloads throw regardless of their arguments, so the only way to notify listeners
   * is from inside the delegate.
   */
  public void _firePropertyChange( String propertyName, Object oldValue, Object newValue ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _firePropertyChange( String propertyName, boolean oldValue, boolean newValue ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _firePropertyChange( String propertyName, int oldValue, int newValue ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * Editing state can be read through _isEditing but cannot be set through the peer; this call
   * always throws.
   */
  public void _setEditing( boolean editing ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * The view is unwrapped and cast to the delegate's view type; if unwrap returns an object of
   * another type, the cast fails with a ClassCastException before the delegate is reached.
   */
  public void _setActiveView( Graph2DView view ) {
    myDelegate.setActiveView( (y.view.Graph2DView) GraphBase.unwrap( view, Graph2DView.class ) );
  }

  /**
   * The two overloads differ only in whether a release event is also handed to the delegate along
   * with the press and drag events.
   */
  public void _setChild( ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent ) {
    myDelegate.setChild( (y.view.ViewMode) GraphBase.unwrap( child, ViewMode.class ), pressEvent, dragEvent );
  }

  public void _setChild( ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent ) {
    myDelegate.setChild( (y.view.ViewMode) GraphBase.unwrap( child, ViewMode.class ), pressEvent, dragEvent, releaseEvent );
  }

  /**
   * A child can be installed through _setChild, but deactivating one through the peer always
   * throws.
   */
  public void _deactivateChild( ViewMode child ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _setParent( ViewMode parent ) {
    myDelegate.setParent( (y.view.ViewMode) GraphBase.unwrap( parent, ViewMode.class ) );
  }

  /**
   * Grid mode can be switched and queried through the peer, but grid coordinate snapping here
   * always throws, as does the translation of integer view coordinates below.
   */
  public double _getGridX( double x ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public double _getGridY( double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public Graph2D _getGraph2D() {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public double _translateX( int x ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public double _translateY( int y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * Hit testing and reading the last hit info throw, while _setLastHitInfo forwards, so hit info
   * can be written to the delegate but not read back through the peer.
   */
  public HitInfo _getHitInfo( MouseEvent event ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public HitInfo _getHitInfo( double x, double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _setLastHitInfo( HitInfo hitInfo ) {
    myDelegate.setLastHitInfo( (y.view.HitInfo) GraphBase.unwrap( hitInfo, HitInfo.class ) );
  }

  public boolean _isModifierPressed( MouseEvent event ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * The delegate's parent is converted back into the interface type; _getChild does the same for
   * the child.
   */
  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap( myDelegate.getParent(  ), ViewMode.class );
  }

  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap( myDelegate.getChild(  ), ViewMode.class );
  }

  /**
   * The disable-snapping modifier can be set and read, but testing whether it is pressed on an
   * event always throws.
   */
  public void _setDisableSnappingModifier( int modifier ) {
    myDelegate.setDisableSnappingModifier( modifier );
  }

  public int _getDisableSnappingModifier() {
    return myDelegate.getDisableSnappingModifier(  );
  }

  public boolean _isDisableSnappingModifierPressed( MouseEvent event ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * The delegate's snap context is wrapped into the interface type, and _setSnapContext unwraps
   * one before storing it, so callers see only interface objects.
   */
  public MoveSnapContext _getSnapContext() {
    return (MoveSnapContext) GraphBase.wrap( myDelegate.getSnapContext(  ), MoveSnapContext.class );
  }

  /**
   * Orthogonal-routing checks and target-indicator drawing are not reachable through the peer;
   * both throw.
   */
  public boolean _isOrthogonalRouting( Edge edge ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _drawTargetNodeIndicator( Graphics2D graphics, NodeRealizer realizer ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public boolean _isRemovingInnerBends() {
    return myDelegate.isRemovingInnerBends(  );
  }

  public void _setRemovingInnerBends( boolean removing ) {
    myDelegate.setRemovingInnerBends( removing );
  }

  public void _setSnapContext( MoveSnapContext snapContext ) {
    myDelegate.setSnapContext( (y.view.MoveSnapContext) GraphBase.unwrap( snapContext, y.view.MoveSnapContext.class ) );
  }

  /**
   * Creating a snap context throws; a context can still be supplied through _setSnapContext or
   * obtained through _getSnapContext.
   */
  public MoveSnapContext _createSnapContext() {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public boolean _isSnappingEnabled() {
    return myDelegate.isSnappingEnabled(  );
  }

  public void _setSnappingEnabled( boolean enabled ) {
    myDelegate.setSnappingEnabled( enabled );
  }

  /**
   * The three move callbacks for start, ongoing move and finished move all throw when called
   * through the peer.
   */
  public void _selectionMoveStarted( double x, double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _selectionOnMove( double dx, double dy, double x, double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _selectionMovedAction( double dx, double dy, double x, double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * Collecting the nodes and bends to move, including both _findAdditionalElements overloads, is
   * unavailable here and throws.
   */
  public NodeList _getNodesToBeMoved() {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public BendList _getBendsToBeMoved() {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _findAdditionalElements( NodeList nodes, BendList bends ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public void _findAdditionalElements( NodeList nodes, NodeList additionalNodes, BendList bends ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * Drop-target lookup, drop-target hit info and hierarchy access throw, even though the
   * group-related settings below forward.
   */
  public Object _getGroupingDropTarget( double x, double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public HitInfo _createDropTargetHitInfo( double x, double y ) {
    throw new IllegalStateException( "Must not be invoked" );
  }

  public HierarchyManager _getHierarchyManager() {
    throw new IllegalStateException( "Must not be invoked" );
  }

  /**
   * The policy is a byte passed through unchanged; the delegate decides what each value means.
   */
  public byte _getGroupBoundsPolicy() {
    return myDelegate.getGroupBoundsPolicy(  );
  }

  public void _setGroupBoundsPolicy( byte policy ) {
    myDelegate.setGroupBoundsPolicy( policy );
  }

  public boolean _isGroupReassignmentEnabled() {
    return myDelegate.isGroupReassignmentEnabled(  );
  }

  public void _setGroupReassignmentEnabled( boolean enabled ) {
    myDelegate.setGroupReassignmentEnabled( enabled );
  }

  /**
   * The indicating-target-group flag is stored in the delegate, though drawing the indicator and
   * computing its bounds through the peer throw.
   */
  public boolean _isIndicatingTargetGroup() {
    return myDelegate.isIndicatingTargetGroup(  );
  }

  public void _setIndicatingTargetGroup( boolean indicating ) {
    myDelegate.setIndicatingTargetGroup( indicating );
  }

  public Rectangle2D _getTargetNodeIndicatorBounds( NodeRealizer realizer ) {
    throw new IllegalStateException( "Must not be invoked" );  }
}
