/*
 * Subclasses the library's port-assignment move-selection mode and joins it to a wrapper object
 * kept in _peer. The public overrides of mouse-event and grouping methods forward to the wrapper,
 * while each underscore-prefixed method calls the superclass implementation directly. Arguments
 * cross from wrapper types to library types through GraphBase.unwrap, and results go the other way
 * through GraphBase.wrap. Because underscore methods call super rather than the overrides, the
 * wrapper can reach the library's default behaviour without the call looping back to itself. When
 * a forwarding method runs while _peer is still null, it first takes the peer from
 * GraphBase._currentPeer.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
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
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.hierarchy.HierarchyManager;

import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;

import y.base.DataMap;
import y.view.PortAssignmentMoveSelectionMode;
import y.view.ViewContainer;

/**
 * Acts both as the peer interface seen by the wrapper and as a PeerWrapper, so code holding this
 * object can get back to the wrapper through _getPeer.
 */
public class PortAssignmentMoveSelectionModePeerImpl extends PortAssignmentMoveSelectionMode implements com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode.PortAssignmentMoveSelectionModePeer,PeerWrapper
{
  /**
   * Wrapper that forwarding overrides delegate to. Java runs super(...) before the constructor
   * assigns this field, so any override reached from the superclass constructor would find it
   * null; the forwarding methods cover that case by reading GraphBase._currentPeer.
   */
  private com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode _peer;

  /**
   * Returns the wrapper as a plain Object; it can be null until either a constructor finishes or a
   * forwarding method fills it in.
   */
  public Object _getPeer()
  {
    return _peer;
  }

  /**
   * Passes the library-level source and target DataMaps straight to the superclass, then records
   * the wrapper; the maps are not wrapped here.
   */
  public PortAssignmentMoveSelectionModePeerImpl(com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode _peer,DataMap spc,DataMap tpc)
  {
    super(spc,tpc);
    this._peer = _peer;
  }

  /**
   * Same as the two-map constructor but also hands the ViewContainer to the superclass before the
   * wrapper is stored.
   */
  public PortAssignmentMoveSelectionModePeerImpl(com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode _peer,ViewContainer viewContainer,DataMap spc,DataMap tpc)
  {
    super(viewContainer,spc,tpc);
    this._peer = _peer;
  }

  /**
   * Calls the library's move action directly, bypassing any override, so the wrapper can reuse the
   * default handling.
   */
  public void _selectionMovedAction(double x,double y,double dx,double dy)
  {
    super.selectionMovedAction(x,y,dx,dy);
  }

  /**
   * The wrapper edge is converted to a y.base.Edge by unwrap before the superclass sees it; the
   * superclass never receives wrapper types.
   */
  public void _portConstraintsUpdated(Edge e)
  {
    super.portConstraintsUpdated((y.base.Edge)GraphBase.unwrap(e,y.base.Edge.class));
  }

  public void _selectionOnMove(double tx,double ty,double dx,double dy)
  {
    super.selectionOnMove(tx,ty,dx,dy);
  }

  /**
   * Unwraps the bend and returns the superclass answer unchanged, since a boolean needs no
   * conversion.
   */
  public boolean _isSourceBend(Bend b)
  {
    return super.isSourceBend((y.view.Bend)GraphBase.unwrap(b,y.view.Bend.class));
  }

  public boolean _isTargetBend(Bend b)
  {
    return super.isTargetBend((y.view.Bend)GraphBase.unwrap(b,y.view.Bend.class));
  }

  public Drawable _createHintDrawable(Bend b)
  {
    // The library creates the hint from the unwrapped bend, and the result is wrapped as a
    // Drawable before it returns to the wrapper side.
    return (Drawable) GraphBase.wrap(super.createHintDrawable((y.view.Bend)GraphBase.unwrap(b,y.view.Bend.class)),Drawable.class);
  }

  public void _destroyDrawable(Drawable drawable)
  {
    // Unwraps the drawable so the superclass can release the library object that the wrapper
    // stands for.
    super.destroyDrawable((y.view.Drawable)GraphBase.unwrap(drawable,y.view.Drawable.class));
  }

  public PortConstraint _getPortConstraint(Bend b,boolean isSource)
  {
    // Unwraps the bend, lets the superclass pick the constraint for the source or target end, and
    // wraps the library PortConstraint on the way out.
    return (PortConstraint) GraphBase.wrap(super.getPortConstraint((y.view.Bend)GraphBase.unwrap(b,y.view.Bend.class),isSource),PortConstraint.class);
  }

