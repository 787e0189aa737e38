/*
 * Serves as the peer behind PopupMode, routing each underscore-prefixed peer call to a wrapped
 * y.view.PopupMode. Plain values such as coordinates, MouseEvents, names, flags and listeners pass
 * through unchanged. Graph objects such as views, view modes, hit infos, nodes, edges, bends,
 * labels and ports are unwrapped to their y.view types on the way in, and parent and child modes
 * are wrapped on the way out. A fixed group of entries, covering grid snapping, coordinate
 * translation, hit lookup, selection changes, popup choice and display, and property-change
 * firing, throws IllegalStateException instead. The delegate reference is the only state.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeLabel;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.NodeLabel;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.PopupMode;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class PopupModeImpl implements PopupMode.PopupModePeer {
  /**
   * Set in the constructor and not reassigned anywhere in this class; every forwarding call goes
   * through it.
   */
  private y.view.PopupMode myDelegate;

  /**
   * The peer is stored as given with no null check, so a null peer surfaces as a
   * NullPointerException on the first forwarded call.
   */
  public PopupModeImpl(y.view.PopupMode _peer) {
    myDelegate = _peer;
  }

  /**
   * Coordinate callbacks forward x and y unchanged as doubles; no conversion from view coordinates
   * happens here.
   */
  public void _mousePressedLeft(double x, double y) {
    myDelegate.mousePressedLeft(x, y);
  }

  public void _cancelEditing() {
    myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(double x, double y) {
    myDelegate.mouseShiftPressedLeft(x, y);
  }

  public void _mouseDraggedLeft(double x, double y) {
    myDelegate.mouseDraggedLeft(x, y);
  }

  public void _mouseReleasedLeft(double x, double y) {
    myDelegate.mouseReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(double x, double y) {
    myDelegate.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseReleasedRight(double x, double y) {
    myDelegate.mouseReleasedRight(x, y);
  }

  /**
   * Listeners are registered directly on the delegate, so they receive the events the delegate
   * fires; the remove methods below act on the same delegate.
   */
  public void _addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(listener);
  }

  public void _addPropertyChangeListener(java.lang.String string, java.beans.PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(string, listener);
  }

  public void _removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(listener);
  }

  public void _removePropertyChangeListener(java.lang.String string, java.beans.PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(string, listener);
  }

  /**
   * Editing state can be read through this peer, but _setEditing further down throws, so it cannot
   * be changed here.
   */
  public boolean _isEditing() {
    return myDelegate.isEditing();
  }

  /**
   * Activation is forwarded as is, and _isActive reports the delegate's flag rather than any state
   * of this peer.
   */
  public void _activate(boolean b) {
    myDelegate.activate(b);
  }

  public boolean _isActive() {
    return myDelegate.isActive();
  }

  /**
   * Grid mode can be toggled and queried, while the grid-snapping helpers _getGridX and _getGridY
   * throw.
   */
  public void _setGridMode(boolean b) {
    myDelegate.setGridMode(b);
  }

  public boolean _isGridMode() {
    return myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean b) {
    myDelegate.setGrabFocusEnabled(b);
  }

  public boolean _isGrabFocusEnabled() {
    return myDelegate.isGrabFocusEnabled();
  }

  public void _init() {
    myDelegate.init();
  }

  public void _reactivateParent() {
    myDelegate.reactivateParent();
  }

  /**
   * These overloads hand the raw AWT event to the delegate; the coordinate overloads further down
   * with the same names are separate entry points.
   */
  public void _mousePressed(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mousePressed(mouseEvent);
  }

  public void _mouseReleased(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mouseReleased(mouseEvent);
  }

  public void _mouseClicked(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mouseClicked(mouseEvent);
  }

  public void _mouseDragged(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mouseDragged(mouseEvent);
  }

  public void _mouseMoved(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mouseMoved(mouseEvent);
  }

  public void _mouseEntered(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mouseEntered(mouseEvent);
  }

  public void _mouseExited(java.awt.event.MouseEvent mouseEvent) {
    myDelegate.mouseExited(mouseEvent);
  }

  public void _setName(java.lang.String string) {
    myDelegate.setName(string);
  }

  public java.lang.String _getName() {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight(double x, double y) {
    myDelegate.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedMiddle(double x, double y) {
    myDelegate.mouseShiftPressedMiddle(x, y);
  }

  public void _mousePressedMiddle(double x, double y) {
    myDelegate.mousePressedMiddle(x, y);
  }

  public void _mousePressedRight(double x, double y) {
    myDelegate.mousePressedRight(x, y);
  }

  public void _mouseReleased(double x, double y) {
    myDelegate.mouseReleased(x, y);
  }

  public void _mouseShiftReleasedRight(double x, double y) {
    myDelegate.mouseShiftReleasedRight(x, y);
  }

  public void _mouseReleasedMiddle(double x, double y) {
    myDelegate.mouseReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(double x, double y) {
    myDelegate.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(double x, double y) {
    myDelegate.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedRight(double x, double y) {
    myDelegate.mouseDraggedRight(x, y);
  }

  public void _mouseClicked(double x, double y) {
    myDelegate.mouseClicked(x, y);
  }

  public void _mouseMoved(double x, double y) {
    myDelegate.mouseMoved(x, y);
  }

  /**
   * The mask is an int passed through unchanged; _isModifierPressed, which would test an event
   * against modifiers, throws here.
   */
  public int _getModifierMask() {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int i) {
    myDelegate.setModifierMask(i);
  }

  /**
   * These five getters return whatever press, drag, move, release and click events the delegate
   * has recorded.
   */
  public java.awt.event.MouseEvent _getLastPressEvent() {
    return myDelegate.getLastPressEvent();
  }

  public java.awt.event.MouseEvent _getLastDragEvent() {
    return myDelegate.getLastDragEvent();
  }

  public java.awt.event.MouseEvent _getLastMoveEvent() {
    return myDelegate.getLastMoveEvent();
  }

  public java.awt.event.MouseEvent _getLastReleaseEvent() {
    return myDelegate.getLastReleaseEvent();
  }

  public java.awt.event.MouseEvent _getLastClickEvent() {
    return myDelegate.getLastClickEvent();
  }


  /**
   * All three firing overloads reject the call, so listeners added above only see events fired by
   * the delegate itself.
   */
  public void _firePropertyChange(java.lang.String string, java.lang.Object object, java.lang.Object object1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(java.lang.String string, boolean b, boolean b1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(java.lang.String string, int i, int i1) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Throws rather than forwarding, so editing state stays under the delegate's control.
   */
  public void _setEditing(boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setActiveView(Graph2DView view) {
    myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(view, Graph2DView.class));
  }

  /**
   * The sub mode is unwrapped while the events go through unchanged; the overload below differs
   * only by one more event.
   */
  public void _setChild(ViewMode subMode, MouseEvent mouseEvent1, MouseEvent mouseEvent2) {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(subMode, ViewMode.class), mouseEvent1, mouseEvent2);
  }

  public void _setChild(ViewMode subMode, MouseEvent mouseEvent1, MouseEvent mouseEvent2, MouseEvent mouseEvent3) {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(subMode, ViewMode.class), mouseEvent1, mouseEvent2, mouseEvent3);
  }

  /**
   * Clearing a child is not supported here even though setting one is; the call throws.
   */
  public void _deactivateChild(ViewMode subMode) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The parent is unwrapped and stored on the delegate; _getParent reads it back and wraps it
   * again.
   */
  public void _setParent(ViewMode parent) {
    myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(parent, ViewMode.class));
  }

  /**
   * These and the _translateX and _translateY methods below all throw, so no coordinate conversion
   * is available through this peer.
   */
  public double _getGridX(double x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX(int x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Hit lookup is unavailable: both _getHitInfo overloads and _getLastHitInfo throw, although
   * _setLastHitInfo forwards.
   */
  public HitInfo _getHitInfo(MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Write-only from this peer's side: the hit info is unwrapped and stored on the delegate, but it
   * cannot be read back through _getLastHitInfo.
   */
  public void _setLastHitInfo(HitInfo hitInfo) {
    myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The delegate's parent and child modes are wrapped back to the ViewMode interface before they
   * are returned.
   */
  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

  /**
   * Popup type detection, selection adjustment, the selection queries and changes, and action
   * start all throw; only the per-element popup factories further down forward.
   */
  public int _getPopupType(HitInfo info, double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _adjustSelectionState(HitInfo info, double x, double y, int type) {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSelectionEmpty(Graph2D graph2D) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _unselectAll(Graph2D graph2D) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Every _setSelected overload throws, whatever the item type.
   */
  public void _setSelected(Graph2D graph2D, NodePort item, boolean selected) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, Node item, boolean selected) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, YLabel item, boolean selected) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, Edge item, boolean selected) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(Graph2D graph2D, Bend item, boolean selected) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _startAction(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * _getPopup and _showPopup both throw, so choosing and displaying a menu cannot be driven
   * through this peer.
   */
  public JPopupMenu _getPopup(HitInfo info, double x, double y, int type) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _showPopup(JPopupMenu popup, double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The element is unwrapped to its y.view type, and the delegate's JPopupMenu is returned without
   * wrapping because it is a Swing type; the other element popups below follow the same pattern.
   */
  public JPopupMenu _getNodePopup(Node node) {
    return myDelegate.getNodePopup((y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
  }

  public JPopupMenu _getBendPopup(Bend bend) {
    return myDelegate.getBendPopup((y.view.Bend) GraphBase.unwrap(bend, y.view.Bend.class));
  }

  public JPopupMenu _getEdgePopup(Edge edge) {
    return myDelegate.getEdgePopup((y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class));
  }

  /**
   * Paper and selection popups take only the coordinates, which are passed unchanged.
   */
  public JPopupMenu _getPaperPopup(double x, double y) {
    return myDelegate.getPaperPopup(x, y);
  }

  public JPopupMenu _getSelectionPopup(double x, double y) {
    return myDelegate.getSelectionPopup(x, y);
  }

  public JPopupMenu _getEdgeLabelPopup(EdgeLabel label) {
    return myDelegate.getEdgeLabelPopup((y.view.EdgeLabel) GraphBase.unwrap(label, y.view.EdgeLabel.class));
  }

  public JPopupMenu _getNodePortPopup(NodePort port) {
    return myDelegate.getNodePortPopup((y.view.NodePort) GraphBase.unwrap(port, y.view.NodePort.class));
  }

  public JPopupMenu _getNodeLabelPopup(NodeLabel label) {
    return myDelegate.getNodeLabelPopup((y.view.NodeLabel) GraphBase.unwrap(label, y.view.NodeLabel.class));
  }

  public void _setSelectSubject(boolean selectSubject) {
    myDelegate.setSelectSubject(selectSubject);
  }

  public boolean _getSelectSubject() {
    return myDelegate.getSelectSubject();
  }

  /**
   * Single-node selection mode is a delegate flag; this peer adds no checks when setting or
   * reading it.
   */
  public void _setSingleNodeSelectionModeEnabled(boolean enabled) {
    myDelegate.setSingleNodeSelectionModeEnabled(enabled);
  }

  public boolean _isSingleNodeSelectionModeEnabled() {
    return myDelegate.isSingleNodeSelectionModeEnabled();
  }
}
