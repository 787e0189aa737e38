package com.jetbrains.thinclient.projectView.dnd

import java.awt.datatransfer.Transferable

/** What is dragged onto a backend project view pane. */
sealed class ThinClientDndAttachedObject {
  /** Nodes of the same view, by backend id. */
  data class ProjectViewItems(val ids: List<Int>) : ThinClientDndAttachedObject()

  /** Files dragged from outside the IDE. */
  class LocalFiles(val filesTransferable: Transferable?) : ThinClientDndAttachedObject()
}
