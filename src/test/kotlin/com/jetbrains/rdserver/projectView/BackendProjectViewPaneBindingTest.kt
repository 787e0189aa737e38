/*
 * Drives the backend copy of the project view tree through the same notifications a Swing tree
 * model emits, and checks the child lists and leaf flags it keeps for each node. The second test
 * plays the client's side: after waitTreeModelReady, the select, navigate and visitNodes requests
 * run on the host's tree nodes, and selection listeners see the node's value.
 */
package com.jetbrains.rdserver.projectView

import com.intellij.ide.util.treeView.AbstractTreeNode
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.RdProjectViewNavigation
import com.jetbrains.rdserver.identityOnly
import com.jetbrains.rdserver.projectView.BackendProjectViewPaneBinding.ChildInfo
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class BackendProjectViewPaneBindingTest {
  /**
   * Records each navigate call as its value paired with requestFocus, so the test sees both the
   * order and the flag the binding passed on.
   */
  private class Node(name: String, val opened: MutableList<Pair<String, Boolean>>) : AbstractTreeNode<String>(name) {
    override fun navigate(requestFocus: Boolean) { opened += value to requestFocus }
  }

  private val binding = BackendProjectViewPaneBinding(identityOnly<Project>())

  @Test
  fun `mirrors the tree model's inserts, changes and removals`() = runBlocking {
    binding.treeStructureChanged("root")
    binding.treeNodesInserted("root", false, listOf(ChildInfo("src", false), ChildInfo("README", true)))
    binding.treeNodesInserted("src", false, listOf(ChildInfo("Main.kt", true)))
    // A change with an empty child list leaves root's entries as they were inserted, and README
    // stays a leaf.
    binding.treeNodesChanged("README", true, emptyList())
    assertEquals(listOf(ChildInfo("src", false), ChildInfo("README", true)), binding.children("root"))
    assertTrue(binding.isLeaf("README"))

    // Removing src also drops its own children, so children("src") is empty afterwards rather than
    // holding Main.kt.
    binding.treeNodesRemoved("root", false, listOf(ChildInfo("src", false)))
    assertEquals(listOf(ChildInfo("README", true)), binding.children("root"))
    assertEquals(emptyList(), binding.children("src"))

    // A new root resets everything, so the old root's children are gone.
    binding.treeStructureChanged("other")
    assertEquals("other", binding.root)
    assertEquals(emptyList(), binding.children("root"))
  }

  @Test
  fun `runs the client's select and navigate requests on the host nodes`() = runBlocking {
    val opened = mutableListOf<Pair<String, Boolean>>()
    val selected = mutableListOf<Any?>()
    binding.addListener { _, node -> selected += node.value }
    val a = Node("a", opened)
    val b = Node("b", opened)

    binding.waitTreeModelReady()
    binding.select(a)
    binding.navigate(listOf(a, b), RdProjectViewNavigation(requestFocus = true))
    val visited = mutableListOf<Any?>()
    // A null entry is passed to the callback as null, and entries keep their list order.
    binding.visitNodes(listOf(b, null)) { visited += it?.value }

    assertEquals(listOf<Any?>("a"), selected)
    assertEquals(listOf("a" to true, "b" to true), opened)
    assertEquals(listOf<Any?>("b", null), visited)
  }
}