  public Drawable _updateDrawable(Drawable currentHint,Bend currentBend)
  {
    // Both arguments are unwrapped, the superclass produces the next hint from them, and that hint
    // is wrapped again; the caller should keep the returned drawable as the new current hint.
    return (Drawable) GraphBase.wrap(super.updateDrawable((y.view.Drawable)GraphBase.unwrap(currentHint,y.view.Drawable.class),(y.view.Bend)GraphBase.unwrap(currentBend,y.view.Bend.class)),Drawable.class);
  }

  public PortConstraint[] _getValidPortConstraints(Edge edge,boolean source)
  {
    // The whole array returned by the superclass is wrapped in one call, with
    // PortConstraint[].class telling wrap to produce an array of wrapper constraints.
    return (PortConstraint[]) GraphBase.wrap(super.getValidPortConstraints((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class),source),PortConstraint[].class);
  }

  public Drawable _createPortConstraintDrawable(PortConstraint pc,Node n,Edge e,boolean source,boolean dir)
  {
    // Unwraps the constraint, node and edge individually while passing both boolean flags through
    // untouched, then wraps the created drawable.
    return (Drawable) GraphBase.wrap(super.createPortConstraintDrawable((y.layout.PortConstraint)GraphBase.unwrap(pc,y.layout.PortConstraint.class),(y.base.Node)GraphBase.unwrap(n,y.base.Node.class),(y.base.Edge)GraphBase.unwrap(e,y.base.Edge.class),source,dir),Drawable.class);
  }

  public boolean _isPortReassignmentAllowed(Edge edge,boolean isSource)
  {
    return super.isPortReassignmentAllowed((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class),isSource);
  }

  public com.intellij.openapi.graph.base.DataMap _getSpc()
  {
    // The superclass returns the library DataMap imported above; it is wrapped into the
    // wrapper-side DataMap type named in full here.
    return (com.intellij.openapi.graph.base.DataMap) GraphBase.wrap(super.getSpc(),com.intellij.openapi.graph.base.DataMap.class);
  }

  public void _setSpc(com.intellij.openapi.graph.base.DataMap newSpc)
  {
    // Reverse of _getSpc: the wrapper-side map is unwrapped to the library DataMap before it
    // replaces the source map.
    super.setSpc((DataMap)GraphBase.unwrap(newSpc,DataMap.class));
  }

  public com.intellij.openapi.graph.base.DataMap _getTpc()
  {
    // Same conversion as _getSpc, applied to the target map.
    return (com.intellij.openapi.graph.base.DataMap) GraphBase.wrap(super.getTpc(),com.intellij.openapi.graph.base.DataMap.class);
  }

  public void _setTpc(com.intellij.openapi.graph.base.DataMap newTpc)
  {
    // Unwraps the wrapper-side map so the superclass stores a library DataMap as the target map.
    super.setTpc((DataMap)GraphBase.unwrap(newTpc,DataMap.class));
  }

  public float _getMaxDistance()
  {
    // Primitive values pass through without wrap or unwrap.
    return super.getMaxDistance();
  }

  public void _setMaxDistance(float maxDistance)
  {
    super.setMaxDistance(maxDistance);
  }

  public boolean _isDirectedArrows()
  {
    return super.isDirectedArrows();
  }

  public void _setDirectedArrows(boolean directedArrows)
  {
    super.setDirectedArrows(directedArrows);
  }

  public boolean _isRemovingInnerBends()
  {
    return super.isRemovingInnerBends();
  }

  public void _setRemovingInnerBends(boolean removingInnerBends)
  {
    super.setRemovingInnerBends(removingInnerBends);
  }

  /**
   * Calls the superclass activation with the grid flag as given.
   */
  public void _activate(boolean gridMode)
  {
    super.activate(gridMode);
  }

  public int _getDisableSnappingModifier()
  {
    return super.getDisableSnappingModifier();
  }

  public void _setDisableSnappingModifier(int modifier)
  {
    super.setDisableSnappingModifier(modifier);
  }

  public boolean _isDisableSnappingModifierPressed(MouseEvent event)
  {
    // The AWT MouseEvent is a shared type, so it is passed to the superclass without conversion.
    return super.isDisableSnappingModifierPressed(event);
  }

