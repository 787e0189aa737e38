/*
 * Adapts the y.view.MoveLabelMode held in _delegee to the MoveLabelMode.MoveLabelModePeer
 * interface. Most peer methods forward their arguments to the delegee method of the same name
 * without the leading underscore, and return its result. Mouse events, coordinates, flags and ints
 * pass through unchanged. API objects such as Graph2DView, ViewMode, HitInfo and LabelSnapContext
 * are unwrapped through GraphBase.unwrap on the way in, and results are wrapped through
 * GraphBase.wrap on the way out. The other methods throw IllegalStateException; these cover
 * property-change firing, grid and coordinate helpers, hit testing, selection handling and
 * label-candidate logic.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Edge;
import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.YList;
import com.intellij.openapi.graph.geom.OrientedRectangle;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.EdgeLabelModel;
import com.intellij.openapi.graph.layout.LabelCandidate;
import com.intellij.openapi.graph.layout.NodeLabelModel;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.HitInfo;
import com.intellij.openapi.graph.view.LabelSnapContext;
import com.intellij.openapi.graph.view.MoveLabelMode;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

/**
 * Holds no state of its own beyond the delegee reference, so every mode setting read or written
 * through this peer lives in the y.view object.
 */
public class MoveLabelModeImpl implements MoveLabelMode.MoveLabelModePeer {
  /**
   * Assigned only by the constructor; every forwarding method dereferences it, so a null delegee
   * surfaces as a NullPointerException on the first forwarded call.
   */
  private y.view.MoveLabelMode _delegee;

  /**
   * Keeps the given reference rather than a copy, so changes made to the y.view mode by other code
   * are visible through this peer.
   */
  public MoveLabelModeImpl(final y.view.MoveLabelMode delegee) {
    this._delegee = delegee;
  }


  /**
   * Coordinates reach the delegee exactly as given; any snapping or grid adjustment happens there,
   * not here.
   */
  public void _mousePressedLeft(final double x, final double y) {
    _delegee.mousePressedLeft(x, y);
  }

  /**
   * Ends the drag in the delegee; whether anything is undone depends on the delegee, since this
   * peer tracks no drag state.
   */
  public void _cancelEditing() {
    _delegee.cancelEditing();
  }

  public void _mouseShiftPressedLeft(final double x, final double y) {
    _delegee.mouseShiftPressedLeft(x, y);
  }

  public void _mouseDraggedLeft(final double x, final double y) {
    _delegee.mouseDraggedLeft(x, y);
  }

  public void _mouseReleasedLeft(final double x, final double y) {
    _delegee.mouseReleasedLeft(x, y);
  }

  public void _mouseShiftReleasedLeft(final double x, final double y) {
    _delegee.mouseShiftReleasedLeft(x, y);
  }

  public void _mouseReleasedRight(final double x, final double y) {
    _delegee.mouseReleasedRight(x, y);
  }

  /**
   * Listeners are registered on the delegee, so they receive whatever the delegee fires; the
   * _firePropertyChange overloads of this peer cannot be used to notify them because they throw.
   */
  public void _addPropertyChangeListener(final PropertyChangeListener lstnr) {
    _delegee.addPropertyChangeListener(lstnr);
  }

  /**
   * The String names the property the listener is limited to, as in the standard java.beans
   * named-listener overload.
   */
  public void _addPropertyChangeListener(final String string, final PropertyChangeListener lstnr) {
    _delegee.addPropertyChangeListener(string, lstnr);
  }

  public void _removePropertyChangeListener(final PropertyChangeListener lstnr) {
    _delegee.removePropertyChangeListener(lstnr);
  }

  public void _removePropertyChangeListener(final String string, final PropertyChangeListener lstnr) {
    _delegee.removePropertyChangeListener(string, lstnr);
  }

  /**
   * Editing state is readable here, but _setEditing throws, so the flag can only change inside the
   * delegee.
   */
  public boolean _isEditing() {
    return _delegee.isEditing();
  }

  public void _activate(final boolean b) {
    _delegee.activate(b);
  }

  public boolean _isActive() {
    return _delegee.isActive();
  }

  /**
   * The grid flag is stored in the delegee; the grid coordinate helpers _getGridX and _getGridY of
   * this peer throw rather than forward.
   */
  public void _setGridMode(final boolean b) {
    _delegee.setGridMode(b);
  }

  public boolean _isGridMode() {
    return _delegee.isGridMode();
  }

  public void _setGrabFocusEnabled(final boolean b) {
    _delegee.setGrabFocusEnabled(b);
  }

  public boolean _isGrabFocusEnabled() {
    return _delegee.isGrabFocusEnabled();
  }

  public void _init() {
    _delegee.init();
  }

  public void _reactivateParent() {
    _delegee.reactivateParent();
  }

  /**
   * The same AWT MouseEvent object is handed on, with no translation to view coordinates in this
   * class.
   */
  public void _mousePressed(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mousePressed(mouseEvent);
  }

