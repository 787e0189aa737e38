/*
 * Captures one tree-nodes-inserted event's arguments in a no-argument suspend function that can
 * run later.
 */
package com.jetbrains.rdserver.projectView

internal class BackendProjectViewPaneBindingTreeNodesInsertedClosure(
    private val binding: BackendProjectViewPaneBinding,
    private val node: Any?,
    private val isLeaf: Boolean,
    private val children: List<BackendProjectViewPaneBinding.ChildInfo>
) : suspend () -> Unit {

  override suspend fun invoke() {
    // Passes the node, leaf flag and children list unchanged.
    binding.treeNodesInsertedBackground(node, isLeaf, children)
  }
}
