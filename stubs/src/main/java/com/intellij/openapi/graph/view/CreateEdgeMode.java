// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.geom.YPoint;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

/**
 * Imitates the host IDE's edge-creation view mode only as far as this project calls it. Every
 * accept hook returns false; createEdge, determineHitNode and the port-offset getters return null;
 * and the edgeCreated, edgeMoved and declined callbacks do nothing. Only two settings are kept:
 * the group border width and the connect-on-group-node-label flag. Each lives in a plain field
 * that its setter writes and its getter reads back, starting at 0 and false. The nested peer
 * interface only declares methods, and nothing here implements it.
 */
public class CreateEdgeMode extends ViewMode {
  public boolean acceptBend(Node source, Node target, double x, double y) { return false; }
  public boolean acceptSourceNode(Node node, double x, double y) { return false; }
  public boolean acceptSourceNodePort(Node node, NodePort port, double x, double y) { return false; }
  public boolean acceptTargetNode(Node node, double x, double y) { return false; }
  public boolean acceptTargetNodePort(Node node, NodePort port, double x, double y) { return false; }
  public Edge createEdge(Graph2D graph, Node source, Node target, EdgeRealizer realizer) { return null; }
  public Node determineHitNode(Graph2D graph, double x, double y) { return null; }
  public void edgeCreated(Edge edge) { }
  public void edgeMoved(double x, double y) { }
  private int myGroupBorderWidth;
  public int getGroupBorderWidth() { return myGroupBorderWidth; }
  public YPoint getSourcePortOffset(boolean flag, Node node, double x, double y) { return null; }
  public YPoint getTargetPortOffset(boolean flag, Node node, double x, double y) { return null; }
  public YPoint getTargetPortOffset(Edge edge, boolean flag, Node node, double x, double y, boolean otherFlag, double otherX, double otherY) { return null; }
  private boolean myConnectOnGroupNodeLabelEnabled;
  public boolean isConnectOnGroupNodeLabelEnabled() { return myConnectOnGroupNodeLabelEnabled; }
  public void setConnectOnGroupNodeLabelEnabled(boolean enabled) { myConnectOnGroupNodeLabelEnabled = enabled; }
  public void setGroupBorderWidth(int width) { myGroupBorderWidth = width; }
  public void sourceNodeDeclined(Node node, double x, double y) { }
  public void targetNodeDeclined(Node node, double x, double y) { }
  public interface CreateEdgeModePeer {
    boolean _acceptBend(Node source, Node target, double x, double y);
    boolean _acceptSourceNode(Node node, double x, double y);
    boolean _acceptSourceNodePort(Node node, NodePort port, double x, double y);
    boolean _acceptTargetNode(Node node, double x, double y);
    boolean _acceptTargetNodePort(Node node, NodePort port, double x, double y);
    void _activate(boolean active);
    void _addBend(EdgeRealizer realizer, double x, double y);
    void _addPropertyChangeListener(PropertyChangeListener listener);
    void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener);
    void _allowBendCreation(boolean allow);
    void _allowSelfloopCreation(boolean allow);
    void _cancelEdgeCreation();
    void _cancelEditing();
    EdgeRealizer _createDummyEdgeRealizer();
    NodeRealizer _createDummySourceNodeRealizer(NodeRealizer realizer);
    NodeRealizer _createDummyTargetNodeRealizer(double x, double y);
    Edge _createEdge(Graph2D graph, Node source, Node target, EdgeRealizer realizer);
    HitInfo _createLabelHitInfo(double x, double y);
    MoveSnapContext _createSnapContext();
    HitInfo _createTargetNodeHitInfo(double x, double y);
    void _deactivateChild(ViewMode child);
    Node _determineHitNode(Graph2D graph, double x, double y);
    boolean _doAllowBendCreation();
    boolean _doAllowSelfloopCreation();
    void _drawTargetNodeIndicator(Graphics2D graphics, NodeRealizer realizer);
    void _drawTargetPortIndicator(Graphics2D graphics, NodePort port);
    void _edgeCreated(Edge edge);
    void _edgeMoved(double x, double y);
    void _firePropertyChange(String propertyName, Object oldValue, Object newValue);
    void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue);
    void _firePropertyChange(String propertyName, int oldValue, int newValue);
    int _getCancelKeyCode();
    ViewMode _getChild();
    int _getDisableSnappingModifier();
    EdgeRealizer _getDummyEdgeRealizer();
    NodeRealizer _getDummySourceNodeRealizer();
    NodeRealizer _getDummyTargetNodeRealizer();
    Graph2D _getGraph2D();
    double _getGridX(double x);
    double _getGridY(double y);
    int _getGroupBorderWidth();
    HitInfo _getHitInfo(MouseEvent event);
    HitInfo _getHitInfo(double x, double y);
    MouseEvent _getLastClickEvent();
    MouseEvent _getLastDragEvent();
    HitInfo _getLastHitInfo();
    MouseEvent _getLastMoveEvent();
    MouseEvent _getLastPressEvent();
    MouseEvent _getLastReleaseEvent();
    int _getModifierMask();
    String _getName();
    ViewMode _getParent();
    MoveSnapContext _getSnapContext();
    double _getSnapToOrthogonalSegmentsDistance();
    Node _getSourceNode(double x, double y);
    NodePort _getSourceNodePort(Node node, double x, double y);
    YPoint _getSourcePortOffset(boolean isSource, Node node, double x, double y);
    Node _getTargetNode(double x, double y);
    Rectangle2D _getTargetNodeIndicatorBounds(NodeRealizer realizer);
    NodePort _getTargetNodePort(Node node, double x, double y);
    YPoint _getTargetPortOffset(boolean isSource, Node node, double x, double y);
    YPoint _getTargetPortOffset(Edge edge, boolean isSource, Node node, double x, double y, boolean orthogonalEdges, double minimumPortDistance, double maximumNodeCornerDistance);
    void _init();
    boolean _isActive();
    boolean _isConnectOnGroupNodeLabelEnabled();
    boolean _isDisableSnappingModifierPressed(MouseEvent event);
    boolean _isEarlyEdgeCancelingEnabled();
    boolean _isEditing();
    boolean _isFirstSegmentVertical(int x, int y, Node node);
    boolean _isFuzzyTargetPortDetermination();
    boolean _isGrabFocusEnabled();
    boolean _isGridMode();
    boolean _isIndicatingTargetNode();
    boolean _isModifierPressed(MouseEvent event);
    boolean _isNodePortAware();
    boolean _isOrthogonalEdgeCreation();
    boolean _isRemovingInnerBends();
    boolean _isSnappingOrthogonalSegments();
    boolean _isUsingNodeCenterSnapping();
    void _mouseClicked(MouseEvent event);
    void _mouseClicked(double x, double y);
    void _mouseDragged(MouseEvent event);
    void _mouseDraggedLeft(double x, double y);
    void _mouseDraggedMiddle(double x, double y);
    void _mouseDraggedRight(double x, double y);
    void _mouseEntered(MouseEvent event);
    void _mouseExited(MouseEvent event);
    void _mouseMoved(MouseEvent event);
    void _mouseMoved(double x, double y);
    void _mousePressed(MouseEvent event);
    void _mousePressedLeft(double x, double y);
    void _mousePressedMiddle(double x, double y);
    void _mousePressedRight(double x, double y);
    void _mouseReleased(MouseEvent event);
    void _mouseReleased(double x, double y);
    void _mouseReleasedLeft(double x, double y);
    void _mouseReleasedMiddle(double x, double y);
    void _mouseReleasedRight(double x, double y);
    void _mouseShiftPressedLeft(double x, double y);
    void _mouseShiftPressedMiddle(double x, double y);
    void _mouseShiftPressedRight(double x, double y);
    void _mouseShiftReleasedLeft(double x, double y);
    void _mouseShiftReleasedMiddle(double x, double y);
    void _mouseShiftReleasedRight(double x, double y);
    void _reactivateParent();
    void _removeBend(EdgeRealizer realizer, int index);
    void _removePropertyChangeListener(PropertyChangeListener listener);
    void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener);
    void _setActiveView(Graph2DView view);
    void _setCancelKeyCode(int keyCode);
    void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent);
    void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent);
    void _setConnectOnGroupNodeLabelEnabled(boolean enabled);
    void _setDisableSnappingModifier(int modifier);
    void _setEarlyEdgeCancelingEnabled(boolean enabled);
    void _setEditing(boolean editing);
    void _setFuzzyTargetPortDetermination(boolean enabled);
    void _setGrabFocusEnabled(boolean enabled);
    void _setGridMode(boolean enabled);
    void _setGroupBorderWidth(int width);
    void _setIndicatingTargetNode(boolean enabled);
    void _setLastHitInfo(HitInfo hitInfo);
    void _setModifierMask(int modifierMask);
    void _setName(String name);
    void _setNodePortAware(boolean enabled);
    void _setOrthogonalEdgeCreation(boolean enabled);
    void _setParent(ViewMode parent);
    void _setRemovingInnerBends(boolean enabled);
    void _setSnapContext(MoveSnapContext snapContext);
    void _setSnapToOrthogonalSegmentsDistance(double distance);
    void _setSnappingOrthogonalSegments(boolean enabled);
    void _setUsingNodeCenterSnapping(boolean enabled);
    void _sourceNodeDeclined(Node node, double x, double y);
    void _sourceNodePortDeclined(Node node, NodePort port, double x, double y);
    void _targetNodeDeclined(Node node, double x, double y);
    void _targetNodePortDeclined(Node node, NodePort port, double x, double y);
    double _translateX(int x);
    double _translateY(int y);
  }
}
