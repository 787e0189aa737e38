/*
 * Tests the Graph2D adapter in three ways: nodes, edges and labels built through it read back, and
 * a library selection change reaches an API selection listener. Hit tests find node labels on
 * their node and an edge label at the middle of its path, shifted by its offset.
 */
package com.intellij.openapi.graph.impl.view

import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.view.Graph2DSelectionEvent
import com.intellij.openapi.graph.view.Graph2DSelectionListener
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class Graph2DImplTest {
  @Test
  fun `nodes, edges and labels built through the adapter read back`() {
    val graph = Graph2DImpl(y.view.Graph2D())
    val a = graph.createNode(10.0, 20.0, 30.0, 40.0, "a")
    val b = graph.createNode(100.0, 20.0, "b")
    val e = graph.createEdge(a, b)
    graph.setLabelText(e, "a to b")

    assertEquals("a", graph.getLabelText(a))
    assertEquals("b", graph.getLabelText(b))
    assertEquals("a to b", graph.getLabelText(e))
    assertEquals(10.0, graph.getCenterX(a))
    assertEquals(30.0, graph.getWidth(a))
    assertEquals(40.0, graph.getHeight(a))
    val yGraph = GraphBase.unwrap(graph, null) as y.view.Graph2D
    assertEquals(2, yGraph.nodeCount())
    assertEquals(1, yGraph.edgeCount())
  }

  @Test
  fun `selection reaches an API listener as a wrapped event`() {
    val graph = Graph2DImpl(y.view.Graph2D())
    val a = graph.createNode(0.0, 0.0, "a")
    val b = graph.createNode(50.0, 0.0, "b")
    val subjects = mutableListOf<Any?>()
    graph.addGraph2DSelectionListener(object : Graph2DSelectionListener {
      // The cast to the implementation event gives access to the subject, which the test expects
      // to be the node just selected.
      override fun onGraph2DSelectionEvent(e: Graph2DSelectionEvent) { subjects += (e as Graph2DSelectionEventImpl).getSubject() }
    })
    graph.setSelected(a, true)
    assertTrue(graph.isSelected(a))
    assertFalse(graph.isSelected(b))
    // Exactly one event arrives, for a; b is never selected.
    assertEquals(listOf<Any?>(a), subjects)
  }

  @Test
  fun `node and edge labels sit on their node and the middle of their edge, moved by their offset`() {
    val graph = Graph2DImpl(y.view.Graph2D())
    val a = graph.createNode(100.0, 50.0, 40.0, 20.0, "a")
    val b = graph.createNode(300.0, 250.0, 40.0, 20.0, "b")
    val e = graph.createEdge(a, b)
    graph.setLabelText(e, "a to b")
    val edge = graph.getRealizer(e) as EdgeRealizerImpl
    // With this bend the path runs from a's centre (100, 50) to (300, 50) and then to b's centre
    // (300, 250). Both legs are 200 long, so the middle of the path is the bend, where the label
    // is hit.
    edge.appendBend(300.0, 50.0)
    fun hit(x: Double, y: Double) = graph.getHitInfo(x, y) as HitInfoImpl

    assertEquals((graph.getRealizer(a) as NodeRealizerImpl).getLabel(), hit(100.0, 50.0).getHitNodeLabel())
    assertEquals("a to b", (hit(300.0, 50.0).getHitEdgeLabel() as EdgeLabelImpl).getText())
    (edge.getLabel() as EdgeLabelImpl).setOffsetY(30.0)
    assertNull(hit(300.0, 50.0).getHitEdgeLabel())
    assertEquals(edge.getLabel(), hit(300.0, 80.0).getHitEdgeLabel())
  }
}
