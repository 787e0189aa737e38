/*
 * Tests the model-view manager adapter on a chain of three nodes, a-b-c. An API filter that
 * rejects the node labelled c yields a view graph of two nodes and the one edge between them.
 * Nodes map from model to view and back, and the rejected node has no view node.
 */
package com.intellij.openapi.graph.impl.view

import com.intellij.openapi.graph.base.Edge
import com.intellij.openapi.graph.base.Node
import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.view.ModelViewManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class ModelViewManagerImplTest {
  @Test
  fun `a derived view holds the model nodes an API filter accepts and maps them both ways`() {
    val model = Graph2DImpl(y.view.Graph2D())
    val a = model.createNode(0.0, 0.0, "a")
    val b = model.createNode(50.0, 0.0, "b")
    val c = model.createNode(100.0, 0.0, "c")
    model.createEdge(a, b)
    model.createEdge(b, c)
    val manager = ModelViewManagerImpl(y.view.ModelViewManager(GraphBase.unwrap(model, null) as y.base.Graph))
    // Every hook accepts except node insertion, which rejects by label.
    val withoutC = object : ModelViewManager.Filter {
      override fun acceptInsertion(node: Node) = model.getLabelText(node) != "c"
      override fun acceptInsertion(edge: Edge) = true
      override fun acceptRemoval(node: Node) = true
      override fun acceptRemoval(edge: Edge) = true
      override fun acceptRetention(node: Node) = true
      override fun acceptRetention(edge: Edge) = true
    }

    val view = manager.createViewGraph(null, withoutC, true)
    assertTrue(manager.isViewGraph(view))
    val yView = GraphBase.unwrap(view, null) as y.view.Graph2D
    assertEquals(2, yView.nodeCount())
    // Edge b-c is missing along with c, leaving only a-b.
    assertEquals(1, yView.edgeCount())
    val viewA = manager.getViewNode(a, view)
    assertEquals("a", (view as Graph2DImpl).getLabelText(viewA))
    assertEquals(a, manager.getModelNode(viewA))
    assertNull(manager.getViewNode(c, view))
  }
}
