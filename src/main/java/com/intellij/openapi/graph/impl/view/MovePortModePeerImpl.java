/*
 * Adapts the y.view.MovePortMode base class to the com.intellij.openapi.graph.view.MovePortMode
 * API by subclassing it and holding a reference to the API-side object. Mouse callbacks that the
 * base class declares are overridden to forward each event to that object. A parallel set of
 * underscore-prefixed methods calls the superclass implementation directly, so the base behaviour
 * stays reachable without going back through the overrides. Arguments typed with API interfaces
 * are converted with GraphBase.unwrap before they reach the superclass, and y-typed results are
 * converted back with GraphBase.wrap. The only state kept here is the _peer reference, which the
 * forwarding methods fill lazily from GraphBase._currentPeer whenever they find it null.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MoveSnapContext;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.Port;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.view.MovePortMode;
import y.view.ViewContainer;

/**
 * Implements both the peer interface and PeerWrapper, so one instance is the y-side mode and also
 * exposes its API-side owner through _getPeer.
 */
public class MovePortModePeerImpl extends MovePortMode implements com.intellij.openapi.graph.view.MovePortMode.MovePortModePeer, PeerWrapper {
  /**
   * API-side object that receives every forwarded mouse event; it stays null until a constructor
   * assigns it or until the first forwarded event copies GraphBase._currentPeer into it.
   */
  private com.intellij.openapi.graph.view.MovePortMode _peer;
  
  public Object _getPeer()
  {
    // Returns the API-side object, not this instance; the declared type is Object, so callers must
    // cast it themselves.
    return _peer;
  }
  
  /**
   * Runs the no-argument superclass constructor first; _peer is assigned only after that
   * constructor returns, so any override reached from inside it would find _peer null and take the
   * GraphBase._currentPeer fallback.
   */
  public MovePortModePeerImpl(com.intellij.openapi.graph.view.MovePortMode _peer)
  {
    this._peer = _peer;
  }
  
  public MovePortModePeerImpl(com.intellij.openapi.graph.view.MovePortMode _peer, ViewContainer viewContainer)
  {
    // Same ordering as the other constructor: the superclass is built with the view container
    // before _peer is set.
    super(viewContainer);
    this._peer = _peer;
  }
  
  
  /**
   * This and the following boolean and int getter and setter pairs read and write the superclass
   * property directly; primitives need no wrap or unwrap step, so values pass through unchanged.
   */
  public boolean _isIndicatingTargetNode()
  {
    return super.isIndicatingTargetNode();
  }
  
  public void _setIndicatingTargetNode(boolean indicating)
  {
    super.setIndicatingTargetNode(indicating);
  }
  

  
  public boolean _isInvertedSnappingBehavior()
  {
    return super.isInvertedSnappingBehavior();
  }
  
  public void _setInvertedSnappingBehavior(boolean inverted)
  {
    super.setInvertedSnappingBehavior(inverted);
  }
  
  
  public boolean _isUsingEdgeDistanceSnapLines()
  {
    return super.isUsingEdgeDistanceSnapLines();
  }
  
  public void _setUsingEdgeDistanceSnapLines(boolean using)
  {
    super.setUsingEdgeDistanceSnapLines(using);
  }
  
  
  public boolean _isSegmentSnappingEnabled()
  {
    return super.isSegmentSnappingEnabled();
  }
  
  public void _setSegmentSnappingEnabled(boolean enabled)
  {
    super.setSegmentSnappingEnabled(enabled);
  }
  
  
  public MoveSnapContext _getSnapContext()
  {
    // The superclass returns a y.view.MoveSnapContext; GraphBase.wrap turns it into the API
    // interface, and the cast matches the class passed to wrap.
    return (MoveSnapContext)GraphBase.wrap(super.getSnapContext(), MoveSnapContext.class);
  }
  
