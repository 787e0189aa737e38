/*
 * Captures one tree-nodes-removed event's arguments in a no-argument suspend function that can run
 * later.
 */
package com.jetbrains.rdserver.projectView

internal class BackendProjectViewPaneBindingTreeNodesRemovedClosure(
    private val binding: BackendProjectViewPaneBinding,
    private val node: Any?,
    private val isLeaf: Boolean,
    private val children: List<BackendProjectViewPaneBinding.ChildInfo>
) : suspend () -> Unit {

  override suspend fun invoke() {
    // Passes the captured values unchanged.
    binding.treeNodesRemovedBackground(node, isLeaf, children)
  }
}
