/*
 * Tests the hierarchy manager adapter. A group node made through it takes a plain node as its
 * child, and the group and parent queries answer to match. A pre-order visitor sees the group
 * before its child, and the library graph's hierarchy manager wraps back to this same adapter.
 */
package com.intellij.openapi.graph.impl.view.hierarchy

import com.intellij.openapi.graph.base.Node
import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.impl.view.Graph2DImpl
import com.intellij.openapi.graph.view.hierarchy.HierarchyManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class HierarchyManagerImplTest {
  @Test
  fun `a group node holds its children and a visitor walks the hierarchy`() {
    val yGraph = y.view.Graph2D()
    val graph = Graph2DImpl(yGraph)
    val manager = HierarchyManagerImpl(y.view.hierarchy.HierarchyManager(yGraph))
    val group = manager.createGroupNode(graph)
    val child = graph.createNode(0.0, 0.0, "child")
    manager.setParentNode(child, group)

    assertTrue(manager.isGroupNode(group))
    assertFalse(manager.isGroupNode(child))
    assertEquals(group, manager.getParentNode(child))
    val visited = mutableListOf<Node>()
    manager.preTraverse(HierarchyManager.NodeVisitor { visited += it })
    // Pre-order visits the parent before its child.
    assertEquals(listOf(group, child), visited)
    assertEquals(manager, GraphBase.wrap(yGraph.getHierarchyManager(), HierarchyManager::class.java))
  }
}
