// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

public interface Graph2DViewActions {
  void install(Graph2DView _graph2DView, int _i);
  public interface AbstractGroupingAction {
  }
  public interface AddPredecessorsAction {
  }
  public interface AddSuccessorsAction {
  }
  public interface CloseGroupsAction {
  }
  public interface DeleteSelectionAction {
  }
  public interface DuplicateAction {
  }
  public interface EditLabelAction {
  }
  public interface FoldSelectionAction {
  }
  public interface GroupSelectionAction {
  }
  public interface OpenFoldersAction {
  }
  public interface SelectAllAction {
  }
  public interface UnfoldSelectionAction {
  }
  public interface UngroupSelectionAction {
  }
}
