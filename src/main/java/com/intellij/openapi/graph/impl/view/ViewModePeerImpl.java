/*
 * Adapts the library's ViewMode to a wrapper-side ViewMode object held in _peer, with calls
 * running in two directions. The un-prefixed mouse callbacks, which the library invokes on this
 * subclass, are forwarded to the peer, so the peer's handling replaces the library's. The
 * underscore-prefixed methods call the superclass directly. They unwrap wrapper arguments with
 * GraphBase.unwrap and wrap library results with GraphBase.wrap. A peer can therefore reach the
 * library behavior through an underscore method without re-entering the forwarding override and
 * looping back to itself.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.view.ViewContainer;
import y.view.ViewMode;

public class ViewModePeerImpl extends ViewMode implements com.intellij.openapi.graph.view.ViewMode.ViewModePeer, PeerWrapper {
  /**
   * Target of every forwarded mouse callback. It is assigned in the constructors and otherwise
   * only by the null fallbacks in the callbacks, so once it is non-null this class never replaces
   * it.
   */
  private com.intellij.openapi.graph.view.ViewMode _peer;

  /**
   * Returns the wrapper-side object to satisfy PeerWrapper. It may still be null if the instance
   * was built with a null peer and no callback has run yet.
   */
  public java.lang.Object _getPeer() {
    return _peer;
  }

  /**
   * Uses the superclass no-argument constructor, so no ViewContainer is bound here.
   */
  public ViewModePeerImpl(com.intellij.openapi.graph.view.ViewMode peer) {
    _peer = peer;
  }

    /**
     * Hands the container to the superclass before storing the peer, so the library mode is
     * attached to that view from construction on.
     */
    public ViewModePeerImpl(com.intellij.openapi.graph.view.ViewMode peer, ViewContainer view) {
        super(view);
        _peer = peer;
    }

    /**
     * These four listener methods and the three fire methods all go to the superclass's listener
     * support. Listeners added here therefore receive whatever _firePropertyChange fires.
     */
    public void _addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
    super.addPropertyChangeListener( listener ) ;
  }

  public void _addPropertyChangeListener(java.lang.String propertyName, java.beans.PropertyChangeListener listener) {
    super.addPropertyChangeListener( propertyName, listener ) ;
  }

  public void _removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
    super.removePropertyChangeListener( listener ) ;
  }

  public void _removePropertyChangeListener(java.lang.String propertyName, java.beans.PropertyChangeListener listener) {
    super.removePropertyChangeListener( propertyName, listener ) ;
  }

  public void _firePropertyChange(java.lang.String propertyName, java.lang.Object oldValue, java.lang.Object newValue) {
    super.firePropertyChange( propertyName, oldValue, newValue ) ;
  }

  public void _firePropertyChange(java.lang.String propertyName, boolean oldValue, boolean newValue) {
    super.firePropertyChange( propertyName, oldValue, newValue ) ;
  }

  public void _firePropertyChange(java.lang.String propertyName, int oldValue, int newValue) {
    super.firePropertyChange( propertyName, oldValue, newValue ) ;
  }

  public boolean _isEditing() {
    return super.isEditing() ;
  }

  public void _setEditing(boolean editing) {
    super.setEditing( editing ) ;
  }

  public void _cancelEditing() {
    super.cancelEditing() ;
  }

  /**
   * The wrapper view is unwrapped to the library object behind it and cast to the type the
   * superclass expects. A wrapper backed by anything other than a library Graph2DView fails at the
   * cast.
   */
  public void _setActiveView(Graph2DView view) {
    super.setActiveView( (y.view.Graph2DView)GraphBase.unwrap( view, y.view.Graph2DView.class ) ) ;
  }

  public void _activate(boolean active) {
    super.activate( active ) ;
  }

  public boolean _isActive() {
    return super.isActive() ;
  }

  public void _setGridMode(boolean gridMode) {
    super.setGridMode( gridMode ) ;
  }

  public boolean _isGridMode() {
    return super.isGridMode() ;
  }

  public void _setGrabFocusEnabled(boolean enabled) {
    super.setGrabFocusEnabled( enabled ) ;
  }

  public boolean _isGrabFocusEnabled() {
    return super.isGrabFocusEnabled() ;
  }

  /**
   * The child is unwrapped to its library ViewMode, while the AWT events are passed along
   * unchanged, since they need no conversion.
   */
  public void _setChild(com.intellij.openapi.graph.view.ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent) {
    super.setChild( (ViewMode)GraphBase.unwrap( child, ViewMode.class ), pressEvent, dragEvent ) ;
  }

  /**
   * Same as the three-event variant, but also hands over a release event.
   */
  public void _setChild(com.intellij.openapi.graph.view.ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent) {
    super.setChild( (ViewMode)GraphBase.unwrap( child, ViewMode.class ), pressEvent, dragEvent, releaseEvent ) ;
  }

  public void _deactivateChild(com.intellij.openapi.graph.view.ViewMode child) {
    super.deactivateChild( (ViewMode)GraphBase.unwrap( child, ViewMode.class ) ) ;
  }

  public void _init() {
    super.init() ;
  }

  public void _reactivateParent() {
    super.reactivateParent() ;
  }

  /**
   * Accepts and stores the library mode behind the wrapper. _getParent converts it back through
   * GraphBase.wrap, so callers only see wrapper types.
   */
  public void _setParent(com.intellij.openapi.graph.view.ViewMode parent) {
    super.setParent( (ViewMode)GraphBase.unwrap( parent, ViewMode.class ) ) ;
  }

  public com.intellij.openapi.graph.view.ViewMode _getParent() {
    return (com.intellij.openapi.graph.view.ViewMode)GraphBase.wrap( super.getParent(), com.intellij.openapi.graph.view.ViewMode.class ) ;
  }

  /**
   * The library child is wrapped on the way out, mirroring how _setChild unwraps it on the way in.
   */
  public com.intellij.openapi.graph.view.ViewMode _getChild() {
    return (com.intellij.openapi.graph.view.ViewMode)GraphBase.wrap( super.getChild(), com.intellij.openapi.graph.view.ViewMode.class ) ;
  }

  // Event callbacks are forwarded to the peer; without one, the peer currently being built is used.
  public void mousePressed(MouseEvent event) {
    // The cast assumes _currentPeer holds a wrapper ViewMode at this moment. If both _peer and
    // _currentPeer are null, _peer stays null and the next line throws a NullPointerException.
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mousePressed( event ) ;
  }

  /**
   * Reaches the library's own press handling. Calling it from the peer's handler runs that
   * handling instead of re-entering mousePressed above and forwarding to the peer again.
   */
  public void _mousePressed(MouseEvent event) {
    super.mousePressed( event ) ;
  }

  /**
   * Every remaining AWT-event callback follows the same pattern: lazily fill _peer, then forward,
   * with an underscore twin that calls super.
   */
  public void mouseReleased(MouseEvent event) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseReleased( event ) ;
  }

  public void _mouseReleased(MouseEvent event) {
    super.mouseReleased( event ) ;
  }

  public void mouseClicked(MouseEvent event) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseClicked( event ) ;
  }

  public void _mouseClicked(MouseEvent event) {
    super.mouseClicked( event ) ;
  }

  public void mouseDragged(MouseEvent event) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseDragged( event ) ;
  }

  public void _mouseDragged(MouseEvent event) {
    super.mouseDragged( event ) ;
  }

  public void mouseMoved(MouseEvent event) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseMoved( event ) ;
  }

  public void _mouseMoved(MouseEvent event) {
    super.mouseMoved( event ) ;
  }

  public void mouseEntered(MouseEvent event) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseEntered( event ) ;
  }

  public void _mouseEntered(MouseEvent event) {
    super.mouseEntered( event ) ;
  }

  public void mouseExited(MouseEvent event) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseExited( event ) ;
  }

  public void _mouseExited(MouseEvent event) {
    super.mouseExited( event ) ;
  }

  public double _getGridX(double x) {
    return super.getGridX( x ) ;
  }

  public double _getGridY(double y) {
    return super.getGridY( y ) ;
  }

  /**
   * The library graph is wrapped before return, so callers get the wrapper Graph2D type.
   */
  public Graph2D _getGraph2D() {
    return (Graph2D)GraphBase.wrap( super.getGraph2D(), Graph2D.class ) ;
  }

  /**
   * Takes an int coordinate and returns the double the superclass computes. The Y variant below
   * works the same way on the other axis.
   */
  public double _translateX(int x) {
    return super.translateX( x ) ;
  }

  public double _translateY(int y) {
    return super.translateY( y ) ;
  }

  public void _setName(java.lang.String name) {
    super.setName( name ) ;
  }

  public java.lang.String _getName() {
    return super.getName() ;
  }

  /**
   * Both overloads ask the superclass for a hit test, one from an event and one from explicit
   * coordinates, and wrap the result.
   */
  public HitInfo _getHitInfo(MouseEvent event) {
    return (HitInfo)GraphBase.wrap( super.getHitInfo( event ), HitInfo.class ) ;
  }

  public HitInfo _getHitInfo(double x, double y) {
    return (HitInfo)GraphBase.wrap( super.getHitInfo( x, y ), HitInfo.class ) ;
  }

  public HitInfo _getLastHitInfo() {
    return (HitInfo)GraphBase.wrap( super.getLastHitInfo(), HitInfo.class ) ;
  }

  /**
   * Unwraps the given hit info, so the library stores its own object. _getLastHitInfo wraps it
   * again on the way out.
   */
  public void _setLastHitInfo(HitInfo hitInfo) {
    super.setLastHitInfo( (y.view.HitInfo)GraphBase.unwrap( hitInfo, y.view.HitInfo.class ) ) ;
  }

  /**
   * These coordinate-based callbacks take doubles rather than an AWT event but use the same
   * lazy-peer forwarding. Each has an underscore twin that reaches the library implementation.
   */
  public void mousePressedLeft(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mousePressedLeft( x, y ) ;
  }

  public void _mousePressedLeft(double x, double y) {
    super.mousePressedLeft( x, y ) ;
  }

  public void mouseShiftPressedLeft(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseShiftPressedLeft( x, y ) ;
  }

  public void _mouseShiftPressedLeft(double x, double y) {
    super.mouseShiftPressedLeft( x, y ) ;
  }

  public void mouseShiftPressedRight(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseShiftPressedRight( x, y ) ;
  }

  public void _mouseShiftPressedRight(double x, double y) {
    super.mouseShiftPressedRight( x, y ) ;
  }

  public void mouseShiftPressedMiddle(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseShiftPressedMiddle( x, y ) ;
  }

  public void _mouseShiftPressedMiddle(double x, double y) {
    super.mouseShiftPressedMiddle( x, y ) ;
  }

  public void mousePressedMiddle(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mousePressedMiddle( x, y ) ;
  }

  public void _mousePressedMiddle(double x, double y) {
    super.mousePressedMiddle( x, y ) ;
  }

  public void mousePressedRight(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mousePressedRight( x, y ) ;
  }

  public void _mousePressedRight(double x, double y) {
    super.mousePressedRight( x, y ) ;
  }

  /**
   * Overloads the MouseEvent-based mouseReleased. The two forward separately, so the peer sees
   * each call as it was made.
   */
  public void mouseReleased(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseReleased( x, y ) ;
  }

  public void _mouseReleased(double x, double y) {
    super.mouseReleased( x, y ) ;
  }

  public void mouseReleasedLeft(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseReleasedLeft( x, y ) ;
  }

  public void _mouseReleasedLeft(double x, double y) {
    super.mouseReleasedLeft( x, y ) ;
  }

  public void mouseShiftReleasedLeft(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseShiftReleasedLeft( x, y ) ;
  }

  public void _mouseShiftReleasedLeft(double x, double y) {
    super.mouseShiftReleasedLeft( x, y ) ;
  }

  public void mouseShiftReleasedRight(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseShiftReleasedRight( x, y ) ;
  }

  public void _mouseShiftReleasedRight(double x, double y) {
    super.mouseShiftReleasedRight( x, y ) ;
  }

  public void mouseReleasedMiddle(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseReleasedMiddle( x, y ) ;
  }

  public void _mouseReleasedMiddle(double x, double y) {
    super.mouseReleasedMiddle( x, y ) ;
  }

  public void mouseShiftReleasedMiddle(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseShiftReleasedMiddle( x, y ) ;
  }

  public void _mouseShiftReleasedMiddle(double x, double y) {
    super.mouseShiftReleasedMiddle( x, y ) ;
  }

  public void mouseReleasedRight(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseReleasedRight( x, y ) ;
  }

  public void _mouseReleasedRight(double x, double y) {
    super.mouseReleasedRight( x, y ) ;
  }

  public void mouseDraggedLeft(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseDraggedLeft( x, y ) ;
  }

  public void _mouseDraggedLeft(double x, double y) {
    super.mouseDraggedLeft( x, y ) ;
  }

  public void mouseDraggedMiddle(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseDraggedMiddle( x, y ) ;
  }

  public void _mouseDraggedMiddle(double x, double y) {
    super.mouseDraggedMiddle( x, y ) ;
  }

  public void mouseDraggedRight(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseDraggedRight( x, y ) ;
  }

  public void _mouseDraggedRight(double x, double y) {
    super.mouseDraggedRight( x, y ) ;
  }

  /**
   * Like mouseReleased, the click and move callbacks exist in both a MouseEvent form and this
   * coordinate form, each forwarded independently.
   */
  public void mouseClicked(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseClicked( x, y ) ;
  }

  public void _mouseClicked(double x, double y) {
    super.mouseClicked( x, y ) ;
  }

  public void mouseMoved(double x, double y) {
    if(_peer==null){_peer = (com.intellij.openapi.graph.view.ViewMode)GraphBase._currentPeer;}
    _peer.mouseMoved( x, y ) ;
  }

  public void _mouseMoved(double x, double y) {
    super.mouseMoved( x, y ) ;
  }

  /**
   * The modifier test and the mask accessors go straight to the superclass. The mask set here is
   * the one the library consults when _isModifierPressed is called.
   */
  public boolean _isModifierPressed(MouseEvent event) {
    return super.isModifierPressed( event ) ;
  }

  public int _getModifierMask() {
    return super.getModifierMask() ;
  }

  public void _setModifierMask(int mask) {
    super.setModifierMask( mask ) ;
  }

  /**
   * These five accessors return the superclass's last press, drag, move, release and click events
   * as-is, because MouseEvent is an AWT type shared by both sides and needs no wrapping.
   */
  public MouseEvent _getLastPressEvent() {
    return super.getLastPressEvent() ;
  }

  public MouseEvent _getLastDragEvent() {
    return super.getLastDragEvent() ;
  }

  public MouseEvent _getLastMoveEvent() {
    return super.getLastMoveEvent() ;
  }

  public MouseEvent _getLastReleaseEvent() {
    return super.getLastReleaseEvent() ;
  }

  public MouseEvent _getLastClickEvent() {
    return super.getLastClickEvent() ;
  }

}
