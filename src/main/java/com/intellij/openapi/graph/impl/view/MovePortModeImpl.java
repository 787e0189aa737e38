/*
 * Adapts the MovePortMode peer interface onto a y.view.MovePortMode instance supplied at
 * construction, so the public graph API can drive a mode that drags edge ports. Each supported
 * call is forwarded to that delegate: wrapper-typed arguments (views, modes, hit infos, snap
 * contexts) go through GraphBase.unwrap with their interface class, and wrapper-typed results come
 * back through GraphBase.wrap, while primitives, strings, AWT cursors, mouse events and listeners
 * pass unchanged. The peer's internal hooks (grid and coordinate translation, hit testing,
 * port-candidate lookup, dummy realizer creation, drawing, property firing) throw
 * IllegalStateException instead. The delegate is the only state, so editing, activation,
 * parent/child links and snapping settings all live there.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.YPoint;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.MovePortMode;
import com.intellij.openapi.graph.view.MoveSnapContext;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.Port;
import com.intellij.openapi.graph.view.ViewMode;

import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

/**
 * Stateless apart from the delegate; two instances built on the same delegate behave identically
 * and share every setting.
 */
public class MovePortModeImpl implements MovePortMode.MovePortModePeer {
  /**
   * Assigned only in the constructor; no null check, so a null delegate shows up as a
   * NullPointerException on the first forwarded call rather than at construction.
   */
  private y.view.MovePortMode myDelegate;

  public MovePortModeImpl(final y.view.MovePortMode delegate) {
    this.myDelegate = delegate;
  }

  /**
   * Coordinate-based button handlers take world coordinates as doubles and hand them straight to
   * the delegate with no translation, so callers must already have converted from view pixels.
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
   * Listeners are registered on the delegate itself, so they hear the changes the delegate fires;
   * the _firePropertyChange overloads here throw and cannot raise events from this side.
   */
  public void _addPropertyChangeListener(PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(listener);
  }

