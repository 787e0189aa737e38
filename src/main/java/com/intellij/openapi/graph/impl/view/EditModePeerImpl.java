/*
 * Connects an edit-mode implementation inherited from JBEditMode to an EditMode facade held in
 * _peer, and converts between the public com.intellij.openapi.graph types and the y.* library
 * types whenever a call crosses between them. Calls go in two directions. Callbacks that are
 * invoked on this object, such as mouse events, tooltips, node editing, group border width and the
 * group-label flags, are overridden to forward to _peer, with any y.* arguments wrapped by
 * GraphBase.wrap first. The underscore-prefixed methods go the other way: they unwrap public
 * arguments with GraphBase.unwrap, call the inherited super implementation directly, and wrap any
 * y.* result. The only state this class adds is _peer, which the forwarding callbacks fill from
 * GraphBase._currentPeer when it is still null.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YCursor;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.EditMode;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MouseInputEditor;
import com.intellij.openapi.graph.view.MouseInputMode;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.Port;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;

import y.view.ViewContainer;

/**
 * Acts as the EditMode.EditModePeer behind an EditMode facade and as a PeerWrapper whose _getPeer
 * returns that facade. Each forwarding override replaces the inherited version, so calling
 * mousePressedLeft or a similar callback on this object reaches the peer and not the default
 * logic. The matching underscore method is the only path to the inherited behaviour.
 */
