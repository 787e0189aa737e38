/*
 * Adapts a graph-library cell editor mode, which puts graph nodes into an in-place editing state,
 * to the openapi CellEditorMode wrapper held in _peer. Callbacks the framework invokes on this
 * object, such as editNode and the mouse handlers, are forwarded to the peer so that wrapper-level
 * code decides what happens. The underscore-prefixed methods go the other way: they convert
 * openapi arguments to library objects with GraphBase.unwrap, run the superclass implementation,
 * and convert results back with GraphBase.wrap. A peer that wants the default behavior has to
 * reach it through these underscore methods, because the un-prefixed overrides route straight back
 * to the peer.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.CellEditorMode;

import y.base.DataMap;
import y.base.DataProvider;
import y.base.Node;
import y.view.NodeCellEditor;

/**
 * One instance serves both directions of the bridge: through its superclass it is the library-side
 * mode, and as a CellEditorModePeer it is what the openapi wrapper calls into.
 */
public class CellEditorModePeerImpl extends
                                    JBCellEditorMode
                                                           implements CellEditorMode.CellEditorModePeer
      ,PeerWrapper
  {
  /**
   * Exposes the wrapper through PeerWrapper; the value is whatever _peer holds at the time,
   * whether it came from a constructor or from the GraphBase._currentPeer fallback.
   */
  @Override
  public Object _getPeer() { return _peer; }
  /**
   * Wrapper that receives every forwarded callback. It is not final because the forwarding methods
   * fill it lazily from GraphBase._currentPeer when it is still null.
   */
  private CellEditorMode _peer;

  /**
   * Variant taking a single NodeCellEditor; the editor and the data map go to the superclass
   * constructor unchanged, and the peer is stored only after that constructor returns.
   */
  public CellEditorModePeerImpl(CellEditorMode peer
                                        ,NodeCellEditor editor
                                ,DataMap nodeData
  ){
    super((NodeCellEditor)editor
            ,(DataMap)nodeData
      );
    // This assignment replaces any value the lazy fallback put into _peer while the superclass
    // constructor was running, so the peer passed in wins from here on, even when that argument is
    // null.
    _peer = peer;
  }
  
  /**
   * Variant taking a DataProvider of editors instead of one NodeCellEditor. It is otherwise
   * identical, including storing _peer only after the superclass constructor returns.
   */
  public CellEditorModePeerImpl(CellEditorMode peer
                                ,DataProvider editors
                                ,DataMap nodeData
  ){
    super((DataProvider)editors
            ,(DataMap)nodeData
      );
    _peer = peer;
  }

  /**
   * Tries to put the given node in edit mode.
   * @param v the node that wants to be edited
   * @param e the event that caused this node to become editable.
   * This may be null.
   * @return true if the user can start editing the node,
   * false otherwise.
   */

   public boolean editNode( Node v
   
                           ,java.util.EventObject e) {
    // If the superclass constructor calls an overridden method, _peer is still null at that point,
    // so the fallback reads GraphBase._currentPeer instead. The cast requires that value to be a
    // CellEditorMode. The same guard precedes every forwarding override below.
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     // The library Node is wrapped into its openapi counterpart before the peer sees it, so peer
     // code handles only openapi types here. The peer's boolean answer goes back to the library
     // caller as is.
     return (boolean) _peer.editNode((com.intellij.openapi.graph.base.Node) GraphBase.wrap(v,com.intellij.openapi.graph.base.Node.class)
                               ,e);
  }
   
  /**
   * Default edit attempt for use by the peer. It unwraps the openapi node to a library Node and
   * runs the superclass editNode directly, so it never loops back into the forwarding override
   * above.
   */
  public boolean _editNode(com.intellij.openapi.graph.base.Node v,java.util.EventObject e){
      return super.editNode((Node)GraphBase.unwrap(v,Node.class)
                ,e
    );
  }
   
   
  /**
   * Asks the superclass whether the unwrapped node may be edited; the boolean result needs no
   * conversion.
   */
  public boolean _isNodeEditable(com.intellij.openapi.graph.base.Node node){
      return super.isNodeEditable((Node)GraphBase.unwrap(node,Node.class)
    );
  }
   
   
  /**
   * The superclass user object passes through GraphBase.wrap with Object.class as the target type
   * before it is returned.
   */
  public java.lang.Object _getUserObject(com.intellij.openapi.graph.base.Node node){
      return (java.lang.Object)GraphBase.wrap(super.getUserObject((Node)GraphBase.unwrap(node,Node.class)
    ),java.lang.Object.class);
  }
   
   
  /**
   * Only the node is unwrapped; userObject itself reaches the superclass without any conversion.
   */
  public void _setUserObject(com.intellij.openapi.graph.base.Node node,java.lang.Object userObject){
      super.setUserObject((Node)GraphBase.unwrap(node,Node.class)
                ,(Object)userObject
    );
  }
   
   
  public boolean _shouldStartCellEditing(java.awt.event.MouseEvent e){
      return super.shouldStartCellEditing(e
    );
  }
   
   
  /**
   * Looks up the editor the superclass assigns to the unwrapped node and wraps it into the openapi
   * NodeCellEditor type.
   */
  public com.intellij.openapi.graph.view.NodeCellEditor _getNodeCellEditor(com.intellij.openapi.graph.base.Node node){
      return (com.intellij.openapi.graph.view.NodeCellEditor)GraphBase.wrap(super.getNodeCellEditor((Node)GraphBase.unwrap(node,Node.class)
    ),com.intellij.openapi.graph.view.NodeCellEditor.class);
  }
   
   
  public boolean _isCellEditing(){
      return super.isCellEditing(
    );
  }
   
   
  /**
   * The realizer and the editor are both unwrapped to library types before the superclass starts
   * editing, so callers pass openapi objects for both.
   */
  public void _startCellEditing(com.intellij.openapi.graph.view.NodeRealizer nr,com.intellij.openapi.graph.view.NodeCellEditor editor){
      super.startCellEditing((y.view.NodeRealizer)GraphBase.unwrap(nr,y.view.NodeRealizer.class)
                ,(NodeCellEditor)GraphBase.unwrap(editor,NodeCellEditor.class)
    );
  }
   
   
  /**
   * Returns the superclass's current editor wrapped into the openapi NodeCellEditor type.
   */
  public com.intellij.openapi.graph.view.NodeCellEditor _getEditor(){
      return (com.intellij.openapi.graph.view.NodeCellEditor)GraphBase.wrap(super.getEditor(
    ),com.intellij.openapi.graph.view.NodeCellEditor.class);
  }
   
   
  /**
   * Returns the node the superclass reports as being edited, wrapped into an openapi Node.
   */
  public com.intellij.openapi.graph.base.Node _getEditingNode(){
      return (com.intellij.openapi.graph.base.Node)GraphBase.wrap(super.getEditingNode(
    ),com.intellij.openapi.graph.base.Node.class);
  }
   
   
  public void _cancelCellEditing(){
      super.cancelCellEditing(
    );
  }
   
   
  /**
   * Unlike _cancelCellEditing, this returns the boolean the superclass reports for the stop
   * request.
   */
  public boolean _stopCellEditing(){
      return super.stopCellEditing(
    );
  }
   
   
  /**
   * Runs the superclass handler for a canceled edit; it has no peer-forwarding counterpart in this
   * class.
   */
  public void _cellEditingCanceled(){
      super.cellEditingCanceled(
    );
  }
   
   
  public void _cellEditingStopped(){
      super.cellEditingStopped(
    );
  }
   
   
  /**
   * Mouse-event callbacks from the framework are forwarded to the peer rather than handled here.
   * The peer reaches the library default through _mouseMoved below.
   */
  public void mouseMoved(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseMoved(e);
  }
   
  /**
   * Library default for a move event. It runs the superclass without involving the peer, so a peer
   * can call it from its own mouseMoved without recursion.
   */
  public void _mouseMoved(java.awt.event.MouseEvent e){
      super.mouseMoved(e
    );
  }
   
   
  /**
   * Same forwarding pattern as mouseMoved; _mouseReleased below is the matching library default.
   */
  public void mouseReleased(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseReleased(e);
  }
   
  public void _mouseReleased(java.awt.event.MouseEvent e){
      super.mouseReleased(e
    );
  }
   
   
  public void mouseDragged(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseDragged(e);
  }
   
  public void _mouseDragged(java.awt.event.MouseEvent e){
      super.mouseDragged(e
    );
  }
   
   
  public void mousePressed(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mousePressed(e);
  }
   
  public void _mousePressed(java.awt.event.MouseEvent e){
      super.mousePressed(e
    );
  }
   
   
  /**
   * Clicks also go through the peer; the event object is an AWT type and is passed on unchanged.
   */
  public void mouseClicked(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseClicked(e);
  }
   
  public void _mouseClicked(java.awt.event.MouseEvent e){
      super.mouseClicked(e
    );
  }
   
   
  /**
   * Only the realizer is unwrapped; the Swing component is not a library type and passes through
   * as is.
   */
  public void _installEditor(javax.swing.JComponent editor,com.intellij.openapi.graph.view.NodeRealizer nr){
      super.installEditor((javax.swing.JComponent)editor
                ,(y.view.NodeRealizer)GraphBase.unwrap(nr,y.view.NodeRealizer.class)
    );
  }
   
   
  public void _removeEditor(){
      super.removeEditor(
    );
  }
   
   
  /**
   * The listener-registration methods pass listeners and property names straight to the
   * superclass, since these are standard java.beans types on both sides.
   */
  public void _addPropertyChangeListener(java.beans.PropertyChangeListener listener){
      super.addPropertyChangeListener((java.beans.PropertyChangeListener)listener
    );
  }
   
   
  public void _addPropertyChangeListener(java.lang.String propertyName,java.beans.PropertyChangeListener listener){
      super.addPropertyChangeListener((java.lang.String)propertyName
                ,(java.beans.PropertyChangeListener)listener
    );
  }
   
   
  public void _removePropertyChangeListener(java.beans.PropertyChangeListener listener){
      super.removePropertyChangeListener((java.beans.PropertyChangeListener)listener
    );
  }
   
   
  public void _removePropertyChangeListener(java.lang.String propertyName,java.beans.PropertyChangeListener listener){
      super.removePropertyChangeListener((java.lang.String)propertyName
                ,(java.beans.PropertyChangeListener)listener
    );
  }
   
   
  /**
   * Three firePropertyChange overloads exist, for Object, boolean and int values. Each forwards to
   * the superclass overload with matching parameter types.
   */
  public void _firePropertyChange(java.lang.String property,java.lang.Object oldValue,java.lang.Object newValue){
      super.firePropertyChange((java.lang.String)property
                ,(java.lang.Object)oldValue
                ,(java.lang.Object)newValue
    );
  }
   
   
  /**
   * Java overload resolution selects this version when both values are booleans, so they reach the
   * superclass's boolean variant instead of the Object one.
   */
  public void _firePropertyChange(java.lang.String property,boolean oldValue,boolean newValue){
      super.firePropertyChange((java.lang.String)property
                ,(boolean)oldValue
                ,(boolean)newValue
    );
  }
   
   
  /**
   * Chosen when both values are ints, which keeps them as int on the way to the superclass.
   */
  public void _firePropertyChange(java.lang.String property,int oldValue,int newValue){
      super.firePropertyChange((java.lang.String)property
                ,(int)oldValue
                ,(int)newValue
    );
  }
   
   
  public boolean _isEditing(){
      return super.isEditing(
    );
  }
   
   
  public void _setEditing(boolean editing){
      super.setEditing((boolean)editing
    );
  }
   
   
  public void _cancelEditing(){
      super.cancelEditing(
    );
  }
   
   
  /**
   * Unwraps the openapi Graph2DView to the library view before the superclass stores it as the
   * active view.
   */
  public void _setActiveView(com.intellij.openapi.graph.view.Graph2DView view){
      super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view,y.view.Graph2DView.class)
    );
  }
   
   
  public void _activate(boolean isActive){
      super.activate((boolean)isActive
    );
  }
   
   
  public boolean _isActive(){
      return super.isActive(
    );
  }
   
   
  public void _setGridMode(boolean enabled){
      super.setGridMode((boolean)enabled
    );
  }
   
   
  public boolean _isGridMode(){
      return super.isGridMode(
    );
  }
   
   
  public void _setGrabFocusEnabled(boolean enabled){
      super.setGrabFocusEnabled((boolean)enabled
    );
  }
   
   
  public boolean _isGrabFocusEnabled(){
      return super.isGrabFocusEnabled(
    );
  }
   
   
  /**
   * Only the child mode is unwrapped; the two mouse events are AWT objects and pass unchanged.
   */
  public void _setChild(com.intellij.openapi.graph.view.ViewMode child,java.awt.event.MouseEvent relaxParent,java.awt.event.MouseEvent startChild){
      super.setChild((y.view.ViewMode)GraphBase.unwrap(child,y.view.ViewMode.class)
                ,(java.awt.event.MouseEvent)relaxParent
                ,(java.awt.event.MouseEvent)startChild
    );
  }
   
   
  /**
   * Same as the three-argument setChild, with an additional previous event passed through ahead of
   * the other two events.
   */
  public void _setChild(com.intellij.openapi.graph.view.ViewMode child,java.awt.event.MouseEvent prevEvent,java.awt.event.MouseEvent relaxParent,java.awt.event.MouseEvent startChild){
      super.setChild((y.view.ViewMode)GraphBase.unwrap(child,y.view.ViewMode.class)
                ,(java.awt.event.MouseEvent)prevEvent
                ,(java.awt.event.MouseEvent)relaxParent
                ,(java.awt.event.MouseEvent)startChild
    );
  }
   
   
  public void _deactivateChild(com.intellij.openapi.graph.view.ViewMode child){
      super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(child,y.view.ViewMode.class)
    );
  }
   
   
  public void _init(){
      super.init(
    );
  }
   
   
  public void _reactivateParent(){
      super.reactivateParent(
    );
  }
   
   
  /**
   * Unwraps the parent to a library ViewMode; _getParent and _getChild wrap library modes back
   * into openapi ViewMode objects.
   */
  public void _setParent(com.intellij.openapi.graph.view.ViewMode parent){
      super.setParent((y.view.ViewMode)GraphBase.unwrap(parent,y.view.ViewMode.class)
    );
  }
   
   
  public com.intellij.openapi.graph.view.ViewMode _getParent(){
      return (com.intellij.openapi.graph.view.ViewMode)GraphBase.wrap(super.getParent(
    ),com.intellij.openapi.graph.view.ViewMode.class);
  }
   
   
  public com.intellij.openapi.graph.view.ViewMode _getChild(){
      return (com.intellij.openapi.graph.view.ViewMode)GraphBase.wrap(super.getChild(
    ),com.intellij.openapi.graph.view.ViewMode.class);
  }
   
   
  /**
   * Enter and exit events are forwarded to the peer in the same way as the other mouse callbacks.
   */
  public void mouseEntered(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseEntered(e);
  }
   
  public void _mouseEntered(java.awt.event.MouseEvent e){
      super.mouseEntered(e
    );
  }
   
   
  public void mouseExited(java.awt.event.MouseEvent e) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseExited(e);
  }
   
  public void _mouseExited(java.awt.event.MouseEvent e){
      super.mouseExited(e
    );
  }
   
   
  /**
   * Passes the coordinate unchanged to the superclass and returns its grid result; _getGridY does
   * the same for y.
   */
  public double _getGridX(double scaledX){
      return (double)super.getGridX((double)scaledX
    );
  }
   
   
  public double _getGridY(double scaledY){
      return (double)super.getGridY((double)scaledY
    );
  }
   
   
  /**
   * Returns the superclass graph wrapped into the openapi Graph2D type.
   */
  public com.intellij.openapi.graph.view.Graph2D _getGraph2D(){
      return (com.intellij.openapi.graph.view.Graph2D)GraphBase.wrap(super.getGraph2D(
    ),com.intellij.openapi.graph.view.Graph2D.class);
  }
   
   
  /**
   * Turns an integer mouse-event x coordinate into the double value the superclass computes;
   * _translateY is the y counterpart.
   */
  public double _translateX(int mouseEventX){
      return (double)super.translateX((int)mouseEventX
    );
  }
   
   
  public double _translateY(int mouseEventY){
      return (double)super.translateY((int)mouseEventY
    );
  }
   
   
  public void _setName(java.lang.String name){
      super.setName((java.lang.String)name
    );
  }
   
   
  public java.lang.String _getName(){
      return (java.lang.String)super.getName(
    );
  }
   
   
  /**
   * Hit information can come from a mouse event or, in the next method, from explicit double
   * coordinates. Both results are wrapped into the openapi HitInfo.
   */
  public com.intellij.openapi.graph.view.HitInfo _getHitInfo(java.awt.event.MouseEvent event){
      return (com.intellij.openapi.graph.view.HitInfo)GraphBase.wrap(super.getHitInfo((java.awt.event.MouseEvent)event
    ),com.intellij.openapi.graph.view.HitInfo.class);
  }
   
   
  public com.intellij.openapi.graph.view.HitInfo _getHitInfo(double x,double y){
      return (com.intellij.openapi.graph.view.HitInfo)GraphBase.wrap(super.getHitInfo((double)x
                ,(double)y
    ),com.intellij.openapi.graph.view.HitInfo.class);
  }
   
   
  /**
   * Returns the last hit information the superclass holds, wrapped for openapi callers.
   */
  public com.intellij.openapi.graph.view.HitInfo _getLastHitInfo(){
      return (com.intellij.openapi.graph.view.HitInfo)GraphBase.wrap(super.getLastHitInfo(
    ),com.intellij.openapi.graph.view.HitInfo.class);
  }
   
   
  /**
   * Unwraps to a library HitInfo before the superclass stores it, so a later _getLastHitInfo call
   * wraps it again on the way out.
   */
  public void _setLastHitInfo(com.intellij.openapi.graph.view.HitInfo info){
      super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(info,y.view.HitInfo.class)
    );
  }
   
   
  /**
   * The coordinate-based button handlers follow the same rule as the event handlers: each override
   * forwards to the peer, and its underscore twin right after it runs the superclass.
   */
  public void mousePressedLeft(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mousePressedLeft( x, y);
  }
   
  public void _mousePressedLeft(double x,double y){
      super.mousePressedLeft((double)x
                ,(double)y
    );
  }
   
   
  public void mouseShiftPressedLeft(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseShiftPressedLeft( x, y);
  }
   
  public void _mouseShiftPressedLeft(double x,double y){
      super.mouseShiftPressedLeft((double)x
                ,(double)y
    );
  }
   
   
  public void mouseShiftPressedRight(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseShiftPressedRight( x, y);
  }
   
  public void _mouseShiftPressedRight(double x,double y){
      super.mouseShiftPressedRight((double)x
                ,(double)y
    );
  }
   
   
  public void mouseShiftPressedMiddle(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseShiftPressedMiddle( x, y);
  }
   
  public void _mouseShiftPressedMiddle(double x,double y){
      super.mouseShiftPressedMiddle((double)x
                ,(double)y
    );
  }
   
   
  public void mousePressedMiddle(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mousePressedMiddle( x, y);
  }
   
  public void _mousePressedMiddle(double x,double y){
      super.mousePressedMiddle((double)x
                ,(double)y
    );
  }
   
   
  public void mousePressedRight(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mousePressedRight( x, y);
  }
   
  public void _mousePressedRight(double x,double y){
      super.mousePressedRight((double)x
                ,(double)y
    );
  }
   
   
  /**
   * This double-coordinate overload is separate from mouseReleased(MouseEvent) above. Each
   * forwards on its own, so the peer receives them as separate calls.
   */
  public void mouseReleased(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseReleased( x, y);
  }
   
  public void _mouseReleased(double x,double y){
      super.mouseReleased((double)x
                ,(double)y
    );
  }
   
   
  public void mouseReleasedLeft(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseReleasedLeft( x, y);
  }
   
  public void _mouseReleasedLeft(double x,double y){
      super.mouseReleasedLeft((double)x
                ,(double)y
    );
  }
   
   
  public void mouseShiftReleasedLeft(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseShiftReleasedLeft( x, y);
  }
   
  public void _mouseShiftReleasedLeft(double x,double y){
      super.mouseShiftReleasedLeft((double)x
                ,(double)y
    );
  }
   
   
  public void mouseShiftReleasedRight(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseShiftReleasedRight( x, y);
  }
   
  public void _mouseShiftReleasedRight(double x,double y){
      super.mouseShiftReleasedRight((double)x
                ,(double)y
    );
  }
   
   
  public void mouseReleasedMiddle(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseReleasedMiddle( x, y);
  }
   
  public void _mouseReleasedMiddle(double x,double y){
      super.mouseReleasedMiddle((double)x
                ,(double)y
    );
  }
   
   
  public void mouseShiftReleasedMiddle(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseShiftReleasedMiddle( x, y);
  }
   
  public void _mouseShiftReleasedMiddle(double x,double y){
      super.mouseShiftReleasedMiddle((double)x
                ,(double)y
    );
  }
   
   
  public void mouseReleasedRight(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseReleasedRight( x, y);
  }
   
  public void _mouseReleasedRight(double x,double y){
      super.mouseReleasedRight((double)x
                ,(double)y
    );
  }
   
   
  /**
   * Drag handlers exist per button: left, middle and right. Each forwards the coordinates to the
   * peer unchanged.
   */
  public void mouseDraggedLeft(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseDraggedLeft( x, y);
  }
   
  public void _mouseDraggedLeft(double x,double y){
      super.mouseDraggedLeft((double)x
                ,(double)y
    );
  }
   
   
  public void mouseDraggedMiddle(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseDraggedMiddle( x, y);
  }
   
  public void _mouseDraggedMiddle(double x,double y){
      super.mouseDraggedMiddle((double)x
                ,(double)y
    );
  }
   
   
  public void mouseDraggedRight(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseDraggedRight( x, y);
  }
   
  public void _mouseDraggedRight(double x,double y){
      super.mouseDraggedRight((double)x
                ,(double)y
    );
  }
   
   
  /**
   * Coordinate-based click overload, distinct from mouseClicked(MouseEvent), with its own
   * forwarding path to the peer.
   */
  public void mouseClicked(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseClicked( x, y);
  }
   
  public void _mouseClicked(double x,double y){
      super.mouseClicked((double)x
                ,(double)y
    );
  }
   
   
  /**
   * Coordinate-based move overload, forwarded to the peer in the same way as
   * mouseMoved(MouseEvent).
   */
  public void mouseMoved(double x,double y) {
    if (_peer == null) _peer = (CellEditorMode) GraphBase._currentPeer;
     _peer.mouseMoved( x, y);
  }
   
  public void _mouseMoved(double x,double y){
      super.mouseMoved((double)x
                ,(double)y
    );
  }
   
   
  /**
   * Passes the AWT event to the superclass modifier check; _getModifierMask and _setModifierMask
   * read and write the mask that check is based on.
   */
  public boolean _isModifierPressed(java.awt.event.MouseEvent event){
      return super.isModifierPressed((java.awt.event.MouseEvent)event
    );
  }
   
   
  public int _getModifierMask(){
      return (int)super.getModifierMask(
    );
  }
   
   
  public void _setModifierMask(int mask){
      super.setModifierMask((int)mask
    );
  }
   
   
  /**
   * The last-event getters return AWT MouseEvent objects straight from the superclass. No wrapping
   * is needed because both sides use the same AWT type.
   */
  public java.awt.event.MouseEvent _getLastPressEvent(){
      return (java.awt.event.MouseEvent)super.getLastPressEvent(
    );
  }
   
   
  public java.awt.event.MouseEvent _getLastDragEvent(){
      return (java.awt.event.MouseEvent)super.getLastDragEvent(
    );
  }
   
   
  public java.awt.event.MouseEvent _getLastMoveEvent(){
      return (java.awt.event.MouseEvent)super.getLastMoveEvent(
    );
  }
   
   
  public java.awt.event.MouseEvent _getLastReleaseEvent(){
      return (java.awt.event.MouseEvent)super.getLastReleaseEvent(
    );
  }
   
   
  public java.awt.event.MouseEvent _getLastClickEvent(){
      return (java.awt.event.MouseEvent)super.getLastClickEvent(
    );
  }
   
 }