  public void _addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    myDelegate.addPropertyChangeListener(propertyName, listener);
  }

  public void _removePropertyChangeListener(PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(listener);
  }

  public void _removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
    myDelegate.removePropertyChangeListener(propertyName, listener);
  }

  /**
   * Reads the delegate's editing flag; the matching setter below throws, so only the delegate
   * changes this flag.
   */
  public boolean _isEditing() {
    return myDelegate.isEditing();
  }

  /**
   * Activation is forwarded as-is; isActive afterwards reports whatever the delegate recorded.
   */
  public void _activate(boolean state) {
    myDelegate.activate(state);
  }

  public boolean _isActive() {
    return myDelegate.isActive();
  }

  public void _setGridMode(boolean enabled) {
    myDelegate.setGridMode(enabled);
  }

  public boolean _isGridMode() {
    return myDelegate.isGridMode();
  }

  public void _setGrabFocusEnabled(boolean enabled) {
    myDelegate.setGrabFocusEnabled(enabled);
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
   * Raw AWT events are forwarded untouched, so the delegate does its own coordinate translation
   * and button dispatch for these overloads.
   */
  public void _mousePressed(MouseEvent e) {
    myDelegate.mousePressed(e);
  }

  public void _mouseReleased(MouseEvent e) {
    myDelegate.mouseReleased(e);
  }

  public void _mouseClicked(MouseEvent e) {
    myDelegate.mouseClicked(e);
  }

  public void _mouseDragged(MouseEvent e) {
    myDelegate.mouseDragged(e);
  }

  public void _mouseMoved(MouseEvent e) {
    myDelegate.mouseMoved(e);
  }

  public void _mouseEntered(MouseEvent e) {
    myDelegate.mouseEntered(e);
  }

  public void _mouseExited(MouseEvent e) {
    myDelegate.mouseExited(e);
  }

  public void _setName(String name) {
    myDelegate.setName(name);
  }

  public String _getName() {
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

  /**
   * Overload of the MouseEvent version above; Java picks it by argument type, and both go to the
   * delegate's matching overload.
   */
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
   * The mask is stored and checked by the delegate; _isModifierPressed, which would test it
   * against an event, throws here.
   */
  public int _getModifierMask() {
    return myDelegate.getModifierMask();
  }

  public void _setModifierMask(int maskValue) {
    myDelegate.setModifierMask(maskValue);
  }

  /**
   * Each last-event getter returns the delegate's recorded event, which may be null before the
   * first event of that kind arrives.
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
   * All three firePropertyChange overloads throw, whatever the value types.
   */
  public void _firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(String propertyName, int oldValue, int newValue) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setEditing(boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The public view is unwrapped to the delegate's view type before forwarding; passing a view not
   * produced by this wrapping layer leaves the result to GraphBase.unwrap.
   */
  public void _setActiveView(Graph2DView view) {
    myDelegate.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view, Graph2DView.class));
  }

  /**
   * Both setChild overloads unwrap the mode and pass the events through; the four-argument form
   * also hands over the press event.
   */
  public void _setChild(ViewMode mode, MouseEvent event, MouseEvent click) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(mode, ViewMode.class), event, click);
  }

  public void _setChild(ViewMode mode, MouseEvent event, MouseEvent press, MouseEvent click) {
    myDelegate.setChild((y.view.ViewMode)GraphBase.unwrap(mode, ViewMode.class), event, press, click);
  }

  /**
   * Child modes can be set through this peer but not deactivated through it; this call throws.
   */
  public void _deactivateChild(ViewMode mode) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Parent is unwrapped on the way in and rewrapped by _getParent on the way out, so callers see
   * interface types both ways.
   */
  public void _setParent(ViewMode mode) {
    myDelegate.setParent((y.view.ViewMode)GraphBase.unwrap(mode, ViewMode.class));
  }

  /**
   * Grid snapping of single coordinates is not reachable through the peer, though the grid mode
   * flag itself is forwarded.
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
   * Every hit-info query throws, including _getLastHitInfo, yet _setLastHitInfo below forwards;
   * hit info can be pushed into the delegate but not read back here.
   */
  public HitInfo _getHitInfo(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setLastHitInfo(HitInfo lastHitInfo) {
    myDelegate.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(lastHitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Child and parent are read from the delegate each time and wrapped, so no wrapper is cached in
   * this class.
   */
  public ViewMode _getParent() {
    return (ViewMode)GraphBase.wrap(myDelegate.getParent(), ViewMode.class);
  }

  public ViewMode _getChild() {
    return (ViewMode)GraphBase.wrap(myDelegate.getChild(), ViewMode.class);
  }

  /**
   * The disable-snapping modifier is forwarded as a raw int mask; testing an event against it
   * throws here.
   */
  public void _setDisableSnappingModifier(int modifierMask) {
    myDelegate.setDisableSnappingModifier(modifierMask);
  }

  public int _getDisableSnappingModifier() {
    return myDelegate.getDisableSnappingModifier();
  }

  public boolean _isDisableSnappingModifierPressed(MouseEvent e) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The snap context is rewrapped on every call, and _setSnapContext unwraps it, so both
   * directions use the delegate's single context.
   */
  public MoveSnapContext _getSnapContext() {
    return (MoveSnapContext)GraphBase.wrap(myDelegate.getSnapContext(), MoveSnapContext.class);
  }

  /**
   * The boolean snapping and candidate options from here on are plain forwarded getter/setter
   * pairs with no local validation or defaults.
   */
  public boolean _isIndicatingTargetNode() {
    return myDelegate.isIndicatingTargetNode();
  }

  public void _setIndicatingTargetNode(boolean value) {
    myDelegate.setIndicatingTargetNode(value);
  }

  public boolean _isInvertedSnappingBehavior() {
    return myDelegate.isInvertedSnappingBehavior();
  }

  public void _setInvertedSnappingBehavior(boolean value) {
    myDelegate.setInvertedSnappingBehavior(value);
  }

  public boolean _isUsingEdgeDistanceSnapLines() {
    return myDelegate.isUsingEdgeDistanceSnapLines();
  }

  public void _setUsingEdgeDistanceSnapLines(boolean value) {
    myDelegate.setUsingEdgeDistanceSnapLines(value);
  }

  public boolean _isSegmentSnappingEnabled() {
    return myDelegate.isSegmentSnappingEnabled();
  }

  public void _setSegmentSnappingEnabled(boolean value) {
    myDelegate.setSegmentSnappingEnabled(value);
  }

  public void _setSnapContext(MoveSnapContext context) {
    myDelegate.setSnapContext((y.view.MoveSnapContext)GraphBase.unwrap(context, MoveSnapContext.class));
  }

  public boolean _isSnappingOrthogonalSegments() {
    return myDelegate.isSnappingOrthogonalSegments();
  }

  public void _setSnappingOrthogonalSegments(boolean value) {
    myDelegate.setSnappingOrthogonalSegments(value);
  }

  public boolean _isSnappingToNodeBorder() {
    return myDelegate.isSnappingToNodeBorder();
  }

  public void _setSnappingToNodeBorder(boolean value) {
    myDelegate.setSnappingToNodeBorder(value);
  }

  public boolean _isUsingRealizerPortCandidates() {
    return myDelegate.isUsingRealizerPortCandidates();
  }

  public void _setUsingRealizerPortCandidates(boolean value) {
    myDelegate.setUsingRealizerPortCandidates(value);
  }

  public boolean _isUsingNodePortCandidates() {
    return myDelegate.isUsingNodePortCandidates();
  }

  public void _setUsingNodePortCandidates(boolean value) {
    myDelegate.setUsingNodePortCandidates(value);
  }

  public boolean _isChangeEdgeEnabled() {
    return myDelegate.isChangeEdgeEnabled();
  }

  public void _setChangeEdgeEnabled(boolean value) {
    myDelegate.setChangeEdgeEnabled(value);
  }

  /**
   * Dummy realizer factories throw; the delegate creates any preview realizers it needs itself.
   */
  public EdgeRealizer _createDummyEdgeRealizer(EdgeRealizer realizer) {
    throw new IllegalStateException("Must not be invoked");
  }

  public NodeRealizer _createDummySourceNodeRealizer(NodeRealizer realizer) {
    throw new IllegalStateException("Must not be invoked");
  }

  public NodeRealizer _createDummyTargetNodeRealizer(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Port-candidate queries throw even though the flags choosing realizer or node candidates are
   * forwarded above.
   */
  public YList _getPortCandidates(Node node, Edge edge, double additionalDistance) {
    throw new IllegalStateException("Must not be invoked");
  }

  public YList _getGeometricPortCandidates(Node node, Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Coordinate adjustment and target-node lookup throw and are not available through the peer.
   */
  public YPoint _adjustCoordinates(double x, double y, boolean xOut, boolean yOut) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Node _getHitNode(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _createHitNodeHitInfo(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Port movement callbacks throw; the delegate runs port updates during drags on its own.
   */
  public void _updatePortPosition(double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public boolean _isOrthogonalRouting(Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _edgeChanged(Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _portWillBeMoved(Port port) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _portMoved(Port port, double x, double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Both drawing overloads throw, so port candidates cannot be drawn through this peer.
   */
  public void _drawPortCandidate(Graphics2D gfx, YPoint candidatePos, Node owner, Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _drawPortCandidate(Graphics2D graphics2D, YPoint point, Node node, Edge edge, boolean b, boolean b1) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Port snapping is a forwarded flag; its effect happens inside the delegate's drag handling.
   */
  public boolean _isPortSnappingEnabled() {
    return myDelegate.isPortSnappingEnabled();
  }

  public void _setPortSnappingEnabled(boolean value) {
    myDelegate.setPortSnappingEnabled(value);
  }

  public void _drawTargetNodeIndicator(Graphics2D gfx, NodeRealizer nr) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Cursors are returned as the delegate holds them; neither getter has a setter in this class.
   */
  public Cursor _getMovePortCursor() {
    return myDelegate.getMovePortCursor();
  }

  public Cursor _getDefaultCursor() {
    return myDelegate.getDefaultCursor();
  }
}