public class EditModePeerImpl extends JBEditMode
        implements EditMode.EditModePeer, PeerWrapper
{

  /**
   * The facade that receives every forwarded callback. It is assigned by the constructors or
   * filled on first use from GraphBase._currentPeer. Once it holds a value, no forwarding callback
   * replaces it; only the constructor assignment can.
   */
  private EditMode _peer;

  /**
   * Returns the facade as a plain Object. If the instance was built with a null peer and no
   * forwarding callback has run yet, this returns null.
   */
  public Object _getPeer()
  {
    return _peer;
  }

//--- constructors --------------------------------------------------------

  public EditModePeerImpl( EditMode _peer, ViewContainer viewContainer )
  {
    // Java assigns fields only after super(...) returns. Any forwarding override that the
    // superclass constructor invokes therefore runs with _peer still null and takes the value from
    // GraphBase._currentPeer.
    super( viewContainer );
    // This runs after the superclass constructor, so it overwrites any value a forwarding callback
    // cached from GraphBase._currentPeer during construction.
    this._peer = _peer;
  }

  /**
   * Relies on the superclass's no-argument constructor, so no ViewContainer is passed on. Peer
   * handling is otherwise the same as in the two-argument constructor.
   */
  public EditModePeerImpl( EditMode _peer )
  {
    this._peer = _peer;
  }

//--- proxy methods -------------------------------------------------------

  public boolean _isAdjustScrollBarPolicy()
  {
    // Scroll-bar policy and snapping involve only primitives, so these accessors pass values
    // straight through without wrapping.
    return super.isAdjustScrollBarPolicy();
  }

  public void _setAdjustScrollBarPolicy( boolean adjust )
  {
    super.setAdjustScrollBarPolicy( adjust );
  }

  public void _setSnappingEnabled( boolean enabled )
  {
    super.setSnappingEnabled( enabled );
  }

  public ViewMode _createHotSpotMode()
  {
    // Each factory below lets the superclass build a fresh sub-mode and hands it out as the public
    // type. The cast works only if GraphBase.wrap returns an instance of the class it is given.
    return (ViewMode) GraphBase.wrap( super.createHotSpotMode(), ViewMode.class);
  }

  public MouseInputMode _createMouseInputMode()
  {
    // Unlike the other factories, this result is wrapped as MouseInputMode rather than as the more
    // general ViewMode.
    return (MouseInputMode) GraphBase.wrap( super.createMouseInputMode(), MouseInputMode.class);
  }

  public ViewMode _createMovePortMode()
  {
    return (ViewMode) GraphBase.wrap( super.createMovePortMode(), ViewMode.class);
  }

  public ViewMode _createMoveViewPortMode()
  {
    return (ViewMode) GraphBase.wrap( super.createMoveViewPortMode(), ViewMode.class);
  }

  public ViewMode _createMoveLabelMode()
  {
    return (ViewMode) GraphBase.wrap( super.createMoveLabelMode(), ViewMode.class);
  }

  public ViewMode _createMoveSelectionMode()
  {
    return (ViewMode) GraphBase.wrap( super.createMoveSelectionMode(), ViewMode.class);
  }

  public ViewMode _createCreateEdgeMode()
  {
    return (ViewMode) GraphBase.wrap( super.createCreateEdgeMode(), ViewMode.class);
  }

  public ViewMode _createSelectionBoxMode()
  {
    return (ViewMode) GraphBase.wrap( super.createSelectionBoxMode(), ViewMode.class);
  }

  public ViewMode _createPopupMode()
  {
    return (ViewMode) GraphBase.wrap( super.createPopupMode(), ViewMode.class);
  }

  public ViewMode _createEditNodeMode()
  {
    return (ViewMode) GraphBase.wrap( super.createEditNodeMode(), ViewMode.class);
  }

  public ViewMode _createMoveNodePortMode()
  {
    return (ViewMode) GraphBase.wrap( super.createMoveNodePortMode(), ViewMode.class);
  }

  public void _activate( boolean active )
  {
    // Only a boolean crosses here, so the flag goes to the inherited activate unchanged.
    super.activate( active );
  }

  public void _cancelEditing()
  {
    // Cancels editing using the inherited logic alone; the peer is not consulted.
    super.cancelEditing();
  }

  public void _setChild( ViewMode mode, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent )
  {
    // Unwraps the public ViewMode to the y.view.ViewMode that the superclass expects. The three
    // MouseEvent arguments are AWT types that both APIs share, so they pass through untouched.
    super.setChild( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ), pressEvent, dragEvent, releaseEvent );
  }

  public void _prepareView( Graph2DView view )
  {
    // The view is unwrapped to y.view.Graph2DView before the superclass prepares it.
    super.prepareView( (y.view.Graph2DView) GraphBase.unwrap( view, y.view.Graph2DView.class ) );
  }

  public void _setMixedSelectionEnabled( boolean enabled )
  {
    // Mixed selection and orthogonal edge routing are plain boolean settings held in inherited
    // state, read back through the paired is* methods.
    super.setMixedSelectionEnabled( enabled );
  }

  public boolean _isMixedSelectionEnabled()
  {
    return super.isMixedSelectionEnabled();
  }

  public void _setOrthogonalEdgeRouting( boolean enabled )
  {
    super.setOrthogonalEdgeRouting( enabled );
  }

  public boolean _isOrthogonalEdgeRouting()
  {
    return super.isOrthogonalEdgeRouting();
  }

  public void _assignNodeLabel( boolean assign )
  {
    // Each permission setter from here down is paired with a doAllow* or doAssignNodeLabel reader
    // further on. Both sides touch only inherited state, so no wrapping takes place.
    super.assignNodeLabel( assign );
  }

  public void _allowNodeCreation( boolean allow )
  {
    // Node creation is switched on or off here. Child-node creation has its own separate setter
    // further down.
    super.allowNodeCreation( allow );
  }

  public void _allowNodeEditing( boolean allow )
  {
    super.allowNodeEditing( allow );
  }

  public void _allowEdgeCreation( boolean allow )
  {
    super.allowEdgeCreation( allow );
  }

  public void _allowBendCreation( boolean allow )
  {
    super.allowBendCreation( allow );
  }

  public void _allowMoveSelection( boolean allow )
  {
    super.allowMoveSelection( allow );
  }

  public void _allowMoveLabels( boolean allow )
  {
    super.allowMoveLabels( allow );
  }

  public void _allowMovePorts( boolean allow )
  {
    super.allowMovePorts( allow );
  }

  public void _allowLabelSelection( boolean allow )
  {
    super.allowLabelSelection( allow );
  }

  public void _allowMoving( boolean allow )
  {
    // allowMoving and allowMovingWithPopup are separate inherited flags, each read back through
    // its own doAllow* method.
    super.allowMoving( allow );
  }

  public void _allowMovingWithPopup( boolean allow )
  {
    super.allowMovingWithPopup( allow );
  }

  public void _allowResizeNodes( boolean allow )
  {
    super.allowResizeNodes( allow );
  }

  public void _allowMouseInput( boolean allow )
  {
    super.allowMouseInput( allow );
  }

  public boolean _doAssignNodeLabel()
  {
    // These readers report the flags stored by the matching allow* setters above, returned as-is
    // from the superclass.
    return super.doAssignNodeLabel();
  }

  public boolean _doAllowNodeCreation()
  {
    return super.doAllowNodeCreation();
  }

  public boolean _doAllowNodeEditing()
  {
    return super.doAllowNodeEditing();
  }

  public boolean _doAllowEdgeCreation()
  {
    return super.doAllowEdgeCreation();
  }

  public boolean _doAllowBendCreation()
  {
    return super.doAllowBendCreation();
  }

  public boolean _doAllowLabelSelection()
  {
    return super.doAllowLabelSelection();
  }

  public boolean _doAllowMoveLabels()
  {
    return super.doAllowMoveLabels();
  }

  public boolean _doAllowMovePorts()
  {
    return super.doAllowMovePorts();
  }

  public boolean _doAllowMouseInput()
  {
    return super.doAllowMouseInput();
  }

  public boolean _doAllowMoveSelection()
  {
    return super.doAllowMoveSelection();
  }

  public boolean _doAllowMoving()
  {
    return super.doAllowMoving();
  }

  public boolean _doAllowMovingWithPopup()
  {
    return super.doAllowMovingWithPopup();
  }

  public boolean _doAllowResizeNodes()
  {
    return super.doAllowResizeNodes();
  }

  public void _showNodeTips( boolean show )
  {
    // This only toggles the inherited node-tip flag. The tip text itself comes from getNodeTip,
    // which is forwarded to the peer.
    super.showNodeTips( show );
  }

  public boolean _doShowNodeTips()
  {
    return super.doShowNodeTips();
  }

  public void _showEdgeTips( boolean show )
  {
    // This toggles edge tips; the text comes from the forwarded getEdgeTip.
    super.showEdgeTips( show );
  }

  public boolean _doShowEdgeTips()
  {
    return super.doShowEdgeTips();
  }

  public void _setCyclicSelectionEnabled( boolean enabled )
  {
    // Cyclic selection has an on/off flag and a separate int modifier mask. Both are stored in
    // inherited state unchanged.
    super.setCyclicSelectionEnabled( enabled );
  }

  public boolean _isCyclicSelectionEnabled()
  {
    return super.isCyclicSelectionEnabled();
  }

  public void _setCyclicSelectionModifierMask( int mask )
  {
    // The mask is passed through as a raw int. _getCyclicSelectionModifierMask returns whatever
    // the superclass holds.
    super.setCyclicSelectionModifierMask( mask );
  }

  public int _getCyclicSelectionModifierMask()
  {
    return super.getCyclicSelectionModifierMask();
  }

  public ViewMode _getEditNodeMode()
  {
    // The sub-mode getters and setters wrap on the way out and unwrap on the way in. Callers on
    // each side therefore see only their own family of types.
    return (ViewMode) GraphBase.wrap( super.getEditNodeMode(), ViewMode.class);
  }

  public void _setEditNodeMode( ViewMode mode )
  {
    // Replaces the inherited node-editing sub-mode with the unwrapped y.view.ViewMode.
    super.setEditNodeMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getPopupMode()
  {
    return (ViewMode) GraphBase.wrap( super.getPopupMode(), ViewMode.class);
  }

  public void _setPopupMode( ViewMode mode )
  {
    super.setPopupMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getMoveSelectionMode()
  {
    return (ViewMode) GraphBase.wrap( super.getMoveSelectionMode(), ViewMode.class);
  }

  public void _setMoveSelectionMode( ViewMode mode )
  {
    super.setMoveSelectionMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public MouseInputMode _getMouseInputMode()
  {
    return (MouseInputMode) GraphBase.wrap( super.getMouseInputMode(), MouseInputMode.class);
  }

  public void _setMouseInputMode( MouseInputMode inputMode )
  {
    // The input mode is unwrapped as y.view.MouseInputMode, matching the wrapping done by
    // _getMouseInputMode.
    super.setMouseInputMode( (y.view.MouseInputMode) GraphBase.unwrap( inputMode, y.view.MouseInputMode.class ) );
  }

  public ViewMode _getCreateEdgeMode()
  {
    return (ViewMode) GraphBase.wrap( super.getCreateEdgeMode(), ViewMode.class);
  }

  public void _setCreateEdgeMode( ViewMode mode )
  {
    super.setCreateEdgeMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getSelectionBoxMode()
  {
    return (ViewMode) GraphBase.wrap( super.getSelectionBoxMode(), ViewMode.class);
  }

  public void _setSelectionBoxMode( ViewMode mode )
  {
    super.setSelectionBoxMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  // Overridden callbacks delegate to the peer; while _peer is unset, GraphBase._currentPeer is used.
  public void mousePressedLeft( double x, double y )
  {
    // Coordinates are doubles, so after the null check they are forwarded with no wrapping. If
    // GraphBase._currentPeer is also null, _peer stays null and the call below throws
    // NullPointerException. A current peer that is not an EditMode makes the cast throw
    // ClassCastException.
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mousePressedLeft( x, y );
  }
  public void _mousePressedLeft( double x, double y )
  {
    // Runs the inherited left-press handling directly, bypassing the forwarding override above.
    // The forwarding callbacks and their underscore twins are paired in this way throughout the
    // rest of the class.
    super.mousePressedLeft( x, y );
  }

  public void mouseShiftPressedLeft( double x, double y )
  {
    // Shift-left press follows the same lazy peer lookup and forwarding as the plain left press.
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedLeft( x, y );
  }
  public void _mouseShiftPressedLeft( double x, double y )
  {
    super.mouseShiftPressedLeft( x, y );
  }

  public void mouseReleasedLeft( double x, double y )
  {
    // Left release is forwarded unchanged after the same peer check.
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseReleasedLeft( x, y );
  }
  public void _mouseReleasedLeft( double x, double y )
  {
    super.mouseReleasedLeft( x, y );
  }

  public void _labelClicked( Graph2D graph, YLabel label, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // The graph and label are unwrapped to y.view types. The shift and ctrl flags and the
    // coordinates pass through as primitives.
    super.labelClicked( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.YLabel) GraphBase.unwrap( label, y.view.YLabel.class ), shiftDown, x, y, ctrlDown );
  }

  public void _labelClicked( YLabel label )
  {
    // Single-argument overload: only the label is unwrapped before the inherited handling runs.
    super.labelClicked( (y.view.YLabel) GraphBase.unwrap( label, y.view.YLabel.class ) );
  }

  public void mouseShiftReleasedLeft( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedLeft( x, y );
  }
  public void _mouseShiftReleasedLeft( double x, double y )
  {
    super.mouseShiftReleasedLeft( x, y );
  }

  public void _nodePortClicked( Graph2D graph, NodePort port, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // The graph and node port are unwrapped. The argument order (shiftDown, x, y, ctrlDown)
    // matches the inherited signature.
    super.nodePortClicked( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.NodePort) GraphBase.unwrap( port, y.view.NodePort.class ), shiftDown, x, y, ctrlDown );
  }

  public void _nodeClicked( Graph2D graph, Node node, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // Node comes from y.base while Graph2D comes from y.view, so each is unwrapped to its own
    // package's class.
    super.nodeClicked( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ), shiftDown, x, y, ctrlDown );
  }

  public void _beforeSelectionCycling( YCursor cursor )
  {
    // The cursor is unwrapped to y.base.YCursor before the inherited pre-cycling step runs.
    super.beforeSelectionCycling( (y.base.YCursor) GraphBase.unwrap( cursor, y.base.YCursor.class ) );
  }

  public boolean isGroupNodeBorderHit( y.view.Graph2D graph, y.base.Node node, double x, double y, boolean flag )
  {
    // The superclass hands over y.* objects, which are wrapped here before the peer sees them.
    // This is the reverse of the underscore methods. The peer's boolean result is returned
    // unchanged.
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.isGroupNodeBorderHit( (Graph2D) GraphBase.wrap( graph, Graph2D.class ), (Node) GraphBase.wrap( node, Node.class ), x, y, flag );
  }
  public boolean _isGroupNodeBorderHit( Graph2D graph, Node node, double x, double y, boolean flag )
  {
    // The public graph and node are unwrapped again so the inherited border hit test receives y.*
    // objects.
    return super.isGroupNodeBorderHit( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ), x, y, flag );
  }

  public void _bendClicked( Graph2D graph, Bend bend, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // Like the other *Clicked handlers below, this is not overridden in this class. Calls the
    // superclass makes to bendClicked therefore never reach the peer.
    super.bendClicked( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.Bend) GraphBase.unwrap( bend, y.view.Bend.class ), shiftDown, x, y, ctrlDown );
  }

  public void _edgeClicked( Graph2D graph, Edge edge, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    super.edgeClicked( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ), shiftDown, x, y, ctrlDown );
  }

  public void _paperClicked( Graph2D graph, double x, double y, boolean shiftDown )
  {
    // A paper click carries no element, only the graph, coordinates and shift flag.
    super.paperClicked( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), x, y, shiftDown );
  }

  public void mousePressed( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mousePressed( mouseEvent );
  }
  public void _mousePressed( MouseEvent mouseEvent )
  {
    super.mousePressed( mouseEvent );
  }

  public void mouseDraggedLeft( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseDraggedLeft( x, y );
  }
  public void _mouseDraggedLeft( double x, double y )
  {
    super.mouseDraggedLeft( x, y );
  }

  public void _bendDragged( Graph2D graph, Bend bend, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // The drag handlers from here to _portDragged only adapt types and call the inherited
    // versions. This class does not override bendDragged or the other drag handlers, so the
    // superclass's own calls to them bypass the peer.
    super.bendDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.Bend) GraphBase.unwrap( bend, y.view.Bend.class ), shiftDown, x, y, ctrlDown );
  }

  public void _edgeDragged( Graph2D graph, Edge edge, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    super.edgeDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ), shiftDown, x, y, ctrlDown );
  }

  public void _hotSpotDragged( Graph2D graph, double x, double y, boolean shiftDown )
  {
    super.hotSpotDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), x, y, shiftDown );
  }

  public void _labelDragged( Graph2D graph, EdgeLabel edgeLabel, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // Edge-label overload. Java picks this overload or the NodeLabel one by the static type of the
    // label argument.
    super.labelDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.EdgeLabel) GraphBase.unwrap( edgeLabel, y.view.EdgeLabel.class ), shiftDown, x, y, ctrlDown );
  }

  public void _labelDragged( Graph2D graph, NodeLabel nodeLabel, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    // Node-label overload; the label is unwrapped as y.view.NodeLabel.
    super.labelDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.NodeLabel) GraphBase.unwrap( nodeLabel, y.view.NodeLabel.class ), shiftDown, x, y, ctrlDown );
  }

  public void _nodeDragged( Graph2D graph, Node node, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    super.nodeDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ), shiftDown, x, y, ctrlDown );
  }

  public void _nodePortDragged( Graph2D graph, NodePort port, boolean shiftDown, double x, double y, boolean ctrlDown )
  {
    super.nodePortDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.NodePort) GraphBase.unwrap( port, y.view.NodePort.class ), shiftDown, x, y, ctrlDown );
  }

  public void _paperDragged( Graph2D graph, double x, double y, boolean shiftDown )
  {
    super.paperDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), x, y, shiftDown );
  }

  public void _portDragged( Graph2D graph, Port port, double x, double y, boolean shiftDown )
  {
    // Unlike the other drag handlers, this one takes the port before x and y, puts shiftDown last,
    // and has no ctrl flag.
    super.portDragged( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.Port) GraphBase.unwrap( port, y.view.Port.class ), x, y, shiftDown );
  }

  public void _setSelected( Graph2D graph, NodePort port, boolean selected )
  {
    // The five _setSelected overloads are chosen at compile time by the static type of the second
    // argument. Each one unwraps to the matching y.* class: Node and Edge to y.base, and the port,
    // label and bend to y.view.
    super.setSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.NodePort) GraphBase.unwrap( port, y.view.NodePort.class ), selected );
  }

  public void _setSelected( Graph2D graph, Node node, boolean selected )
  {
    super.setSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ), selected );
  }

  public void _setSelected( Graph2D graph, YLabel label, boolean selected )
  {
    super.setSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.YLabel) GraphBase.unwrap( label, y.view.YLabel.class ), selected );
  }

  public void _setSelected( Graph2D graph, Edge edge, boolean selected )
  {
    super.setSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ), selected );
  }

  public void _setSelected( Graph2D graph, Bend bend, boolean selected )
  {
    super.setSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.Bend) GraphBase.unwrap( bend, y.view.Bend.class ), selected );
  }

  public void _unselectNodes( Graph2D graph )
  {
    // The unselect helpers take only the graph, which is unwrapped before the inherited clearing
    // runs.
    super.unselectNodes( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ) );
  }

  public void _unselectBends( Graph2D graph )
  {
    super.unselectBends( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ) );
  }

  public void _unselectAll( Graph2D graph )
  {
    super.unselectAll( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ) );
  }

  public boolean _isSelectionEmpty( Graph2D graph )
  {
    // Answers from the superclass for the unwrapped graph; no peer is involved.
    return super.isSelectionEmpty( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ) );
  }

  public boolean _isSelected( Graph2D graph, Bend bend )
  {
    // The _isSelected overloads mirror _setSelected. Each unwraps the element to its y.* class and
    // returns the inherited answer.
    return super.isSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.Bend) GraphBase.unwrap( bend, y.view.Bend.class ) );
  }

  public boolean _isSelected( Graph2D graph, Edge edge )
  {
    return super.isSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ) );
  }

  public boolean _isSelected( Graph2D graph, YLabel label )
  {
    return super.isSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.YLabel) GraphBase.unwrap( label, y.view.YLabel.class ) );
  }

  public boolean _isSelected( Graph2D graph, Node node )
  {
    return super.isSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ) );
  }

  public boolean _isSelected( Graph2D graph, NodePort port )
  {
    return super.isSelected( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.view.NodePort) GraphBase.unwrap( port, y.view.NodePort.class ) );
  }

  public boolean _isOrthogonalRouting( Edge edge )
  {
    // Only the edge is needed here; no graph is passed.
    return super.isOrthogonalRouting( (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ) );
  }

  public Bend _createBend( Graph2D graph, Edge edge, double atX, double atY )
  {
    // Unwraps the inputs, lets the superclass create the bend at (atX, atY), and wraps the new
    // y.view.Bend as the public Bend.
    return (Bend) GraphBase.wrap( super.createBend( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ), atX, atY ), Bend.class);
  }

  public Node _createNode( Graph2D graph, double atX, double atY )
  {
    // The new y.base.Node made by the superclass is wrapped as the public Node before it is
    // returned.
    return (Node) GraphBase.wrap( super.createNode( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), atX, atY ), Node.class);
  }

  public Node _createNode( Graph2D graph, double atX, double atY, Node parent )
  {
    // Same as the three-argument form, but the unwrapped parent is also passed to the superclass.
    return (Node) GraphBase.wrap( super.createNode( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), atX, atY, (y.base.Node) GraphBase.unwrap( parent, y.base.Node.class ) ), Node.class);
  }

  public void _configureNode( Graph2D graph, Node node )
  {
    // Inherited configuration of an existing node, with both arguments unwrapped.
    super.configureNode( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ) );
  }

  public void mousePressedRight( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mousePressedRight( x, y );
  }
  public void _mousePressedRight( double x, double y )
  {
    super.mousePressedRight( x, y );
  }

  public void mouseDraggedRight( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseDraggedRight( x, y );
  }
  public void _mouseDraggedRight( double x, double y )
  {
    super.mouseDraggedRight( x, y );
  }

  public void mouseReleasedRight( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseReleasedRight( x, y );
  }
  public void _mouseReleasedRight( double x, double y )
  {
    super.mouseReleasedRight( x, y );
  }

  public void mouseMoved( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseMoved( x, y );
  }
  public void _mouseMoved( double x, double y )
  {
    super.mouseMoved( x, y );
  }

  public void mouseClicked( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseClicked( x, y );
  }
  public void _mouseClicked( double x, double y )
  {
    super.mouseClicked( x, y );
  }

  public void mouseEntered( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseEntered( mouseEvent );
  }
  public void _mouseEntered( MouseEvent mouseEvent )
  {
    super.mouseEntered( mouseEvent );
  }

  public boolean _startEditor( MouseInputEditor editor )
  {
    // The editor is unwrapped to y.view.MouseInputEditor, and the superclass's boolean is returned
    // as-is.
    return super.startEditor( (y.view.MouseInputEditor) GraphBase.unwrap( editor, y.view.MouseInputEditor.class ) );
  }

  public boolean _isCyclicSelectionModifierPressed()
  {
    // Reports the inherited check; the mask it relates to is set through
    // _setCyclicSelectionModifierMask.
    return super.isCyclicSelectionModifierPressed();
  }

  public HitInfo _createCyclicHitInfo( double x, double y )
  {
    // The superclass computes the hit info for (x, y), and the result is wrapped as the public
    // HitInfo.
    return (HitInfo) GraphBase.wrap( super.createCyclicHitInfo( x, y ), HitInfo.class);
  }

  public String getNodeTip( y.base.Node node )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.getNodeTip( (Node) GraphBase.wrap( node, Node.class ) );
  }
  public String _getNodeTip( Node node )
  {
    // The underscore twin unwraps the public node so the inherited tip lookup receives a
    // y.base.Node.
    return super.getNodeTip( (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ) );
  }

  public String getEdgeTip( y.base.Edge edge )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.getEdgeTip( (Edge) GraphBase.wrap( edge, Edge.class ) );
  }
  public String _getEdgeTip( Edge edge )
  {
    return super.getEdgeTip( (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ) );
  }

  public void _nodeCreated( Node node )
  {
    // Inherited post-creation step for a node, reached with the unwrapped y.base.Node.
    super.nodeCreated( (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ) );
  }

  public void _bendCreated( Graph2D graph, Edge edge, Bend bend, double x, double y )
  {
    // The graph, edge and bend are each unwrapped to their own y.* class. The coordinates pass
    // through.
    super.bendCreated( (y.view.Graph2D) GraphBase.unwrap( graph, y.view.Graph2D.class ), (y.base.Edge) GraphBase.unwrap( edge, y.base.Edge.class ), (y.view.Bend) GraphBase.unwrap( bend, y.view.Bend.class ), x, y );
  }

  public void _nodeClicked( Node node )
  {
    // Single-argument overload of nodeClicked, separate from the six-argument form above.
    super.nodeClicked( (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ) );
  }

  public void _groupNodeClicked( Node node )
  {
    // Group-node clicks also take only the node, unwrapped as y.base.Node.
    super.groupNodeClicked( (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ) );
  }

  public ViewMode _getMoveViewPortMode()
  {
    // The getters and setters for the viewport, label, port, hot-spot and node-port sub-modes
    // follow the same wrap-out, unwrap-in pattern as the ones above.
    return (ViewMode) GraphBase.wrap( super.getMoveViewPortMode(), ViewMode.class);
  }

  public ViewMode _getMoveLabelMode()
  {
    return (ViewMode) GraphBase.wrap( super.getMoveLabelMode(), ViewMode.class);
  }

  public void _setMoveViewPortMode( ViewMode mode )
  {
    super.setMoveViewPortMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public void _setMoveLabelMode( ViewMode mode )
  {
    super.setMoveLabelMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getMovePortMode()
  {
    return (ViewMode) GraphBase.wrap( super.getMovePortMode(), ViewMode.class);
  }

  public void _setMovePortMode( ViewMode mode )
  {
    super.setMovePortMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getHotSpotMode()
  {
    return (ViewMode) GraphBase.wrap( super.getHotSpotMode(), ViewMode.class);
  }

  public void _setHotSpotMode( ViewMode mode )
  {
    super.setHotSpotMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getMoveNodePortMode()
  {
    return (ViewMode) GraphBase.wrap( super.getMoveNodePortMode(), ViewMode.class);
  }

  public void _setMoveNodePortMode( ViewMode mode )
  {
    super.setMoveNodePortMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public boolean _isCreateEdgeGesture( MouseEvent pressEvent, MouseEvent dragEvent )
  {
    // Both events are AWT objects, so the gesture test runs on them directly with no wrapping.
    return super.isCreateEdgeGesture( pressEvent, dragEvent );
  }

  public boolean _isEditNodeGesture( Node node, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent )
  {
    // Only the node is unwrapped; the three events pass through as they are.
    return super.isEditNodeGesture( (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ), pressEvent, dragEvent, releaseEvent );
  }

  public Cursor _getDefaultCursor()
  {
    // The default cursor is an AWT Cursor, shared by both APIs and returned unconverted.
    return super.getDefaultCursor();
  }

  public void _setDefaultCursor( Cursor cursor )
  {
    super.setDefaultCursor( cursor );
  }

  public boolean editNode( y.base.Node node, EventObject event )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.editNode( (Node) GraphBase.wrap( node, Node.class ), event );
  }
  public boolean _editNode( Node node, EventObject event )
  {
    // Inherited node editing, reached with the node unwrapped back to y.base.Node.
    return super.editNode( (y.base.Node) GraphBase.unwrap( node, y.base.Node.class ), event );
  }

  public ViewMode _getOrthogonalMoveBendsMode()
  {
    // The sub-mode for moving bends orthogonally has the same getter, setter and factory trio as
    // the other sub-modes.
    return (ViewMode) GraphBase.wrap( super.getOrthogonalMoveBendsMode(), ViewMode.class);
  }

  public void _setOrthogonalMoveBendsMode( ViewMode mode )
  {
    super.setOrthogonalMoveBendsMode( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _createOrthogonalMoveBendsMode()
  {
    return (ViewMode) GraphBase.wrap( super.createOrthogonalMoveBendsMode(), ViewMode.class);
  }

  public HitInfo _createLabelHitInfo( double x, double y )
  {
    // Label-specific hit info for (x, y), wrapped like the other HitInfo results.
    return (HitInfo) GraphBase.wrap( super.createLabelHitInfo( x, y ), HitInfo.class);
  }

  public void setGroupBorderWidth( int width )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.setGroupBorderWidth( width );
  }
  public void _setGroupBorderWidth( int width )
  {
    // The underscore twins store and read the inherited width without involving the peer.
    super.setGroupBorderWidth( width );
  }

  public int getGroupBorderWidth()
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.getGroupBorderWidth();
  }
  public int _getGroupBorderWidth()
  {
    return super.getGroupBorderWidth();
  }

  public boolean isCreateEdgeOnGroupNodeLabelEnabled()
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.isCreateEdgeOnGroupNodeLabelEnabled();
  }
  public boolean _isCreateEdgeOnGroupNodeLabelEnabled()
  {
    return super.isCreateEdgeOnGroupNodeLabelEnabled();
  }

  public void setCreateEdgeOnGroupNodeLabelEnabled( boolean enabled )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.setCreateEdgeOnGroupNodeLabelEnabled( enabled );
  }
  public void _setCreateEdgeOnGroupNodeLabelEnabled( boolean enabled )
  {
    super.setCreateEdgeOnGroupNodeLabelEnabled( enabled );
  }

  public boolean _isChildNodeCreationEnabled()
  {
    // Child-node creation is not overridden in this class, unlike the group-label flags around it.
    // It therefore stays purely inherited, with no peer in the path.
    return super.isChildNodeCreationEnabled();
  }

  public void _setChildNodeCreationEnabled( boolean enabled )
  {
    super.setChildNodeCreationEnabled( enabled );
  }

  public boolean isSelectOnGroupNodeLabelEnabled()
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    return _peer.isSelectOnGroupNodeLabelEnabled();
  }
  public boolean _isSelectOnGroupNodeLabelEnabled()
  {
    return super.isSelectOnGroupNodeLabelEnabled();
  }

  public void setSelectOnGroupNodeLabelEnabled( boolean enabled )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.setSelectOnGroupNodeLabelEnabled( enabled );
  }
  public void _setSelectOnGroupNodeLabelEnabled( boolean enabled )
  {
    super.setSelectOnGroupNodeLabelEnabled( enabled );
  }

  public void _addPropertyChangeListener( PropertyChangeListener listener )
  {
    // Listener registration goes straight to the inherited support. Listeners are JavaBeans types
    // and pass through unchanged.
    super.addPropertyChangeListener( listener );
  }

  public void _addPropertyChangeListener( String propertyName, PropertyChangeListener listener )
  {
    // This overload registers the listener for the named property only, using inherited support.
    super.addPropertyChangeListener( propertyName, listener );
  }

  public void _removePropertyChangeListener( PropertyChangeListener listener )
  {
    super.removePropertyChangeListener( listener );
  }

  public void _removePropertyChangeListener( String propertyName, PropertyChangeListener listener )
  {
    super.removePropertyChangeListener( propertyName, listener );
  }

  public void _firePropertyChange( String propertyName, Object oldValue, Object newValue )
  {
    // The three _firePropertyChange overloads are chosen by static argument types. A boxed Integer
    // goes to this Object form, while an int value goes to the int form.
    super.firePropertyChange( propertyName, oldValue, newValue );
  }

  public void _firePropertyChange( String propertyName, boolean oldValue, boolean newValue )
  {
    super.firePropertyChange( propertyName, oldValue, newValue );
  }

  public void _firePropertyChange( String propertyName, int oldValue, int newValue )
  {
    super.firePropertyChange( propertyName, oldValue, newValue );
  }

  public boolean _isEditing()
  {
    // The editing flag is read and written on inherited state only.
    return super.isEditing();
  }

  public void _setEditing( boolean editing )
  {
    super.setEditing( editing );
  }

  public void _setActiveView( Graph2DView view )
  {
    // The view is unwrapped to y.view.Graph2DView before it becomes the active view.
    super.setActiveView( (y.view.Graph2DView) GraphBase.unwrap( view, y.view.Graph2DView.class ) );
  }

  public boolean _isActive()
  {
    return super.isActive();
  }

  public void _setGridMode( boolean gridMode )
  {
    // Grid mode is an inherited boolean. _getGridX and _getGridY further down return the
    // superclass's grid values for a coordinate.
    super.setGridMode( gridMode );
  }

  public boolean _isGridMode()
  {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled( boolean enabled )
  {
    // Focus grabbing is another inherited boolean, with a plain setter and getter.
    super.setGrabFocusEnabled( enabled );
  }

  public boolean _isGrabFocusEnabled()
  {
    return super.isGrabFocusEnabled();
  }

  public void _setChild( ViewMode mode, MouseEvent pressEvent, MouseEvent dragEvent )
  {
    // Two-event overload of _setChild with no release event. The mode is unwrapped in the same way
    // as in the four-argument form.
    super.setChild( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ), pressEvent, dragEvent );
  }

  public void _deactivateChild( ViewMode mode )
  {
    // The mode is unwrapped before the inherited child deactivation runs.
    super.deactivateChild( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public void _init()
  {
    // Runs the inherited initialisation directly; it is not routed through the peer.
    super.init();
  }

  public void _reactivateParent()
  {
    super.reactivateParent();
  }

  public void _setParent( ViewMode mode )
  {
    // The parent mode is unwrapped on the way in. _getParent and _getChild wrap their
    // y.view.ViewMode results on the way out.
    super.setParent( (y.view.ViewMode) GraphBase.unwrap( mode, y.view.ViewMode.class ) );
  }

  public ViewMode _getParent()
  {
    return (ViewMode) GraphBase.wrap( super.getParent(), ViewMode.class);
  }

  public ViewMode _getChild()
  {
    return (ViewMode) GraphBase.wrap( super.getChild(), ViewMode.class);
  }

  public void mouseReleased( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseReleased( mouseEvent );
  }
  public void _mouseReleased( MouseEvent mouseEvent )
  {
    super.mouseReleased( mouseEvent );
  }

  public void mouseClicked( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseClicked( mouseEvent );
  }
  public void _mouseClicked( MouseEvent mouseEvent )
  {
    super.mouseClicked( mouseEvent );
  }

  public void mouseDragged( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseDragged( mouseEvent );
  }
  public void _mouseDragged( MouseEvent mouseEvent )
  {
    super.mouseDragged( mouseEvent );
  }

  public void mouseMoved( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseMoved( mouseEvent );
  }
  public void _mouseMoved( MouseEvent mouseEvent )
  {
    super.mouseMoved( mouseEvent );
  }

  public void mouseExited( MouseEvent mouseEvent )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseExited( mouseEvent );
  }
  public void _mouseExited( MouseEvent mouseEvent )
  {
    super.mouseExited( mouseEvent );
  }

  public double _getGridX( double x )
  {
    // Grid snapping for a single axis is delegated to the superclass with the raw double.
    return super.getGridX( x );
  }

  public double _getGridY( double y )
  {
    return super.getGridY( y );
  }

  public Graph2D _getGraph2D()
  {
    // The superclass's y.view.Graph2D is wrapped as the public Graph2D before it is returned.
    return (Graph2D) GraphBase.wrap( super.getGraph2D(), Graph2D.class);
  }

  public double _translateX( int x )
  {
    // Takes an int coordinate and returns the superclass's double result for it.
    return super.translateX( x );
  }

  public double _translateY( int y )
  {
    return super.translateY( y );
  }

  public void _setName( String name )
  {
    // The mode name is a plain String kept in inherited state.
    super.setName( name );
  }

  public String _getName()
  {
    return super.getName();
  }

  public HitInfo _getHitInfo( MouseEvent mouseEvent )
  {
    // Hit info for an AWT event; the result is wrapped as HitInfo.
    return (HitInfo) GraphBase.wrap( super.getHitInfo( mouseEvent ), HitInfo.class);
  }

  public HitInfo _getHitInfo( double x, double y )
  {
    // Coordinate overload of the hit lookup, wrapped the same way.
    return (HitInfo) GraphBase.wrap( super.getHitInfo( x, y ), HitInfo.class);
  }

  public HitInfo _getLastHitInfo()
  {
    return (HitInfo) GraphBase.wrap( super.getLastHitInfo(), HitInfo.class);
  }

  public void _setLastHitInfo( HitInfo hitInfo )
  {
    // The caller's HitInfo is unwrapped before it is stored as the last hit. _getLastHitInfo wraps
    // it again when it is read.
    super.setLastHitInfo( (y.view.HitInfo) GraphBase.unwrap( hitInfo, y.view.HitInfo.class ) );
  }

  public void mouseShiftPressedRight( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedRight( x, y );
  }
  public void _mouseShiftPressedRight( double x, double y )
  {
    super.mouseShiftPressedRight( x, y );
  }

  public void mouseShiftPressedMiddle( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedMiddle( x, y );
  }
  public void _mouseShiftPressedMiddle( double x, double y )
  {
    super.mouseShiftPressedMiddle( x, y );
  }

  public void mousePressedMiddle( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mousePressedMiddle( x, y );
  }
  public void _mousePressedMiddle( double x, double y )
  {
    super.mousePressedMiddle( x, y );
  }

  public void mouseReleased( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseReleased( x, y );
  }
  public void _mouseReleased( double x, double y )
  {
    super.mouseReleased( x, y );
  }

  public void mouseShiftReleasedRight( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedRight( x, y );
  }
  public void _mouseShiftReleasedRight( double x, double y )
  {
    super.mouseShiftReleasedRight( x, y );
  }

  public void mouseReleasedMiddle( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseReleasedMiddle( x, y );
  }
  public void _mouseReleasedMiddle( double x, double y )
  {
    super.mouseReleasedMiddle( x, y );
  }

  public void mouseShiftReleasedMiddle( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedMiddle( x, y );
  }
  public void _mouseShiftReleasedMiddle( double x, double y )
  {
    super.mouseShiftReleasedMiddle( x, y );
  }

  public void mouseDraggedMiddle( double x, double y )
  {
    if( _peer == null )
    {
      _peer = (EditMode)GraphBase._currentPeer;
    }
    _peer.mouseDraggedMiddle( x, y );
  }
  public void _mouseDraggedMiddle( double x, double y )
  {
    super.mouseDraggedMiddle( x, y );
  }

  public boolean _isModifierPressed( MouseEvent mouseEvent )
  {
    return super.isModifierPressed( mouseEvent );
  }

  public int _getModifierMask()
  {
    return super.getModifierMask();
  }

  public void _setModifierMask( int mask )
  {
    // Stores the mask as a raw int. _getModifierMask returns the value the superclass holds.
    super.setModifierMask( mask );
  }

  public MouseEvent _getLastPressEvent()
  {
    // These accessors return the AWT events that the superclass recorded, without conversion. A
    // result can be null if the superclass has not recorded that kind of event.
    return super.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent()
  {
    return super.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent()
  {
    return super.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent()
  {
    return super.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent()
  {
    return super.getLastClickEvent();
  }

}