  public void _setSnapContext(MoveSnapContext snapContext)
  {
    // Reverse of the getter: the API context is unwrapped to the y.view type the superclass setter
    // requires. The same unwrap-then-call pattern is used by every method below that takes an
    // API-typed graph argument.
    super.setSnapContext((y.view.MoveSnapContext)GraphBase.unwrap(snapContext, y.view.MoveSnapContext.class));
  }
  
  
  public boolean _isSnappingOrthogonalSegments()
  {
    return super.isSnappingOrthogonalSegments();
  }
  
  public void _setSnappingOrthogonalSegments(boolean snapping)
  {
    super.setSnappingOrthogonalSegments(snapping);
  }
  
  
  public boolean _isSnappingToNodeBorder()
  {
    return super.isSnappingToNodeBorder();
  }
  
  public void _setSnappingToNodeBorder(boolean snapping)
  {
    super.setSnappingToNodeBorder(snapping);
  }
  
  
  public boolean _isUsingRealizerPortCandidates()
  {
    return super.isUsingRealizerPortCandidates();
  }
  
  public void _setUsingRealizerPortCandidates(boolean using)
  {
    super.setUsingRealizerPortCandidates(using);
  }
  
  public boolean _isUsingNodePortCandidates()
  {
    return super.isUsingNodePortCandidates();
  }
  
  public void _setUsingNodePortCandidates(boolean using)
  {
    super.setUsingNodePortCandidates(using);
  }
  
  
  public int _getDisableSnappingModifier()
  {
    return super.getDisableSnappingModifier();
  }
  
  public void _setDisableSnappingModifier(int modifier)
  {
    super.setDisableSnappingModifier(modifier);
  }
  
  
  /**
   * The MouseEvent is an AWT type shared by both sides, so it is handed to the superclass without
   * conversion.
   */
  public boolean _isDisableSnappingModifierPressed(MouseEvent event)
  {
    return super.isDisableSnappingModifierPressed(event);
  }
  
  
  
  public boolean _isChangeEdgeEnabled()
  {
    return super.isChangeEdgeEnabled();
  }
  
  public void _setChangeEdgeEnabled(boolean enabled)
  {
    super.setChangeEdgeEnabled(enabled);
  }
  
  
  public HitInfo _getHitInfo(double x, double y)
  {
    // Coordinates are passed as given; only the resulting y.view.HitInfo is wrapped.
    return (HitInfo)GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
  }
  
  
  /**
   * Overrides the superclass handler and, instead of handling the press here, forwards it to the
   * API-side object. When _peer is still null it is first taken from GraphBase._currentPeer; if
   * that value is null the forwarded call throws NullPointerException, and if it is not an API
   * MovePortMode the cast throws ClassCastException. Every non-underscore mouse method in this
   * class repeats this fallback-and-forward pattern.
   */
  public void mousePressedLeft(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mousePressedLeft(x, y);
  }
  
