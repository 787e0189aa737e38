/*
 * Checks a round trip through the XGML handler adapter. A graph of two nodes and one edge is built
 * through the API wrapper and written to an in-memory byte stream. It is then read into a fresh
 * graph, whose library graph is checked for its counts, its labels and its first node's geometry.
 */
package com.intellij.openapi.graph.impl.io

import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.impl.view.Graph2DImpl
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.test.Test
import kotlin.test.assertEquals

class XGMLIOHandlerImplTest {
  @Test
  fun `a graph written through the handler reads back with its labels and places`() {
    val handler = XGMLIOHandlerImpl(y.io.XGMLIOHandler())
    val source = Graph2DImpl(y.view.Graph2D())
    // The four numbers are centre x, centre y, width and height, as the getters asserted below
    // show.
    val a = source.createNode(10.0, 20.0, 30.0, 40.0, "a")
    source.setLabelText(source.createEdge(a, source.createNode(100.0, 20.0, "b")), "a to b")
    val out = ByteArrayOutputStream()
    handler.write(source, out)

    val target = Graph2DImpl(y.view.Graph2D())
    handler.read(target, ByteArrayInputStream(out.toByteArray()))
    // The assertions run on the unwrapped library graph, so they see what the handler read in.
    val yTarget = GraphBase.unwrap(target, null) as y.view.Graph2D
    assertEquals(2, yTarget.nodeCount())
    assertEquals(1, yTarget.edgeCount())
    val first = yTarget.firstNode()
    assertEquals("a", yTarget.getLabelText(first))
    assertEquals(10.0, yTarget.getCenterX(first))
    assertEquals(20.0, yTarget.getCenterY(first))
    assertEquals(30.0, yTarget.getWidth(first))
    assertEquals("a to b", yTarget.getLabelText(yTarget.firstEdge()))
  }
}
