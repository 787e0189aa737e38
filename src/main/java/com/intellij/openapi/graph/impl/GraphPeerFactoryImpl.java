/*
 * Builds the implementation peer for each interactive graph view mode, converting API-level
 * arguments into the underlying y.view and y.base types with GraphBase.unwrap before handing them
 * to the matching peer implementation constructor. Every factory method follows one protocol: it
 * stores the requesting mode in the static GraphBase._currentPeer, constructs the peer, then in a
 * finally block asserts the field still holds that mode and resets it to null. Each method
 * therefore leaves the shared field null when it returns or throws. Many modes have two overloads,
 * one that also receives a ViewContainer and one that does not.
 */
package com.intellij.openapi.graph.impl;

import com.intellij.openapi.graph.GraphPeerFactory;
import com.intellij.openapi.graph.base.DataMap;
import com.intellij.openapi.graph.base.DataProvider;
import com.intellij.openapi.graph.impl.view.AbstractSelectionBoxModePeerImpl;
import com.intellij.openapi.graph.impl.view.AreaZoomModePeerImpl;
import com.intellij.openapi.graph.impl.view.AutoDragViewModePeerImpl;
import com.intellij.openapi.graph.impl.view.CellEditorModePeerImpl;
import com.intellij.openapi.graph.impl.view.CreateChildEdgeModePeerImpl;
import com.intellij.openapi.graph.impl.view.CreateEdgeModePeerImpl;
import com.intellij.openapi.graph.impl.view.EditModePeerImpl;
import com.intellij.openapi.graph.impl.view.HotSpotModePeerImpl;
import com.intellij.openapi.graph.impl.view.InteractiveViewModePeerImpl;
import com.intellij.openapi.graph.impl.view.MouseInputModePeerImpl;
import com.intellij.openapi.graph.impl.view.MoveLabelModePeerImpl;
import com.intellij.openapi.graph.impl.view.MoveNodePortModePeerImpl;
import com.intellij.openapi.graph.impl.view.MovePortModePeerImpl;
import com.intellij.openapi.graph.impl.view.MoveSelectionModePeerImpl;
import com.intellij.openapi.graph.impl.view.MoveViewPortModePeerImpl;
import com.intellij.openapi.graph.impl.view.MyMagnifierViewModeImpl;
import com.intellij.openapi.graph.impl.view.NavigationModePeerImpl;
import com.intellij.openapi.graph.impl.view.OrthogonalMoveBendsModePeerImpl;
import com.intellij.openapi.graph.impl.view.PopupModePeerImpl;
import com.intellij.openapi.graph.impl.view.PortAssignmentMoveSelectionModePeerImpl;
import com.intellij.openapi.graph.impl.view.SelectionBoxModePeerImpl;
import com.intellij.openapi.graph.impl.view.TooltipModePeerImpl;
import com.intellij.openapi.graph.impl.view.ViewModePeerImpl;
import com.intellij.openapi.graph.view.AbstractSelectionBoxMode;
import com.intellij.openapi.graph.view.AreaZoomMode;
import com.intellij.openapi.graph.view.AutoDragViewMode;
import com.intellij.openapi.graph.view.CellEditorMode;
import com.intellij.openapi.graph.view.CreateChildEdgeMode;
import com.intellij.openapi.graph.view.CreateEdgeMode;
import com.intellij.openapi.graph.view.EditMode;
import com.intellij.openapi.graph.view.HotSpotMode;
import com.intellij.openapi.graph.view.InteractiveViewMode;
import com.intellij.openapi.graph.view.MagnifierViewMode;
import com.intellij.openapi.graph.view.MouseInputMode;
import com.intellij.openapi.graph.view.MoveLabelMode;
import com.intellij.openapi.graph.view.MoveNodePortMode;
import com.intellij.openapi.graph.view.MovePortMode;
import com.intellij.openapi.graph.view.MoveSelectionMode;
import com.intellij.openapi.graph.view.MoveViewPortMode;
import com.intellij.openapi.graph.view.NavigationMode;
import com.intellij.openapi.graph.view.NodeCellEditor;
import com.intellij.openapi.graph.view.OrthogonalMoveBendsMode;
import com.intellij.openapi.graph.view.PopupMode;
import com.intellij.openapi.graph.view.PortAssignmentMoveSelectionMode;
import com.intellij.openapi.graph.view.SelectionBoxMode;
import com.intellij.openapi.graph.view.TooltipMode;
import com.intellij.openapi.graph.view.ViewContainer;
import com.intellij.openapi.graph.view.ViewMode;

