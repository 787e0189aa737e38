/*
 * Adapts the library's edge-creation view mode to a wrapper-side CreateEdgeMode, kept as the peer,
 * by subclassing the library mode. Overridden hooks, the methods without a leading underscore, are
 * called by the library; they wrap library-typed arguments with GraphBase.wrap, forward to the
 * peer and unwrap any result back to library types. Methods with a leading underscore, apart from
 * _getPeer, go the other way: they unwrap wrapper-typed arguments, call the superclass and wrap
 * its result, giving the peer a route to the library's default behavior. The only field added here
 * is the peer reference, which is filled lazily from GraphBase._currentPeer while it is still
 * null.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.EdgeRealizer;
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

import y.base.Edge;
import y.geom.YPoint;
import y.view.CreateEdgeMode;
import y.view.Graph2D;
import y.view.ViewContainer;

/**
 * Each overriding hook hands control to the peer, and each underscore method exposes one inherited
 * operation to it. Watch the imports when editing: Node here is the wrapper type and y.base.Node
 * the library one, but Edge and YPoint are imported as library types, so their wrapper forms are
 * written with full package names.
 */
public class CreateEdgeModePeerImpl extends CreateEdgeMode
  implements com.intellij.openapi.graph.view.CreateEdgeMode.CreateEdgeModePeer, PeerWrapper
{
  /**
   * Wrapper-side mode that receives every overridden hook call. It is set by the constructors and,
   * if still null when a hook runs, taken once from GraphBase._currentPeer; after that no code
   * here replaces it.
   */
  private com.intellij.openapi.graph.view.CreateEdgeMode _peer;

  /**
   * Returns the peer reference as stored, so it is null if a null peer was passed in and no hook
   * has run yet.
   */
  public Object _getPeer() {
    return _peer;
  }

  /**
   * Binds the library mode to the given view container. The superclass constructor finishes before
   * _peer is assigned, so any overridden hook run during that call sees a null peer and takes the
   * GraphBase._currentPeer fallback.
   */
  public CreateEdgeModePeerImpl(com.intellij.openapi.graph.view.CreateEdgeMode _peer, ViewContainer viewContainer)
  {
    super(viewContainer);
    this._peer = _peer;
  }

  public MoveSnapContext _getSnapContext()
  {
    // The library snap context is wrapped again on each call rather than cached in a field here.
    return (MoveSnapContext)GraphBase.wrap(super.getSnapContext(), MoveSnapContext.class);
  }

  public void _setSnapContext(MoveSnapContext snapContext)
  {
    // Unwraps to the library MoveSnapContext first, because the superclass only accepts library
    // types.
    super.setSnapContext((y.view.MoveSnapContext)GraphBase.unwrap(snapContext, y.view.MoveSnapContext.class));
  }

  public MoveSnapContext _createSnapContext()
  {
    // Wraps whatever the superclass factory returns; this method stores nothing itself.
    return (MoveSnapContext)GraphBase.wrap(super.createSnapContext(), MoveSnapContext.class);
  }

  /**
   * Relies on the superclass no-argument constructor, so no view container is bound here; the peer
   * is still assigned only after the superclass constructor has run.
   */
  public CreateEdgeModePeerImpl(com.intellij.openapi.graph.view.CreateEdgeMode _peer)
  {
    this._peer = _peer;
  }

  /**
   * Runs the inherited initialization directly, without going through the peer.
   */
  public void _init()
  {
    super.init();
  }

  /**
   * This accessor and its neighbours through _doAllowSelfloopCreation carry only booleans and
   * doubles, so they forward to the superclass without any wrapping.
   */
  public boolean _isFuzzyTargetPortDetermination()
  {
    return super.isFuzzyTargetPortDetermination();
  }

  public void _setFuzzyTargetPortDetermination(boolean enabled)
  {
    super.setFuzzyTargetPortDetermination(enabled);
  }

  public boolean _isNodePortAware()
  {
    return super.isNodePortAware();
  }

  public void _setNodePortAware(boolean enabled)
  {
    super.setNodePortAware(enabled);
  }

  public boolean _isIndicatingTargetNode()
  {
    return super.isIndicatingTargetNode();
  }

  public void _setIndicatingTargetNode(boolean enabled)
  {
    super.setIndicatingTargetNode(enabled);
  }

  public boolean _isRemovingInnerBends()
  {
    return super.isRemovingInnerBends();
  }

  public void _setRemovingInnerBends(boolean enabled)
  {
    super.setRemovingInnerBends(enabled);
  }

  public boolean _isSnappingOrthogonalSegments()
  {
    return super.isSnappingOrthogonalSegments();
  }

  public void _setSnappingOrthogonalSegments(boolean enabled)
  {
    super.setSnappingOrthogonalSegments(enabled);
  }

  public double _getSnapToOrthogonalSegmentsDistance()
  {
    return super.getSnapToOrthogonalSegmentsDistance();
  }

  /**
   * The distance is passed on unchanged; no range check is done here, so any limits come from the
   * superclass.
   */
  public void _setSnapToOrthogonalSegmentsDistance(double distance)
  {
    super.setSnapToOrthogonalSegmentsDistance(distance);
  }

  public boolean _isUsingNodeCenterSnapping()
  {
    return super.isUsingNodeCenterSnapping();
  }

  public void _setUsingNodeCenterSnapping(boolean enabled)
  {
    super.setUsingNodeCenterSnapping(enabled);
  }

  public void _allowBendCreation(boolean allow)
  {
    super.allowBendCreation(allow);
  }

  public boolean _doAllowBendCreation()
  {
    return super.doAllowBendCreation();
  }

  public void _allowSelfloopCreation(boolean allow)
  {
    super.allowSelfloopCreation(allow);
  }

  public boolean _doAllowSelfloopCreation()
  {
    return super.doAllowSelfloopCreation();
  }

  /**
   * Hook called by the library on a left press. Every hook repeats the null check because any of
   * them may be the first to run; once _peer is set the branch is skipped. If
   * GraphBase._currentPeer is not a wrapper CreateEdgeMode the cast throws ClassCastException.
   */
  public void mousePressedLeft(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    // Coordinates pass unchanged. A peer that wants the inherited press handling must call
    // _mousePressedLeft, because calling mousePressedLeft on this object comes straight back to
    // the peer.
    _peer.mousePressedLeft(x, y);
  }

  public void _mousePressedLeft(double x, double y)
  {
    // Goes straight to the superclass and skips the peer, so the peer can reach the default
    // behavior without recursion.
    super.mousePressedLeft(x, y);
  }

  public void mouseShiftPressedLeft(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedLeft(x, y);
  }

  public void _mouseShiftPressedLeft(double x, double y)
  {
    super.mouseShiftPressedLeft(x, y);
  }

  /**
   * getSourceNode is not overridden here, so library calls to it reach the superclass directly;
   * this only exposes the result to the peer as a wrapper Node.
   */
  public Node _getSourceNode(double x, double y)
  {
    return (Node)GraphBase.wrap(super.getSourceNode(x, y), Node.class);
  }

  /**
   * The library passes a y.base.Node, which is wrapped for the peer; the peer's wrapper point is
   * unwrapped to y.geom.YPoint, the type this override must return.
   */
  public YPoint getSourcePortOffset(boolean flag, y.base.Node node, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    // For example, a call with flag true and point (12.5, 40.0) reaches the peer as true, the
    // wrapped node, 12.5 and 40.0, and the peer's offset returns to the library as a library
    // point.
    return (YPoint)GraphBase.unwrap(_peer.getSourcePortOffset(flag, (Node)GraphBase.wrap(node, Node.class), x, y), YPoint.class);
  }

  public com.intellij.openapi.graph.geom.YPoint _getSourcePortOffset(boolean flag, Node node, double x, double y)
  {
    // Reverse direction: the wrapper node is unwrapped, the superclass computes the offset, and
    // the library point is wrapped into the wrapper geom YPoint.
    return (com.intellij.openapi.graph.geom.YPoint)GraphBase.wrap(super.getSourcePortOffset(flag, (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y), com.intellij.openapi.graph.geom.YPoint.class);
  }

  /**
   * getSourceNodePort is not overridden here, so this wrapper only converts the node in and the
   * port out.
   */
  public NodePort _getSourceNodePort(Node node, double x, double y)
  {
    return (NodePort)GraphBase.wrap(super.getSourceNodePort((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y), NodePort.class);
  }

  /**
   * The dummy realizer accessors from here to _getDummySourceNodeRealizer wrap the superclass
   * result on each call and never go through the peer.
   */
  public EdgeRealizer _createDummyEdgeRealizer()
  {
    return (EdgeRealizer)GraphBase.wrap(super.createDummyEdgeRealizer(), EdgeRealizer.class);
  }

  public EdgeRealizer _getDummyEdgeRealizer()
  {
    return (EdgeRealizer)GraphBase.wrap(super.getDummyEdgeRealizer(), EdgeRealizer.class);
  }

  public NodeRealizer _createDummySourceNodeRealizer(NodeRealizer realizer)
  {
    // The template realizer is unwrapped to the library type before the superclass sees it, and
    // the new realizer is wrapped on the way out.
    return (NodeRealizer)GraphBase.wrap(super.createDummySourceNodeRealizer((y.view.NodeRealizer)GraphBase.unwrap(realizer, y.view.NodeRealizer.class)), NodeRealizer.class);
  }

  public NodeRealizer _createDummyTargetNodeRealizer(double x, double y)
  {
    return (NodeRealizer)GraphBase.wrap(super.createDummyTargetNodeRealizer(x, y), NodeRealizer.class);
  }

  public NodeRealizer _getDummyTargetNodeRealizer()
  {
    return (NodeRealizer)GraphBase.wrap(super.getDummyTargetNodeRealizer(), NodeRealizer.class);
  }

  public NodeRealizer _getDummySourceNodeRealizer()
  {
    return (NodeRealizer)GraphBase.wrap(super.getDummySourceNodeRealizer(), NodeRealizer.class);
  }

  /**
   * Same lazy-peer forwarding as mousePressedLeft; the matching default path is
   * _mouseReleasedRight.
   */
  public void mouseReleasedRight(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedRight(x, y);
  }

  public void _mouseReleasedRight(double x, double y)
  {
    super.mouseReleasedRight(x, y);
  }

  public void _removeBend(EdgeRealizer realizer, int index)
  {
    // The index is passed unchanged; which bend it selects and what happens when it is out of
    // range are decided by the superclass.
    super.removeBend((y.view.EdgeRealizer)GraphBase.unwrap(realizer, y.view.EdgeRealizer.class), index);
  }

  /**
   * Shift-release hook; the peer reaches the inherited handling through _mouseShiftReleasedLeft.
   */
  public void mouseShiftReleasedLeft(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y)
  {
    super.mouseShiftReleasedLeft(x, y);
  }

  /**
   * Left-release hook; inherited handling is reached through _mouseReleasedLeft.
   */
  public void mouseReleasedLeft(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y)
  {
    super.mouseReleasedLeft(x, y);
  }

  /**
   * The modifier is an int mask passed unchanged in both directions.
   */
  public int _getDisableSnappingModifier()
  {
    return super.getDisableSnappingModifier();
  }

  public void _setDisableSnappingModifier(int modifier)
  {
    super.setDisableSnappingModifier(modifier);
  }

  /**
   * The AWT event is passed as is, since MouseEvent needs no wrapping.
   */
  public boolean _isDisableSnappingModifierPressed(MouseEvent event)
  {
    return super.isDisableSnappingModifierPressed(event);
  }

  /**
   * Hit info for target lookup is computed by the superclass and wrapped here; the peer is not
   * consulted.
   */
  public HitInfo _createTargetNodeHitInfo(double x, double y)
  {
    return (HitInfo)GraphBase.wrap(super.createTargetNodeHitInfo(x, y), HitInfo.class);
  }

  public Node _getTargetNode(double x, double y)
  {
    return (Node)GraphBase.wrap(super.getTargetNode(x, y), Node.class);
  }

  /**
   * The realizer is unwrapped and the bend coordinates pass unchanged to the superclass.
   */
  public void _addBend(EdgeRealizer realizer, double x, double y)
  {
    super.addBend((y.view.EdgeRealizer)GraphBase.unwrap(realizer, y.view.EdgeRealizer.class), x, y);
  }

  /**
   * Target-side counterpart of getSourcePortOffset: the node is wrapped going in and the peer's
   * point is unwrapped to y.geom.YPoint coming out.
   */
  public YPoint getTargetPortOffset(boolean flag, y.base.Node node, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return (YPoint)GraphBase.unwrap(_peer.getTargetPortOffset(flag, (Node)GraphBase.wrap(node, Node.class), x, y), YPoint.class);
  }

  public com.intellij.openapi.graph.geom.YPoint _getTargetPortOffset(boolean flag, Node node, double x, double y)
  {
    return (com.intellij.openapi.graph.geom.YPoint)GraphBase.wrap(super.getTargetPortOffset(flag, (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y), com.intellij.openapi.graph.geom.YPoint.class);
  }

  public NodePort _getTargetNodePort(Node node, double x, double y)
  {
    return (NodePort)GraphBase.wrap(super.getTargetNodePort((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y), NodePort.class);
  }

  /**
   * Longer overload that also receives the edge plus a second flag and point. All library objects
   * are wrapped and the scalars keep their order; both coordinate pairs are doubles, so a swapped
   * pair would still compile.
   */
  public YPoint getTargetPortOffset(Edge edge, boolean flag, y.base.Node node, double x, double y, boolean otherFlag, double otherX, double otherY)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    // Trace: edge e, flag false, node n, (3.0, 4.0), otherFlag true, (8.0, 9.0) reach the peer as
    // wrap(e), false, wrap(n), 3.0, 4.0, true, 8.0, 9.0, and the returned point is unwrapped for
    // the library.
    return (YPoint)GraphBase.unwrap(_peer.getTargetPortOffset((com.intellij.openapi.graph.base.Edge)GraphBase.wrap(edge, com.intellij.openapi.graph.base.Edge.class), flag, (Node)GraphBase.wrap(node, Node.class), x, y, otherFlag, otherX, otherY), YPoint.class);
  }

  public com.intellij.openapi.graph.geom.YPoint _getTargetPortOffset(com.intellij.openapi.graph.base.Edge edge, boolean flag, Node node, double x, double y, boolean otherFlag, double otherX, double otherY)
  {
    return (com.intellij.openapi.graph.geom.YPoint)GraphBase.wrap(super.getTargetPortOffset((Edge)GraphBase.unwrap(edge, Edge.class), flag, (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y, otherFlag, otherX, otherY), com.intellij.openapi.graph.geom.YPoint.class);
  }

  /**
   * Edge construction is delegated to the peer: graph, both end nodes and the realizer are
   * wrapped, and the returned wrapper edge is unwrapped to y.base.Edge for the library.
   */
  public Edge createEdge(Graph2D graph, y.base.Node source, y.base.Node target, y.view.EdgeRealizer realizer)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return (Edge)GraphBase.unwrap(_peer.createEdge((com.intellij.openapi.graph.view.Graph2D)GraphBase.wrap(graph, com.intellij.openapi.graph.view.Graph2D.class), (Node)GraphBase.wrap(source, Node.class), (Node)GraphBase.wrap(target, Node.class), (EdgeRealizer)GraphBase.wrap(realizer, EdgeRealizer.class)), Edge.class);
  }

  public com.intellij.openapi.graph.base.Edge _createEdge(com.intellij.openapi.graph.view.Graph2D graph, Node source, Node target, EdgeRealizer realizer)
  {
    // Default construction: each argument is unwrapped to its library type, the superclass builds
    // the edge, and that edge is wrapped for the peer.
    return (com.intellij.openapi.graph.base.Edge)GraphBase.wrap(super.createEdge((Graph2D)GraphBase.unwrap(graph, Graph2D.class), (y.base.Node)GraphBase.unwrap(source, y.base.Node.class), (y.base.Node)GraphBase.unwrap(target, y.base.Node.class), (y.view.EdgeRealizer)GraphBase.unwrap(realizer, y.view.EdgeRealizer.class)), com.intellij.openapi.graph.base.Edge.class);
  }

  /**
   * The boolean answer comes from the peer and is returned unchanged, so nothing needs unwrapping
   * on the way out.
   */
  public boolean acceptBend(y.base.Node source, y.base.Node target, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.acceptBend((Node)GraphBase.wrap(source, Node.class), (Node)GraphBase.wrap(target, Node.class), x, y);
  }

  public boolean _acceptBend(Node source, Node target, double x, double y)
  {
    return super.acceptBend((y.base.Node)GraphBase.unwrap(source, y.base.Node.class), (y.base.Node)GraphBase.unwrap(target, y.base.Node.class), x, y);
  }

  public void mouseDraggedLeft(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y)
  {
    super.mouseDraggedLeft(x, y);
  }

  /**
   * The two int arguments pass through unchanged; only the node is unwrapped.
   */
  public boolean _isFirstSegmentVertical(int first, int second, Node node)
  {
    return super.isFirstSegmentVertical(first, second, (y.base.Node)GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * Hit-node detection is decided by the peer; the wrapper node it returns is unwrapped to
   * y.base.Node for the library.
   */
  public y.base.Node determineHitNode(Graph2D graph, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return (y.base.Node)GraphBase.unwrap(_peer.determineHitNode((com.intellij.openapi.graph.view.Graph2D)GraphBase.wrap(graph, com.intellij.openapi.graph.view.Graph2D.class), x, y), y.base.Node.class);
  }

  public Node _determineHitNode(com.intellij.openapi.graph.view.Graph2D graph, double x, double y)
  {
    return (Node)GraphBase.wrap(super.determineHitNode((Graph2D)GraphBase.unwrap(graph, Graph2D.class), x, y), Node.class);
  }

  /**
   * Coordinate overload of mouseMoved; the MouseEvent overload below is a separate hook with its
   * own default path.
   */
  public void mouseMoved(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(x, y);
  }

  public void _mouseMoved(double x, double y)
  {
    super.mouseMoved(x, y);
  }

  /**
   * Calls the inherited method directly, without the peer.
   */
  public void _reactivateParent()
  {
    super.reactivateParent();
  }

  public boolean _isOrthogonalEdgeCreation()
  {
    return super.isOrthogonalEdgeCreation();
  }

  public void _setOrthogonalEdgeCreation(boolean enabled)
  {
    super.setOrthogonalEdgeCreation(enabled);
  }

  public boolean _isEarlyEdgeCancelingEnabled()
  {
    return super.isEarlyEdgeCancelingEnabled();
  }

  public void _setEarlyEdgeCancelingEnabled(boolean enabled)
  {
    super.setEarlyEdgeCancelingEnabled(enabled);
  }

  /**
   * This setter goes to the peer rather than the superclass, so setting the width on this object
   * changes the library value only if the peer calls _setGroupBorderWidth.
   */
  public void setGroupBorderWidth(int width)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.setGroupBorderWidth(width);
  }

  public void _setGroupBorderWidth(int width)
  {
    super.setGroupBorderWidth(width);
  }

  /**
   * Library code reading the width through this object gets whatever the peer returns, which can
   * differ from the value held by the superclass.
   */
  public int getGroupBorderWidth()
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.getGroupBorderWidth();
  }

  public int _getGroupBorderWidth()
  {
    return super.getGroupBorderWidth();
  }

  /**
   * As with the border width, both the getter and setter of this flag are answered by the peer;
   * _isConnectOnGroupNodeLabelEnabled reads the superclass value.
   */
  public boolean isConnectOnGroupNodeLabelEnabled()
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.isConnectOnGroupNodeLabelEnabled();
  }

  public boolean _isConnectOnGroupNodeLabelEnabled()
  {
    return super.isConnectOnGroupNodeLabelEnabled();
  }

  /**
   * Setting the flag here reaches the superclass only through the peer calling
   * _setConnectOnGroupNodeLabelEnabled.
   */
  public void setConnectOnGroupNodeLabelEnabled(boolean enabled)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.setConnectOnGroupNodeLabelEnabled(enabled);
  }

  public void _setConnectOnGroupNodeLabelEnabled(boolean enabled)
  {
    super.setConnectOnGroupNodeLabelEnabled(enabled);
  }

  public HitInfo _createLabelHitInfo(double x, double y)
  {
    return (HitInfo)GraphBase.wrap(super.createLabelHitInfo(x, y), HitInfo.class);
  }

  /**
   * The Rectangle2D from the superclass is a java.awt.geom type and is returned without wrapping;
   * only the realizer is unwrapped.
   */
  public Rectangle2D _getTargetNodeIndicatorBounds(NodeRealizer realizer)
  {
    return super.getTargetNodeIndicatorBounds((y.view.NodeRealizer)GraphBase.unwrap(realizer, y.view.NodeRealizer.class));
  }

  /**
   * Graphics2D passes unchanged; only the realizer is converted to its library type.
   */
  public void _drawTargetNodeIndicator(Graphics2D graphics, NodeRealizer realizer)
  {
    super.drawTargetNodeIndicator(graphics, (y.view.NodeRealizer)GraphBase.unwrap(realizer, y.view.NodeRealizer.class));
  }

  /**
   * The port is unwrapped to y.view.NodePort before drawing.
   */
  public void _drawTargetPortIndicator(Graphics2D graphics, NodePort port)
  {
    super.drawTargetPortIndicator(graphics, (y.view.NodePort)GraphBase.unwrap(port, y.view.NodePort.class));
  }

  /**
   * Movement hook for the edge being created; coordinates reach the peer unchanged.
   */
  public void edgeMoved(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.edgeMoved(x, y);
  }

  public void _edgeMoved(double x, double y)
  {
    super.edgeMoved(x, y);
  }

  /**
   * The library reports the new edge as y.base.Edge; it is wrapped before the peer sees it.
   */
  public void edgeCreated(Edge edge)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.edgeCreated((com.intellij.openapi.graph.base.Edge)GraphBase.wrap(edge, com.intellij.openapi.graph.base.Edge.class));
  }

  public void _edgeCreated(com.intellij.openapi.graph.base.Edge edge)
  {
    super.edgeCreated((Edge)GraphBase.unwrap(edge, Edge.class));
  }

  /**
   * Calls the inherited cancellation directly.
   */
  public void _cancelEdgeCreation()
  {
    super.cancelEdgeCreation();
  }

  /**
   * Notification that a source node was refused; the node is wrapped and the peer handles it.
   */
  public void sourceNodeDeclined(y.base.Node node, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.sourceNodeDeclined((Node)GraphBase.wrap(node, Node.class), x, y);
  }

  public void _sourceNodeDeclined(Node node, double x, double y)
  {
    super.sourceNodeDeclined((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y);
  }

  /**
   * Whether a node may start an edge is decided only by the peer. For example, a call with node n
   * at (5.0, 7.0) becomes peer.acceptSourceNode(wrap(n), 5.0, 7.0) and its boolean is returned
   * unchanged.
   */
  public boolean acceptSourceNode(y.base.Node node, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.acceptSourceNode((Node)GraphBase.wrap(node, Node.class), x, y);
  }

  public boolean _acceptSourceNode(Node node, double x, double y)
  {
    return super.acceptSourceNode((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y);
  }

  /**
   * sourceNodePortDeclined is not overridden here, so library calls to it reach the superclass
   * directly; this just exposes it with wrapper types.
   */
  public void _sourceNodePortDeclined(Node node, NodePort port, double x, double y)
  {
    super.sourceNodePortDeclined((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.view.NodePort)GraphBase.unwrap(port, y.view.NodePort.class), x, y);
  }

  /**
   * Both node and port are wrapped for the peer, which alone decides whether the port is accepted.
   */
  public boolean acceptSourceNodePort(y.base.Node node, y.view.NodePort port, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.acceptSourceNodePort((Node)GraphBase.wrap(node, Node.class), (NodePort)GraphBase.wrap(port, NodePort.class), x, y);
  }

  public boolean _acceptSourceNodePort(Node node, NodePort port, double x, double y)
  {
    return super.acceptSourceNodePort((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.view.NodePort)GraphBase.unwrap(port, y.view.NodePort.class), x, y);
  }

  /**
   * Target-side refusal notification; forwarded to the peer with the node wrapped.
   */
  public void targetNodeDeclined(y.base.Node node, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.targetNodeDeclined((Node)GraphBase.wrap(node, Node.class), x, y);
  }

  public void _targetNodeDeclined(Node node, double x, double y)
  {
    super.targetNodeDeclined((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y);
  }

  /**
   * Accepting a target node is decided by the peer, mirroring acceptSourceNode.
   */
  public boolean acceptTargetNode(y.base.Node node, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.acceptTargetNode((Node)GraphBase.wrap(node, Node.class), x, y);
  }

  public boolean _acceptTargetNode(Node node, double x, double y)
  {
    return super.acceptTargetNode((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), x, y);
  }

  /**
   * As with the source side, targetNodePortDeclined is not overridden, so this only converts types
   * for the peer.
   */
  public void _targetNodePortDeclined(Node node, NodePort port, double x, double y)
  {
    super.targetNodePortDeclined((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.view.NodePort)GraphBase.unwrap(port, y.view.NodePort.class), x, y);
  }

  /**
   * Target port acceptance is decided by the peer with node and port wrapped.
   */
  public boolean acceptTargetNodePort(y.base.Node node, y.view.NodePort port, double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    return _peer.acceptTargetNodePort((Node)GraphBase.wrap(node, Node.class), (NodePort)GraphBase.wrap(port, NodePort.class), x, y);
  }

  public boolean _acceptTargetNodePort(Node node, NodePort port, double x, double y)
  {
    return super.acceptTargetNodePort((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), (y.view.NodePort)GraphBase.unwrap(port, y.view.NodePort.class), x, y);
  }

  /**
   * The cancel key code is an int passed straight through.
   */
  public int _getCancelKeyCode()
  {
    return super.getCancelKeyCode();
  }

  public void _setCancelKeyCode(int keyCode)
  {
    super.setCancelKeyCode(keyCode);
  }

  public void _cancelEditing()
  {
    super.cancelEditing();
  }

  /**
   * Listener registration and firing up to _firePropertyChange go straight to the inherited
   * support; listeners and values are passed without wrapping.
   */
  public void _addPropertyChangeListener(PropertyChangeListener listener)
  {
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
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Separate boolean and int overloads let each call pick the matching superclass overload rather
   * than the Object one.
   */
  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue)
  {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Editing state is read and written directly on the superclass.
   */
  public boolean _isEditing()
  {
    return super.isEditing();
  }

  public void _setEditing(boolean editing)
  {
    super.setEditing(editing);
  }

  /**
   * The wrapper view is unwrapped to y.view.Graph2DView before the superclass stores it.
   */
  public void _setActiveView(Graph2DView view)
  {
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, y.view.Graph2DView.class));
  }

  /**
   * Activation is passed to the superclass without involving the peer.
   */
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

  /**
   * The child mode is unwrapped to y.view.ViewMode; the MouseEvents are AWT objects and pass
   * unchanged.
   */
  public void _setChild(ViewMode child, MouseEvent firstEvent, MouseEvent secondEvent)
  {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), firstEvent, secondEvent);
  }

  /**
   * Same as the three-argument form, with one more event passed along.
   */
  public void _setChild(ViewMode child, MouseEvent firstEvent, MouseEvent secondEvent, MouseEvent thirdEvent)
  {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class), firstEvent, secondEvent, thirdEvent);
  }

  public void _deactivateChild(ViewMode child)
  {
    super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(child, y.view.ViewMode.class));
  }

  public void _setParent(ViewMode parent)
  {
    super.setParent((y.view.ViewMode)GraphBase.unwrap(parent, y.view.ViewMode.class));
  }

  /**
   * Parent and child modes are wrapped again on each call.
   */
  public ViewMode _getParent()
  {
    return (ViewMode)GraphBase.wrap(super.getParent(), ViewMode.class);
  }

  public ViewMode _getChild()
  {
    return (ViewMode)GraphBase.wrap(super.getChild(), ViewMode.class);
  }

  /**
   * Raw AWT events are routed through the peer too, unwrapped since MouseEvent is an AWT type; the
   * inherited handling runs only if the peer calls _mousePressed.
   */
  public void mousePressed(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mousePressed(event);
  }

  public void _mousePressed(MouseEvent event)
  {
    super.mousePressed(event);
  }

  /**
   * Forwarded to the peer; default handling through _mouseReleased.
   */
  public void mouseReleased(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(event);
  }

  public void _mouseReleased(MouseEvent event)
  {
    super.mouseReleased(event);
  }

  /**
   * Forwarded to the peer; default handling through _mouseClicked.
   */
  public void mouseClicked(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(event);
  }

  public void _mouseClicked(MouseEvent event)
  {
    super.mouseClicked(event);
  }

  /**
   * Forwarded to the peer; default handling through _mouseDragged.
   */
  public void mouseDragged(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseDragged(event);
  }

  public void _mouseDragged(MouseEvent event)
  {
    super.mouseDragged(event);
  }

  /**
   * Event overload of mouseMoved, separate from the coordinate overload above.
   */
  public void mouseMoved(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(event);
  }

  public void _mouseMoved(MouseEvent event)
  {
    super.mouseMoved(event);
  }

  /**
   * Enter and exit events follow the same lazy-peer forwarding.
   */
  public void mouseEntered(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseEntered(event);
  }

  public void _mouseEntered(MouseEvent event)
  {
    super.mouseEntered(event);
  }

  public void mouseExited(MouseEvent event)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseExited(event);
  }

  public void _mouseExited(MouseEvent event)
  {
    super.mouseExited(event);
  }

  /**
   * The value is passed unchanged and the superclass result is returned as is.
   */
  public double _getGridX(double value)
  {
    return super.getGridX(value);
  }

  public double _getGridY(double value)
  {
    return super.getGridY(value);
  }

  /**
   * The library graph is wrapped into the wrapper Graph2D on each call.
   */
  public com.intellij.openapi.graph.view.Graph2D _getGraph2D()
  {
    return (com.intellij.openapi.graph.view.Graph2D)GraphBase.wrap(super.getGraph2D(), com.intellij.openapi.graph.view.Graph2D.class);
  }

  /**
   * The int pixel value goes in unchanged and the superclass's double comes back as is.
   */
  public double _translateX(int pixel)
  {
    return super.translateX(pixel);
  }

  public double _translateY(int pixel)
  {
    return super.translateY(pixel);
  }

  /**
   * Name accessors work on the superclass value directly.
   */
  public void _setName(String name)
  {
    super.setName(name);
  }

  public String _getName()
  {
    return super.getName();
  }

  /**
   * Hit info is computed by the superclass from the event and wrapped.
   */
  public HitInfo _getHitInfo(MouseEvent event)
  {
    return (HitInfo)GraphBase.wrap(super.getHitInfo(event), HitInfo.class);
  }

  public HitInfo _getHitInfo(double x, double y)
  {
    return (HitInfo)GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
  }

  /**
   * The stored hit info is wrapped on read and unwrapped on write.
   */
  public HitInfo _getLastHitInfo()
  {
    return (HitInfo)GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  public void _setLastHitInfo(HitInfo hitInfo)
  {
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hitInfo, y.view.HitInfo.class));
  }

  /**
   * The shift and middle/right button hooks below follow the same pattern: resolve the peer
   * lazily, forward the coordinates, and offer an underscore method for the inherited handling.
   */
  public void mouseShiftPressedRight(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedRight(double x, double y)
  {
    super.mouseShiftPressedRight(x, y);
  }

  public void mouseShiftPressedMiddle(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedMiddle(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y)
  {
    super.mouseShiftPressedMiddle(x, y);
  }

  public void mousePressedMiddle(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mousePressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y)
  {
    super.mousePressedMiddle(x, y);
  }

  public void mousePressedRight(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mousePressedRight(x, y);
  }

  public void _mousePressedRight(double x, double y)
  {
    super.mousePressedRight(x, y);
  }

  /**
   * Coordinate overload of mouseReleased, separate from the MouseEvent overload above.
   */
  public void mouseReleased(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(x, y);
  }

  public void _mouseReleased(double x, double y)
  {
    super.mouseReleased(x, y);
  }

  public void mouseShiftReleasedRight(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedRight(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y)
  {
    super.mouseShiftReleasedRight(x, y);
  }

  public void mouseReleasedMiddle(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedMiddle(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y)
  {
    super.mouseReleasedMiddle(x, y);
  }

  public void mouseShiftReleasedMiddle(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y)
  {
    super.mouseShiftReleasedMiddle(x, y);
  }

  public void mouseDraggedMiddle(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y)
  {
    super.mouseDraggedMiddle(x, y);
  }

  public void mouseDraggedRight(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedRight(x, y);
  }

  public void _mouseDraggedRight(double x, double y)
  {
    super.mouseDraggedRight(x, y);
  }

  /**
   * Coordinate overload of mouseClicked; its default path is _mouseClicked(double, double).
   */
  public void mouseClicked(double x, double y)
  {
    if (_peer == null) {
      _peer = (com.intellij.openapi.graph.view.CreateEdgeMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(x, y);
  }

  public void _mouseClicked(double x, double y)
  {
    super.mouseClicked(x, y);
  }

  /**
   * The modifier mask is an int kept by the superclass; _isModifierPressed checks the given event
   * against it.
   */
  public boolean _isModifierPressed(MouseEvent event)
  {
    return super.isModifierPressed(event);
  }

  public int _getModifierMask()
  {
    return super.getModifierMask();
  }

  public void _setModifierMask(int mask)
  {
    super.setModifierMask(mask);
  }

  /**
   * The last-event getters return the AWT events held by the superclass without wrapping.
   */
  public MouseEvent _getLastPressEvent()
  {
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
