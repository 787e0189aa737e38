/*
 * Bridges the public graph API's MoveLabelMode onto the y.view MoveLabelMode implementation by
 * subclassing it and holding the API-side object in _peer. Mouse callbacks on this mode (pressed,
 * released, dragged, clicked, moved, entered, exited, and their left, right, middle and shift
 * variants) are overridden to forward to _peer, so the API object decides how each event is
 * handled. The underscore-prefixed methods give the API side direct access to the superclass
 * behaviour: each calls super, converting API-typed arguments with GraphBase.unwrap and library
 * results with GraphBase.wrap. _peer is the only state this class adds; the constructors set it,
 * and while it is still null the forwarding methods fill it from GraphBase._currentPeer on first
 * use.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.PeerWrapper;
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
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.graph.view.YLabel;

import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import y.view.MoveLabelMode;
import y.view.ViewContainer;

/**
 * Acts both as the library view mode that a view container drives and as the MoveLabelModePeer the
 * API object calls back into; implementing PeerWrapper lets other code get from this library-side
 * instance to its API object through _getPeer.
 */
public class MoveLabelModePeerImpl extends MoveLabelMode implements com.intellij.openapi.graph.view.MoveLabelMode.MoveLabelModePeer, PeerWrapper
{
    /**
     * API-side object that receives every forwarded mouse callback and is returned by _getPeer;
     * after construction it is assigned only while it is null, so once set it stays the same
     * object for the life of this mode.
     */
    private com.intellij.openapi.graph.view.MoveLabelMode _peer;

    public Object _getPeer()
    {
        // Returns the API object rather than this instance, so a caller holding the library-side
        // mode can get back to the API MoveLabelMode it was created for.
        return _peer;
    }

    public MoveLabelModePeerImpl(com.intellij.openapi.graph.view.MoveLabelMode delegee, ViewContainer viewContainer)
    {
        // The superclass is constructed with the container before _peer is assigned, so any
        // overridden callback reached during that super call would find _peer null; the null check
        // in each forwarding method then takes the peer from GraphBase._currentPeer instead.
        super( viewContainer );
        _peer = delegee;
    }

    /**
     * Relies on the implicit call to the superclass no-argument constructor, so no view container
     * is passed; _peer is still set from the delegee, which may be null and is then resolved
     * lazily.
     */
    public MoveLabelModePeerImpl(com.intellij.openapi.graph.view.MoveLabelMode delegee)
    {
        _peer = delegee;
    }

    /**
     * @see MoveLabelMode#setDisableSnappingModifier(int)
     */
    public void _setDisableSnappingModifier(int gestureModifier)
    {
        // The gesture modifier is stored by the superclass, so _getDisableSnappingModifier and
        // _isDisableSnappingModifierPressed read back the value written here.
        super.setDisableSnappingModifier(gestureModifier);
    }

    /**
     * @see MoveLabelMode#getDisableSnappingModifier()
     */
    public int _getDisableSnappingModifier()
    {
        return super.getDisableSnappingModifier();
    }

    /**
     * @see MoveLabelMode#isDisableSnappingModifierPressed(MouseEvent)
     */
    public boolean _isDisableSnappingModifierPressed(MouseEvent e)
    {
        // The MouseEvent is a java.awt type shared by both sides of the bridge, so it is passed on
        // with no conversion.
        return super.isDisableSnappingModifierPressed(e);
    }

    /**
     * @see MoveLabelMode#getSnapContext()
     */
    public LabelSnapContext _getSnapContext()
    {
        // The library snap context returned by super is converted to the API LabelSnapContext type
        // with GraphBase.wrap before it is handed out.
        return (LabelSnapContext) GraphBase.wrap(super.getSnapContext(), LabelSnapContext.class);
    }

    /**
     * @see MoveLabelMode#setSnapContext(y.view.LabelSnapContext)
     */
    public void _setSnapContext(LabelSnapContext context)
    {
        // The API context is unwrapped to the library LabelSnapContext type, which is the type the
        // superclass setter accepts.
        super.setSnapContext((y.view.LabelSnapContext) GraphBase.unwrap(context, y.view.LabelSnapContext.class));
    }

    /**
     * @see MoveLabelMode#isSnappingEnabled()
     */
    public boolean _isSnappingEnabled()
    {
        return super.isSnappingEnabled();
    }

