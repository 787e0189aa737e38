package com.jetbrains.thinclient.projectView

import com.intellij.ide.FileSelectInContext
import com.intellij.ide.SelectInContext
import com.intellij.ide.SelectInTarget
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.ui.tree.TreeVisitor
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import javax.swing.tree.TreePath
import org.jetbrains.concurrency.Promise

/** Selects a file in a backend project view pane: the node that stands for the file. */
internal class ThinClientProjectViewSelectInTarget(private val pane: ThinClientProjectViewPane) : SelectInTarget {
  /** A file named by path: the first node whose file has the path's file name. */
  override fun selectIn(context: SelectInContext, requestFocus: Boolean) {
    val name = (context as? FileSelectInContext)?.path?.substringAfterLast('/') ?: return
    selectNode(requestFocus) { it.virtualFile?.name == name }
  }

  fun selectIn(project: Project, file: VirtualFile, requestFocus: Boolean): Promise<TreePath?> =
    selectNode(requestFocus) { it.virtualFile == file }

  private fun selectNode(requestFocus: Boolean, matches: (ThinClientProjectViewNode) -> Boolean): Promise<TreePath?> =
    pane.select(TreeVisitor { path ->
      val node = path.lastPathComponent as? ThinClientProjectViewNode
      if (node != null && matches(node)) TreeVisitor.Action.INTERRUPT else TreeVisitor.Action.CONTINUE
    }, requestFocus)
}
