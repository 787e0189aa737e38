/*
 * Adapts the yFiles child-edge creation mode to the openapi graph interfaces in both directions.
 * Each callback that yFiles may invoke on the mode, such as mouse, bend, source-node and edge
 * events, is overridden to forward to the openapi wrapper held in _peer, after yFiles nodes and
 * edges are converted with GraphBase.wrap. Each method whose name starts with an underscore goes
 * the other way: it unwraps openapi arguments, calls the superclass through super and wraps any
 * yFiles object it returns. A wrapper can therefore replace a callback and still reach the stock
 * behavior by calling the underscore twin, which never routes back through the forwarding
 * override.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.base.Edge;
import y.base.Node;
import y.view.CreateChildEdgeMode;
import y.view.ViewContainer;

/**
 * Because this is a subclass of the yFiles mode, yFiles dispatches its events straight into the
 * overrides below, while the peer interface gives the wrapper typed access to the superclass steps
 * through the underscore methods.
 */
public class CreateChildEdgeModePeerImpl extends CreateChildEdgeMode
    implements com.intellij.openapi.graph.view.CreateChildEdgeMode.CreateChildEdgeModePeer, PeerWrapper
{
  // Overridden callbacks are forwarded to this wrapper; while unset, the current peer of GraphBase is taken.
  private com.intellij.openapi.graph.view.CreateChildEdgeMode _peer;


  /**
   * Returns the wrapper this object forwards to; it is null only if the constructor received null
   * and no forwarding callback has filled the field in yet.
   */
  public Object _getPeer()
      {
    return _peer;
  }


  /**
   * Java runs super(container) before _peer is assigned, so if the superclass constructor invokes
   * one of the overridden callbacks, that call sees a null field and caches
   * GraphBase._currentPeer; the assignment after super then replaces whatever was cached with the
   * given peer.
   */
  public CreateChildEdgeModePeerImpl(com.intellij.openapi.graph.view.CreateChildEdgeMode peer, ViewContainer container) {
    super( container );

    _peer = peer;
  }


  /**
   * Uses the superclass no-argument constructor, so no view container is passed here; the same
   * ordering rule for _peer applies as in the other constructor.
   */
  public CreateChildEdgeModePeerImpl(com.intellij.openapi.graph.view.CreateChildEdgeMode peer) {
    _peer = peer;
  }


  /**
   * Runs the superclass init directly; init has no forwarding override in this class, so the
   * wrapper is not consulted.
   */
  public void _init() {
    super.init();
  }


  /**
   * The flag goes straight to yFiles; together with _doAllowBendCreation it lets the wrapper set
   * and read the superclass's bend-creation setting without any type conversion.
   */
  public void _allowBendCreation( boolean allow ) {
    super.allowBendCreation( allow );
  }


  public boolean _doAllowBendCreation() {
    return super.doAllowBendCreation();
  }


  /**
   * Lazy fallback: if no peer was supplied, the first callback takes GraphBase._currentPeer and
   * keeps it for all later calls, since nothing in this class resets the field. The cast throws
   * ClassCastException if that static holds another type, and the next call throws
   * NullPointerException if both are null. Example: a left press at view coordinates (10.0, 20.0)
   * arrives here and reaches the wrapper's mousePressedLeft with the same two values.
   */
  public void mousePressedLeft( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mousePressedLeft( eventX, eventY );
  }


  /**
   * Runs the stock yFiles handling for a left press; a wrapper that overrides mousePressedLeft
   * uses this to fall back, whereas calling mousePressedLeft on this object would come straight
   * back to the wrapper.
   */
  public void _mousePressedLeft( double eventX, double eventY ) {
    super.mousePressedLeft( eventX, eventY );
  }


  /**
   * The coordinates carry no modifier information; the shifted case is told apart from a plain
   * press only by which method yFiles calls.
   */
  public void mouseShiftPressedLeft( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseShiftPressedLeft( eventX, eventY );
  }


  public void _mouseShiftPressedLeft( double eventX, double eventY ) {
    super.mouseShiftPressedLeft( eventX, eventY );
  }


  /**
   * createChildNodeRealizer has no forwarding override here, so when the superclass calls it for
   * itself the wrapper is not asked; only explicit calls through this method get the result
   * wrapped as an openapi NodeRealizer.
   */
  public NodeRealizer _createChildNodeRealizer(  ) {
    return (NodeRealizer) GraphBase.wrap( super.createChildNodeRealizer(), NodeRealizer.class );
  }


  /**
   * As with the child realizer, the superclass's own calls to createDummyEdgeRealizer bypass the
   * wrapper; this method only wraps what the superclass returns.
   */
  public EdgeRealizer _createDummyEdgeRealizer(  ) {
    return (EdgeRealizer) GraphBase.wrap( super.createDummyEdgeRealizer(), EdgeRealizer.class );
  }


  public EdgeRealizer _getDummyEdgeRealizer(  ) {
    return (EdgeRealizer) GraphBase.wrap( super.getDummyEdgeRealizer(), EdgeRealizer.class );
  }


  /**
   * Converts in both directions in one call: the openapi prototype is unwrapped to a yFiles
   * realizer for the superclass, and the realizer it returns is wrapped again.
   */
  public NodeRealizer _createDummySourceNodeRealizer( NodeRealizer proto ) {
    return (NodeRealizer) GraphBase.wrap( super.createDummySourceNodeRealizer( (y.view.NodeRealizer)GraphBase.unwrap( proto, y.view.NodeRealizer.class ) ), NodeRealizer.class );
  }


  /**
   * The coordinates pass through unchanged; only the returned realizer is converted.
   */
  public NodeRealizer _createDummyTargetNodeRealizer( double x, double y ) {
    return (NodeRealizer) GraphBase.wrap( super.createDummyTargetNodeRealizer( x, y ), NodeRealizer.class );
  }


  public NodeRealizer _getDummyTargetNodeRealizer(  ) {
    return (NodeRealizer) GraphBase.wrap( super.getDummyTargetNodeRealizer(), NodeRealizer.class );
  }


  public NodeRealizer _getDummySourceNodeRealizer(  ) {
    return (NodeRealizer) GraphBase.wrap( super.getDummySourceNodeRealizer(), NodeRealizer.class );
  }


  /**
   * Right release is forwarded like every other pointer callback, so a wrapper that ignores it
   * leaves the superclass's right-release handling unused unless it calls _mouseReleasedRight.
   */
  public void mouseReleasedRight( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseReleasedRight( eventX, eventY );
  }


  public void _mouseReleasedRight( double eventX, double eventY ) {
    super.mouseReleasedRight( eventX, eventY );
  }


  public void mouseShiftReleasedLeft( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseShiftReleasedLeft( eventX, eventY );
  }


  public void _mouseShiftReleasedLeft( double eventX, double eventY ) {
    super.mouseShiftReleasedLeft( eventX, eventY );
  }


  /**
   * Same forwarding and lazy lookup as the press handlers.
   */
  public void mouseReleasedLeft( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseReleasedLeft( eventX, eventY );
  }


  public void _mouseReleasedLeft( double eventX, double eventY ) {
    super.mouseReleasedLeft( eventX, eventY );
  }


  /**
   * The yFiles node is wrapped before the call and the wrapper's boolean goes back to yFiles
   * unchanged, so the wrapper alone decides unless it delegates to _acceptBend.
   */
  public boolean acceptBend( Node node, double x, double y ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    return _peer.acceptBend( (com.intellij.openapi.graph.base.Node) GraphBase.wrap( node, com.intellij.openapi.graph.base.Node.class ), x, y );
  }


  /**
   * Reverse direction of acceptBend: the openapi node is unwrapped so the superclass applies its
   * own rule to the yFiles node.
   */
  public boolean _acceptBend( com.intellij.openapi.graph.base.Node node, double x, double y ) {
    return super.acceptBend( (Node)GraphBase.unwrap( node, Node.class ), x, y );
  }


  public void mouseDraggedLeft( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseDraggedLeft( eventX, eventY );
  }


  public void _mouseDraggedLeft( double eventX, double eventY ) {
    super.mouseDraggedLeft( eventX, eventY );
  }


  /**
   * Coordinate form of mouseMoved; the MouseEvent overload further down forwards separately, so a
   * wrapper has to override each form it wants to change.
   */
  public void mouseMoved( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseMoved( eventX, eventY );
  }


  public void _mouseMoved( double eventX, double eventY ) {
    super.mouseMoved( eventX, eventY );
  }


  /**
   * reactivateParent has no forwarding override in this class, so only this explicit call reaches
   * it from the wrapper side.
   */
  public void _reactivateParent(  ) {
    super.reactivateParent();
  }


  public void edgeMoved( double x, double y ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.edgeMoved( x, y );
  }


  public void _edgeMoved( double x, double y ) {
    super.edgeMoved( x, y );
  }


  /**
   * The new yFiles edge is wrapped before the wrapper sees it; the wrapper gets the superclass
   * handling only by passing it back to _edgeCreated, which unwraps it again.
   */
  public void edgeCreated( Edge edge ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.edgeCreated( (com.intellij.openapi.graph.base.Edge) GraphBase.wrap( edge, com.intellij.openapi.graph.base.Edge.class ) );
  }


  public void _edgeCreated( com.intellij.openapi.graph.base.Edge edge ) {
    super.edgeCreated( (Edge)GraphBase.unwrap( edge, Edge.class ) );
  }


  /**
   * childCreated exists here only as an underscore method; when the superclass calls childCreated
   * for itself, that call stays in the superclass and the wrapper is not notified.
   */
  public void _childCreated( com.intellij.openapi.graph.base.Node n ) {
    super.childCreated( (Node)GraphBase.unwrap( n, Node.class ) );
  }


  public void _cancelEdgeCreation(  ) {
    super.cancelEdgeCreation();
  }


  /**
   * Like acceptBend, the wrapper's answer is returned to yFiles as is, so it decides whether the
   * pressed node may start an edge.
   */
  public boolean acceptSourceNode( Node node, double x, double y ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    return _peer.acceptSourceNode( (com.intellij.openapi.graph.base.Node) GraphBase.wrap( node, com.intellij.openapi.graph.base.Node.class ), x, y );
  }


  public boolean _acceptSourceNode( com.intellij.openapi.graph.base.Node node, double x, double y ) {
    return super.acceptSourceNode( (Node)GraphBase.unwrap( node, Node.class ), x, y );
  }


  /**
   * Notification only: the wrapped node and coordinates are handed over and nothing is returned.
   */
  public void sourceNodeDeclined( Node node, double x, double y ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.sourceNodeDeclined( (com.intellij.openapi.graph.base.Node) GraphBase.wrap( node, com.intellij.openapi.graph.base.Node.class ), x, y );
  }


  public void _sourceNodeDeclined( com.intellij.openapi.graph.base.Node node, double x, double y ) {
    super.sourceNodeDeclined( (Node)GraphBase.unwrap( node, Node.class ), x, y );
  }


  /**
   * The cancel key code is a plain int read and written through the superclass with no conversion.
   */
  public int _getCancelKeyCode(  ) {
    return super.getCancelKeyCode();
  }


  public void _setCancelKeyCode( int keyCode ) {
    super.setCancelKeyCode( keyCode );
  }


  public void _cancelEditing(  ) {
    super.cancelEditing();
  }


  /**
   * Listeners are registered on the superclass itself, so the same registrations are used whether
   * a change is fired by the superclass or through _firePropertyChange.
   */
  public void _addPropertyChangeListener( PropertyChangeListener listener ) {
    super.addPropertyChangeListener( listener );
  }


  public void _addPropertyChangeListener( String property, PropertyChangeListener listener ) {
    super.addPropertyChangeListener( property, listener );
  }


  public void _removePropertyChangeListener( PropertyChangeListener listener ) {
    super.removePropertyChangeListener( listener );
  }


  public void _removePropertyChangeListener( String property, PropertyChangeListener listener ) {
    super.removePropertyChangeListener( property, listener );
  }


  /**
   * Three overloads keep Object, boolean and int old and new values in their own types all the way
   * to the superclass.
   */
  public void _firePropertyChange( String property, Object oldValue, Object newValue ) {
    super.firePropertyChange( property, oldValue, newValue );
  }


  public void _firePropertyChange( String property, boolean oldValue, boolean newValue ) {
    super.firePropertyChange( property, oldValue, newValue );
  }


  public void _firePropertyChange( String property, int oldValue, int newValue ) {
    super.firePropertyChange( property, oldValue, newValue );
  }


  public boolean _isEditing(  ) {
    return super.isEditing();
  }


  public void _setEditing( boolean editing ) {
    super.setEditing( editing );
  }


  /**
   * The openapi view is unwrapped so the superclass receives a yFiles Graph2DView.
   */
  public void _setActiveView( Graph2DView view ) {
    super.setActiveView( (y.view.Graph2DView)GraphBase.unwrap( view, y.view.Graph2DView.class ) );
  }


  public void _activate( boolean active ) {
    super.activate( active );
  }


  public boolean _isActive(  ) {
    return super.isActive();
  }


  public void _setGridMode( boolean gridMode ) {
    super.setGridMode( gridMode );
  }


  public boolean _isGridMode(  ) {
    return super.isGridMode();
  }


  public void _setGrabFocusEnabled( boolean enabled ) {
    super.setGrabFocusEnabled( enabled );
  }


  public boolean _isGrabFocusEnabled(  ) {
    return super.isGrabFocusEnabled();
  }


  /**
   * The two setChild forms differ only by the optional release event; the child mode is unwrapped,
   * while the AWT MouseEvent objects need no conversion and pass as they are.
   */
  public void _setChild( ViewMode child, MouseEvent lastPressEvent, MouseEvent lastDragEvent ) {
    super.setChild( (y.view.ViewMode)GraphBase.unwrap( child, y.view.ViewMode.class ), lastPressEvent, lastDragEvent );
  }


  public void _setChild( ViewMode child, MouseEvent lastPressEvent, MouseEvent lastDragEvent, MouseEvent lastReleaseEvent ) {
    super.setChild( (y.view.ViewMode)GraphBase.unwrap( child, y.view.ViewMode.class ), lastPressEvent, lastDragEvent, lastReleaseEvent );
  }


  /**
   * Unwraps the child mode before the superclass deactivates it.
   */
  public void _deactivateChild( ViewMode child ) {
    super.deactivateChild( (y.view.ViewMode)GraphBase.unwrap( child, y.view.ViewMode.class ) );
  }


  public void _setParent( ViewMode parent ) {
    super.setParent( (y.view.ViewMode)GraphBase.unwrap( parent, y.view.ViewMode.class ) );
  }


  /**
   * Parent and child are wrapped on the way out, so callers get openapi ViewMode objects rather
   * than yFiles ones.
   */
  public ViewMode _getParent(  ) {
    return (ViewMode) GraphBase.wrap( super.getParent(), ViewMode.class );
  }


  public ViewMode _getChild(  ) {
    return (ViewMode) GraphBase.wrap( super.getChild(), ViewMode.class );
  }


  /**
   * Raw AWT form of the press callback; the event object is forwarded to the wrapper untouched,
   * with no coordinate translation done here.
   */
  public void mousePressed( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mousePressed( e );
  }


  public void _mousePressed( MouseEvent e ) {
    super.mousePressed( e );
  }


  public void mouseReleased( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseReleased( e );
  }


  public void _mouseReleased( MouseEvent e ) {
    super.mouseReleased( e );
  }


  public void mouseClicked( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseClicked( e );
  }


  public void _mouseClicked( MouseEvent e ) {
    super.mouseClicked( e );
  }


  public void mouseDragged( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseDragged( e );
  }


  public void _mouseDragged( MouseEvent e ) {
    super.mouseDragged( e );
  }


  /**
   * Raw-event twin of the coordinate mouseMoved above; each has its own lazy lookup, so whichever
   * runs first fills _peer.
   */
  public void mouseMoved( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseMoved( e );
  }


  public void _mouseMoved( MouseEvent e ) {
    super.mouseMoved( e );
  }


  public void mouseEntered( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseEntered( e );
  }


  public void _mouseEntered( MouseEvent e ) {
    super.mouseEntered( e );
  }


  public void mouseExited( MouseEvent e ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseExited( e );
  }


  public void _mouseExited( MouseEvent e ) {
    super.mouseExited( e );
  }


  /**
   * Grid values come back from the superclass as plain doubles; _getGridY behaves the same way for
   * the vertical axis.
   */
  public double _getGridX( double x ) {
    return super.getGridX( x );
  }


  public double _getGridY( double y ) {
    return super.getGridY( y );
  }


  /**
   * The graph the superclass works on is wrapped so callers get an openapi Graph2D.
   */
  public Graph2D _getGraph2D(  ) {
    return (Graph2D) GraphBase.wrap( super.getGraph2D(), Graph2D.class );
  }


  /**
   * Turns an int coordinate into a double through the superclass; no wrapping is involved.
   */
  public double _translateX( int coordinate ) {
    return super.translateX( coordinate );
  }


  public double _translateY( int coordinate ) {
    return super.translateY( coordinate );
  }


  public void _setName( String name ) {
    super.setName( name );
  }


  public String _getName(  ) {
    return super.getName();
  }


  /**
   * Both hit-info overloads wrap the superclass result, one starting from an AWT event and one
   * from coordinates.
   */
  public HitInfo _getHitInfo( MouseEvent e ) {
    return (HitInfo) GraphBase.wrap( super.getHitInfo( e ), HitInfo.class );
  }


  public HitInfo _getHitInfo( double x, double y ) {
    return (HitInfo) GraphBase.wrap( super.getHitInfo( x, y ), HitInfo.class );
  }


  public HitInfo _getLastHitInfo(  ) {
    return (HitInfo) GraphBase.wrap( super.getLastHitInfo(), HitInfo.class );
  }


  /**
   * The openapi hit info is unwrapped before the superclass receives it, mirroring
   * _getLastHitInfo, which wraps on the way out.
   */
  public void _setLastHitInfo( HitInfo lastHitInfo ) {
    super.setLastHitInfo( (y.view.HitInfo)GraphBase.unwrap( lastHitInfo, y.view.HitInfo.class ) );
  }


  /**
   * Shift, middle and right button callbacks follow the same forward-and-fallback pattern as the
   * left-button ones.
   */
  public void mouseShiftPressedRight( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseShiftPressedRight( eventX, eventY );
  }


  public void _mouseShiftPressedRight( double eventX, double eventY ) {
    super.mouseShiftPressedRight( eventX, eventY );
  }


  public void mouseShiftPressedMiddle( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseShiftPressedMiddle( eventX, eventY );
  }


  public void _mouseShiftPressedMiddle( double eventX, double eventY ) {
    super.mouseShiftPressedMiddle( eventX, eventY );
  }


  public void mousePressedMiddle( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mousePressedMiddle( eventX, eventY );
  }


  public void _mousePressedMiddle( double eventX, double eventY ) {
    super.mousePressedMiddle( eventX, eventY );
  }


  public void mousePressedRight( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mousePressedRight( eventX, eventY );
  }


  public void _mousePressedRight( double eventX, double eventY ) {
    super.mousePressedRight( eventX, eventY );
  }


  /**
   * Coordinate overload of mouseReleased; distinct from the MouseEvent overload, and each forwards
   * on its own.
   */
  public void mouseReleased( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseReleased( eventX, eventY );
  }


  public void _mouseReleased( double eventX, double eventY ) {
    super.mouseReleased( eventX, eventY );
  }


  public void mouseShiftReleasedRight( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseShiftReleasedRight( eventX, eventY );
  }


  public void _mouseShiftReleasedRight( double eventX, double eventY ) {
    super.mouseShiftReleasedRight( eventX, eventY );
  }


  public void mouseReleasedMiddle( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseReleasedMiddle( eventX, eventY );
  }


  public void _mouseReleasedMiddle( double eventX, double eventY ) {
    super.mouseReleasedMiddle( eventX, eventY );
  }


  public void mouseShiftReleasedMiddle( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseShiftReleasedMiddle( eventX, eventY );
  }


  public void _mouseShiftReleasedMiddle( double eventX, double eventY ) {
    super.mouseShiftReleasedMiddle( eventX, eventY );
  }


  public void mouseDraggedMiddle( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseDraggedMiddle( eventX, eventY );
  }


  public void _mouseDraggedMiddle( double eventX, double eventY ) {
    super.mouseDraggedMiddle( eventX, eventY );
  }


  public void mouseDraggedRight( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseDraggedRight( eventX, eventY );
  }


  public void _mouseDraggedRight( double eventX, double eventY ) {
    super.mouseDraggedRight( eventX, eventY );
  }


  /**
   * Coordinate form of a click, forwarded separately from the raw mouseClicked event handler.
   */
  public void mouseClicked( double eventX, double eventY ) {
    if(_peer == null) _peer = (com.intellij.openapi.graph.view.CreateChildEdgeMode)GraphBase._currentPeer;
    _peer.mouseClicked( eventX, eventY );
  }


  public void _mouseClicked( double eventX, double eventY ) {
    super.mouseClicked( eventX, eventY );
  }


  /**
   * Modifier checks and the modifier mask use plain AWT events and ints, so nothing is wrapped.
   */
  public boolean _isModifierPressed( MouseEvent e ) {
    return super.isModifierPressed( e );
  }


  public int _getModifierMask(  ) {
    return super.getModifierMask();
  }


  public void _setModifierMask( int modifierMask ) {
    super.setModifierMask( modifierMask );
  }


  /**
   * The stored AWT events are returned exactly as the superclass gives them; the four getters
   * below do the same for drag, move, release and click events.
   */
  public MouseEvent _getLastPressEvent(  ) {
    return super.getLastPressEvent();
  }


  public MouseEvent _getLastDragEvent(  ) {
    return super.getLastDragEvent();
  }


  public MouseEvent _getLastMoveEvent(  ) {
    return super.getLastMoveEvent();
  }


  public MouseEvent _getLastReleaseEvent(  ) {
    return super.getLastReleaseEvent();
  }


  public MouseEvent _getLastClickEvent(  ) {
    return super.getLastClickEvent();
  }


}