    /**
     * @see MoveLabelMode#setSnappingEnabled(boolean)
     */
    public void _setSnappingEnabled(boolean b)
    {
        // The enabled flag, like the select-owner flag below, is held in the superclass; this
        // class keeps no copy of it.
        super.setSnappingEnabled(b);
    }

    /**
     * @see MoveLabelMode#createSnapContext()
     */
    public LabelSnapContext _createSnapContext()
    {
        // Wraps whatever the superclass factory creates; this method keeps no reference to the
        // result itself.
        return (LabelSnapContext) GraphBase.wrap(super.createSnapContext(), LabelSnapContext.class);
    }

    /**
     * @see MoveLabelMode#isSelectOwnerOnMoveEnabled()
     */
    public boolean _isSelectOwnerOnMoveEnabled()
    {
        return super.isSelectOwnerOnMoveEnabled();
    }

    /**
     * @see MoveLabelMode#setSelectOwnerOnMoveEnabled(boolean)
     */
    public void _setSelectOwnerOnMoveEnabled(boolean selectOwnerOnMoveEnabled)
    {
        super.setSelectOwnerOnMoveEnabled(selectOwnerOnMoveEnabled);
    }

    public void mousePressedLeft(double v, double v1)
    {
        // When this left-press callback runs, the event is not handled here but sent to _peer,
        // looking the peer up from GraphBase._currentPeer first if the field is still null; the
        // lookup result is cached in the field for later calls.
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        _peer.mousePressedLeft( v, v1 );
    }

    /**
     * @see MoveLabelMode#mousePressedLeft(double, double)
     */
    public void _mousePressedLeft(double d, double d1)
    {
        // Runs the superclass left-press handling directly, bypassing _peer, so an API
        // implementation can fall back on the library behaviour without re-entering the forwarding
        // override above.
        super.mousePressedLeft(d, d1);
    }

    /**
     * @see MoveLabelMode#createMoveLabelHelper(y.view.YLabel)
     */
    public com.intellij.openapi.graph.view.MoveLabelMode.MoveLabelHelper _createMoveLabelHelper(YLabel label)
    {
        // The API label is unwrapped for the superclass factory, and the helper it returns is
        // wrapped as the API MoveLabelHelper type.
        return (com.intellij.openapi.graph.view.MoveLabelMode.MoveLabelHelper) GraphBase.wrap(super.createMoveLabelHelper((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class)), com.intellij.openapi.graph.view.MoveLabelMode.MoveLabelHelper.class);
    }

    /**
     * @see MoveLabelMode#updateSelectionState(y.view.Graph2D, y.base.Node)
     */
    public void _updateSelectionState(Graph2D graph, Node node)
    {
        // Node and edge overloads share the name; Java picks the overload by the static type of
        // the argument, so an API Node reaches the superclass node overload after both graph and
        // node are unwrapped.
        super.updateSelectionState((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class));
    }

    /**
     * @see MoveLabelMode#updateSelectionState(y.view.Graph2D, y.base.Edge)
     */
    public void _updateSelectionState(Graph2D graph, Edge edge)
    {
        // Edge counterpart of the method above: the edge is unwrapped to the library edge type so
        // the superclass edge overload is chosen.
        super.updateSelectionState((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class));
    }

