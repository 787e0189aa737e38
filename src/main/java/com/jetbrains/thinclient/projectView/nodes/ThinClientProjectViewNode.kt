package com.jetbrains.thinclient.projectView.nodes

import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPaneBinding

/** How the backend describes a node: its text and which drops it takes. */
data class ThinClientNodeDescriptor(val text: String, val dndTargetType: RdDndTargetType)

/** A node of the client's project view: the backend node [id], the client file it stands for (if any). */
class ThinClientProjectViewNode(
  private val binding: ThinClientProjectViewPaneBinding,
  val id: Int?,
  val descriptor: ThinClientNodeDescriptor?,
  val virtualFile: VirtualFile? = null,
) : AbstractTreeNode<Int?>(id) {
  val children: MutableList<ThinClientProjectViewNode> = mutableListOf()

  override fun navigate(requestFocus: Boolean) {
    id?.let { binding.navigate(listOf(it), requestFocus) }
  }

  override fun toString(): String = descriptor?.text ?: id.toString()
}