  public void _mousePressedLeft(double x, double y)
  {
    // Underscore counterpart that goes straight to the superclass handler, so calling it does not
    // pass through the forwarding override above.
    super.mousePressedLeft(x, y);
  }
  
  
  public EdgeRealizer _createDummyEdgeRealizer(EdgeRealizer realizer)
  {
    // Both directions of conversion happen here: the API realizer is unwrapped for the superclass
    // call, and the y-side realizer it returns is wrapped again.
    return (EdgeRealizer)GraphBase.wrap(super.createDummyEdgeRealizer((y.view.EdgeRealizer)GraphBase.unwrap(realizer, y.view.EdgeRealizer.class)), EdgeRealizer.class);
  }
  
  
  public NodeRealizer _createDummySourceNodeRealizer(NodeRealizer realizer)
  {
    return (NodeRealizer)GraphBase.wrap(super.createDummySourceNodeRealizer((y.view.NodeRealizer)GraphBase.unwrap(realizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }
  
  
  /**
   * Only the returned realizer needs wrapping, because the inputs are plain coordinates.
   */
  public NodeRealizer _createDummyTargetNodeRealizer(double x, double y)
  {
    return (NodeRealizer)GraphBase.wrap(super.createDummyTargetNodeRealizer(x, y), NodeRealizer.class);
  }
  
  
  public YList _getPortCandidates(Node node, Edge edge, double value)
  {
    // Node and edge are unwrapped separately before the call, the double passes through unchanged,
    // and the returned y.base.YList is wrapped as an API YList.
    return (YList)GraphBase.wrap(super.getPortCandidates((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class), value), YList.class);
  }
  
  
  public YList _getGeometricPortCandidates(Node node, Edge edge)
  {
    return (YList)GraphBase.wrap(super.getGeometricPortCandidates((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class)), YList.class);
  }
  
  
  /**
   * Drag events use the same lazy-peer forwarding as presses.
   */
  public void mouseDraggedLeft(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseDraggedLeft(x, y);
  }
  
  public void _mouseDraggedLeft(double x, double y)
  {
    super.mouseDraggedLeft(x, y);
  }
  
  
  public YPoint _adjustCoordinates(double x, double y, boolean firstFlag, boolean secondFlag)
  {
    // Coordinates and both boolean flags go to the superclass untouched; only the y.geom.YPoint
    // result is wrapped.
    return (YPoint)GraphBase.wrap(super.adjustCoordinates(x, y, firstFlag, secondFlag), YPoint.class);
  }
  
  
  public Node _getHitNode(double x, double y)
  {
    // The superclass hit-test result is wrapped as an API Node.
    return (Node)GraphBase.wrap(super.getHitNode(x, y), Node.class);
  }
  
  
  public HitInfo _createHitNodeHitInfo(double x, double y)
  {
    return (HitInfo)GraphBase.wrap(super.createHitNodeHitInfo(x, y), HitInfo.class);
  }
  
  
  public void _updatePortPosition(double x, double y)
  {
    // No conversion is needed: the superclass takes raw coordinates and returns nothing.
    super.updatePortPosition(x, y);
  }
  
  
  public boolean _isOrthogonalRouting(Edge edge)
  {
    // The edge is unwrapped to y.base.Edge, and the boolean result is returned as is.
    return super.isOrthogonalRouting((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class));
  }
  
  
  public void mouseShiftReleasedLeft(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseShiftReleasedLeft(x, y);
  }
  
  public void _mouseShiftReleasedLeft(double x, double y)
  {
    super.mouseShiftReleasedLeft(x, y);
  }
  
  
  /**
   * The right-button and shift variants forward in the same way; each one checks _peer on its own
   * because any of them may be the first event to arrive.
   */
  public void mouseReleasedRight(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseReleasedRight(x, y);
  }
  
  public void _mouseReleasedRight(double x, double y)
  {
    super.mouseReleasedRight(x, y);
  }
  
  
  public void mouseShiftReleasedRight(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseShiftReleasedRight(x, y);
  }
  
  public void _mouseShiftReleasedRight(double x, double y)
  {
    super.mouseShiftReleasedRight(x, y);
  }
  
  
  public void mouseReleasedLeft(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseReleasedLeft(x, y);
  }
  
  public void _mouseReleasedLeft(double x, double y)
  {
    super.mouseReleasedLeft(x, y);
  }
  
  
  public void _edgeChanged(Edge edge)
  {
    // Unwraps the edge and notifies the superclass; the method returns void, so nothing is wrapped
    // back.
    super.edgeChanged((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class));
  }
  
  
  public void _portWillBeMoved(Port port)
  {
    // Unwraps to y.view.Port; portMoved below uses the same conversion and passes its two
    // coordinates through as doubles.
    super.portWillBeMoved((y.view.Port)GraphBase.unwrap(port, y.view.Port.class));
  }
  
  
  public void _portMoved(Port port, double portX, double portY)
  {
    super.portMoved((y.view.Port)GraphBase.unwrap(port, y.view.Port.class), portX, portY);
  }
  
  
  public void _drawPortCandidate(Graphics2D graphics, YPoint point, Node node, Edge edge)
  {
    // Each of the three graph arguments is unwrapped separately, while the Graphics2D is an AWT
    // type and is passed as is.
    super.drawPortCandidate(graphics, (y.geom.YPoint)GraphBase.unwrap(point, y.geom.YPoint.class), (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class));
  }
  
  
  public void _drawPortCandidate(Graphics2D graphics, YPoint point, Node node, Edge edge, boolean firstFlag, boolean secondFlag)
  {
    // Same as the shorter overload, with two extra flags forwarded unchanged in the same order.
    super.drawPortCandidate(graphics, (y.geom.YPoint)GraphBase.unwrap(point, y.geom.YPoint.class), (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class), firstFlag, secondFlag);
  }
  
  
  public boolean _isPortSnappingEnabled()
  {
    return super.isPortSnappingEnabled();
  }
  
  public void _setPortSnappingEnabled(boolean enabled)
  {
    super.setPortSnappingEnabled(enabled);
  }
  
  
  public void _cancelEditing()
  {
    // Delegates straight to the superclass, bypassing any API-side handling.
    super.cancelEditing();
  }
  
  
  public void _drawTargetNodeIndicator(Graphics2D graphics, NodeRealizer realizer)
  {
    super.drawTargetNodeIndicator(graphics, (y.view.NodeRealizer)GraphBase.unwrap(realizer, y.view.NodeRealizer.class));
  }
  
  
  public Cursor _getMovePortCursor()
  {
    // Cursors are AWT objects and come back without wrapping; the default-cursor getter below
    // behaves the same.
    return super.getMovePortCursor();
  }
  
  
  public Cursor _getDefaultCursor()
  {
    return super.getDefaultCursor();
  }
  
  
  public void _addPropertyChangeListener(PropertyChangeListener listener)
  {
    // Listeners are java.beans types and are registered on the superclass without conversion; the
    // named and removal overloads below follow the same rule.
    super.addPropertyChangeListener(listener);
  }
  
  
  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    super.addPropertyChangeListener(propertyName, listener);
  }
  
  
  public void _removePropertyChangeListener(PropertyChangeListener listener)
  {
    super.removePropertyChangeListener(listener);
  }
  
  
  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
  {
    super.removePropertyChangeListener(propertyName, listener);
  }
  
  
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue)
  {
    // The three overloads select the superclass firePropertyChange by value type, Object, boolean
    // or int, so this class does no boxing of primitive values.
    super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  
  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  
  public void _firePropertyChange(String propertyName, int oldValue, int newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }
  
  
  public boolean _isEditing()
  {
    return super.isEditing();
  }
  
  public void _setEditing(boolean editing)
  {
    super.setEditing(editing);
  }
  
  
  public void _setActiveView(Graph2DView view)
  {
    // The view is unwrapped to y.view.Graph2DView before it is handed to the superclass.
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class));
  }
  
  
  public void _activate(boolean active)
  {
    super.activate(active);
  }
  
  
  public boolean _isActive()
  {
    return super.isActive();
  }
  
  
  public void _setGridMode(boolean gridMode)
  {
    super.setGridMode(gridMode);
  }
  
  
  public boolean _isGridMode()
  {
    return super.isGridMode();
  }
  
  
  public void _setGrabFocusEnabled(boolean enabled)
  {
    super.setGrabFocusEnabled(enabled);
  }
  
  
  public boolean _isGrabFocusEnabled()
  {
    return super.isGrabFocusEnabled();
  }
  
  
  public void _setChild(ViewMode child, MouseEvent firstEvent, MouseEvent secondEvent)
  {
    // The child mode is unwrapped to y.view.ViewMode, while the mouse events are AWT types and
    // pass through in the order received.
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), firstEvent, secondEvent);
  }
  
  
  public void _setChild(ViewMode child, MouseEvent firstEvent, MouseEvent secondEvent, MouseEvent thirdEvent)
  {
    // Overload with a third event, forwarded in the same position it arrives in.
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), firstEvent, secondEvent, thirdEvent);
  }
  
  
  public void _deactivateChild(ViewMode child)
  {
    // The child mode is unwrapped before deactivation, as in setChild.
    super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class));
  }
  
  
  public void _init()
  {
    super.init();
  }
  
  
  public void _reactivateParent()
  {
    super.reactivateParent();
  }
  
  
  public void _setParent(ViewMode parent)
  {
    // The parent is unwrapped to y.view.ViewMode; the getters below wrap in the opposite
    // direction.
    super.setParent((y.view.ViewMode)GraphBase.unwrap(parent, y.view.ViewMode.class));
  }
  
  
  public ViewMode _getParent()
  {
    // The superclass parent is wrapped back to the API ViewMode; the child getter below does the
    // same.
    return (ViewMode)GraphBase.wrap(super.getParent(), ViewMode.class);
  }
  
  
  public ViewMode _getChild()
  {
    return (ViewMode)GraphBase.wrap(super.getChild(), ViewMode.class);
  }
  
  
  /**
   * Handlers taking a MouseEvent forward the raw AWT event to _peer with the same null fallback;
   * no wrapping is needed because both sides share the event type.
   */
  public void mousePressed(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mousePressed(event);
  }
  
  public void _mousePressed(MouseEvent event)
  {
    // Goes directly to the superclass, so the event is handled without passing through the
    // forwarding override.
    super.mousePressed(event);
  }
  
  
  public void mouseReleased(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseReleased(event);
  }
  
  public void _mouseReleased(MouseEvent event)
  {
    super.mouseReleased(event);
  }
  
  
  public void mouseClicked(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseClicked(event);
  }
  
  public void _mouseClicked(MouseEvent event)
  {
    super.mouseClicked(event);
  }
  
  
  public void mouseDragged(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseDragged(event);
  }
  
  public void _mouseDragged(MouseEvent event)
  {
    super.mouseDragged(event);
  }
  
  
  public void mouseMoved(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseMoved(event);
  }
  
  public void _mouseMoved(MouseEvent event)
  {
    super.mouseMoved(event);
  }
  
  
  public void mouseEntered(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseEntered(event);
  }
  
  public void _mouseEntered(MouseEvent event)
  {
    super.mouseEntered(event);
  }
  
  
  public void mouseExited(MouseEvent event)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseExited(event);
  }
  
  public void _mouseExited(MouseEvent event)
  {
    super.mouseExited(event);
  }
  
  
  public double _getGridX(double x)
  {
    // Grid helpers return plain doubles straight from the superclass; the y-axis helper below does
    // the same.
    return super.getGridX(x);
  }
  
  
  public double _getGridY(double y)
  {
    return super.getGridY(y);
  }
  
  
  public Graph2D _getGraph2D()
  {
    // The y.view.Graph2D is wrapped so callers receive the API Graph2D.
    return (Graph2D)GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }
  
  
  public double _translateX(int x)
  {
    // Returns the superclass result for the int coordinate as a double; both are primitives, so
    // nothing is wrapped.
    return super.translateX(x);
  }
  
  
  public double _translateY(int y)
  {
    return super.translateY(y);
  }
  
  
  public void _setName(String name)
  {
    super.setName(name);
  }
  
  
  public String _getName()
  {
    return super.getName();
  }
  
  
  public HitInfo _getHitInfo(MouseEvent event)
  {
    // Same conversion as the coordinate-based hit lookup, but starting from an AWT event.
    return (HitInfo)GraphBase.wrap(super.getHitInfo(event), HitInfo.class);
  }
  
  
  public HitInfo _getLastHitInfo()
  {
    return (HitInfo)GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }
  
  
  public void _setLastHitInfo(HitInfo hitInfo)
  {
    // The API hit info is unwrapped before the superclass stores it; the getter above wraps it
    // again on the way out.
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hitInfo, y.view.HitInfo.class));
  }
  
  
  /**
   * Shift-press and middle-button handlers below repeat the fallback-and-forward pattern, each
   * with its own underscore counterpart calling super.
   */
  public void mouseShiftPressedLeft(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseShiftPressedLeft(x, y);
  }
  
  public void _mouseShiftPressedLeft(double x, double y)
  {
    super.mouseShiftPressedLeft(x, y);
  }
  
  
  public void mouseShiftPressedRight(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseShiftPressedRight(x, y);
  }
  
  public void _mouseShiftPressedRight(double x, double y)
  {
    super.mouseShiftPressedRight(x, y);
  }
  
  
  public void mouseShiftPressedMiddle(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseShiftPressedMiddle(x, y);
  }
  
  public void _mouseShiftPressedMiddle(double x, double y)
  {
    super.mouseShiftPressedMiddle(x, y);
  }
  
  
  public void mousePressedMiddle(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mousePressedMiddle(x, y);
  }
  
  public void _mousePressedMiddle(double x, double y)
  {
    super.mousePressedMiddle(x, y);
  }
  
  
  public void mousePressedRight(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mousePressedRight(x, y);
  }
  
  public void _mousePressedRight(double x, double y)
  {
    super.mousePressedRight(x, y);
  }
  
  
  /**
   * Coordinate-based overload of mouseReleased, distinct from the MouseEvent version above; it has
   * its own forwarding override and underscore pair.
   */
  public void mouseReleased(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseReleased(x, y);
  }
  
  public void _mouseReleased(double x, double y)
  {
    super.mouseReleased(x, y);
  }
  
  
  public void mouseReleasedMiddle(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseReleasedMiddle(x, y);
  }
  
  public void _mouseReleasedMiddle(double x, double y)
  {
    super.mouseReleasedMiddle(x, y);
  }
  
  
  public void mouseShiftReleasedMiddle(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseShiftReleasedMiddle(x, y);
  }
  
  public void _mouseShiftReleasedMiddle(double x, double y)
  {
    super.mouseShiftReleasedMiddle(x, y);
  }
  
  
  public void mouseDraggedMiddle(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseDraggedMiddle(x, y);
  }
  
  public void _mouseDraggedMiddle(double x, double y)
  {
    super.mouseDraggedMiddle(x, y);
  }
  
  
  public void mouseDraggedRight(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseDraggedRight(x, y);
  }
  
  public void _mouseDraggedRight(double x, double y)
  {
    super.mouseDraggedRight(x, y);
  }
  
  
  /**
   * Coordinate-based click handler; like the MouseEvent version it forwards to _peer after the
   * same null check.
   */
  public void mouseClicked(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseClicked(x, y);
  }
  
  public void _mouseClicked(double x, double y)
  {
    super.mouseClicked(x, y);
  }
  
  
  public void mouseMoved(double x, double y)
  {
    if (_peer == null)
    	_peer = (com.intellij.openapi.graph.view.MovePortMode)GraphBase._currentPeer;
    _peer.mouseMoved(x, y);
  }
  
  public void _mouseMoved(double x, double y)
  {
    super.mouseMoved(x, y);
  }
  
  
  public boolean _isModifierPressed(MouseEvent event)
  {
    // The event is passed through unchanged to the superclass modifier test.
    return super.isModifierPressed(event);
  }
  
  
  public int _getModifierMask()
  {
    return super.getModifierMask();
  }
  
  
  public void _setModifierMask(int mask)
  {
    // The int mask is stored by the superclass; the getter above reads it back without conversion.
    super.setModifierMask(mask);
  }
  
  
  public MouseEvent _getLastPressEvent()
  {
    // The last-event getters hand back the AWT events held by the superclass without conversion.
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
