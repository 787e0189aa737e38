package com.jetbrains.thinclient.projectView

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.DndAction
import com.jetbrains.rd.ide.model.IconModel
import com.jetbrains.rd.util.reactive.Signal

/** What the backend tells about one of its project view panes. */
class ThinClientProjectViewPaneModel(
  val id: String,
  val weight: Int,
  val name: String,
  val icon: IconModel?,
  val popupActionGroup: ActionGroup,
  val dndEnabled: Boolean,
) {
  /** The tree's nodes, as the backend sends them. */
  val nodes: ThinClientProjectViewNodes = ThinClientProjectViewNodes()
}

/** A request to open project view nodes. */
data class ProjectViewNavigateRequest(val ids: List<Int>, val requestFocus: Boolean, val openInRightSplit: Boolean)

/** Joins a client project view pane to its backend pane: the requests the client sends go out through the signals. */
class ThinClientProjectViewPaneBinding(val project: Project, val model: ThinClientProjectViewPaneModel) {
  val navigateRequests: Signal<ProjectViewNavigateRequest> = Signal()
  val dndActions: Signal<DndAction> = Signal()

  fun navigate(ids: List<Int>, requestFocus: Boolean, openInRightSplit: Boolean = false) {
    if (ids.isEmpty()) return
    navigateRequests.fire(ProjectViewNavigateRequest(ids, requestFocus, openInRightSplit))
  }
}
