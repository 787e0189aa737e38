/*
 * Exercises two routes by which a layout reaches a graph. In the first, a library orthogonal
 * layouter in its adapter runs through canLayout and doLayout. In the second, an API Layouter
 * passed to a view's applyLayout must receive the view's own wrapped graph, and its changes to
 * that graph must show through.
 */
package com.intellij.openapi.graph.impl.layout

import com.intellij.openapi.graph.impl.layout.orthogonal.OrthogonalLayouterImpl
import com.intellij.openapi.graph.impl.view.Graph2DImpl
import com.intellij.openapi.graph.impl.view.Graph2DViewImpl
import com.intellij.openapi.graph.layout.LayoutGraph
import com.intellij.openapi.graph.layout.Layouter
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertTrue

class LayouterImplTest {
  @Test
  fun `a library layouter runs through doLayout and leaves the coordinates`() {
    val graph = Graph2DImpl(y.view.Graph2D())
    val a = graph.createNode(10.0, 20.0, "a")
    graph.createEdge(a, graph.createNode(60.0, 20.0, "b"))
    val layouter = OrthogonalLayouterImpl(y.layout.orthogonal.OrthogonalLayouter())
    assertTrue(layouter.canLayout(graph))
    layouter.doLayout(graph)
    // On this two-node graph, node a keeps its centre (10, 20) after the layout runs.
    assertEquals(10.0, graph.getCenterX(a))
    assertEquals(20.0, graph.getCenterY(a))
  }

  @Test
  fun `applyLayout hands the view's graph to an API layouter`() {
    val yView = y.view.Graph2DView()
    val view = Graph2DViewImpl(yView)
    val graph = view.getGraph2D() as Graph2DImpl
    val a = graph.createNode(10.0, 20.0, "a")
    val seen = mutableListOf<LayoutGraph>()
    view.applyLayout(object : Layouter {
      override fun canLayout(graph: LayoutGraph) = true
      override fun doLayout(graph: LayoutGraph) {
        // Records every graph passed in, so that single() below also proves doLayout ran exactly
        // once.
        seen += graph
        (graph as Graph2DImpl).setCenter(a, 100.0, 200.0)
      }
    })
    assertIs<Graph2DImpl>(seen.single())
    assertEquals(graph, seen.single())
    assertEquals(100.0, graph.getCenterX(a))
    assertEquals(200.0, graph.getCenterY(a))
  }
}
