/*
 * Adapts a set of graph-view editing actions from the y.view package to the
 * com.intellij.openapi.graph.view interfaces by forwarding each call to a wrapped delegate. Each
 * class takes its delegate in the constructor, hands it to the GraphBase constructor and also
 * keeps it in a typed field for forwarding. Arguments of this API's own types (views, graphs,
 * nodes, handlers) are converted with GraphBase.unwrap and cast to the y.view or y.base type
 * before the call. A NodeStateChangeHandler coming back is converted with GraphBase.wrap, while
 * Swing objects such as Action, ActionMap and InputMap pass through unchanged. The only state is
 * the delegate references, so any rules about call order are the delegate's.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.Graph2DViewActions;
import com.intellij.openapi.graph.view.NodeStateChangeHandler;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;

/**
 * Top-level adapter for the whole action set; apart from the constructor, each method is a single
 * forwarding call to _delegee.
 */
public class Graph2DViewActionsImpl extends GraphBase implements Graph2DViewActions
{
  /**
   * Delegate that every method forwards to; final and set once in the constructor, and the same
   * object is also handed to GraphBase.
   */
  private final y.view.Graph2DViewActions _delegee;

  public Graph2DViewActionsImpl(final y.view.Graph2DViewActions delegee)
  {
    super(delegee);
    this._delegee = delegee;
  }


  /**
   * The int is passed through untouched, so its meaning and valid range are whatever the
   * delegate's install(int) defines.
   */
  public void install(int _i)
  {
    _delegee.install(_i);
  }

  public void install()
  {
    _delegee.install();
  }

