/*
 * Adapts a popup-menu view mode from the y.view library to the com.intellij.openapi.graph API by
 * pairing each library callback with a peer object of type PopupMode. Library-facing callbacks
 * such as mouse handlers and the get...Popup methods forward to the peer, converting library
 * arguments into API types with GraphBase.wrap. The matching underscore-prefixed methods run the
 * inherited superclass behaviour, converting API arguments back with GraphBase.unwrap. The peer is
 * read from GraphBase._currentPeer on first use when no peer was given, so that shared static must
 * hold a PopupMode before any forwarding call.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.PopupMode;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPopupMenu;

import y.view.EdgeLabel;
import y.view.NodeLabel;
import y.view.ViewContainer;

/**
 * Two method families meet here: overrides that hand control to the peer, and underscore methods
 * the peer can call to reach the default behaviour without going through its own overrides again.
 */
public class PopupModePeerImpl extends MyPopupMode implements PopupMode.PopupModePeer, PeerWrapper {
  /**
   * Holds the API-side object that receives forwarded callbacks; every forwarding method fills it
   * lazily when it is still null, so a null here is allowed only until the first callback.
   */
  private PopupMode _peer;

  /**
   * Returns the API-side peer rather than this instance, which is how the wrapping layer reaches
   * the object it pairs with this one.
   */
  public Object _getPeer() {
    return _peer;
  }

  /**
   * The superclass is built with its no-argument constructor; a null peer is accepted and resolved
   * later from GraphBase._currentPeer.
   */
  public PopupModePeerImpl(PopupMode peer) {
    _peer = peer;
  }

  /**
   * Passes the view container to the superclass constructor before storing the peer.
   */
  public PopupModePeerImpl(PopupMode peer, ViewContainer viewContainer) {
    super(viewContainer);
    _peer = peer;
  }

