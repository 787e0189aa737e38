/*
 * Adapts a port-assignment move-selection view mode to the peer interface of the API's
 * PortAssignmentMoveSelectionMode by forwarding each supported call to the one delegate held in
 * myDelegate. API-typed arguments such as views, child or parent modes, hit infos, snap contexts
 * and data maps are unwrapped through GraphBase before the delegate sees them. Delegate results
 * are wrapped back the same way. Mouse handlers, listener registration, activation and the grid,
 * snapping, grouping and port-constraint settings pass straight through, so all of that state
 * lives in the delegate. A large group of peer methods throws IllegalStateException on every call
 * instead of delegating, so none of those calls may be routed through this peer.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.PortConstraint;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.Drawable;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MoveSnapContext;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.hierarchy.HierarchyManager;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

/**
 * Keeps no state beyond the delegate, so two peers built on the same delegate share its settings,
 * listeners and recorded events.
 */
public class PortAssignmentMoveSelectionModeImpl implements PortAssignmentMoveSelectionMode.PortAssignmentMoveSelectionModePeer {
  /**
   * Set only by the constructor. Every forwarding method dereferences it, so a null given to the
   * constructor shows up as a NullPointerException on the first call that forwards.
   */
  private y.view.PortAssignmentMoveSelectionMode myDelegate;

  /**
   * The argument is stored without any check; the caller must pass the delegate whose behaviour
   * this peer should drive.
   */
  public PortAssignmentMoveSelectionModeImpl(y.view.PortAssignmentMoveSelectionMode _peer) {
    myDelegate = _peer;
  }

  /**
   * The coordinate overloads hand both values on exactly as received, so what a left press on that
   * point does is decided entirely by the delegate.
   */
  public void _mousePressedLeft(double v, double v1) {
    myDelegate.mousePressedLeft(v, v1);
  }

  /**
   * Editing state stays in the delegate: _isEditing reads it after this call, while _setEditing
   * refuses to change it through this peer.
   */
  public void _cancelEditing() {
    myDelegate.cancelEditing();
  }

  public void _mouseShiftPressedLeft(double v, double v1) {
    myDelegate.mouseShiftPressedLeft(v, v1);
  }

  public void _mouseDraggedLeft(double v, double v1) {
    myDelegate.mouseDraggedLeft(v, v1);
  }

  public void _mouseReleasedLeft(double v, double v1) {
    myDelegate.mouseReleasedLeft(v, v1);
  }

  public void _mouseShiftReleasedLeft(double v, double v1) {
    myDelegate.mouseShiftReleasedLeft(v, v1);
  }

  public void _mouseReleasedRight(double v, double v1) {
    myDelegate.mouseReleasedRight(v, v1);
  }