  /**
   * The view is unwrapped to its y.view.Graph2DView counterpart before installing; if unwrap
   * yields an object of another type, the cast throws ClassCastException before the delegate is
   * reached.
   */
  public void install(Graph2DView _graph2DView)
  {
    _delegee.install((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
  }

  @Override
  public void install(Graph2DView _graph2DView,int _i)
  {
    // Same conversion as the one-argument overload, with the int forwarded unchanged.
    _delegee.install((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class),_i);
  }

  /**
   * This getter and the ones below return the delegate's Action directly, not wrapped. A caller
   * therefore gets the y.view action object typed as javax.swing.Action, not an instance of one of
   * the nested Impl classes below.
   */
  public Action getEditNodeAction()
  {
    return _delegee.getEditNodeAction();
  }

  public Action getFocusLeftNodeAction()
  {
    return _delegee.getFocusLeftNodeAction();
  }

  public Action getFocusRightNodeAction()
  {
    return _delegee.getFocusRightNodeAction();
  }

  public Action getFocusTopNodeAction()
  {
    return _delegee.getFocusTopNodeAction();
  }

  public Action getFocusBottomNodeAction()
  {
    return _delegee.getFocusBottomNodeAction();
  }

  public Action getSelectLeftEdgeAction()
  {
    return _delegee.getSelectLeftEdgeAction();
  }

  public Action getSelectRightEdgeAction()
  {
    return _delegee.getSelectRightEdgeAction();
  }

  public Action getSelectAllAction()
  {
    return _delegee.getSelectAllAction();
  }

  public Action getSelectTopEdgeAction()
  {
    return _delegee.getSelectTopEdgeAction();
  }

  public Action getSelectBottomEdgeAction()
  {
    return _delegee.getSelectBottomEdgeAction();
  }

  public Action getDeleteSelectionAction()
  {
    return _delegee.getDeleteSelectionAction();
  }

  public Action getTopAlignAction()
  {
    return _delegee.getTopAlignAction();
  }

  public Action getLeftAlignAction()
  {
    return _delegee.getLeftAlignAction();
  }

  public Action getRightAlignAction()
  {
    return _delegee.getRightAlignAction();
  }

  public Action getBottomAlignAction()
  {
    return _delegee.getBottomAlignAction();
  }

  public Action getAlignVerticallyAction()
  {
    return _delegee.getAlignVerticallyAction();
  }

  public Action getAlignHorizontallyAction()
  {
    return _delegee.getAlignHorizontallyAction();
  }

  public Action getDistributeHorizontallyAction()
  {
    return _delegee.getDistributeHorizontallyAction();
  }

  public Action getDistributeVerticallyAction()
  {
    return _delegee.getDistributeVerticallyAction();
  }

  public Action getCloseGroupsAction()
  {
    return _delegee.getCloseGroupsAction();
  }

  public Action getOpenFoldersAction()
  {
    return _delegee.getOpenFoldersAction();
  }

  public Action getGroupSelectionAction()
  {
    return _delegee.getGroupSelectionAction();
  }

  public Action getFoldSelectionAction()
  {
    return _delegee.getFoldSelectionAction();
  }

  public Action getUngroupSelectionAction()
  {
    return _delegee.getUngroupSelectionAction();
  }

  public Action getUnfoldSelectionAction()
  {
    return _delegee.getUnfoldSelectionAction();
  }

  public Action getDuplicateGraphAction()
  {
    return _delegee.getDuplicateGraphAction();
  }

  public Action getAddSuccessorsAction()
  {
    return _delegee.getAddSuccessorsAction();
  }

  public Action getAddPredecessorsAction()
  {
    return _delegee.getAddPredecessorsAction();
  }

  public Action getEditLabelAction()
  {
    return _delegee.getEditLabelAction();
  }

  /**
   * Returns whatever ActionMap the delegate builds; nothing is added or filtered here.
   */
  public ActionMap createActionMap()
  {
    return _delegee.createActionMap();
  }

  public InputMap createDefaultInputMap()
  {
    return _delegee.createDefaultInputMap();
  }

  /**
   * The given ActionMap is passed as is, so the delegate builds the InputMap against the caller's
   * own map instance.
   */
  public InputMap createDefaultInputMap(ActionMap _actionMap)
  {
    return _delegee.createDefaultInputMap(_actionMap);
  }


  /**
   * Adapter for the label-editing action; the nested classes follow the same pattern as the outer
   * class, each with its own typed delegate field.
   */
  public static class EditLabelActionImpl extends GraphBase implements EditLabelAction
  {
    private final y.view.Graph2DViewActions.EditLabelAction _delegee;

    public EditLabelActionImpl(final y.view.Graph2DViewActions.EditLabelAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * Returns the delegate itself, which must be an AbstractAction for this to compile. Swing
     * components can use it directly, and firing it that way goes straight to the delegate without
     * passing through this wrapper.
     */
    public AbstractAction getAbstractAction()
    {
      return _delegee;
    }

    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    /**
     * Unwraps the view so the delegate edits a label in its own y.view.Graph2DView.
     */
    public void editLabel(Graph2DView _graph2DView)
    {
      _delegee.editLabel((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }
  }

  /**
   * Holds only the delegate and adds no methods of its own, so everything it exposes comes from
   * GraphBase.
   */
  public static class AddSuccessorsActionImpl extends GraphBase implements AddSuccessorsAction
  {
    private final y.view.Graph2DViewActions.AddSuccessorsAction _delegee;

    public AddSuccessorsActionImpl(final y.view.Graph2DViewActions.AddSuccessorsAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }
  }

  /**
   * Same shape as AddSuccessorsActionImpl: a constructor that stores the delegate, with no
   * forwarding methods.
   */
  public static class AddPredecessorsActionImpl extends GraphBase implements AddPredecessorsAction
  {
    private final y.view.Graph2DViewActions.AddPredecessorsAction _delegee;

    public AddPredecessorsActionImpl(final y.view.Graph2DViewActions.AddPredecessorsAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }
  }

  public static class DuplicateActionImpl extends GraphBase implements DuplicateAction
  {
    private final y.view.Graph2DViewActions.DuplicateAction _delegee;

    public DuplicateActionImpl(final y.view.Graph2DViewActions.DuplicateAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * As in EditLabelActionImpl, hands out the y.view object itself as the Swing action.
     */
    public AbstractAction getAbstractAction()
    {
      return _delegee;
    }

    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    /**
     * Converts the view with GraphBase.unwrap, then lets the delegate do the duplication on it.
     */
    public void duplicate(Graph2DView _graph2DView)
    {
      _delegee.duplicate((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }
  }

  /**
   * Grouping-action subclass. super(delegee) passes the same object to AbstractGroupingActionImpl,
   * which keeps it under the base type. The field here holds the narrower type so that
   * unfoldSelection can be reached.
   */
  public static class UnfoldSelectionActionImpl extends Graph2DViewActionsImpl.AbstractGroupingActionImpl implements UnfoldSelectionAction
  {
    private final y.view.Graph2DViewActions.UnfoldSelectionAction _delegee;

    public UnfoldSelectionActionImpl(final y.view.Graph2DViewActions.UnfoldSelectionAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    /**
     * Unwraps the view and asks the delegate to unfold its current selection.
     */
    public void unfoldSelection(Graph2DView _graph2DView)
    {
      _delegee.unfoldSelection((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }
  }

  public static class UngroupSelectionActionImpl extends Graph2DViewActionsImpl.AbstractGroupingActionImpl implements UngroupSelectionAction
  {
    private final y.view.Graph2DViewActions.UngroupSelectionAction _delegee;

    public UngroupSelectionActionImpl(final y.view.Graph2DViewActions.UngroupSelectionAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    /**
     * Same unwrap-then-forward step as unfoldSelection, calling ungroupSelection on the delegate.
     */
    public void ungroupSelection(Graph2DView _graph2DView)
    {
      _delegee.ungroupSelection((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }
  }

  public static class FoldSelectionActionImpl extends Graph2DViewActionsImpl.AbstractGroupingActionImpl implements FoldSelectionAction
  {
    private final y.view.Graph2DViewActions.FoldSelectionAction _delegee;

    public FoldSelectionActionImpl(final y.view.Graph2DViewActions.FoldSelectionAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    /**
     * The view is unwrapped before the delegate folds the selection.
     */
    public void foldSelection(Graph2DView _graph2DView)
    {
      _delegee.foldSelection((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }

    /**
     * Reads the delegate's flag for empty selections; this wrapper keeps no copy, so the value
     * always reflects the delegate.
     */
    public boolean isEmptySelectionEnabled()
    {
      return _delegee.isEmptySelectionEnabled();
    }

    public void setEmptySelectionEnabled(boolean _b)
    {
      _delegee.setEmptySelectionEnabled(_b);
    }
  }

  /**
   * Grouping-action adapter that adds the empty-selection flag pair alongside groupSelection.
   */
  public static class GroupSelectionActionImpl extends Graph2DViewActionsImpl.AbstractGroupingActionImpl implements GroupSelectionAction
  {
    private final y.view.Graph2DViewActions.GroupSelectionAction _delegee;

    public GroupSelectionActionImpl(final y.view.Graph2DViewActions.GroupSelectionAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    public void groupSelection(Graph2DView _graph2DView)
    {
      _delegee.groupSelection((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }

    public boolean isEmptySelectionEnabled()
    {
      return _delegee.isEmptySelectionEnabled();
    }

    /**
     * Writes straight to the delegate's empty-selection flag; nothing is cached here.
     */
    public void setEmptySelectionEnabled(boolean _b)
    {
      _delegee.setEmptySelectionEnabled(_b);
    }
  }

  public static class OpenFoldersActionImpl extends Graph2DViewActionsImpl.AbstractGroupingActionImpl implements OpenFoldersAction
  {
    private final y.view.Graph2DViewActions.OpenFoldersAction _delegee;

    public OpenFoldersActionImpl(final y.view.Graph2DViewActions.OpenFoldersAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    /**
     * Opens the folders in the given view through the delegate after unwrapping the view.
     */
    public void openFolders(Graph2DView _graph2DView)
    {
      _delegee.openFolders((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }

    /**
     * Unwraps the node and the graph separately, each to its own y.base or y.view class, before
     * the delegate opens that one folder.
     */
    public void openFolder(Node _node, Graph2D _graph2D)
    {
      _delegee.openFolder((y.base.Node)GraphBase.unwrap(_node,y.base.Node.class),(y.view.Graph2D)GraphBase.unwrap(_graph2D,y.view.Graph2D.class));
    }

    public boolean isKeepingSelectionState()
    {
      return _delegee.isKeepingSelectionState();
    }

    /**
     * Forwards the keep-selection-state flag; CloseGroupsActionImpl has its own separate pair,
     * backed by its own delegate.
     */
    public void setKeepingSelectionState(boolean _b)
    {
      _delegee.setKeepingSelectionState(_b);
    }
  }

  public static class CloseGroupsActionImpl extends Graph2DViewActionsImpl.AbstractGroupingActionImpl implements CloseGroupsAction
  {
    private final y.view.Graph2DViewActions.CloseGroupsAction _delegee;

    public CloseGroupsActionImpl(final y.view.Graph2DViewActions.CloseGroupsAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * Recursive-closing flag read from the delegate, not stored in this wrapper.
     */
    public boolean isRecursiveClosingEnabled()
    {
      return _delegee.isRecursiveClosingEnabled();
    }

    public void setRecursiveClosingEnabled(boolean _b)
    {
      _delegee.setRecursiveClosingEnabled(_b);
    }

    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    public void closeGroups(Graph2DView _graph2DView)
    {
      _delegee.closeGroups((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }

    /**
     * Mirrors openFolder: both the node and the graph are unwrapped before closeGroup is called on
     * the delegate.
     */
    public void closeGroup(Node _node, Graph2D _graph2D)
    {
      _delegee.closeGroup((y.base.Node)GraphBase.unwrap(_node,y.base.Node.class),(y.view.Graph2D)GraphBase.unwrap(_graph2D,y.view.Graph2D.class));
    }

    public boolean isKeepingSelectionState()
    {
      return _delegee.isKeepingSelectionState();
    }

    public void setKeepingSelectionState(boolean _b)
    {
      _delegee.setKeepingSelectionState(_b);
    }
  }

  /**
   * Shared base for the grouping adapters above. It keeps the delegate under the base y.view type,
   * so only methods common to all grouping actions are forwarded here.
   */
  public static abstract class AbstractGroupingActionImpl extends GraphBase implements AbstractGroupingAction
  {
    private final y.view.Graph2DViewActions.AbstractGroupingAction _delegee;

    public AbstractGroupingActionImpl(final y.view.Graph2DViewActions.AbstractGroupingAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    /**
     * Returns the delegate as the Swing action. A subclass's delegate is the same object, so this
     * serves them all.
     */
    public AbstractAction getAbstractAction()
    {
      return _delegee;
    }

    public NodeStateChangeHandler getNodeStateChangeHandler()
    {
      // The reverse of the setter's conversion: the delegate's y.view handler is wrapped into this
      // API's NodeStateChangeHandler type and cast.
      return (NodeStateChangeHandler)GraphBase.wrap(_delegee.getNodeStateChangeHandler(),NodeStateChangeHandler.class);
    }

    public void setNodeStateChangeHandler(NodeStateChangeHandler _nodeStateChangeHandler)
    {
      // Unwraps the handler to y.view.NodeStateChangeHandler before storing it in the delegate.
      // The delegate holds the handler, not this wrapper.
      _delegee.setNodeStateChangeHandler((y.view.NodeStateChangeHandler)GraphBase.unwrap(_nodeStateChangeHandler,y.view.NodeStateChangeHandler.class));
    }

    public boolean isReselectNodes()
    {
      // Reselect-nodes flag, read from the delegate.
      return _delegee.isReselectNodes();
    }

    public void setReselectNodes(boolean _b)
    {
      _delegee.setReselectNodes(_b);
    }
  }

  /**
   * Adapter for the delete-selection action; its options are the deletion mask and two keep-flags,
   * all stored in the delegate.
   */
  public static class DeleteSelectionActionImpl extends GraphBase implements DeleteSelectionAction
  {
    private final y.view.Graph2DViewActions.DeleteSelectionAction _delegee;

    public DeleteSelectionActionImpl(final y.view.Graph2DViewActions.DeleteSelectionAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public AbstractAction getAbstractAction()
    {
      return _delegee;
    }

    /**
     * The mask is an int passed both ways without checks; the delegate defines which bits select
     * what is deleted.
     */
    public int getDeletionMask()
    {
      return _delegee.getDeletionMask();
    }

    public void setDeletionMask(int _i)
    {
      _delegee.setDeletionMask(_i);
    }

    public boolean isKeepingTableNodesOnTableContentDeletion()
    {
      return _delegee.isKeepingTableNodesOnTableContentDeletion();
    }

    /**
     * Forwards the flag that controls whether table nodes survive when their content is deleted.
     */
    public void setKeepingTableNodesOnTableContentDeletion(boolean _b)
    {
      _delegee.setKeepingTableNodesOnTableContentDeletion(_b);
    }

    public boolean isKeepingParentGroupNodeSizes()
    {
      return _delegee.isKeepingParentGroupNodeSizes();
    }

    /**
     * Forwards the flag that controls whether parent group nodes keep their size when members are
     * deleted.
     */
    public void setKeepingParentGroupNodeSizes(boolean _b)
    {
      _delegee.setKeepingParentGroupNodeSizes(_b);
    }

    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    public void delete(Graph2DView _graph2DView)
    {
      // Unwraps the view so the delegate deletes within its own y.view.Graph2DView.
      _delegee.delete((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }
  }

  /**
   * Adapter for the select-all action, with two int masks and a mixed-selection flag, all held by
   * the delegate.
   */
  public static class SelectAllActionImpl extends GraphBase implements SelectAllAction
  {
    private final y.view.Graph2DViewActions.SelectAllAction _delegee;

    public SelectAllActionImpl(final y.view.Graph2DViewActions.SelectAllAction delegee)
    {
      super(delegee);
      this._delegee = delegee;
    }


    public AbstractAction getAbstractAction()
    {
      return _delegee;
    }

    /**
     * Like the other masks here, passed as a raw int; its bits are interpreted only by the
     * delegate.
     */
    public int getEmptyMask()
    {
      return _delegee.getEmptyMask();
    }

    public void setEmptyMask(int _i)
    {
      _delegee.setEmptyMask(_i);
    }

    public int getSelectionMask()
    {
      return _delegee.getSelectionMask();
    }

    /**
     * No range or bit validation here; any int reaches the delegate unchanged.
     */
    public void setSelectionMask(int _i)
    {
      _delegee.setSelectionMask(_i);
    }

    public boolean isMixedSelectionEnabled()
    {
      return _delegee.isMixedSelectionEnabled();
    }

    /**
     * Forwards the mixed-selection flag without caching it.
     */
    public void setMixedSelectionEnabled(boolean _b)
    {
      _delegee.setMixedSelectionEnabled(_b);
    }

    public void actionPerformed(ActionEvent _actionEvent)
    {
      _delegee.actionPerformed(_actionEvent);
    }

    public void select(Graph2DView _graph2DView)
    {
      // Unwraps the view, then has the delegate carry out the selection in it.
      _delegee.select((y.view.Graph2DView)GraphBase.unwrap(_graph2DView,y.view.Graph2DView.class));
    }
  }
}