  public MoveSnapContext _getSnapContext()
  {
    // Wraps the library snap context so the wrapper side receives a MoveSnapContext.
    return (MoveSnapContext) GraphBase.wrap(super.getSnapContext(),MoveSnapContext.class);
  }

  public void _setSnapContext(MoveSnapContext mscl)
  {
    // Unwraps the wrapper snap context before the superclass stores it.
    super.setSnapContext((y.view.MoveSnapContext)GraphBase.unwrap(mscl,y.view.MoveSnapContext.class));
  }

  public MoveSnapContext _createSnapContext()
  {
    // Lets the superclass build a fresh snap context and wraps it; this does not install it, which
    // is what _setSnapContext does.
    return (MoveSnapContext) GraphBase.wrap(super.createSnapContext(),MoveSnapContext.class);
  }

  public boolean _isSnappingEnabled()
  {
    return super.isSnappingEnabled();
  }

  public void _setSnappingEnabled(boolean enabled)
  {
    super.setSnappingEnabled(enabled);
  }

  /**
   * Forwarding pattern shared by every public override below: fill _peer from
   * GraphBase._currentPeer if it is still null, then delegate. Without the fallback, an event
   * arriving before the field is set would throw a NullPointerException.
   */
  public void mouseShiftPressedLeft(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseShiftPressedLeft(x,y);
  }

  /**
   * Direct route to the library handler; calling mouseShiftPressedLeft here instead would send the
   * event back to the wrapper.
   */
  public void _mouseShiftPressedLeft(double x,double y)
  {
    super.mouseShiftPressedLeft(x,y);
  }

  public void mousePressedLeft(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Hands the press to the wrapper, which decides whether the library's press handling runs
    // through _mousePressedLeft.
    _peer.mousePressedLeft(x,y);
  }

  public void _mousePressedLeft(double x,double y)
  {
    super.mousePressedLeft(x,y);
  }

  public void mouseShiftReleasedLeft(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseShiftReleasedLeft(x,y);
  }

  public void _mouseShiftReleasedLeft(double x,double y)
  {
    super.mouseShiftReleasedLeft(x,y);
  }

  public void mouseReleasedLeft(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseReleasedLeft(x,y);
  }

  public void _mouseReleasedLeft(double x,double y)
  {
    // Library release handling, reached only through this method once the public override has
    // redirected release events to the wrapper.
    super.mouseReleasedLeft(x,y);
  }

  public void _reactivateParent()
  {
    // Calls the superclass so control returns to the parent mode by the library's rules.
    super.reactivateParent();
  }

  public void mouseDraggedLeft(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Drags are forwarded like presses and releases, so the wrapper sees the whole press, drag and
    // release sequence.
    _peer.mouseDraggedLeft(x,y);
  }

  public void _mouseDraggedLeft(double x,double y)
  {
    super.mouseDraggedLeft(x,y);
  }

  public void _selectionMoveStarted(double x,double y)
  {
    super.selectionMoveStarted(x,y);
  }

  public NodeList _getNodesToBeMoved()
  {
    // Wraps the library's node list of elements to move into a wrapper NodeList.
    return (NodeList) GraphBase.wrap(super.getNodesToBeMoved(),NodeList.class);
  }

  public BendList _getBendsToBeMoved()
  {
    return (BendList) GraphBase.wrap(super.getBendsToBeMoved(),BendList.class);
  }

  public void _findAdditionalElements(NodeList nl,BendList bl)
  {
    // Unwraps both lists; the superclass may add elements into them.
    super.findAdditionalElements((y.base.NodeList)GraphBase.unwrap(nl,y.base.NodeList.class),(y.view.BendList)GraphBase.unwrap(bl,y.view.BendList.class));
  }

  public void _findAdditionalElements(NodeList sl,NodeList tl,BendList bl)
  {
    // Overload taking separate source and target node lists; each list is unwrapped on its own
    // before the superclass call.
    super.findAdditionalElements((y.base.NodeList)GraphBase.unwrap(sl,y.base.NodeList.class),(y.base.NodeList)GraphBase.unwrap(tl,y.base.NodeList.class),(y.view.BendList)GraphBase.unwrap(bl,y.view.BendList.class));
  }

  public boolean _isOrthogonalRouting(Edge edge)
  {
    // Unwraps the edge and returns the routing test from the superclass unchanged.
    return super.isOrthogonalRouting((y.base.Edge)GraphBase.unwrap(edge,y.base.Edge.class));
  }

  public void _cancelEditing()
  {
    super.cancelEditing();
  }