  public void _mouseReleased(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mouseReleased(mouseEvent);
  }

  public void _mouseClicked(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mouseClicked(mouseEvent);
  }

  public void _mouseDragged(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mouseDragged(mouseEvent);
  }

  public void _mouseMoved(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mouseMoved(mouseEvent);
  }

  public void _mouseEntered(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mouseEntered(mouseEvent);
  }

  public void _mouseExited(final java.awt.event.MouseEvent mouseEvent) {
    _delegee.mouseExited(mouseEvent);
  }

  public void _setName(final String string) {
    _delegee.setName(string);
  }

  public String _getName() {
    return _delegee.getName();
  }

  public void _mouseShiftPressedRight(final double x, final double y) {
    _delegee.mouseShiftPressedRight(x, y);
  }

  public void _mouseShiftPressedMiddle(final double x, final double y) {
    _delegee.mouseShiftPressedMiddle(x, y);
  }

  public void _mousePressedMiddle(final double x, final double y) {
    _delegee.mousePressedMiddle(x, y);
  }

  public void _mousePressedRight(final double x, final double y) {
    _delegee.mousePressedRight(x, y);
  }

  public void _mouseReleased(final double x, final double y) {
    _delegee.mouseReleased(x, y);
  }

  public void _mouseShiftReleasedRight(final double x, final double y) {
    _delegee.mouseShiftReleasedRight(x, y);
  }

  public void _mouseReleasedMiddle(final double x, final double y) {
    _delegee.mouseReleasedMiddle(x, y);
  }

  public void _mouseShiftReleasedMiddle(final double x, final double y) {
    _delegee.mouseShiftReleasedMiddle(x, y);
  }

  public void _mouseDraggedMiddle(final double x, final double y) {
    _delegee.mouseDraggedMiddle(x, y);
  }

  public void _mouseDraggedRight(final double x, final double y) {
    _delegee.mouseDraggedRight(x, y);
  }

  public void _mouseClicked(final double x, final double y) {
    _delegee.mouseClicked(x, y);
  }

  public void _mouseMoved(final double x, final double y) {
    _delegee.mouseMoved(x, y);
  }

  public int _getModifierMask() {
    return _delegee.getModifierMask();
  }

  /**
   * The mask is passed through as a raw int, so its bit layout is whatever the delegee interprets.
   */
  public void _setModifierMask(final int i) {
    _delegee.setModifierMask(i);
  }

  /**
   * Returns the delegee's recorded event object directly; java.awt.event.MouseEvent needs no
   * wrapping because both sides share that type.
   */
  public MouseEvent _getLastPressEvent() {
    return _delegee.getLastPressEvent();
  }

  public MouseEvent _getLastDragEvent() {
    return _delegee.getLastDragEvent();
  }

  public MouseEvent _getLastMoveEvent() {
    return _delegee.getLastMoveEvent();
  }

  public MouseEvent _getLastReleaseEvent() {
    return _delegee.getLastReleaseEvent();
  }

  public MouseEvent _getLastClickEvent() {
    return _delegee.getLastClickEvent();
  }

