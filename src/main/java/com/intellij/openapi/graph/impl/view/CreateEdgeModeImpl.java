/*
 * Exposes a y.view.CreateEdgeMode instance, held in myDelegate, through the CreateEdgeMode peer
 * interface. Mouse handlers, listener registration, activation and the edge-creation settings are
 * forwarded one-to-one with the same arguments. Wrapper types (view, view mode, hit info, snap
 * context) are converted with GraphBase.unwrap on the way in and GraphBase.wrap on the way out.
 * The remaining members throw IllegalStateException on any call and are never forwarded; most of
 * them are callbacks, factory hooks and coordinate or hit helpers. The adapter keeps no state
 * apart from the delegate reference, so all mode state lives in the delegate.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.CreateEdgeMode;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MoveSnapContext;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

/**
 * Each peer method here does exactly one of two things: it forwards to myDelegate, or it throws
 * IllegalStateException. No method does both or adds logic of its own, so any change in behaviour
 * has to be made in the delegate.
 */
public class CreateEdgeModeImpl implements
		CreateEdgeMode.CreateEdgeModePeer {

	/**
	 * Assigned only in the constructor and never replaced. Every forwarding method reads it, so
	 * all of them share one delegate for the lifetime of the adapter.
	 */
	private y.view.CreateEdgeMode myDelegate;

	/**
	 * The peer is stored without a null check. A null peer is accepted here and only fails at the
	 * first forwarded call. The throwing members still raise IllegalStateException in that case.
	 */
	public CreateEdgeModeImpl(final y.view.CreateEdgeMode _peer) {
		myDelegate = _peer;
	}

	@Override
	public void _mousePressedLeft( final double x, final double y ) {
		myDelegate.mousePressedLeft( x, y );
	}

	@Override
	public void _cancelEditing() {
		myDelegate.cancelEditing();
	}

	@Override
	public void _mouseShiftPressedLeft( final double x, final double y ) {
		myDelegate.mouseShiftPressedLeft( x, y );
	}

	@Override
	public void _mouseDraggedLeft( final double x, final double y ) {
		myDelegate.mouseDraggedLeft( x, y );
	}

	@Override
	public void _mouseReleasedLeft( final double x, final double y ) {
		myDelegate.mouseReleasedLeft( x, y );
	}

	@Override
	public void _mouseShiftReleasedLeft( final double x, final double y ) {
		myDelegate.mouseShiftReleasedLeft( x, y );
	}

	@Override
	public void _mouseReleasedRight( final double x, final double y ) {
		myDelegate.mouseReleasedRight( x, y );
	}

	@Override
	public void _addPropertyChangeListener( final PropertyChangeListener listener ) {
		myDelegate.addPropertyChangeListener( listener );
	}

	@Override
	public void _addPropertyChangeListener( final String propertyName, final PropertyChangeListener listener ) {
		myDelegate.addPropertyChangeListener( propertyName, listener );
	}

	@Override
	public void _removePropertyChangeListener( final PropertyChangeListener listener ) {
		myDelegate.removePropertyChangeListener( listener );
	}

	@Override
	public void _removePropertyChangeListener( final String propertyName, final PropertyChangeListener listener ) {
		myDelegate.removePropertyChangeListener( propertyName, listener );
	}

	@Override
	public boolean _isEditing() {
		return myDelegate.isEditing();
	}

	@Override
	public void _activate( final boolean active ) {
		myDelegate.activate( active );
	}

	@Override
	public boolean _isActive() {
		return myDelegate.isActive();
	}

	@Override
	public void _setGridMode( final boolean enabled ) {
		myDelegate.setGridMode( enabled );
	}

	@Override
	public boolean _isGridMode() {
		return myDelegate.isGridMode();
	}

	@Override
	public void _setGrabFocusEnabled( final boolean enabled ) {
		myDelegate.setGrabFocusEnabled( enabled );
	}

	@Override
	public boolean _isGrabFocusEnabled() {
		return myDelegate.isGrabFocusEnabled();
	}

	@Override
	public void _init() {
		myDelegate.init();
	}

	@Override
	public void _reactivateParent() {
		myDelegate.reactivateParent();
	}

	@Override
	public void _mousePressed( final MouseEvent event ) {
		myDelegate.mousePressed( event );
	}

	@Override
	public void _mouseReleased( final MouseEvent event ) {
		myDelegate.mouseReleased( event );
	}

	@Override
	public void _mouseClicked( final MouseEvent event ) {
		myDelegate.mouseClicked( event );
	}

	@Override
	public void _mouseDragged( final MouseEvent event ) {
		myDelegate.mouseDragged( event );
	}

	@Override
	public void _mouseMoved( final MouseEvent event ) {
		myDelegate.mouseMoved( event );
	}

	@Override
	public void _mouseEntered( final MouseEvent event ) {
		myDelegate.mouseEntered( event );
	}

	@Override
	public void _mouseExited( final MouseEvent event ) {
		myDelegate.mouseExited( event );
	}

	@Override
	public void _setName( final String name ) {
		myDelegate.setName( name );
	}

	@Override
	public String _getName() {
		return myDelegate.getName();
	}

	@Override
	public void _mouseShiftPressedRight( final double x, final double y ) {
		myDelegate.mouseShiftPressedRight( x, y );
	}

	@Override
	public void _mouseShiftPressedMiddle( final double x, final double y ) {
		myDelegate.mouseShiftPressedMiddle( x, y );
	}

	@Override
	public void _mousePressedMiddle( final double x, final double y ) {
		myDelegate.mousePressedMiddle( x, y );
	}

	@Override
	public void _mousePressedRight( final double x, final double y ) {
		myDelegate.mousePressedRight( x, y );
	}

	@Override
	public void _mouseReleased( final double x, final double y ) {
		myDelegate.mouseReleased( x, y );
	}

	@Override
	public void _mouseShiftReleasedRight( final double x, final double y ) {
		myDelegate.mouseShiftReleasedRight( x, y );
	}

	@Override
	public void _mouseReleasedMiddle( final double x, final double y ) {
		myDelegate.mouseReleasedMiddle( x, y );
	}

	@Override
	public void _mouseShiftReleasedMiddle( final double x, final double y ) {
		myDelegate.mouseShiftReleasedMiddle( x, y );
	}

	@Override
	public void _mouseDraggedMiddle( final double x, final double y ) {
		myDelegate.mouseDraggedMiddle( x, y );
	}

	@Override
	public void _mouseDraggedRight( final double x, final double y ) {
		myDelegate.mouseDraggedRight( x, y );
	}

	@Override
	public void _mouseClicked( final double x, final double y ) {
		myDelegate.mouseClicked( x, y );
	}

	@Override
	public void _mouseMoved( final double x, final double y ) {
		myDelegate.mouseMoved( x, y );
	}

	@Override
	public int _getModifierMask() {
		return myDelegate.getModifierMask();
	}

	@Override
	public void _setModifierMask( final int modifierMask ) {
		myDelegate.setModifierMask( modifierMask );
	}

	@Override
	public MouseEvent _getLastPressEvent() {
		return myDelegate.getLastPressEvent();
	}

	@Override
	public MouseEvent _getLastDragEvent() {
		return myDelegate.getLastDragEvent();
	}

	@Override
	public MouseEvent _getLastMoveEvent() {
		return myDelegate.getLastMoveEvent();
	}

	@Override
	public MouseEvent _getLastReleaseEvent() {
		return myDelegate.getLastReleaseEvent();
	}

	@Override
	public MouseEvent _getLastClickEvent() {
		return myDelegate.getLastClickEvent();
	}

	@Override
	public void _firePropertyChange( final String propertyName, final Object oldValue, final Object newValue ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _firePropertyChange( final String propertyName, final boolean oldValue, final boolean newValue ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _firePropertyChange( final String propertyName, final int oldValue, final int newValue ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _setEditing( final boolean editing ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _setActiveView( final Graph2DView view ) {
		myDelegate.setActiveView( (y.view.Graph2DView) GraphBase.unwrap( view, Graph2DView.class ) );
	}

	@Override
	public void _setChild( final ViewMode child, final MouseEvent pressEvent, final MouseEvent dragEvent ) {
		myDelegate.setChild( (y.view.ViewMode) GraphBase.unwrap( child, ViewMode.class ), pressEvent, dragEvent );
	}

	@Override
	public void _setChild( final ViewMode child, final MouseEvent pressEvent, final MouseEvent dragEvent, final MouseEvent releaseEvent ) {
		myDelegate.setChild( (y.view.ViewMode) GraphBase.unwrap( child, ViewMode.class ), pressEvent, dragEvent, releaseEvent );
	}

	@Override
	public void _deactivateChild( final ViewMode child ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _setParent( final ViewMode parent ) {
		myDelegate.setParent( (y.view.ViewMode) GraphBase.unwrap( parent, ViewMode.class ) );
	}

	@Override
	public double _getGridX( final double x ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public double _getGridY( final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public Graph2D _getGraph2D() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public double _translateX( final int x ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public double _translateY( final int y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public HitInfo _getHitInfo( final MouseEvent event ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public HitInfo _getHitInfo( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public HitInfo _getLastHitInfo() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _setLastHitInfo( final HitInfo hitInfo ) {
		myDelegate.setLastHitInfo( (y.view.HitInfo) GraphBase.unwrap( hitInfo, HitInfo.class ) );
	}

	@Override
	public boolean _isModifierPressed( final MouseEvent event ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public ViewMode _getParent() {
		// The delegate's parent is converted by GraphBase.wrap and cast to ViewMode. The cast
		// throws ClassCastException if wrap returns another type; _getChild below works the same
		// way.
		return (ViewMode) GraphBase.wrap( myDelegate.getParent(), ViewMode.class );
	}

	@Override
	public ViewMode _getChild() {
		return (ViewMode) GraphBase.wrap( myDelegate.getChild(), ViewMode.class );
	}

	@Override
	public void _allowBendCreation( final boolean allow ) {
		myDelegate.allowBendCreation( allow );
	}

	@Override
	public boolean _doAllowBendCreation() {
		return myDelegate.doAllowBendCreation();
	}

	@Override
	public EdgeRealizer _createDummyEdgeRealizer() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public EdgeRealizer _getDummyEdgeRealizer() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public NodeRealizer _createDummySourceNodeRealizer( final NodeRealizer realizer ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public NodeRealizer _createDummyTargetNodeRealizer( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public NodeRealizer _getDummyTargetNodeRealizer() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public NodeRealizer _getDummySourceNodeRealizer() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _edgeMoved( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _edgeCreated( final Edge edge ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _cancelEdgeCreation() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _acceptSourceNode( final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _sourceNodeDeclined( final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public int _getCancelKeyCode() {
		return myDelegate.getCancelKeyCode();
	}

	@Override
	public void _setCancelKeyCode( final int keyCode ) {
		myDelegate.setCancelKeyCode( keyCode );
	}

	@Override
	public MoveSnapContext _getSnapContext() {
		return (MoveSnapContext) GraphBase.wrap( myDelegate.getSnapContext(), MoveSnapContext.class );
	}

	@Override
	public void _setSnapContext( final MoveSnapContext snapContext ) {
		myDelegate.setSnapContext( (y.view.MoveSnapContext) GraphBase.unwrap( snapContext, y.view.MoveSnapContext.class ) );
	}

	@Override
	public MoveSnapContext _createSnapContext() {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _isFuzzyTargetPortDetermination() {
		return myDelegate.isFuzzyTargetPortDetermination();
	}

	@Override
	public void _setFuzzyTargetPortDetermination( final boolean enabled ) {
		myDelegate.setFuzzyTargetPortDetermination( enabled );
	}

	@Override
	public boolean _isNodePortAware() {
		return myDelegate.isNodePortAware();
	}

	@Override
	public void _setNodePortAware( final boolean enabled ) {
		myDelegate.setNodePortAware( enabled );
	}

	@Override
	public boolean _isIndicatingTargetNode() {
		return myDelegate.isIndicatingTargetNode();
	}

	@Override
	public void _setIndicatingTargetNode( final boolean enabled ) {
		myDelegate.setIndicatingTargetNode( enabled );
	}

	@Override
	public boolean _isRemovingInnerBends() {
		return myDelegate.isRemovingInnerBends();
	}

	@Override
	public void _setRemovingInnerBends( final boolean enabled ) {
		myDelegate.setRemovingInnerBends( enabled );
	}

	@Override
	public boolean _isSnappingOrthogonalSegments() {
		return myDelegate.isSnappingOrthogonalSegments();
	}

	@Override
	public void _setSnappingOrthogonalSegments( final boolean enabled ) {
		myDelegate.setSnappingOrthogonalSegments( enabled );
	}

	@Override
	public double _getSnapToOrthogonalSegmentsDistance() {
		return myDelegate.getSnapToOrthogonalSegmentsDistance();
	}

	@Override
	public void _setSnapToOrthogonalSegmentsDistance( final double distance ) {
		myDelegate.setSnapToOrthogonalSegmentsDistance( distance );
	}

	@Override
	public boolean _isUsingNodeCenterSnapping() {
		return myDelegate.isUsingNodeCenterSnapping();
	}

	@Override
	public void _setUsingNodeCenterSnapping( final boolean enabled ) {
		myDelegate.setUsingNodeCenterSnapping( enabled );
	}

	@Override
	public void _allowSelfloopCreation( final boolean allow ) {
		myDelegate.allowSelfloopCreation( allow );
	}

	@Override
	public boolean _doAllowSelfloopCreation() {
		return myDelegate.doAllowSelfloopCreation();
	}

	@Override
	public Node _getSourceNode( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public YPoint _getSourcePortOffset( final boolean isSource, final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public NodePort _getSourceNodePort( final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _removeBend( final EdgeRealizer realizer, final int index ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public int _getDisableSnappingModifier() {
		return myDelegate.getDisableSnappingModifier();
	}

	@Override
	public void _setDisableSnappingModifier( final int modifier ) {
		myDelegate.setDisableSnappingModifier( modifier );
	}

	@Override
	public boolean _isDisableSnappingModifierPressed( final MouseEvent event ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public HitInfo _createTargetNodeHitInfo( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public Node _getTargetNode( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _addBend( final EdgeRealizer realizer, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public YPoint _getTargetPortOffset( final boolean isSource, final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public NodePort _getTargetNodePort( final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public YPoint _getTargetPortOffset( final Edge edge, final boolean isSource, final Node node, final double x, final double y, final boolean orthogonalEdges, final double minimumPortDistance, final double maximumNodeCornerDistance ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public Edge _createEdge( final Graph2D graph, final Node source, final Node target, final EdgeRealizer realizer ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _acceptBend( final Node source, final Node target, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _isFirstSegmentVertical( final int x, final int y, final Node node ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public Node _determineHitNode( final Graph2D graph, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _isOrthogonalEdgeCreation() {
		return myDelegate.isOrthogonalEdgeCreation();
	}

	@Override
	public void _setOrthogonalEdgeCreation( final boolean enabled ) {
		myDelegate.setOrthogonalEdgeCreation( enabled );
	}

	@Override
	public boolean _isEarlyEdgeCancelingEnabled() {
		return myDelegate.isEarlyEdgeCancelingEnabled();
	}

	@Override
	public void _setEarlyEdgeCancelingEnabled( final boolean enabled ) {
		myDelegate.setEarlyEdgeCancelingEnabled( enabled );
	}

	@Override
	public void _setGroupBorderWidth( final int width ) {
		myDelegate.setGroupBorderWidth( width );
	}

	@Override
	public int _getGroupBorderWidth() {
		return myDelegate.getGroupBorderWidth();
	}

	@Override
	public boolean _isConnectOnGroupNodeLabelEnabled() {
		return myDelegate.isConnectOnGroupNodeLabelEnabled();
	}

	@Override
	public void _setConnectOnGroupNodeLabelEnabled( final boolean enabled ) {
		myDelegate.setConnectOnGroupNodeLabelEnabled( enabled );
	}

	@Override
	public HitInfo _createLabelHitInfo( final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public Rectangle2D _getTargetNodeIndicatorBounds( final NodeRealizer realizer ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _drawTargetNodeIndicator( final Graphics2D graphics, final NodeRealizer realizer ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _drawTargetPortIndicator( final Graphics2D graphics, final NodePort port ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _sourceNodePortDeclined( final Node node, final NodePort port, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _acceptSourceNodePort( final Node node, final NodePort port, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _targetNodeDeclined( final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _acceptTargetNode( final Node node, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public void _targetNodePortDeclined( final Node node, final NodePort port, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

	@Override
	public boolean _acceptTargetNodePort( final Node node, final NodePort port, final double x, final double y ) {
		throw new IllegalStateException("Must not be invoked");
	}

}