  public Object getGroupingDropTarget(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Reverse direction from _getGroupingDropTarget: the wrapper's answer is unwrapped so the
    // library receives its own object type.
    return GraphBase.unwrap(_peer.getGroupingDropTarget(x,y),Object.class);
  }

  public Object _getGroupingDropTarget(double x,double y)
  {
    // Wraps the superclass result as an Object, so any library object it returns reaches the
    // wrapper in wrapped form.
    return GraphBase.wrap(super.getGroupingDropTarget(x,y),Object.class);
  }

  public HitInfo _createDropTargetHitInfo(double x,double y)
  {
    // The superclass builds the hit info at the given point, and it is wrapped as a HitInfo.
    return (HitInfo) GraphBase.wrap(super.createDropTargetHitInfo(x,y),HitInfo.class);
  }

  public HierarchyManager _getHierarchyManager()
  {
    // Wraps the superclass's HierarchyManager for the wrapper side.
    return (HierarchyManager) GraphBase.wrap(super.getHierarchyManager(),HierarchyManager.class);
  }

  public byte getGroupBoundsPolicy()
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // The byte policy value comes back from the wrapper unchanged, with no mapping between library
    // and wrapper codes.
    return _peer.getGroupBoundsPolicy();
  }

  public byte _getGroupBoundsPolicy()
  {
    return super.getGroupBoundsPolicy();
  }

  public void setGroupBoundsPolicy(byte newPolicy)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.setGroupBoundsPolicy(newPolicy);
  }

  public void _setGroupBoundsPolicy(byte newPolicy)
  {
    super.setGroupBoundsPolicy(newPolicy);
  }

  public boolean isGroupReassignmentEnabled()
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Group reassignment is decided by the wrapper; the library's own value is available only
    // through _isGroupReassignmentEnabled.
    return _peer.isGroupReassignmentEnabled();
  }

  public boolean _isGroupReassignmentEnabled()
  {
    return super.isGroupReassignmentEnabled();
  }

  public void setGroupReassignmentEnabled(boolean groupReassignmentEnabled)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.setGroupReassignmentEnabled(groupReassignmentEnabled);
  }

  public void _setGroupReassignmentEnabled(boolean groupReassignmentEnabled)
  {
    super.setGroupReassignmentEnabled(groupReassignmentEnabled);
  }

  public boolean isIndicatingTargetGroup()
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // The indicator setting is read from the wrapper, so the library consults the wrapper's value
    // on every query.
    return _peer.isIndicatingTargetGroup();
  }

  public boolean _isIndicatingTargetGroup()
  {
    return super.isIndicatingTargetGroup();
  }

  public void setIndicatingTargetGroup(boolean indicatingTargetGroup)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.setIndicatingTargetGroup(indicatingTargetGroup);
  }

  public void _setIndicatingTargetGroup(boolean indicatingTargetGroup)
  {
    super.setIndicatingTargetGroup(indicatingTargetGroup);
  }

  public void _drawTargetNodeIndicator(Graphics2D gfx,NodeRealizer targetGroupNR)
  {
    // The Graphics2D is passed as is while the node realizer is unwrapped before drawing.
    super.drawTargetNodeIndicator(gfx,(y.view.NodeRealizer)GraphBase.unwrap(targetGroupNR,y.view.NodeRealizer.class));
  }

  public Rectangle2D _getTargetNodeIndicatorBounds(NodeRealizer targetGroupRealizer)
  {
    // Rectangle2D is an AWT type, so the superclass result is returned without wrapping.
    return super.getTargetNodeIndicatorBounds((y.view.NodeRealizer)GraphBase.unwrap(targetGroupRealizer,y.view.NodeRealizer.class));
  }

  public void mouseReleased(MouseEvent e)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Raw AWT release events are forwarded like the coordinate-based ones; the event object
    // reaches the wrapper unchanged.
    _peer.mouseReleased(e);
  }

  public void _mouseReleased(MouseEvent e)
  {
    super.mouseReleased(e);
  }

  public void mouseReleasedRight(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseReleasedRight(x,y);
  }

  public void _mouseReleasedRight(double x,double y)
  {
    super.mouseReleasedRight(x,y);
  }

  public void mouseDraggedRight(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Right-button drags follow the same forwarding rule as left-button drags.
    _peer.mouseDraggedRight(x,y);
  }

  public void _mouseDraggedRight(double x,double y)
  {
    super.mouseDraggedRight(x,y);
  }

  public void _addPropertyChangeListener(PropertyChangeListener l)
  {
    // Listeners are registered on the superclass directly; they are plain java.beans types and
    // need no conversion.
    super.addPropertyChangeListener(l);
  }

  public void _addPropertyChangeListener(String propertyName,PropertyChangeListener l)
  {
    super.addPropertyChangeListener(propertyName,l);
  }

  public void _removePropertyChangeListener(PropertyChangeListener l)
  {
    super.removePropertyChangeListener(l);
  }

  public void _removePropertyChangeListener(String propertyName,PropertyChangeListener l)
  {
    super.removePropertyChangeListener(propertyName,l);
  }

  public void _firePropertyChange(String name,Object oldValue,Object newValue)
  {
    // Three overloads are chosen by argument type, Object, boolean or int, each calling the
    // matching superclass method.
    super.firePropertyChange(name,oldValue,newValue);
  }

  public void _firePropertyChange(String name,boolean oldValue,boolean newValue)
  {
    super.firePropertyChange(name,oldValue,newValue);
  }

  public void _firePropertyChange(String name,int oldValue,int newValue)
  {
    super.firePropertyChange(name,oldValue,newValue);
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
    // Unwraps the view so the superclass stores a library Graph2DView as its active view.
    super.setActiveView((y.view.Graph2DView)GraphBase.unwrap(view,y.view.Graph2DView.class));
  }

  public boolean _isActive()
  {
    return super.isActive();
  }

  public void _setGridMode(boolean gm)
  {
    super.setGridMode(gm);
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

  public void _setChild(ViewMode child,MouseEvent lpe,MouseEvent rpe)
  {
    // The child mode is unwrapped while the AWT press events are handed over unchanged.
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child,y.view.ViewMode.class),lpe,rpe);
  }

  public void _setChild(ViewMode child,MouseEvent lpe,MouseEvent lre,MouseEvent lde)
  {
    // Four-argument overload that also passes a release and a drag event to the superclass.
    super.setChild((y.view.ViewMode)GraphBase.unwrap(child,y.view.ViewMode.class),lpe,lre,lde);
  }

  public void _deactivateChild(ViewMode child)
  {
    // Unwraps the child mode before the superclass deactivates it.
    super.deactivateChild((y.view.ViewMode)GraphBase.unwrap(child,y.view.ViewMode.class));
  }

  public void _init()
  {
    super.init();
  }

  public void _setParent(ViewMode parent)
  {
    super.setParent((y.view.ViewMode)GraphBase.unwrap(parent,y.view.ViewMode.class));
  }

  public ViewMode _getParent()
  {
    // Wraps the parent mode; the result is whatever the superclass holds, wrapped as a ViewMode.
    return (ViewMode) GraphBase.wrap(super.getParent(),ViewMode.class);
  }

  public ViewMode _getChild()
  {
    // Wraps the child mode in the same way as _getParent.
    return (ViewMode) GraphBase.wrap(super.getChild(),ViewMode.class);
  }

  public void mousePressed(MouseEvent e)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Low-level AWT presses go to the wrapper first, like the coordinate-based press handlers.
    _peer.mousePressed(e);
  }

  public void _mousePressed(MouseEvent e)
  {
    super.mousePressed(e);
  }

  public void mouseClicked(MouseEvent e)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseClicked(e);
  }

  public void _mouseClicked(MouseEvent e)
  {
    super.mouseClicked(e);
  }

  public void mouseDragged(MouseEvent me)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Raw drag events are delegated to the wrapper, which may pass them back through
    // _mouseDragged.
    _peer.mouseDragged(me);
  }

  public void _mouseDragged(MouseEvent me)
  {
    super.mouseDragged(me);
  }

  public void mouseMoved(MouseEvent e)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseMoved(e);
  }

  public void _mouseMoved(MouseEvent e)
  {
    super.mouseMoved(e);
  }

  public void mouseEntered(MouseEvent e)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseEntered(e);
  }

  public void _mouseEntered(MouseEvent e)
  {
    super.mouseEntered(e);
  }

  public void mouseExited(MouseEvent e)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseExited(e);
  }

  public void _mouseExited(MouseEvent e)
  {
    super.mouseExited(e);
  }

  public double _getGridX(double x)
  {
    // Delegates grid snapping of a coordinate to the superclass; no wrapping is involved.
    return super.getGridX(x);
  }

  public double _getGridY(double y)
  {
    return super.getGridY(y);
  }

  public Graph2D _getGraph2D()
  {
    // Wraps the superclass's Graph2D so the wrapper works with its own graph type.
    return (Graph2D) GraphBase.wrap(super.getGraph2D(),Graph2D.class);
  }

  public double _translateX(int x)
  {
    // Converts an int view coordinate to a double world coordinate through the superclass.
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

  public HitInfo _getHitInfo(MouseEvent me)
  {
    // Computes hit info from the event in the superclass and wraps the result.
    return (HitInfo) GraphBase.wrap(super.getHitInfo(me),HitInfo.class);
  }

  public HitInfo _getHitInfo(double x,double y)
  {
    // Coordinate-based overload of _getHitInfo, with the result wrapped the same way.
    return (HitInfo) GraphBase.wrap(super.getHitInfo(x,y),HitInfo.class);
  }

  public HitInfo _getLastHitInfo()
  {
    return (HitInfo) GraphBase.wrap(super.getLastHitInfo(),HitInfo.class);
  }

  public void _setLastHitInfo(HitInfo hi)
  {
    // Unwraps the hit info so the superclass stores the library object.
    super.setLastHitInfo((y.view.HitInfo)GraphBase.unwrap(hi,y.view.HitInfo.class));
  }

  public void mouseShiftPressedRight(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseShiftPressedRight(x,y);
  }

  public void _mouseShiftPressedRight(double x,double y)
  {
    super.mouseShiftPressedRight(x,y);
  }

  public void mouseShiftPressedMiddle(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseShiftPressedMiddle(x,y);
  }

  public void _mouseShiftPressedMiddle(double x,double y)
  {
    super.mouseShiftPressedMiddle(x,y);
  }

  public void mousePressedMiddle(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mousePressedMiddle(x,y);
  }

  public void _mousePressedMiddle(double x,double y)
  {
    super.mousePressedMiddle(x,y);
  }

  public void mousePressedRight(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mousePressedRight(x,y);
  }

  public void _mousePressedRight(double x,double y)
  {
    super.mousePressedRight(x,y);
  }

  public void mouseReleased(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Distinct from mouseReleased(MouseEvent): this overload takes world coordinates, yet it is
    // forwarded in the same way.
    _peer.mouseReleased(x,y);
  }

  public void _mouseReleased(double x,double y)
  {
    super.mouseReleased(x,y);
  }

  public void mouseShiftReleasedRight(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseShiftReleasedRight(x,y);
  }

  public void _mouseShiftReleasedRight(double x,double y)
  {
    super.mouseShiftReleasedRight(x,y);
  }

  public void mouseReleasedMiddle(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseReleasedMiddle(x,y);
  }

  public void _mouseReleasedMiddle(double x,double y)
  {
    super.mouseReleasedMiddle(x,y);
  }

  public void mouseShiftReleasedMiddle(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseShiftReleasedMiddle(x,y);
  }

  public void _mouseShiftReleasedMiddle(double x,double y)
  {
    super.mouseShiftReleasedMiddle(x,y);
  }

  public void mouseDraggedMiddle(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseDraggedMiddle(x,y);
  }

  public void _mouseDraggedMiddle(double x,double y)
  {
    super.mouseDraggedMiddle(x,y);
  }

  public void mouseClicked(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    // Coordinate clicks go to the wrapper just like raw AWT clicks.
    _peer.mouseClicked(x,y);
  }

  public void _mouseClicked(double x,double y)
  {
    super.mouseClicked(x,y);
  }

  public void mouseMoved(double x,double y)
  {
    if (_peer == null) {_peer = (com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode) GraphBase._currentPeer;}
    _peer.mouseMoved(x,y);
  }

  public void _mouseMoved(double x,double y)
  {
    super.mouseMoved(x,y);
  }

  public boolean _isModifierPressed(MouseEvent me)
  {
    // Tests the event against the superclass's modifier mask; the event is not converted.
    return super.isModifierPressed(me);
  }

  public int _getModifierMask()
  {
    return super.getModifierMask();
  }

  public void _setModifierMask(int modifierMask)
  {
    super.setModifierMask(modifierMask);
  }

  public MouseEvent _getLastPressEvent()
  {
    // The stored AWT event is returned as the superclass holds it, with no wrapping.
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
    // Returns the superclass's last click event directly; like the other last-event getters, it
    // applies no conversion.
    return super.getLastClickEvent();
  }
}
