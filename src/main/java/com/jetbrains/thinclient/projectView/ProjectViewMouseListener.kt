package com.jetbrains.thinclient.projectView

import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.event.MouseAdapter
import java.awt.event.MouseEvent
import javax.swing.JTree

/** A double click on a leaf opens what the node stands for. */
class ProjectViewMouseListener : MouseAdapter() {
  override fun mouseClicked(e: MouseEvent) {
    if (e.clickCount != 2) return
    val tree = e.component as? JTree ?: return
    val path = tree.getPathForLocation(e.x, e.y) ?: return
    val node = path.lastPathComponent as? ThinClientProjectViewNode ?: return
    if (node.children.isEmpty()) node.navigate(true)
  }
}