  /**
   * When no peer was supplied, it is taken from GraphBase._currentPeer; a null there throws
   * NullPointerException on the next line, and a non-PopupMode value throws ClassCastException at
   * the cast.
   */
  public void mousePressed(MouseEvent e) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mousePressed(e);
  }

  /**
   * Runs the inherited press handling directly, giving the peer a way to fall back to default
   * behaviour from inside its own mousePressed.
   */
  public void _mousePressed(MouseEvent e) {
    super.mousePressed(e);
  }

  /**
   * Exposes the inherited reactivateParent so the peer can hand control back to the parent mode.
   */
  public void _reactivateParent() {
    super.reactivateParent();
  }

  public void mouseReleased(MouseEvent e) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseReleased(e);
  }

  public void _mouseReleased(MouseEvent e) {
    super.mouseReleased(e);
  }

  /**
   * The API HitInfo is unwrapped and cast to the library HitInfo before the inherited popup-type
   * decision runs; the integer result is returned unchanged.
   */
  public int _getPopupType(HitInfo hitInfo, double x, double y) {
    return super.getPopupType((y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class), x, y);
  }

  /**
   * The popupType argument is passed through unchanged, so it should be a value produced by
   * _getPopupType for the same hit.
   */
  public void _adjustSelectionState(HitInfo hitInfo, double x, double y, int popupType) {
    super.adjustSelectionState((y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class), x, y, popupType);
  }

  /**
   * The graph is unwrapped to the library Graph2D before the inherited emptiness check.
   */
  public boolean _isSelectionEmpty(Graph2D graph2D) {
    return super.isSelectionEmpty((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  public void _unselectAll(Graph2D graph2D) {
    super.unselectAll((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  /**
   * Each _setSelected overload unwraps both the graph and one element type before calling the
   * matching superclass overload, so the element's static API type decides which library overload
   * runs.
   */
  public void _setSelected(Graph2D graph2D, NodePort nodePort, boolean selected) {
    super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class), selected);
  }

  public void _setSelected(Graph2D graph2D, Node node, boolean selected) {
    super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class), selected);
  }

  public void _setSelected(Graph2D graph2D, YLabel yLabel, boolean selected) {
    super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.YLabel) GraphBase.unwrap(yLabel, y.view.YLabel.class), selected);
  }

  public void _setSelected(Graph2D graph2D, Edge edge, boolean selected) {
    super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), selected);
  }

  public void _setSelected(Graph2D graph2D, Bend bend, boolean selected) {
    super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class), selected);
  }

  public void _startAction(double x, double y) {
    super.startAction(x, y);
  }

  /**
   * Called by the library with library types; the HitInfo is wrapped into the API type so the peer
   * decides which menu is returned, possibly null.
   */
  public JPopupMenu getPopup(y.view.HitInfo hitInfo, double x, double y, int popupType) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getPopup((HitInfo) GraphBase.wrap(hitInfo, HitInfo.class), x, y, popupType);
  }

  /**
   * Reverse direction of getPopup: unwraps the API HitInfo and lets the superclass choose the
   * menu.
   */
  public JPopupMenu _getPopup(HitInfo hitInfo, double x, double y, int popupType) {
    return super.getPopup((y.view.HitInfo) GraphBase.unwrap(hitInfo, y.view.HitInfo.class), x, y, popupType);
  }

  /**
   * Displays the given menu through the inherited code at the supplied coordinates.
   */
  public void _showPopup(JPopupMenu popup, double x, double y) {
    super.showPopup(popup, x, y);
  }

  /**
   * Wraps the library node before asking the peer, so the peer always sees API types and never
   * library ones.
   */
  public JPopupMenu getNodePopup(y.base.Node node) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getNodePopup((Node) GraphBase.wrap(node, Node.class));
  }

  public JPopupMenu _getNodePopup(Node node) {
    return super.getNodePopup((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  /**
   * Same forwarding scheme as getNodePopup, applied to a bend.
   */
  public JPopupMenu getBendPopup(y.view.Bend bend) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getBendPopup((Bend) GraphBase.wrap(bend, Bend.class));
  }

  public JPopupMenu _getBendPopup(Bend bend) {
    return super.getBendPopup((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class));
  }

  /**
   * Same forwarding scheme as getNodePopup, applied to an edge.
   */
  public JPopupMenu getEdgePopup(y.base.Edge edge) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getEdgePopup((Edge) GraphBase.wrap(edge, Edge.class));
  }

  public JPopupMenu _getEdgePopup(Edge edge) {
    return super.getEdgePopup((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class));
  }

  /**
   * Coordinates are primitives, so they reach the peer without any wrapping.
   */
  public JPopupMenu getPaperPopup(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getPaperPopup(x, y);
  }

  public JPopupMenu _getPaperPopup(double x, double y) {
    return super.getPaperPopup(x, y);
  }

  /**
   * Forwards unchanged coordinates to the peer, like getPaperPopup.
   */
  public JPopupMenu getSelectionPopup(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getSelectionPopup(x, y);
  }

  public JPopupMenu _getSelectionPopup(double x, double y) {
    return super.getSelectionPopup(x, y);
  }

  /**
   * The API EdgeLabel is written with its full package name because the imported EdgeLabel refers
   * to the library type.
   */
  public JPopupMenu getEdgeLabelPopup(EdgeLabel edgeLabel) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getEdgeLabelPopup((com.intellij.openapi.graph.view.EdgeLabel) GraphBase.wrap(edgeLabel, com.intellij.openapi.graph.view.EdgeLabel.class));
  }

  /**
   * Unwraps the API label into the imported library EdgeLabel for the inherited method.
   */
  public JPopupMenu _getEdgeLabelPopup(com.intellij.openapi.graph.view.EdgeLabel edgeLabel) {
    return super.getEdgeLabelPopup((EdgeLabel) GraphBase.unwrap(edgeLabel, EdgeLabel.class));
  }

  /**
   * Wraps the library node port into the API NodePort for the peer.
   */
  public JPopupMenu getNodePortPopup(y.view.NodePort nodePort) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getNodePortPopup((NodePort) GraphBase.wrap(nodePort, NodePort.class));
  }

  public JPopupMenu _getNodePortPopup(NodePort nodePort) {
    return super.getNodePortPopup((y.view.NodePort) GraphBase.unwrap(nodePort, y.view.NodePort.class));
  }

  /**
   * Uses the full package name for the API NodeLabel, since the imported NodeLabel is the library
   * type.
   */
  public JPopupMenu getNodeLabelPopup(NodeLabel nodeLabel) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    return _peer.getNodeLabelPopup((com.intellij.openapi.graph.view.NodeLabel) GraphBase.wrap(nodeLabel, com.intellij.openapi.graph.view.NodeLabel.class));
  }

  public JPopupMenu _getNodeLabelPopup(com.intellij.openapi.graph.view.NodeLabel nodeLabel) {
    return super.getNodeLabelPopup((NodeLabel) GraphBase.unwrap(nodeLabel, NodeLabel.class));
  }

  /**
   * Sets the inherited selectSubject flag, which _getSelectSubject reads back.
   */
  public void _setSelectSubject(boolean value) {
    super.setSelectSubject(value);
  }

  public boolean _getSelectSubject() {
    return super.getSelectSubject();
  }

  /**
   * Sets the inherited single-node selection flag, which _isSingleNodeSelectionModeEnabled reads
   * back.
   */
  public void _setSingleNodeSelectionModeEnabled(boolean value) {
    super.setSingleNodeSelectionModeEnabled(value);
  }

  public boolean _isSingleNodeSelectionModeEnabled() {
    return super.isSingleNodeSelectionModeEnabled();
  }

  /**
   * Registers the listener with the inherited support, so events raised by _firePropertyChange
   * reach it.
   */
  public void _addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    super.addPropertyChangeListener(propertyChangeListener);
  }

  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener) {
    super.addPropertyChangeListener(propertyName, propertyChangeListener);
  }

  public void _removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    super.removePropertyChangeListener(propertyChangeListener);
  }

  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener propertyChangeListener) {
    super.removePropertyChangeListener(propertyName, propertyChangeListener);
  }

  /**
   * The Object, boolean and int overloads differ only in value types and each calls the matching
   * superclass overload.
   */
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue) {
    super.firePropertyChange(propertyName, oldValue, newValue);
  }

  /**
   * Reads the inherited editing flag that _setEditing and _cancelEditing change.
   */
  public boolean _isEditing() {
    return super.isEditing();
  }

  public void _setEditing(boolean value) {
    super.setEditing(value);
  }

  public void _cancelEditing() {
    super.cancelEditing();
  }

  /**
   * Unwraps the API view into the library Graph2DView before it becomes the active view.
   */
  public void _setActiveView(Graph2DView view) {
    super.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, y.view.Graph2DView.class));
  }

  /**
   * Passes the activation flag straight to the superclass, whose state _isActive reports.
   */
  public void _activate(boolean active) {
    super.activate(active);
  }

  public boolean _isActive() {
    return super.isActive();
  }

  /**
   * Sets the inherited grid mode flag, which _isGridMode reads back.
   */
  public void _setGridMode(boolean value) {
    super.setGridMode(value);
  }

  public boolean _isGridMode() {
    return super.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean value) {
    super.setGrabFocusEnabled(value);
  }

  public boolean _isGrabFocusEnabled() {
    return super.isGrabFocusEnabled();
  }

  /**
   * The child mode is unwrapped to the library ViewMode; the press and drag events are plain AWT
   * events and pass through as given.
   */
  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent) {
    super.setChild((y.view.ViewMode) GraphBase.unwrap(child, y.view.ViewMode.class), pressEvent, dragEvent);
  }

  /**
   * Same as the three-event overload but also hands the release event to the superclass.
   */
  public void _setChild(ViewMode child, MouseEvent pressEvent, MouseEvent dragEvent, MouseEvent releaseEvent) {
    super.setChild((y.view.ViewMode) GraphBase.unwrap(child, y.view.ViewMode.class), pressEvent, dragEvent, releaseEvent);
  }

  /**
   * Unwraps the API mode before asking the superclass to deactivate it.
   */
  public void _deactivateChild(ViewMode viewMode) {
    super.deactivateChild((y.view.ViewMode) GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }

  /**
   * Runs the inherited init with no arguments.
   */
  public void _init() {
    super.init();
  }

  /**
   * Unwraps the API mode to the library ViewMode before storing it as the parent.
   */
  public void _setParent(ViewMode parent) {
    super.setParent((y.view.ViewMode) GraphBase.unwrap(parent, y.view.ViewMode.class));
  }

  /**
   * The library parent is wrapped into the API ViewMode on each call before it is returned.
   */
  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap(super.getParent(), ViewMode.class);
  }

  /**
   * Wraps the library child into the API ViewMode before returning it.
   */
  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap(super.getChild(), ViewMode.class);
  }

  /**
   * AWT-event variant of click forwarding; a separate coordinate overload of mouseClicked appears
   * further down.
   */
  public void mouseClicked(MouseEvent evt) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseClicked(evt);
  }

  public void _mouseClicked(MouseEvent evt) {
    super.mouseClicked(evt);
  }

  /**
   * Forwards drags to the peer after the same lazy peer lookup.
   */
  public void mouseDragged(MouseEvent evt) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseDragged(evt);
  }

  public void _mouseDragged(MouseEvent evt) {
    super.mouseDragged(evt);
  }

  /**
   * Forwards moves to the peer after the same lazy peer lookup.
   */
  public void mouseMoved(MouseEvent evt) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseMoved(evt);
  }

  public void _mouseMoved(MouseEvent evt) {
    super.mouseMoved(evt);
  }

  /**
   * Forwards mouse entry to the peer after the same lazy peer lookup.
   */
  public void mouseEntered(MouseEvent evt) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseEntered(evt);
  }

  public void _mouseEntered(MouseEvent evt) {
    super.mouseEntered(evt);
  }

  /**
   * Forwards mouse exit to the peer after the same lazy peer lookup.
   */
  public void mouseExited(MouseEvent evt) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseExited(evt);
  }

  public void _mouseExited(MouseEvent evt) {
    super.mouseExited(evt);
  }

  /**
   * Takes and returns a double and delegates the grid calculation entirely to the superclass.
   */
  public double _getGridX(double x) {
    return super.getGridX(x);
  }

  public double _getGridY(double y) {
    return super.getGridY(y);
  }

  /**
   * The library graph is wrapped into the API Graph2D before it is returned.
   */
  public Graph2D _getGraph2D() {
    return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }

  /**
   * Accepts an int and returns the superclass's double result for it.
   */
  public double _translateX(int x) {
    return super.translateX(x);
  }

  /**
   * Accepts an int and returns the superclass's double result for it, like _translateX.
   */
  public double _translateY(int y) {
    return super.translateY(y);
  }

  /**
   * Stores the name through the inherited setter, which _getName reads back.
   */
  public void _setName(String name) {
    super.setName(name);
  }

  public String _getName() {
    return super.getName();
  }

  /**
   * Computes the hit through the superclass from the event, then wraps it into the API HitInfo.
   */
  public HitInfo _getHitInfo(MouseEvent e) {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(e), HitInfo.class);
  }

  /**
   * Coordinate variant of _getHitInfo, wrapped the same way.
   */
  public HitInfo _getHitInfo(double x, double y) {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
  }

  /**
   * Wraps whatever hit the superclass last stored, which _setLastHitInfo can replace.
   */
  public HitInfo _getLastHitInfo() {
    return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }

  /**
   * Unwraps the API HitInfo before it is stored in the superclass.
   */
  public void _setLastHitInfo(HitInfo value) {
    super.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(value, y.view.HitInfo.class));
  }

  /**
   * The coordinate-based button handlers from here on keep the same forwarding shape as the
   * AWT-event ones, differing only in the callback name.
   */
  public void mousePressedLeft(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mousePressedLeft(x, y);
  }

  public void _mousePressedLeft(double x, double y) {
    super.mousePressedLeft(x, y);
  }

  /**
   * Forwards a shift-left press with its coordinates to the peer.
   */
  public void mouseShiftPressedLeft(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedLeft(x, y);
  }

  public void _mouseShiftPressedLeft(double x, double y) {
    super.mouseShiftPressedLeft(x, y);
  }

  /**
   * Forwards a shift-right press with its coordinates to the peer.
   */
  public void mouseShiftPressedRight(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedRight(double x, double y) {
    super.mouseShiftPressedRight(x, y);
  }

  /**
   * Forwards a shift-middle press with its coordinates to the peer.
   */
  public void mouseShiftPressedMiddle(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseShiftPressedMiddle(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y) {
    super.mouseShiftPressedMiddle(x, y);
  }

  /**
   * Forwards a middle press with its coordinates to the peer.
   */
  public void mousePressedMiddle(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mousePressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y) {
    super.mousePressedMiddle(x, y);
  }

  /**
   * Forwards a right press with its coordinates to the peer.
   */
  public void mousePressedRight(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mousePressedRight(x, y);
  }

  public void _mousePressedRight(double x, double y) {
    super.mousePressedRight(x, y);
  }

  /**
   * Coordinate overload of mouseReleased, distinct from the MouseEvent version above.
   */
  public void mouseReleased(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseReleased(x, y);
  }

  public void _mouseReleased(double x, double y) {
    super.mouseReleased(x, y);
  }

  /**
   * Forwards a left release with its coordinates to the peer.
   */
  public void mouseReleasedLeft(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseReleasedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y) {
    super.mouseReleasedLeft(x, y);
  }

  /**
   * Forwards a shift-left release with its coordinates to the peer.
   */
  public void mouseShiftReleasedLeft(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y) {
    super.mouseShiftReleasedLeft(x, y);
  }

  /**
   * Forwards a shift-right release with its coordinates to the peer.
   */
  public void mouseShiftReleasedRight(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedRight(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y) {
    super.mouseShiftReleasedRight(x, y);
  }

  /**
   * Forwards a middle release with its coordinates to the peer.
   */
  public void mouseReleasedMiddle(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseReleasedMiddle(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y) {
    super.mouseReleasedMiddle(x, y);
  }

  /**
   * Forwards a shift-middle release with its coordinates to the peer.
   */
  public void mouseShiftReleasedMiddle(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y) {
    super.mouseShiftReleasedMiddle(x, y);
  }

  /**
   * Forwards a right release with its coordinates to the peer.
   */
  public void mouseReleasedRight(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseReleasedRight(x, y);
  }

  public void _mouseReleasedRight(double x, double y) {
    super.mouseReleasedRight(x, y);
  }

  /**
   * Forwards a left drag with its coordinates to the peer.
   */
  public void mouseDraggedLeft(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseDraggedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y) {
    super.mouseDraggedLeft(x, y);
  }

  /**
   * Forwards a middle drag with its coordinates to the peer.
   */
  public void mouseDraggedMiddle(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y) {
    super.mouseDraggedMiddle(x, y);
  }

  /**
   * Forwards a right drag with its coordinates to the peer.
   */
  public void mouseDraggedRight(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseDraggedRight(x, y);
  }

  public void _mouseDraggedRight(double x, double y) {
    super.mouseDraggedRight(x, y);
  }

  /**
   * Coordinate overload of mouseClicked, forwarded like the event-based one.
   */
  public void mouseClicked(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseClicked(x, y);
  }

  public void _mouseClicked(double x, double y) {
    super.mouseClicked(x, y);
  }

  /**
   * Coordinate overload of mouseMoved, forwarded like the event-based one.
   */
  public void mouseMoved(double x, double y) {
    if (_peer == null)
      _peer = (PopupMode) GraphBase._currentPeer;
    _peer.mouseMoved(x, y);
  }

  public void _mouseMoved(double x, double y) {
    super.mouseMoved(x, y);
  }

  /**
   * Tests the event through the inherited check, which can depend on the mask set by
   * _setModifierMask.
   */
  public boolean _isModifierPressed(MouseEvent evt) {
    return super.isModifierPressed(evt);
  }

  /**
   * Returns the inherited modifier mask as an int.
   */
  public int _getModifierMask() {
    return super.getModifierMask();
  }

  /**
   * Replaces the inherited modifier mask with the given int.
   */
  public void _setModifierMask(int value) {
    super.setModifierMask(value);
  }

  /**
   * The last-event getters return AWT events as stored by the superclass, with no wrapping since
   * MouseEvent is shared by both APIs.
   */
  public MouseEvent _getLastPressEvent() {
    return super.getLastPressEvent();
  }

  /**
   * Returns the drag event held by the superclass.
   */
  public MouseEvent _getLastDragEvent() {
    return super.getLastDragEvent();
  }

  /**
   * Returns the move event held by the superclass.
   */
  public MouseEvent _getLastMoveEvent() {
    return super.getLastMoveEvent();
  }

  /**
   * Returns the release event held by the superclass.
   */
  public MouseEvent _getLastReleaseEvent() {
    return super.getLastReleaseEvent();
  }

  /**
   * Returns the click event held by the superclass, unwrapped like the other last-event getters.
   */
  public MouseEvent _getLastClickEvent() {
    return super.getLastClickEvent();
  }
}