/**
 * Stateless apart from the static GraphBase._currentPeer slot that every method below sets and
 * clears, so one instance can serve any number of calls in sequence.
 */
public class GraphPeerFactoryImpl extends GraphPeerFactory
{

    /**
     * The ViewContainer overload: the container is unwrapped to y.view.ViewContainer and passed as
     * the second constructor argument, while the mode itself is passed unchanged as the first.
     */
    public MoveNodePortMode.MoveNodePortModePeer createMoveNodePortModePeer( MoveNodePortMode _peer, ViewContainer viewContainer )
    {
        // Set before the constructor runs, so the mode is published in the static field for the
        // whole duration of peer construction.
        GraphBase._currentPeer = _peer;
        try {
            // unwrap is asked for y.view.ViewContainer and its result is cast to that class, so a
            // value of any other class fails here with a ClassCastException and the finally block
            // still resets the field.
            return new MoveNodePortModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            // Checks that nothing overwrote the slot during construction; it runs only when
            // assertions are enabled. A nested factory call made from inside a constructor would
            // reset the field to null in its own finally, and this check would then fail for the
            // outer call.
            assert GraphBase._currentPeer == _peer;
            // Cleared in finally so the field is null again whether the constructor returns
            // normally or throws.
            GraphBase._currentPeer = null;
        }
    }