  /**
   * Listeners are registered on the delegate itself, so changes the delegate reports reach them
   * even though this peer's own _firePropertyChange overloads always throw.
   */
  public void _addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    myDelegate.addPropertyChangeListener(propertyChangeListener);
  }

  /**
   * The named variant registers the listener for a single property name on the delegate; removal
   * must use the matching named overload.
   */
  public void _addPropertyChangeListener(String s, PropertyChangeListener propertyChangeListener) {
    myDelegate.addPropertyChangeListener(s, propertyChangeListener);
  }

  public void _removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    myDelegate.removePropertyChangeListener(propertyChangeListener);
  }

  public void _removePropertyChangeListener(String s, PropertyChangeListener propertyChangeListener) {
    myDelegate.removePropertyChangeListener(s, propertyChangeListener);
  }

  public boolean _isEditing() {
    return myDelegate.isEditing();
  }

  /**
   * Activation is recorded by the delegate, so _isActive reports the result of this call and of
   * any activation the delegate performs itself.
   */
  public void _activate(boolean b) {
    myDelegate.activate(b);
  }

  public boolean _isActive() {
    return myDelegate.isActive();
  }

  /**
   * Grid mode is only toggled here; the grid-snapping helpers _getGridX and _getGridY cannot be
   * used through this peer because they throw.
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

  /**
   * Runs the delegate's own initialisation; this peer does nothing before or after it.
   */
  public void _init() {
    myDelegate.init();
  }

  public void _reactivateParent() {
    myDelegate.reactivateParent();
  }

  /**
   * The AWT event overloads forward the event object itself, so its modifiers, button and click
   * count reach the delegate, unlike the coordinate overloads below.
   */
  public void _mousePressed(MouseEvent mouseEvent) {
    myDelegate.mousePressed(mouseEvent);
  }

  public void _mouseReleased(MouseEvent mouseEvent) {
    myDelegate.mouseReleased(mouseEvent);
  }

  public void _mouseClicked(MouseEvent mouseEvent) {
    myDelegate.mouseClicked(mouseEvent);
  }

  public void _mouseDragged(MouseEvent mouseEvent) {
    myDelegate.mouseDragged(mouseEvent);
  }

  public void _mouseMoved(MouseEvent mouseEvent) {
    myDelegate.mouseMoved(mouseEvent);
  }

  public void _mouseEntered(MouseEvent mouseEvent) {
    myDelegate.mouseEntered(mouseEvent);
  }

  public void _mouseExited(MouseEvent mouseEvent) {
    myDelegate.mouseExited(mouseEvent);
  }

  public void _setName(String s) {
    myDelegate.setName(s);
  }

  public String _getName() {
    return myDelegate.getName();
  }

  public void _mouseShiftPressedRight(double v, double v1) {
    myDelegate.mouseShiftPressedRight(v, v1);
  }

  public void _mouseShiftPressedMiddle(double v, double v1) {
    myDelegate.mouseShiftPressedMiddle(v, v1);
  }

  public void _mousePressedMiddle(double v, double v1) {
    myDelegate.mousePressedMiddle(v, v1);
  }

  public void _mousePressedRight(double v, double v1) {
    myDelegate.mousePressedRight(v, v1);
  }

  public void _mouseReleased(double v, double v1) {
    myDelegate.mouseReleased(v, v1);
  }

  public void _mouseShiftReleasedRight(double v, double v1) {
    myDelegate.mouseShiftReleasedRight(v, v1);
  }

  public void _mouseReleasedMiddle(double v, double v1) {
    myDelegate.mouseReleasedMiddle(v, v1);
  }

  public void _mouseShiftReleasedMiddle(double v, double v1) {
    myDelegate.mouseShiftReleasedMiddle(v, v1);
  }

  public void _mouseDraggedMiddle(double v, double v1) {
    myDelegate.mouseDraggedMiddle(v, v1);
  }

  public void _mouseDraggedRight(double v, double v1) {
    myDelegate.mouseDraggedRight(v, v1);
  }

  public void _mouseClicked(double v, double v1) {
    myDelegate.mouseClicked(v, v1);
  }

  public void _mouseMoved(double v, double v1) {
    myDelegate.mouseMoved(v, v1);
  }

  /**
   * The mask is stored in the delegate; _isModifierPressed cannot test an event against it through
   * this peer because it throws.
   */
  public int _getModifierMask() {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int i) {
    myDelegate.setModifierMask(i);
  }

  /**
   * Each _getLast*Event method returns whatever event the delegate last recorded for that kind,
   * with no copy or check made here.
   */
  public MouseEvent _getLastPressEvent() {
    return myDelegate.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent() {
    return myDelegate.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent() {
    return myDelegate.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent() {
    return myDelegate.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent() {
    return myDelegate.getLastClickEvent();
  }

  /**
   * All three _firePropertyChange overloads throw IllegalStateException, so property notifications
   * can originate only inside the delegate.
   */
  public void _firePropertyChange(String s, Object object, Object object1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String s, boolean b, boolean b1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String s, int i, int i1) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Throws on every call; the editing flag changes only through the delegate's own handling, such
   * as _cancelEditing.
   */
  public void _setEditing(boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The view is unwrapped and cast to the delegate's view type; an object that unwraps to another
   * type fails with ClassCastException.
   */
  public void _setActiveView(Graph2DView graph2DView) {
    myDelegate.setActiveView((y.view.Graph2DView) GraphBase.unwrap(graph2DView, Graph2DView.class));
  }

  /**
   * The child mode is unwrapped while both events pass through unchanged; the four-argument
   * overload adds a third event in the same way.
   */
  public void _setChild(ViewMode viewMode, MouseEvent mouseEvent, MouseEvent mouseEvent1) {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), mouseEvent, mouseEvent1);
  }

  public void _setChild(ViewMode viewMode, MouseEvent mouseEvent, MouseEvent mouseEvent1, MouseEvent mouseEvent2) {
    myDelegate.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), mouseEvent, mouseEvent1, mouseEvent2);
  }

  /**
   * Throws on every call, so a child set through _setChild cannot be deactivated through this
   * peer.
   */
  public void _deactivateChild(ViewMode viewMode) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setParent(ViewMode viewMode) {
    myDelegate.setParent((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class));
  }

  /**
   * Grid rounding and coordinate translation all throw here, in both axes, so callers cannot
   * compute grid or world positions with this peer.
   */
  public double _getGridX(double v) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(double v) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Throws on every call; the graph is not reachable through this peer.
   */
  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX(int i) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(int i) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Hit testing is unavailable through this peer: both _getHitInfo overloads and _getLastHitInfo
   * throw.
   */
  public HitInfo _getHitInfo(MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double v, double v1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Stores the hit info in the delegate even though it cannot be read back through this peer.
   */
  public void _setLastHitInfo(HitInfo hitInfo) {
    myDelegate.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The delegate's parent and child are wrapped into the API type on each call rather than cached
   * in this peer.
   */
  public ViewMode _getParent() {
    return ((ViewMode) GraphBase.wrap(myDelegate.getParent(), ViewMode.class));
  }

  public ViewMode _getChild() {
    return ((ViewMode) GraphBase.wrap(myDelegate.getChild(), ViewMode.class));
  }

  /**
   * The modifier is kept in the delegate, but _isDisableSnappingModifierPressed throws, so the
   * check itself cannot run through this peer.
   */
  public void _setDisableSnappingModifier(int i) {
    myDelegate.setDisableSnappingModifier(i);
  }

  public int _getDisableSnappingModifier() {
    return myDelegate.getDisableSnappingModifier();
  }

  public boolean _isDisableSnappingModifierPressed(MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Wraps whatever snap context the delegate currently holds.
   */
  public MoveSnapContext _getSnapContext() {
    return ((MoveSnapContext) GraphBase.wrap(myDelegate.getSnapContext(), MoveSnapContext.class));
  }

  /**
   * Routing checks and target-node indicator drawing throw on every call through this peer.
   */
  public boolean _isOrthogonalRouting(Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _drawTargetNodeIndicator(Graphics2D graphics2D, NodeRealizer nodeRealizer) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * This flag is a plain forwarded setting with no extra handling here.
   */
  public boolean _isRemovingInnerBends() {
    return myDelegate.isRemovingInnerBends();
  }

  public void _setRemovingInnerBends(boolean b) {
    myDelegate.setRemovingInnerBends(b);
  }

  /**
   * Unwraps the given context and hands it to the delegate, replacing its current one.
   */
  public void _setSnapContext(MoveSnapContext moveSnapContext) {
    myDelegate.setSnapContext((y.view.MoveSnapContext) GraphBase.unwrap(moveSnapContext, y.view.MoveSnapContext.class));
  }

  /**
   * Throws on every call; a context can only be supplied through _setSnapContext.
   */
  public MoveSnapContext _createSnapContext() {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSnappingEnabled() {
    return myDelegate.isSnappingEnabled();
  }

  public void _setSnappingEnabled(boolean b) {
    myDelegate.setSnappingEnabled(b);
  }

  /**
   * _selectionMoveStarted, _selectionOnMove and _selectionMovedAction all throw unconditionally
   * through this peer.
   */
  public void _selectionMoveStarted(double v, double v1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _selectionOnMove(double v, double v1, double v2, double v3) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _selectionMovedAction(double v, double v1, double v2, double v3) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Querying or collecting the nodes and bends that a move affects throws in every overload here.
   */
  public NodeList _getNodesToBeMoved() {
    throw new IllegalStateException("Must not be invoked");
  }

  public BendList _getBendsToBeMoved() {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _findAdditionalElements(NodeList nodeList, BendList bendList) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _findAdditionalElements(NodeList nodeList, NodeList nodeList1, BendList bendList) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Group drop-target lookup, drop-target hit info and the hierarchy manager all throw through
   * this peer.
   */
  public Object _getGroupingDropTarget(double v, double v1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _createDropTargetHitInfo(double v, double v1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HierarchyManager _getHierarchyManager() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The byte is passed on unchecked, so which values are valid is decided by the delegate.
   */
  public byte _getGroupBoundsPolicy() {
    return myDelegate.getGroupBoundsPolicy();
  }

  public void _setGroupBoundsPolicy(byte b) {
    myDelegate.setGroupBoundsPolicy(b);
  }

  /**
   * Group reassignment and target-group indication are plain flags held by the delegate.
   */
  public boolean _isGroupReassignmentEnabled() {
    return myDelegate.isGroupReassignmentEnabled();
  }

  public void _setGroupReassignmentEnabled(boolean b) {
    myDelegate.setGroupReassignmentEnabled(b);
  }

  public boolean _isIndicatingTargetGroup() {
    return myDelegate.isIndicatingTargetGroup();
  }

  public void _setIndicatingTargetGroup(boolean b) {
    myDelegate.setIndicatingTargetGroup(b);
  }

  /**
   * Throws on every call, like the indicator drawing it would pair with.
   */
  public Rectangle2D _getTargetNodeIndicatorBounds(NodeRealizer nodeRealizer) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The port-constraint callbacks and bend, drawable and constraint queries from here to
   * _isPortReassignmentAllowed all throw; only the settings that follow them forward.
   */
  public void _portConstraintsUpdated(Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isSourceBend(Bend bend) {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isTargetBend(Bend bend) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Drawable _createHintDrawable(Bend bend) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _destroyDrawable(Drawable drawable) {
    throw new IllegalStateException("Must not be invoked");
  }

  public PortConstraint _getPortConstraint(Bend bend, boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Drawable _updateDrawable(Drawable drawable, Bend bend) {
    throw new IllegalStateException("Must not be invoked");
  }

  public PortConstraint[] _getValidPortConstraints(Edge edge, boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Drawable _createPortConstraintDrawable(PortConstraint portConstraint, Node node, Edge edge, boolean b, boolean b1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isPortReassignmentAllowed(Edge edge, boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Spc and Tpc are each held by the delegate; each getter wraps its current map and each setter
   * unwraps the given one before storing it.
   */
  public DataMap _getSpc() {
    return ((DataMap) GraphBase.wrap(myDelegate.getSpc(), DataMap.class));
  }

  public void _setSpc(DataMap dataMap) {
    myDelegate.setSpc((y.base.DataMap) GraphBase.unwrap(dataMap, y.base.DataMap.class));
  }

  public DataMap _getTpc() {
    return ((DataMap) GraphBase.wrap(myDelegate.getTpc(), DataMap.class));
  }

  public void _setTpc(DataMap dataMap) {
    myDelegate.setTpc((y.base.DataMap) GraphBase.unwrap(dataMap, y.base.DataMap.class));
  }

  /**
   * The float distance is forwarded as given, with no range check here.
   */
  public float _getMaxDistance() {
    return myDelegate.getMaxDistance();
  }

  public void _setMaxDistance(float v) {
    myDelegate.setMaxDistance(v);
  }

  /**
   * A boolean setting stored only in the delegate.
   */
  public boolean _isDirectedArrows() {
    return myDelegate.isDirectedArrows();
  }

  public void _setDirectedArrows(boolean b) {
    myDelegate.setDirectedArrows(b);
  }
}