    /**
     * @see MoveLabelMode#setSelected(y.view.Graph2D, y.base.Edge, boolean)
     */
    public void _setSelected(Graph2D graph, Edge edge, boolean selected)
    {
        // Graph and edge are unwrapped while the selected flag passes through as is; the node
        // overload below follows the same pattern.
        super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.base.Edge) GraphBase.unwrap(edge, y.base.Edge.class), selected);
    }

    /**
     * @see MoveLabelMode#setSelected(y.view.Graph2D, y.base.Node, boolean)
     */
    public void _setSelected(Graph2D graph, Node node, boolean selected)
    {
        super.setSelected((y.view.Graph2D) GraphBase.unwrap(graph, y.view.Graph2D.class), (y.base.Node) GraphBase.unwrap(node, y.base.Node.class), selected);
    }

    public void mouseReleasedRight(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Right releases are forwarded to _peer in the same way, with the same lazy lookup when
        // the field is null.
        _peer.mouseReleasedRight( v, v1 );
    }

    /**
     * @see MoveLabelMode#mouseReleasedRight(double, double)
     */
    public void _mouseReleasedRight(double d, double d1)
    {
        // Direct superclass right-release handling, reached without going through _peer.
        super.mouseReleasedRight(d, d1);
    }

    public void mouseReleasedLeft(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Forwards left releases to _peer, resolving the peer from GraphBase._currentPeer first if
        // needed.
        _peer.mouseReleasedLeft( v, v1 );
    }

    /**
     * @see MoveLabelMode#mouseReleasedLeft(double, double)
     */
    public void _mouseReleasedLeft(double d, double d1)
    {
        super.mouseReleasedLeft(d, d1);
    }

    public void mouseDraggedRight(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Right drags go to _peer; the two coordinates are passed unchanged in their original
        // order.
        _peer.mouseDraggedRight( v, v1 );
    }

    /**
     * @see MoveLabelMode#mouseDraggedRight(double, double)
     */
    public void _mouseDraggedRight(double d, double d1)
    {
        super.mouseDraggedRight(d, d1);
    }

    public void mouseDraggedLeft(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Left drags, which move the label, are forwarded to _peer like the other coordinate
        // callbacks.
        _peer.mouseDraggedLeft( v, v1 );
    }

    /**
     * @see MoveLabelMode#mouseDraggedLeft(double, double)
     */
    public void _mouseDraggedLeft(double d, double d1)
    {
        super.mouseDraggedLeft(d, d1);
    }

    /**
     * @see MoveLabelMode#findBestCandidate(y.geom.OrientedRectangle, y.base.YList)
     */
    public LabelCandidate _findBestCandidate(OrientedRectangle rectangle, YList list)
    {
        // Both the label rectangle and the candidate list are unwrapped to library types, and the
        // candidate chosen by the superclass is wrapped back to the API LabelCandidate type.
        return (LabelCandidate) GraphBase.wrap(super.findBestCandidate((y.geom.OrientedRectangle) GraphBase.unwrap(rectangle, y.geom.OrientedRectangle.class), (y.base.YList) GraphBase.unwrap(list, y.base.YList.class)), LabelCandidate.class);
    }

    /**
     * @see MoveLabelMode#selectionMovedAction(double, double, double, double)
     */
    public void _selectionMovedAction(double v, double v1, double x, double y)
    {
        // The four coordinates are passed through unchanged and in the same order; no conversion
        // is needed for primitive doubles.
        super.selectionMovedAction(v, v1, x, y);
    }

    /**
     * @see MoveLabelMode#cancelEditing()
     */
    public void _cancelEditing()
    {
        // Cancels through the superclass directly, with no forwarding to _peer.
        super.cancelEditing();
    }

    /**
     * @see MoveLabelMode#getCandidatesType(y.layout.NodeLabelModel)
     */
    public byte _getCandidatesType(NodeLabelModel model)
    {
        // The byte result is a plain value and needs no wrapping; only the node label model
        // argument is unwrapped.
        return super.getCandidatesType((y.layout.NodeLabelModel) GraphBase.unwrap(model, y.layout.NodeLabelModel.class));
    }

    /**
     * @see MoveLabelMode#getCandidatesType(y.layout.EdgeLabelModel)
     */
    public byte _getCandidatesType(EdgeLabelModel model)
    {
        // Edge label model counterpart: the model is unwrapped to the library EdgeLabelModel type
        // so the edge overload of the superclass is chosen.
        return super.getCandidatesType((y.layout.EdgeLabelModel) GraphBase.unwrap(model, y.layout.EdgeLabelModel.class));
    }

    /**
     * @see MoveLabelMode#createModelParameter(y.layout.NodeLabelModel, y.geom.OrientedRectangle, y.view.NodeRealizer, MouseEvent)
     */
    public Object _createModelParameter(NodeLabelModel model, OrientedRectangle label, NodeRealizer nr, MouseEvent event)
    {
        // The superclass returns the model parameter as a plain Object; it is still passed through
        // GraphBase.wrap with Object.class as the target, the same conversion path used for typed
        // results.
        return GraphBase.wrap((Object) super.createModelParameter((y.layout.NodeLabelModel) GraphBase.unwrap(model, y.layout.NodeLabelModel.class), (y.geom.OrientedRectangle) GraphBase.unwrap(label, y.geom.OrientedRectangle.class), (y.view.NodeRealizer) GraphBase.unwrap(nr, y.view.NodeRealizer.class), event), Object.class);
    }

    /**
     * @see MoveLabelMode#createModelParameter(y.layout.EdgeLabelModel, y.geom.OrientedRectangle, y.view.EdgeRealizer, MouseEvent)
     */
    public Object _createModelParameter(EdgeLabelModel model, OrientedRectangle label, EdgeRealizer er, MouseEvent event)
    {
        // Edge variant: model, rectangle and realizer are unwrapped to library types, while the
        // MouseEvent is passed as is.
        return GraphBase.wrap((Object) super.createModelParameter((y.layout.EdgeLabelModel) GraphBase.unwrap(model, y.layout.EdgeLabelModel.class), (y.geom.OrientedRectangle) GraphBase.unwrap(label, y.geom.OrientedRectangle.class), (y.view.EdgeRealizer) GraphBase.unwrap(er, y.view.EdgeRealizer.class), event), Object.class);
    }

    /**
     * @see MoveLabelMode#addPropertyChangeListener(PropertyChangeListener)
     */
    public void _addPropertyChangeListener(PropertyChangeListener l)
    {
        // Listeners are java.beans types, so they are registered on the superclass unchanged; the
        // named and removal variants below do the same.
        super.addPropertyChangeListener(l);
    }

    /**
     * @see MoveLabelMode#addPropertyChangeListener(String, PropertyChangeListener)
     */
    public void _addPropertyChangeListener(String s, PropertyChangeListener l)
    {
        super.addPropertyChangeListener(s, l);
    }

    /**
     * @see MoveLabelMode#removePropertyChangeListener(PropertyChangeListener)
     */
    public void _removePropertyChangeListener(PropertyChangeListener l)
    {
        super.removePropertyChangeListener(l);
    }

    /**
     * @see MoveLabelMode#removePropertyChangeListener(String, PropertyChangeListener)
     */
    public void _removePropertyChangeListener(String s, PropertyChangeListener l)
    {
        super.removePropertyChangeListener(s, l);
    }

    /**
     * @see MoveLabelMode#firePropertyChange(String, Object, Object)
     */
    public void _firePropertyChange(String propertyName, Object oldValue, Object newValue)
    {
        // The three firePropertyChange overloads take Object, boolean and int values, and each
        // calls the matching superclass overload so primitive values are not boxed at this level.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * @see MoveLabelMode#firePropertyChange(String, boolean, boolean)
     */
    public void _firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
    {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * @see MoveLabelMode#firePropertyChange(String, int, int)
     */
    public void _firePropertyChange(String propertyName, int oldValue, int newValue)
    {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * @see MoveLabelMode#isEditing()
     */
    public boolean _isEditing()
    {
        // The editing flag lives in the superclass, so _setEditing and this getter see the same
        // value.
        return super.isEditing();
    }

    /**
     * @see MoveLabelMode#setEditing(boolean)
     */
    public void _setEditing(boolean editing)
    {
        super.setEditing(editing);
    }

    /**
     * @see y.view.ViewMode#setActiveView(y.view.Graph2DView)
     */
    public void _setActiveView(Graph2DView v)
    {
        // Unwraps the API view to the library Graph2DView the superclass uses.
        super.setActiveView((y.view.Graph2DView) GraphBase.unwrap(v, y.view.Graph2DView.class));
    }

    /**
     * @see y.view.ViewMode#activate(boolean)
     */
    public void _activate(boolean b)
    {
        // Activation is handled entirely by the superclass; nothing is forwarded to _peer.
        super.activate(b);
    }

    /**
     * @see y.view.ViewMode#isActive()
     */
    public boolean _isActive()
    {
        return super.isActive();
    }

    /**
     * @see y.view.ViewMode#setGridMode(boolean)
     */
    public void _setGridMode(boolean gridMode)
    {
        // Grid mode is stored by the superclass and read back by _isGridMode; _getGridX and
        // _getGridY also go to the superclass.
        super.setGridMode(gridMode);
    }

    /**
     * @see y.view.ViewMode#isGridMode()
     */
    public boolean _isGridMode()
    {
        return super.isGridMode();
    }

    /**
     * @see y.view.ViewMode#setGrabFocusEnabled(boolean)
     */
    public void _setGrabFocusEnabled(boolean e)
    {
        super.setGrabFocusEnabled(e);
    }

    /**
     * @see y.view.ViewMode#isGrabFocusEnabled()
     */
    public boolean _isGrabFocusEnabled()
    {
        return super.isGrabFocusEnabled();
    }

    /**
     * @see y.view.ViewMode#setChild(y.view.ViewMode, MouseEvent, MouseEvent)
     */
    public void _setChild(ViewMode ant, MouseEvent e, MouseEvent evRet)
    {
        // The child mode is unwrapped to the library ViewMode; the two mouse events pass through
        // unchanged.
        super.setChild((y.view.ViewMode) GraphBase.unwrap(ant, y.view.ViewMode.class), e, evRet);
    }

    /**
     * @see y.view.ViewMode#setChild(y.view.ViewMode, MouseEvent, MouseEvent, MouseEvent)
     */
    public void _setChild(ViewMode ant, MouseEvent e, MouseEvent evRet1, MouseEvent evRet2)
    {
        // Four-argument overload that adds a second return event; only the child mode needs
        // unwrapping.
        super.setChild((y.view.ViewMode) GraphBase.unwrap(ant, y.view.ViewMode.class), e, evRet1, evRet2);
    }

    /**
     * @see y.view.ViewMode#deactivateChild(y.view.ViewMode)
     */
    public void _deactivateChild(ViewMode ant)
    {
        // The child is unwrapped so the superclass receives the library view mode it stores as its
        // child.
        super.deactivateChild((y.view.ViewMode) GraphBase.unwrap(ant, y.view.ViewMode.class));
    }

    /**
     * @see y.view.ViewMode#init()
     */
    public void _init()
    {
        // Runs superclass initialisation directly.
        super.init();
    }

    /**
     * @see y.view.ViewMode#reactivateParent()
     */
    public void _reactivateParent()
    {
        super.reactivateParent();
    }

    /**
     * @see y.view.ViewMode#setParent(y.view.ViewMode)
     */
    public void _setParent(ViewMode parent)
    {
        // Unwraps the API parent so the superclass stores a library ViewMode, which _getParent
        // then wraps again on the way out.
        super.setParent((y.view.ViewMode) GraphBase.unwrap(parent, y.view.ViewMode.class));
    }

    /**
     * @see y.view.ViewMode#getParent()
     */
    public ViewMode _getParent()
    {
        // Parent and child are returned wrapped as API ViewMode, matching the unwrap done in
        // _setParent and _setChild.
        return (ViewMode) GraphBase.wrap(super.getParent(), ViewMode.class);
    }

    /**
     * @see y.view.ViewMode#getChild()
     */
    public ViewMode _getChild()
    {
        return (ViewMode) GraphBase.wrap(super.getChild(), ViewMode.class);
    }

    public void mousePressed(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Unlike the coordinate callbacks, these take the raw MouseEvent; they are forwarded to
        // _peer in the same way, with the same lazy peer lookup.
        _peer.mousePressed( event );
    }

    /**
     * @see y.view.ViewMode#mousePressed(MouseEvent)
     */
    public void _mousePressed(MouseEvent e)
    {
        // Direct superclass handling of the raw press event, bypassing _peer.
        super.mousePressed(e);
    }

    public void mouseReleased(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Raw release events are forwarded to _peer; _mouseReleased below reaches the superclass
        // directly.
        _peer.mouseReleased( event );
    }

    /**
     * @see y.view.ViewMode#mouseReleased(MouseEvent)
     */
    public void _mouseReleased(MouseEvent e)
    {
        super.mouseReleased(e);
    }

    public void mouseClicked(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Raw click events go to _peer after the usual null check.
        _peer.mouseClicked( event );
    }

    /**
     * @see y.view.ViewMode#mouseClicked(MouseEvent)
     */
    public void _mouseClicked(MouseEvent e)
    {
        super.mouseClicked(e);
    }

    public void mouseDragged(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Raw drag events go to _peer after the usual null check.
        _peer.mouseDragged( event );
    }

    /**
     * @see y.view.ViewMode#mouseDragged(MouseEvent)
     */
    public void _mouseDragged(MouseEvent e)
    {
        super.mouseDragged(e);
    }

    public void mouseMoved(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Raw move events go to _peer; the coordinate overload further down is forwarded
        // separately.
        _peer.mouseMoved( event );
    }

    /**
     * @see y.view.ViewMode#mouseMoved(MouseEvent)
     */
    public void _mouseMoved(MouseEvent e)
    {
        super.mouseMoved(e);
    }

    public void mouseEntered(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Entry events are forwarded to _peer.
        _peer.mouseEntered( event );
    }

    /**
     * @see y.view.ViewMode#mouseEntered(MouseEvent)
     */
    public void _mouseEntered(MouseEvent e)
    {
        super.mouseEntered(e);
    }

    public void mouseExited(MouseEvent event)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Exit events are forwarded to _peer.
        _peer.mouseExited( event );
    }

    /**
     * @see y.view.ViewMode#mouseExited(MouseEvent)
     */
    public void _mouseExited(MouseEvent e)
    {
        super.mouseExited(e);
    }

    /**
     * @see y.view.ViewMode#getGridX(double)
     */
    public double _getGridX(double x)
    {
        // The x value is passed to the superclass unchanged, so any grid adjustment happens there.
        return super.getGridX(x);
    }

    /**
     * @see y.view.ViewMode#getGridY(double)
     */
    public double _getGridY(double y)
    {
        return super.getGridY(y);
    }

    /**
     * @see y.view.ViewMode#getGraph2D()
     */
    public Graph2D _getGraph2D()
    {
        // The superclass graph is wrapped as the API Graph2D type.
        return (Graph2D) GraphBase.wrap(super.getGraph2D(), Graph2D.class);
    }

    /**
     * @see y.view.ViewMode#translateX(int)
     */
    public double _translateX(int x)
    {
        // Takes an int and returns the double computed by the superclass; no conversion happens
        // here.
        return super.translateX(x);
    }

    /**
     * @see y.view.ViewMode#translateY(int)
     */
    public double _translateY(int y)
    {
        return super.translateY(y);
    }

    /**
     * @see y.view.ViewMode#setName(String)
     */
    public void _setName(String name)
    {
        super.setName(name);
    }

    /**
     * @see y.view.ViewMode#getName()
     */
    public String _getName()
    {
        return super.getName();
    }

    /**
     * @see y.view.ViewMode#getHitInfo(MouseEvent)
     */
    public HitInfo _getHitInfo(MouseEvent e)
    {
        // The raw event is passed unchanged and the resulting library HitInfo is wrapped to the
        // API type.
        return (HitInfo) GraphBase.wrap(super.getHitInfo(e), HitInfo.class);
    }

    /**
     * @see y.view.ViewMode#getHitInfo(double, double)
     */
    public HitInfo _getHitInfo(double x, double y)
    {
        // Coordinate variant of the hit test; only the result needs wrapping.
        return (HitInfo) GraphBase.wrap(super.getHitInfo(x, y), HitInfo.class);
    }

    /**
     * @see y.view.ViewMode#getLastHitInfo()
     */
    public HitInfo _getLastHitInfo()
    {
        return (HitInfo) GraphBase.wrap(super.getLastHitInfo(), HitInfo.class);
    }

    /**
     * @see y.view.ViewMode#setLastHitInfo(y.view.HitInfo)
     */
    public void _setLastHitInfo(HitInfo nl)
    {
        // Unwraps the API hit info so the superclass stores a library HitInfo, which
        // _getLastHitInfo wraps again when read.
        super.setLastHitInfo((y.view.HitInfo) GraphBase.unwrap(nl, y.view.HitInfo.class));
    }

    public void mouseShiftPressedLeft(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Shift-left presses go to _peer after the usual null check.
        _peer.mouseShiftPressedLeft( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseShiftPressedLeft(double, double)
     */
    public void _mouseShiftPressedLeft(double x, double y)
    {
        super.mouseShiftPressedLeft(x, y);
    }

    public void mouseShiftPressedRight(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Shift-right presses go to _peer after the usual null check.
        _peer.mouseShiftPressedRight( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseShiftPressedRight(double, double)
     */
    public void _mouseShiftPressedRight(double x, double y)
    {
        super.mouseShiftPressedRight(x, y);
    }

    public void mouseShiftPressedMiddle(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Shift-middle presses go to _peer after the usual null check.
        _peer.mouseShiftPressedMiddle( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseShiftPressedMiddle(double, double)
     */
    public void _mouseShiftPressedMiddle(double x, double y)
    {
        super.mouseShiftPressedMiddle(x, y);
    }

    public void mousePressedMiddle(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Middle presses go to _peer after the usual null check.
        _peer.mousePressedMiddle( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mousePressedMiddle(double, double)
     */
    public void _mousePressedMiddle(double x, double y)
    {
        super.mousePressedMiddle(x, y);
    }

    public void mousePressedRight(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Right presses go to _peer after the usual null check.
        _peer.mousePressedRight( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mousePressedRight(double, double)
     */
    public void _mousePressedRight(double x, double y)
    {
        super.mousePressedRight(x, y);
    }

    public void mouseReleased(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Coordinate overload of mouseReleased, distinct from the MouseEvent version above, and
        // forwarded on its own.
        _peer.mouseReleased( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseReleased(double, double)
     */
    public void _mouseReleased(double x, double y)
    {
        super.mouseReleased(x, y);
    }

    public void mouseShiftReleasedLeft(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Shift-left releases go to _peer after the usual null check.
        _peer.mouseShiftReleasedLeft( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseShiftReleasedLeft(double, double)
     */
    public void _mouseShiftReleasedLeft(double x, double y)
    {
        super.mouseShiftReleasedLeft(x, y);
    }

    public void mouseShiftReleasedRight(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Shift-right releases go to _peer after the usual null check.
        _peer.mouseShiftReleasedRight( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseShiftReleasedRight(double, double)
     */
    public void _mouseShiftReleasedRight(double x, double y)
    {
        super.mouseShiftReleasedRight(x, y);
    }

    public void mouseReleasedMiddle(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Middle releases go to _peer after the usual null check.
        _peer.mouseReleasedMiddle( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseReleasedMiddle(double, double)
     */
    public void _mouseReleasedMiddle(double x, double y)
    {
        super.mouseReleasedMiddle(x, y);
    }

    public void mouseShiftReleasedMiddle(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Shift-middle releases go to _peer after the usual null check.
        _peer.mouseShiftReleasedMiddle( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseShiftReleasedMiddle(double, double)
     */
    public void _mouseShiftReleasedMiddle(double x, double y)
    {
        super.mouseShiftReleasedMiddle(x, y);
    }

    public void mouseDraggedMiddle(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Middle drags go to _peer after the usual null check.
        _peer.mouseDraggedMiddle( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseDraggedMiddle(double, double)
     */
    public void _mouseDraggedMiddle(double x, double y)
    {
        super.mouseDraggedMiddle(x, y);
    }

    public void mouseClicked(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Coordinate overload of mouseClicked, forwarded separately from the MouseEvent version.
        _peer.mouseClicked( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseClicked(double, double)
     */
    public void _mouseClicked(double x, double y)
    {
        super.mouseClicked(x, y);
    }

    public void mouseMoved(double v, double v1)
    {
        if ( _peer == null ) _peer = (com.intellij.openapi.graph.view.MoveLabelMode)GraphBase._currentPeer;
        // Coordinate overload of mouseMoved, forwarded separately from the MouseEvent version.
        _peer.mouseMoved( v, v1 );
    }

    /**
     * @see y.view.ViewMode#mouseMoved(double, double)
     */
    public void _mouseMoved(double x, double y)
    {
        super.mouseMoved(x, y);
    }

    /**
     * @see y.view.ViewMode#isModifierPressed(MouseEvent)
     */
    public boolean _isModifierPressed(MouseEvent event)
    {
        // The check is done entirely by the superclass, using the modifier mask that
        // _setModifierMask stores there.
        return super.isModifierPressed(event);
    }

    /**
     * @see y.view.ViewMode#getModifierMask()
     */
    public int _getModifierMask()
    {
        return super.getModifierMask();
    }

    /**
     * @see y.view.ViewMode#setModifierMask(int)
     */
    public void _setModifierMask(int modifierMask)
    {
        super.setModifierMask(modifierMask);
    }

    /**
     * @see y.view.ViewMode#getLastPressEvent()
     */
    public MouseEvent _getLastPressEvent()
    {
        // The last-event getters return java.awt MouseEvent objects straight from the superclass,
        // with no wrapping.
        return super.getLastPressEvent();
    }

    /**
     * @see y.view.ViewMode#getLastDragEvent()
     */
    public MouseEvent _getLastDragEvent()
    {
        return super.getLastDragEvent();
    }

    /**
     * @see y.view.ViewMode#getLastMoveEvent()
     */
    public MouseEvent _getLastMoveEvent()
    {
        return super.getLastMoveEvent();
    }

    /**
     * @see y.view.ViewMode#getLastReleaseEvent()
     */
    public MouseEvent _getLastReleaseEvent()
    {
        return super.getLastReleaseEvent();
    }

    /**
     * @see y.view.ViewMode#getLastClickEvent()
     */
    public MouseEvent _getLastClickEvent()
    {
        return super.getLastClickEvent();
    }


}