    /**
     * No-container overload: only the mode is passed, so the peer is built without a view
     * container argument.
     */
    public MoveNodePortMode.MoveNodePortModePeer createMoveNodePortModePeer( MoveNodePortMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MoveNodePortModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * MoveViewPortMode has a single overload, which takes only the mode.
     */
    public MoveViewPortMode.MoveViewPortModePeer createMoveViewPortModePeer( MoveViewPortMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MoveViewPortModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Same shape as the other container overloads, but the peer built here is
     * AbstractSelectionBoxModePeerImpl.
     */
    public AbstractSelectionBoxMode.AbstractSelectionBoxModePeer createAbstractSelectionBoxModePeer( AbstractSelectionBoxMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new AbstractSelectionBoxModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Container-less counterpart of the method above; the field handling is identical, so only the
     * constructor arguments differ.
     */
    public AbstractSelectionBoxMode.AbstractSelectionBoxModePeer createAbstractSelectionBoxModePeer( AbstractSelectionBoxMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new AbstractSelectionBoxModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Overload order here is reversed, with the mode-only variant first and the ViewContainer
     * variant next; both share the same set-construct-clear sequence.
     */
    public MoveLabelMode.MoveLabelModePeer createMoveLabelModePeer( MoveLabelMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MoveLabelModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Unwraps the container exactly as the other container overloads do before building
     * MoveLabelModePeerImpl.
     */
    public MoveLabelMode.MoveLabelModePeer createMoveLabelModePeer( MoveLabelMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MoveLabelModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Two arguments are converted: the NodeCellEditor to y.view.NodeCellEditor and the DataMap to
     * y.base.DataMap. Each is unwrapped separately against its own target class before
     * construction.
     */
    public CellEditorMode.CellEditorModePeer createCellEditorModePeer( CellEditorMode _peer, NodeCellEditor nodeCellEditor, DataMap dataMap )
    {
        GraphBase._currentPeer = _peer;
        try {
            // Both unwrap calls are argument expressions of the constructor call, so they are
            // evaluated after _currentPeer has been set; a failure in either still reaches the
            // finally block.
            return new CellEditorModePeerImpl( _peer, (y.view.NodeCellEditor)GraphBase.unwrap( nodeCellEditor, y.view.NodeCellEditor.class ), (y.base.DataMap)GraphBase.unwrap( dataMap, y.base.DataMap.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Alternative cell-editor overload that takes a DataProvider instead of a NodeCellEditor; the
     * DataMap is still converted to y.base.DataMap and passed second.
     */
    public CellEditorMode.CellEditorModePeer createCellEditorModePeer( CellEditorMode _peer, DataProvider dataProvider, DataMap dataMap )
    {
        GraphBase._currentPeer = _peer;
        try {
            // The DataProvider is unwrapped to y.base.DataProvider, so CellEditorModePeerImpl
            // receives a different second-argument type than in the NodeCellEditor overload.
            return new CellEditorModePeerImpl( _peer, (y.base.DataProvider)GraphBase.unwrap( dataProvider, y.base.DataProvider.class ), (y.base.DataMap)GraphBase.unwrap( dataMap, y.base.DataMap.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Builds the EditModePeerImpl bound to the given container after unwrapping it.
     */
    public EditMode.EditModePeer createEditModePeer( EditMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new EditModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * EditMode peer without a container; only the mode object is handed to the constructor.
     */
    public EditMode.EditModePeer createEditModePeer( EditMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new EditModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * AutoDragViewMode has only this mode-only overload.
     */
    public AutoDragViewMode.AutoDragViewModePeer createAutoDragViewModePeer( AutoDragViewMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new AutoDragViewModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * NavigationMode has both overloads; this one takes only the mode.
     */
    public NavigationMode.NavigationModePeer createNavigationModePeer( NavigationMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new NavigationModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Container variant for NavigationMode; the unwrapped container becomes the second constructor
     * argument.
     */
    public NavigationMode.NavigationModePeer createNavigationModePeer( NavigationMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new NavigationModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * MoveSelectionMode with a container, unwrapped to y.view.ViewContainer before construction.
     */
    public MoveSelectionMode.MoveSelectionModePeer createMoveSelectionModePeer( MoveSelectionMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MoveSelectionModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * MoveSelectionMode peer with no container argument.
     */
    public MoveSelectionMode.MoveSelectionModePeer createMoveSelectionModePeer( MoveSelectionMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MoveSelectionModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * OrthogonalMoveBendsMode has only a mode-only overload.
     */
    public OrthogonalMoveBendsMode.OrthogonalMoveBendsModePeer createOrthogonalMoveBendsModePeer( OrthogonalMoveBendsMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new OrthogonalMoveBendsModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * SelectionBoxMode with a container; it parallels the AbstractSelectionBoxMode overloads but
     * constructs SelectionBoxModePeerImpl.
     */
    public SelectionBoxMode.SelectionBoxModePeer createSelectionBoxModePeer( SelectionBoxMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new SelectionBoxModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * SelectionBoxMode without a container.
     */
    public SelectionBoxMode.SelectionBoxModePeer createSelectionBoxModePeer( SelectionBoxMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new SelectionBoxModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Base ViewMode peer built from the mode alone.
     */
    public ViewMode.ViewModePeer createViewModePeer( ViewMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new ViewModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Base ViewMode peer built with an unwrapped container.
     */
    public ViewMode.ViewModePeer createViewModePeer( ViewMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new ViewModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * MovePortMode without a container.
     */
    public MovePortMode.MovePortModePeer createMovePortModePeer( MovePortMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MovePortModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * MovePortMode with a container unwrapped to y.view.ViewContainer.
     */
    public MovePortMode.MovePortModePeer createMovePortModePeer( MovePortMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MovePortModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * HotSpotMode without a container.
     */
    public HotSpotMode.HotSpotModePeer createHotSpotModePeer( HotSpotMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new HotSpotModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * HotSpotMode with a container.
     */
    public HotSpotMode.HotSpotModePeer createHotSpotModePeer( HotSpotMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new HotSpotModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * AreaZoomMode has only a mode-only overload.
     */
    public AreaZoomMode.AreaZoomModePeer createAreaZoomModePeer( AreaZoomMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new AreaZoomModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Takes two DataMaps and passes them in the order received, dataMap then dataMap0. Swapping
     * the arguments at a call site would swap them in the peer as well, since nothing here tells
     * them apart.
     */
    public PortAssignmentMoveSelectionMode.PortAssignmentMoveSelectionModePeer createPortAssignmentMoveSelectionModePeer( PortAssignmentMoveSelectionMode _peer, DataMap dataMap, DataMap dataMap0 )
    {
        GraphBase._currentPeer = _peer;
        try {
            // Each DataMap is unwrapped independently to y.base.DataMap, so either one may fail
            // the cast on its own.
            return new PortAssignmentMoveSelectionModePeerImpl( _peer, (y.base.DataMap)GraphBase.unwrap( dataMap, y.base.DataMap.class ), (y.base.DataMap)GraphBase.unwrap( dataMap0, y.base.DataMap.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * Four-argument variant: the container goes second, followed by the two DataMaps in the same
     * order as the overload above.
     */
    public PortAssignmentMoveSelectionMode.PortAssignmentMoveSelectionModePeer createPortAssignmentMoveSelectionModePeer( PortAssignmentMoveSelectionMode _peer, ViewContainer viewContainer, DataMap dataMap, DataMap dataMap0 )
    {
        GraphBase._currentPeer = _peer;
        try {
            // Three unwrap calls run as constructor arguments while _currentPeer is set, so a
            // failing cast on any of them still goes through the finally block.
            return new PortAssignmentMoveSelectionModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ), (y.base.DataMap)GraphBase.unwrap( dataMap, y.base.DataMap.class ), (y.base.DataMap)GraphBase.unwrap( dataMap0, y.base.DataMap.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * The peer class constructed here is MyMagnifierViewModeImpl rather than a class following the
     * *PeerImpl naming used by the other methods; the returned value is still typed as
     * MagnifierViewModePeer.
     */
    public MagnifierViewMode.MagnifierViewModePeer createMagnifierViewModePeer( MagnifierViewMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            // Only the mode is passed; MagnifierViewMode has no container overload here.
            return new MyMagnifierViewModeImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * TooltipMode has only a mode-only overload.
     */
    public TooltipMode.TooltipModePeer createTooltipModePeer( TooltipMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new TooltipModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * CreateEdgeMode with a container.
     */
    public CreateEdgeMode.CreateEdgeModePeer createCreateEdgeModePeer( CreateEdgeMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new CreateEdgeModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * CreateEdgeMode without a container.
     */
    public CreateEdgeMode.CreateEdgeModePeer createCreateEdgeModePeer( CreateEdgeMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new CreateEdgeModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * CreateChildEdgeMode without a container; here the mode-only overload is listed first.
     */
    public CreateChildEdgeMode.CreateChildEdgeModePeer createCreateChildEdgeModePeer( CreateChildEdgeMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new CreateChildEdgeModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * CreateChildEdgeMode with a container, built by the same unwrap-and-construct sequence.
     */
    public CreateChildEdgeMode.CreateChildEdgeModePeer createCreateChildEdgeModePeer( CreateChildEdgeMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new CreateChildEdgeModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * PopupMode without a container.
     */
    public PopupMode.PopupModePeer createPopupModePeer( PopupMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new PopupModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * PopupMode with a container unwrapped to y.view.ViewContainer.
     */
    public PopupMode.PopupModePeer createPopupModePeer( PopupMode _peer, ViewContainer viewContainer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new PopupModePeerImpl( _peer, (y.view.ViewContainer)GraphBase.unwrap( viewContainer, y.view.ViewContainer.class ));
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * MouseInputMode has only a mode-only overload.
     */
    public MouseInputMode.MouseInputModePeer createMouseInputModePeer( MouseInputMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            return new MouseInputModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }


    /**
     * InteractiveViewMode has only a mode-only overload; it is the last of the factory methods and
     * follows the same field protocol.
     */
    public InteractiveViewMode.InteractiveViewModePeer createInteractiveViewModePeer( InteractiveViewMode _peer )
    {
        GraphBase._currentPeer = _peer;
        try {
            // As in every method above, the return value is produced inside try, so the finally
            // block runs before the peer reaches the caller.
            return new InteractiveViewModePeerImpl( _peer);
        }
        finally
        {
            assert GraphBase._currentPeer == _peer;
            GraphBase._currentPeer = null;
        }
    }
}
