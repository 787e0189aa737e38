package com.jetbrains.thinclient.projectView.dnd

import com.jetbrains.codeWithMe.model.DndAction
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane

/** Sends the drop to the backend, which runs it on its project view. */
internal fun scheduleRunDndActionOnBackend(request: DndAction, pane: ThinClientProjectViewPane) {
  pane.binding.dndActions.fire(request)
}
