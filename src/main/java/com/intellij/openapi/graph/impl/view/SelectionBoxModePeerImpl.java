/*
 * Adapts a y.view selection-box view mode, reached through the MySelectionBoxMode superclass, to
 * the com.intellij.openapi.graph SelectionBoxMode API. Each underscore method calls the superclass
 * implementation directly. On the way in it converts API objects to their y.* counterparts with
 * GraphBase.unwrap, and on the way out it converts y.* results back with GraphBase.wrap. The mouse
 * handlers without an underscore go the other way and forward to the API-level _peer, so events
 * the view dispatches pass through that object first. _peer is filled lazily from
 * GraphBase._currentPeer when it is still null.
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
import com.intellij.openapi.graph.view.SelectionBoxMode;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

import y.view.ViewContainer;

/**
 * Implements SelectionBoxModePeer and PeerWrapper so it can act as the peer of an API
 * SelectionBoxMode, while extending MySelectionBoxMode so the underscore methods can reach the
 * inherited behaviour through super.
 */
public  class SelectionBoxModePeerImpl extends MySelectionBoxMode
  implements SelectionBoxMode.SelectionBoxModePeer,PeerWrapper 
{
  /**
   * The API-level SelectionBoxMode this instance serves, the target of each non-underscore mouse
   * override and the value _getPeer returns. It is still null while the superclass constructor
   * runs, because field assignment happens only after super(...) returns, and it stays null if
   * null is passed in.
   */
  private SelectionBoxMode _peer;

  /**
   * Returns the API-level object rather than this adapter; it can be null under the conditions
   * noted on _peer.
   */
  public Object _getPeer() {
    return _peer;
  }

  /**
   * The ViewContainer goes to the superclass constructor; _peer is assigned only after that
   * constructor has returned.
   */
  public SelectionBoxModePeerImpl(SelectionBoxMode peer, ViewContainer container){
    super(container);
    this._peer = peer;
  }
  
  /**
   * Uses the superclass no-argument constructor instead of the one taking a ViewContainer.
   */
  public SelectionBoxModePeerImpl(SelectionBoxMode peer)
  {
    this._peer = peer;
  }
  
  public boolean _isExtendedTypeSelectionEnabled(
  )
  {
    return super.isExtendedTypeSelectionEnabled();
  }
  
  public void _setExtendedTypeSelectionEnabled(
    boolean b)
  {
    super.setExtendedTypeSelectionEnabled(b);
  }
  
  public boolean _isMixedSelectionEnabled(
  )
  {
    return super.isMixedSelectionEnabled();
  }
  
  public void _setMixedSelectionEnabled(
    boolean b)
  {
    super.setMixedSelectionEnabled(b);
  }
  
  /**
   * This overload takes an integer Rectangle; the Rectangle2D.Double overload further down follows
   * the same path with double coordinates, and both pass the boolean through unchanged.
   */
  public void _selectionBoxAction(
    Rectangle rectangle,
    boolean b)
  {
    super.selectionBoxAction(rectangle, b);
  }
  
  /**
   * Unwraps the API Node to the y.base.Node the superclass tests against the rectangle. The other
   * belongsToSelection overloads do the same for Edge, Bend, YLabel and NodePort, each unwrapped
   * to its own y.* class.
   */
  public boolean _belongsToSelection(
    Node node,
    Rectangle2D rectangle2D)
  {
    return super.belongsToSelection((y.base.Node)GraphBase.unwrap(node, y.base.Node.class), rectangle2D);
  }
  
  public boolean _belongsToSelection(
    Edge edge,
    Rectangle2D rectangle2D)
  {
    return super.belongsToSelection((y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class), rectangle2D);
  }
  
  public boolean _belongsToSelection(
    Bend bend,
    Rectangle2D rectangle2D)
  {
    return super.belongsToSelection((y.view.Bend)GraphBase.unwrap(bend, y.view.Bend.class), rectangle2D);
  }
  
  public boolean _belongsToSelection(
    YLabel yLabel,
    Rectangle2D rectangle2D)
  {
    return super.belongsToSelection((y.view.YLabel)GraphBase.unwrap(yLabel, y.view.YLabel.class), rectangle2D);
  }
  
  public boolean _belongsToSelection(
    NodePort nodePort,
    Rectangle2D rectangle2D)
  {
    return super.belongsToSelection((y.view.NodePort)GraphBase.unwrap(nodePort, y.view.NodePort.class), rectangle2D);
  }
  
  /**
   * The int type mask goes in and comes out as plain numbers, so no wrapping is involved.
   */
  public int _adjustTypes(
    int i)
  {
    return super.adjustTypes(i);
  }
  
  /**
   * Only the Graph2D needs unwrapping; the int result is returned as the superclass computes it.
   */
  public int _getSelectedTypes(
    Graph2D graph2D)
  {
    return super.getSelectedTypes((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }
  
  public int _getSelectedEdgeTypes(
    Graph2D graph2D,
    Edge edge)
  {
    return super.getSelectedEdgeTypes((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class));
  }
  
  public int _getSelectedNodeTypes(
    Graph2D graph2D,
    Node node)
  {
    return super.getSelectedNodeTypes((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Node)GraphBase.unwrap(node, y.base.Node.class));
  }
  
  /**
   * Unwraps only the Graph2D, so the type mask, rectangle and flag reach the superclass as given.
   * _selectEdgeTypes and _selectNodeTypes below additionally unwrap an Edge or a Node.
   */
  public void _selectTypes(
    Graph2D graph2D,
    int i,
    Rectangle rectangle,
    boolean b)
  {
    super.selectTypes((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), i, rectangle, b);
  }
  
  public void _selectEdgeTypes(
    Graph2D graph2D,
    Edge edge,
    int i,
    Rectangle rectangle,
    boolean b)
  {
    super.selectEdgeTypes((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class), i, rectangle, b);
  }
  
  public void _selectNodeTypes(
    Graph2D graph2D,
    Node node,
    int i,
    Rectangle rectangle,
    boolean b)
  {
    super.selectNodeTypes((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), i, rectangle, b);
  }
  
  /**
   * Works on the y.view.Graph2D behind the wrapper, so the superclass changes selection in the
   * y-level graph.
   */
  public void _unselectAll(
    Graph2D graph2D)
  {
    super.unselectAll((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }
  
  /**
   * The _setSelected overloads differ only in element type, and each unwraps both the graph and
   * the element. Bend, YLabel and NodePort map to y.view classes, while Node and Edge map to
   * y.base classes.
   */
  public void _setSelected(
    Graph2D graph2D,
    Node node,
    boolean b)
  {
    super.setSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Node)GraphBase.unwrap(node, y.base.Node.class), b);
  }
  
  public void _setSelected(
    Graph2D graph2D,
    Bend bend,
    boolean b)
  {
    super.setSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.Bend)GraphBase.unwrap(bend, y.view.Bend.class), b);
  }
  
  public void _setSelected(
    Graph2D graph2D,
    Edge edge,
    boolean b)
  {
    super.setSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class), b);
  }
  
  public void _setSelected(
    Graph2D graph2D,
    YLabel yLabel,
    boolean b)
  {
    super.setSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.YLabel)GraphBase.unwrap(yLabel, y.view.YLabel.class), b);
  }
  
  public void _setSelected(
    Graph2D graph2D,
    NodePort nodePort,
    boolean b)
  {
    super.setSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.NodePort)GraphBase.unwrap(nodePort, y.view.NodePort.class), b);
  }
  
  /**
   * _isSelected mirrors _setSelected: it unwraps in the same way and returns the superclass answer
   * as is.
   */
  public boolean _isSelected(
    Graph2D graph2D,
    Bend bend)
  {
    return super.isSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.Bend)GraphBase.unwrap(bend, y.view.Bend.class));
  }
  
  public boolean _isSelected(
    Graph2D graph2D,
    YLabel yLabel)
  {
    return super.isSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.YLabel)GraphBase.unwrap(yLabel, y.view.YLabel.class));
  }
  
  public boolean _isSelected(
    Graph2D graph2D,
    Edge edge)
  {
    return super.isSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Edge)GraphBase.unwrap(edge, y.base.Edge.class));
  }
  
  public boolean _isSelected(
    Graph2D graph2D,
    Node node)
  {
    return super.isSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.base.Node)GraphBase.unwrap(node, y.base.Node.class));
  }
  
  public boolean _isSelected(
    Graph2D graph2D,
    NodePort nodePort)
  {
    return super.isSelected((y.view.Graph2D)GraphBase.unwrap(graph2D, y.view.Graph2D.class), (y.view.NodePort)GraphBase.unwrap(nodePort, y.view.NodePort.class));
  }
  
  /**
   * Hands the event to the API-level object, not to the superclass, so behaviour on _peer sees it
   * first. If _peer is still null it is taken from GraphBase._currentPeer. The cast throws
   * ClassCastException when that value is not a SelectionBoxMode, and if the value is null the
   * call below throws NullPointerException. Each mouse override without a leading underscore
   * repeats this lookup.
   */
  public void mousePressedLeft(
    double d,
    double d1)
  {
    if (_peer == null) {
      // The assignment persists, so later calls reuse this value and never read
      // GraphBase._currentPeer again.
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mousePressedLeft(d, d1);
  }
  
  /**
   * Calls the superclass handler directly, bypassing the forwarding override above. If _peer's
   * handler calls back here, the event reaches the base behaviour without looping back to _peer.
   */
  public void _mousePressedLeft(
    double d,
    double d1)
  {
    super.mousePressedLeft(d, d1);
  }
  
  public void _cancelEditing(
  )
  {
    super.cancelEditing();
  }
  
  public void mouseShiftPressedLeft(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedLeft(d, d1);
  }
  
  public void _mouseShiftPressedLeft(
    double d,
    double d1)
  {
    super.mouseShiftPressedLeft(d, d1);
  }
  
  public void mouseDraggedLeft(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedLeft(d, d1);
  }
  
  public void _mouseDraggedLeft(
    double d,
    double d1)
  {
    super.mouseDraggedLeft(d, d1);
  }
  
  public void mouseReleasedLeft(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedLeft(d, d1);
  }
  
  public void _mouseReleasedLeft(
    double d,
    double d1)
  {
    super.mouseReleasedLeft(d, d1);
  }
  
  public void mouseShiftReleasedLeft(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedLeft(d, d1);
  }
  
  public void _mouseShiftReleasedLeft(
    double d,
    double d1)
  {
    super.mouseShiftReleasedLeft(d, d1);
  }
  
  public void mouseReleasedRight(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedRight(d, d1);
  }
  
  public void _mouseReleasedRight(
    double d,
    double d1)
  {
    super.mouseReleasedRight(d, d1);
  }
  
  /**
   * Returns the superclass's double-precision box for the given coordinates without wrapping,
   * since Rectangle2D.Double is a java.awt.geom type.
   */
  public Rectangle2D.Double _updateDoubleSelectionBox(
    double d,
    double d1)
  {
    return super.updateDoubleSelectionBox(d, d1);
  }
  
  /**
   * Double-precision counterpart of the Rectangle overload of _selectionBoxAction near the top.
   */
  public void _selectionBoxAction(
    Rectangle2D.Double double1,
    boolean b)
  {
    super.selectionBoxAction(double1, b);
  }
  
  /**
   * Listener registration and removal go straight to the superclass, because listeners and
   * property names are java.beans and String values with nothing to unwrap.
   */
  public void _addPropertyChangeListener(
    PropertyChangeListener propertyChangeListener)
  {
    super.addPropertyChangeListener(propertyChangeListener);
  }
  
  public void _addPropertyChangeListener(
    String string,
    PropertyChangeListener propertyChangeListener)
  {
    super.addPropertyChangeListener(string, propertyChangeListener);
  }
  
  public void _removePropertyChangeListener(
    PropertyChangeListener propertyChangeListener)
  {
    super.removePropertyChangeListener(propertyChangeListener);
  }
  
  public void _removePropertyChangeListener(
    String string,
    PropertyChangeListener propertyChangeListener)
  {
    super.removePropertyChangeListener(string, propertyChangeListener);
  }
  
  /**
   * The Object, boolean and int overloads pass the property name and the old and new values to the
   * superclass unchanged.
   */
  public void _firePropertyChange(
    String string,
    Object object,
    Object o)
  {
    super.firePropertyChange(string, object, o);
  }
  
  public void _firePropertyChange(
    String string,
    boolean b,
    boolean b1)
  {
    super.firePropertyChange(string, b, b1);
  }
  
  public void _firePropertyChange(
    String string,
    int i,
    int i1)
  {
    super.firePropertyChange(string, i, i1);
  }
  
  public boolean _isEditing(
  )
  {
    return super.isEditing();
  }
  
  public void _setEditing(
    boolean b)
  {
    super.setEditing(b);
  }
  
  /**
   * Unwraps the API Graph2DView before handing it to the superclass.
   */
  public void _setActiveView(
    Graph2DView graph2DView)
  {
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(graph2DView, y.view.Graph2DView.class));
  }
  
  public void _activate(
    boolean b)
  {
    super.activate(b);
  }
  
  public boolean _isActive(
  )
  {
    return super.isActive();
  }
  
  public void _setGridMode(
    boolean b)
  {
    super.setGridMode(b);
  }
  
  public boolean _isGridMode(
  )
  {
    return super.isGridMode();
  }
  
  public void _setGrabFocusEnabled(
    boolean b)
  {
    super.setGrabFocusEnabled(b);
  }
  
  public boolean _isGrabFocusEnabled(
  )
  {
    return super.isGrabFocusEnabled();
  }
  
  /**
   * Unwraps the child ViewMode, while the MouseEvent arguments are AWT events and go through
   * unchanged; the four-argument overload adds a third event.
   */
  public void _setChild(
    ViewMode viewMode,
    MouseEvent mouseEvent,
    MouseEvent mouseEvent1)
  {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(viewMode, y.view.ViewMode.class), mouseEvent, mouseEvent1);
  }
  
  public void _setChild(
    ViewMode viewMode,
    MouseEvent mouseEvent,
    MouseEvent mouseEvent1,
    MouseEvent mouseEvent2)
  {
    super.setChild((y.view.ViewMode)GraphBase.unwrap(viewMode, y.view.ViewMode.class), mouseEvent, mouseEvent1, mouseEvent2);
  }
  
  /**
   * Like _setChild, this unwraps the ViewMode before the superclass sees it.
   */
  public void _deactivateChild(
    ViewMode viewMode)
  {
    super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }
  
  public void _init(
  )
  {
    super.init();
  }
  
  public void _reactivateParent(
  )
  {
    super.reactivateParent();
  }
  
  public void _setParent(
    ViewMode viewMode)
  {
    super.setParent((y.view.ViewMode)GraphBase.unwrap(viewMode, y.view.ViewMode.class));
  }
  
  /**
   * Wraps the superclass's y.view.ViewMode back into the API ViewMode type, and _getChild below
   * does the same for the child.
   */
  public ViewMode _getParent(
  )
  {
    return (ViewMode) GraphBase.wrap(super.getParent(), ViewMode.class);
  }
  
  public ViewMode _getChild(
  )
  {
    return (ViewMode) GraphBase.wrap(super.getChild(), ViewMode.class);
  }
  
  /**
   * The AWT MouseEvent handlers use the same pattern as the coordinate handlers: the plain name
   * routes to _peer and the underscore twin calls the superclass.
   */
  public void mousePressed(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mousePressed(mouseEvent);
  }
  
  public void _mousePressed(
    MouseEvent mouseEvent)
  {
    super.mousePressed(mouseEvent);
  }
  
  public void mouseReleased(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(mouseEvent);
  }
  
  public void _mouseReleased(
    MouseEvent mouseEvent)
  {
    super.mouseReleased(mouseEvent);
  }
  
  public void mouseClicked(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(mouseEvent);
  }
  
  public void _mouseClicked(
    MouseEvent mouseEvent)
  {
    super.mouseClicked(mouseEvent);
  }
  
  public void mouseDragged(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseDragged(mouseEvent);
  }
  
  public void _mouseDragged(
    MouseEvent mouseEvent)
  {
    super.mouseDragged(mouseEvent);
  }
  
  public void mouseMoved(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(mouseEvent);
  }
  
  public void _mouseMoved(
    MouseEvent mouseEvent)
  {
    super.mouseMoved(mouseEvent);
  }
  
  public void mouseEntered(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseEntered(mouseEvent);
  }
  
  public void _mouseEntered(
    MouseEvent mouseEvent)
  {
    super.mouseEntered(mouseEvent);
  }
  
  public void mouseExited(
    MouseEvent mouseEvent)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseExited(mouseEvent);
  }
  
  public void _mouseExited(
    MouseEvent mouseEvent)
  {
    super.mouseExited(mouseEvent);
  }
  
  /**
   * _getGridX, _getGridY, _translateX and _translateY pass numbers straight through, with
   * _translate* turning an int into a double.
   */
  public double _getGridX(
    double d)
  {
    return super.getGridX(d);
  }
  
  public double _getGridY(
    double d)
  {
    return super.getGridY(d);
  }
  
  /**
   * Wraps the y.view.Graph2D returned by the superclass into the API Graph2D.
   */
  public Graph2D _getGraph2D(
  )
  {
    return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
  }
  
  public double _translateX(
    int i)
  {
    return super.translateX(i);
  }
  
  public double _translateY(
    int i)
  {
    return super.translateY(i);
  }
  
  public void _setName(
    String string)
  {
    super.setName(string);
  }
  
  public String _getName(
  )
  {
    return super.getName();
  }
  
  /**
   * Both _getHitInfo overloads and _getLastHitInfo wrap the superclass's y.view.HitInfo into the
   * API HitInfo, and _setLastHitInfo reverses this with unwrap.
   */
  public HitInfo _getHitInfo(
    MouseEvent mouseEvent)
  {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(mouseEvent), HitInfo.class);
  }
  
  public HitInfo _getHitInfo(
    double d,
    double d1)
  {
    return (HitInfo) GraphBase.wrap(super.getHitInfo(d, d1), HitInfo.class);
  }
  
  public HitInfo _getLastHitInfo(
  )
  {
    return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
  }
  
  public void _setLastHitInfo(
    HitInfo hitInfo)
  {
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hitInfo, y.view.HitInfo.class));
  }
  
  /**
   * The right and middle button handlers, with and without Shift, forward to _peer in the same way
   * as the left-button ones.
   */
  public void mouseShiftPressedRight(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedRight(d, d1);
  }
  
  public void _mouseShiftPressedRight(
    double d,
    double d1)
  {
    super.mouseShiftPressedRight(d, d1);
  }
  
  public void mouseShiftPressedMiddle(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftPressedMiddle(d, d1);
  }
  
  public void _mouseShiftPressedMiddle(
    double d,
    double d1)
  {
    super.mouseShiftPressedMiddle(d, d1);
  }
  
  public void mousePressedMiddle(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mousePressedMiddle(d, d1);
  }
  
  public void _mousePressedMiddle(
    double d,
    double d1)
  {
    super.mousePressedMiddle(d, d1);
  }
  
  public void mousePressedRight(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mousePressedRight(d, d1);
  }
  
  public void _mousePressedRight(
    double d,
    double d1)
  {
    super.mousePressedRight(d, d1);
  }
  
  /**
   * Coordinate-based release handler, separate from the MouseEvent overload of mouseReleased
   * above; both forward to _peer.
   */
  public void mouseReleased(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseReleased(d, d1);
  }
  
  public void _mouseReleased(
    double d,
    double d1)
  {
    super.mouseReleased(d, d1);
  }
  
  public void mouseShiftReleasedRight(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedRight(d, d1);
  }
  
  public void _mouseShiftReleasedRight(
    double d,
    double d1)
  {
    super.mouseShiftReleasedRight(d, d1);
  }
  
  public void mouseReleasedMiddle(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseReleasedMiddle(d, d1);
  }
  
  public void _mouseReleasedMiddle(
    double d,
    double d1)
  {
    super.mouseReleasedMiddle(d, d1);
  }
  
  public void mouseShiftReleasedMiddle(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseShiftReleasedMiddle(d, d1);
  }
  
  public void _mouseShiftReleasedMiddle(
    double d,
    double d1)
  {
    super.mouseShiftReleasedMiddle(d, d1);
  }
  
  public void mouseDraggedMiddle(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedMiddle(d, d1);
  }
  
  public void _mouseDraggedMiddle(
    double d,
    double d1)
  {
    super.mouseDraggedMiddle(d, d1);
  }
  
  public void mouseDraggedRight(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseDraggedRight(d, d1);
  }
  
  public void _mouseDraggedRight(
    double d,
    double d1)
  {
    super.mouseDraggedRight(d, d1);
  }
  
  /**
   * mouseClicked and mouseMoved also each have a MouseEvent overload and a coordinate overload,
   * and both overloads route to _peer.
   */
  public void mouseClicked(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseClicked(d, d1);
  }
  
  public void _mouseClicked(
    double d,
    double d1)
  {
    super.mouseClicked(d, d1);
  }
  
  public void mouseMoved(
    double d,
    double d1)
  {
    if (_peer == null) {
      _peer = (SelectionBoxMode) GraphBase._currentPeer;
    }
    _peer.mouseMoved(d, d1);
  }
  
  public void _mouseMoved(
    double d,
    double d1)
  {
    super.mouseMoved(d, d1);
  }
  
  /**
   * The modifier check and mask accessors pass values through unchanged, since MouseEvent and int
   * need no wrapping.
   */
  public boolean _isModifierPressed(
    MouseEvent mouseEvent)
  {
    return super.isModifierPressed(mouseEvent);
  }
  
  public int _getModifierMask(
  )
  {
    return super.getModifierMask();
  }
  
  public void _setModifierMask(
    int i)
  {
    super.setModifierMask(i);
  }
  
  /**
   * The last-event getters return the superclass's MouseEvent objects directly, without wrapping.
   */
  public MouseEvent _getLastPressEvent(
  )
  {
    return super.getLastPressEvent();
  }
  
  public MouseEvent _getLastDragEvent(
  )
  {
    return super.getLastDragEvent();
  }
  
  public MouseEvent _getLastMoveEvent(
  )
  {
    return super.getLastMoveEvent();
  }
  
  public MouseEvent _getLastReleaseEvent(
  )
  {
    return super.getLastReleaseEvent();
  }
  
  public MouseEvent _getLastClickEvent(
  )
  {
    return super.getLastClickEvent();
  }
}