  /**
   * Property-change firing is not forwarded; each of these three overloads throws
   * IllegalStateException on every call.
   */
  public void _firePropertyChange(final String string, final Object object, final Object object1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(final String string, final boolean b, final boolean b1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _firePropertyChange(final String string, final int i, final int i1) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setEditing(final boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The view is unwrapped and cast to y.view.Graph2DView; an argument that unwraps to another type
   * fails with ClassCastException at the cast.
   */
  public void _setActiveView(final Graph2DView graph2DView) {
    _delegee.setActiveView((y.view.Graph2DView) GraphBase.unwrap(graph2DView, Graph2DView.class));
  }

  /**
   * Unwraps the child mode and forwards the two events unchanged; the overload below also takes a
   * third event.
   */
  public void _setChild(final ViewMode viewMode, final MouseEvent mouseEvent, final MouseEvent mouseEvent1) {
    _delegee.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), mouseEvent, mouseEvent1);
  }

  public void _setChild(final ViewMode viewMode, final MouseEvent mouseEvent, final MouseEvent mouseEvent1, final MouseEvent mouseEvent2) {
    _delegee.setChild((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class), mouseEvent, mouseEvent1, mouseEvent2);
  }

  /**
   * Unlike _setChild and _setParent, which forward, this throws on every call.
   */
  public void _deactivateChild(final ViewMode viewMode) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setParent(final ViewMode viewMode) {
    _delegee.setParent((y.view.ViewMode) GraphBase.unwrap(viewMode, ViewMode.class));
  }

  /**
   * Grid-coordinate conversion is not available through the peer and throws for any input.
   */
  public double _getGridX(final double x) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _getGridY(final double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Graph2D _getGraph2D() {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateX(final int i) {
    throw new IllegalStateException("Must not be invoked");
  }

  public double _translateY(final int i) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Both hit-test overloads and _getLastHitInfo throw, while _setLastHitInfo forwards.
   */
  public HitInfo _getHitInfo(final MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getHitInfo(final double x, final double y) {
    throw new IllegalStateException("Must not be invoked");
  }

  public HitInfo _getLastHitInfo() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The HitInfo is unwrapped and cast to y.view.HitInfo before reaching the delegee.
   */
  public void _setLastHitInfo(final HitInfo hitInfo) {
    _delegee.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(hitInfo, HitInfo.class));
  }

  public boolean _isModifierPressed(final MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * The delegee's parent mode is wrapped back into the API ViewMode type before being returned.
   */
  public ViewMode _getParent() {
    return (ViewMode) GraphBase.wrap(_delegee.getParent(), ViewMode.class);
  }

  /**
   * Wraps the delegee's current child the same way as _getParent.
   */
  public ViewMode _getChild() {
    return (ViewMode) GraphBase.wrap(_delegee.getChild(), ViewMode.class);
  }

  /**
   * The modifier is an int passed unchanged; checking it against an event via
   * _isDisableSnappingModifierPressed throws here.
   */
  public void _setDisableSnappingModifier(final int i) {
    _delegee.setDisableSnappingModifier(i);
  }

  public int _getDisableSnappingModifier() {
    return _delegee.getDisableSnappingModifier();
  }

  public boolean _isDisableSnappingModifierPressed(final MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Returns the delegee's snap context wrapped as the API LabelSnapContext.
   */
  public LabelSnapContext _getSnapContext() {
    return (LabelSnapContext) GraphBase.wrap(_delegee.getSnapContext(), LabelSnapContext.class);
  }

  /**
   * Unwraps the given context and casts it to y.view.LabelSnapContext before handing it to the
   * delegee.
   */
  public void _setSnapContext(final LabelSnapContext labelSnapContext) {
    _delegee.setSnapContext((y.view.LabelSnapContext) GraphBase.unwrap(labelSnapContext, y.view.LabelSnapContext.class));
  }

  public boolean _isSnappingEnabled() {
    return _delegee.isSnappingEnabled();
  }

  public void _setSnappingEnabled(final boolean b) {
    _delegee.setSnappingEnabled(b);
  }

  /**
   * Creating a context is not forwarded; a context can still be supplied through _setSnapContext.
   */
  public LabelSnapContext _createSnapContext() {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Reads the flag straight from the delegee; the setter below writes the same field there.
   */
  public boolean _isSelectOwnerOnMoveEnabled() {
    return _delegee.isSelectOwnerOnMoveEnabled();
  }

  public void _setSelectOwnerOnMoveEnabled(final boolean b) {
    _delegee.setSelectOwnerOnMoveEnabled(b);
  }

  /**
   * Helper creation throws, so the peer never produces a MoveLabelHelper itself.
   */
  public MoveLabelMode.MoveLabelHelper _createMoveLabelHelper(final YLabel yLabel) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Selection updates and _setSelected overloads for nodes and edges all throw.
   */
  public void _updateSelectionState(final Graph2D graph2D, final Node node) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _updateSelectionState(final Graph2D graph2D, final Edge edge) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(final Graph2D graph2D, final Edge edge, final boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _setSelected(final Graph2D graph2D, final Node node, final boolean b) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Candidate search throws for any rectangle and list, including empty ones.
   */
  public LabelCandidate _findBestCandidate(final OrientedRectangle orientedRectangle, final YList yList) {
    throw new IllegalStateException("Must not be invoked");
  }

  public void _selectionMovedAction(final double x, final double y, final double x1, final double y1) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Both candidate-type overloads, for node and edge label models, throw.
   */
  public byte _getCandidatesType(final NodeLabelModel nodeLabelModel) {
    throw new IllegalStateException("Must not be invoked");
  }

  public byte _getCandidatesType(final EdgeLabelModel edgeLabelModel) {
    throw new IllegalStateException("Must not be invoked");
  }

  /**
   * Model-parameter creation throws for node and edge label models alike.
   */
  public Object _createModelParameter(final NodeLabelModel nodeLabelModel, final OrientedRectangle orientedRectangle, final NodeRealizer nodeRealizer, final MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  public Object _createModelParameter(final EdgeLabelModel edgeLabelModel, final OrientedRectangle orientedRectangle, final EdgeRealizer edgeRealizer, final MouseEvent mouseEvent) {
    throw new IllegalStateException("Must not be invoked");
  }

  /** Wraps a y.view.MoveLabelMode.MoveLabelHelper; the API declares no members of it. */
  public static class MoveLabelHelperImpl extends GraphBase implements MoveLabelMode.MoveLabelHelper {
    /**
     * Passes the y.view helper to the GraphBase constructor, which keeps it as this wrapper's
     * delegate.
     */
    public MoveLabelHelperImpl(final y.view.MoveLabelMode.MoveLabelHelper delegee) {
      super(delegee);
    }
  }
}
