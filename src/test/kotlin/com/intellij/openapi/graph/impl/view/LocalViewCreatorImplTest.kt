/*
 * Tests the local-view-creator adapters on one fixed model that has a group and a folder. Each
 * test picks a library creator, adds focus nodes and rebuilds the view graph through the adapter.
 * It then compares which model nodes the view shows and how view and model edges map to each
 * other.
 */
package com.intellij.openapi.graph.impl.view

import com.intellij.openapi.graph.base.Node
import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.impl.view.hierarchy.HierarchyManagerImpl
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class LocalViewCreatorImplTest {
  // Group g holds a and b, folder f holds c and d; edges a-b, b-c, c-d.
  private val yModel = y.view.Graph2D()
  private val model = Graph2DImpl(yModel)
  /**
   * The manager works on yModel, so group and folder nodes made through it are in the same graph
   * as the plain nodes.
   */
  private val hierarchy = HierarchyManagerImpl(y.view.hierarchy.HierarchyManager(yModel))
  private val g = hierarchy.createGroupNode(model).also { model.setLabelText(it, "g") }
  private val f = hierarchy.createFolderNode(model).also { model.setLabelText(it, "f") }
  private val a = child("a", g)
  private val b = child("b", g)
  private val c = child("c", f)
  private val d = child("d", f)
  /**
   * Kotlin runs initializers in declaration order, so edge a-b is created after the four nodes and
   * before bc and cd.
   */
  init { model.createEdge(a, b) }
  private val bc = model.createEdge(b, c)
  private val cd = model.createEdge(c, d)

  /**
   * Creates a labelled node at the origin and puts it under parent in the hierarchy.
   */
  private fun child(label: String, parent: Node) = model.createNode(0.0, 0.0, label).also { hierarchy.setParentNode(it, parent) }

  /**
   * Wraps the library creator in an anonymous adapter subclass and adds each focus node before
   * updateViewGraph, so the rebuild uses them.
   */
  private fun update(creator: y.view.LocalViewCreator.AbstractLocalViewCreator, vararg focus: Node) =
    object : LocalViewCreatorImpl.AbstractLocalViewCreatorImpl(creator) {}.apply { focus.forEach { addFocusNode(it) }; updateViewGraph() }

  // Labels of the model nodes the view shows; each maps back to its model node and the view holds no other node.
  private fun shown(creator: LocalViewCreatorImpl): List<String> {
    val view = creator.getViewGraph() as Graph2DImpl
    // A node counts as shown only if its view node maps back to it. The fixed order g, a, b, f, c,
    // d is the order of the returned labels.
    val shown = listOf(g, a, b, f, c, d).filter { creator.getViewNode(it)?.let(creator::getModelNode) == it }
    assertEquals(shown.size, (GraphBase.unwrap(view, null) as y.view.Graph2D).nodeCount())
    return shown.map { view.getLabelText(creator.getViewNode(it)) }
  }

  @Test
  fun `a neighbourhood holds the focus node, the nodes within the distance and the edges between them`() {
    val yCreator = y.view.LocalViewCreator.Neighborhood(yModel)
    // The wrapper only sets the distance on yCreator: one step from b reaches a and c but not d.
    LocalViewCreatorImpl.NeighborhoodImpl(yCreator).setMaximumGraphDistance(1)
    val creator = update(yCreator, b)
    assertEquals(listOf("a", "b", "c"), shown(creator))
    assertEquals(bc, creator.getModelEdge(creator.getViewEdge(bc)))
    // Edge c-d has no view edge because d is two steps from b, so only a-b and b-c remain.
    assertNull(creator.getViewEdge(cd))
    assertEquals(2, (GraphBase.unwrap(creator.getViewGraph(), null) as y.view.Graph2D).edgeCount())
  }

  @Test
  fun `ancestor groups hold the focus node with its enclosing group`() {
    assertEquals(listOf("g", "a"), shown(update(y.view.LocalViewCreator.AncestorGroups(yModel), a)))
  }

  @Test
  fun `a common parent group holds the focus nodes' group with its children`() {
    // Both focus nodes lie in g, so the view is g with all of its children.
    assertEquals(listOf("g", "a", "b"), shown(update(y.view.LocalViewCreator.CommonParentGroup(yModel), a, b)))
  }

  @Test
  fun `folder contents hold the folder's inner graph`() {
    val creator = update(y.view.LocalViewCreator.FolderContents(yModel), f)
    // The folder f itself is not shown, only its children.
    assertEquals(listOf("c", "d"), shown(creator))
    assertEquals(cd, creator.getModelEdge(creator.getViewEdge(cd)))
  }
}
