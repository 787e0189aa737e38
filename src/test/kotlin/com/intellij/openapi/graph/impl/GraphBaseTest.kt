/*
 * Checks GraphBase's wrap and unwrap between y.* library objects and their API adapters. A library
 * object wraps to its adapter and unwraps back to itself. An API callback unwraps to a library
 * proxy whose calls reach the callback with wrapped arguments.
 */
package com.intellij.openapi.graph.impl

import com.intellij.openapi.graph.base.DataProvider
import com.intellij.openapi.graph.base.Node
import com.intellij.openapi.graph.impl.view.Graph2DImpl
import com.intellij.openapi.graph.view.Graph2D
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertSame

class GraphBaseTest {
  @Test
  fun `a library object wraps into its adapter and unwraps to the same object`() {
    val yGraph = y.view.Graph2D()
    val graph = GraphBase.wrap(yGraph, Graph2D::class.java)
    assertIs<Graph2DImpl>(graph)
    assertSame(yGraph, GraphBase.unwrap(graph, y.view.Graph2D::class.java))
    // Wrapping the same library object again gives an equal adapter.
    assertEquals(graph, GraphBase.wrap(yGraph, Graph2D::class.java))
    val yNode = yGraph.createNode()
    assertSame(yNode, GraphBase.unwrap(GraphBase.wrap(yNode, Node::class.java), null))
    // unwrap also maps an API class to its library class.
    assertSame(y.view.Graph2D::class.java, GraphBase.unwrap(Graph2D::class.java, null))
  }

  @Test
  fun `an API callback crosses as a library proxy and comes back as itself`() {
    val yNode = y.view.Graph2D().createNode()
    val seen = mutableListOf<Any?>()
    val provider = object : DataProvider {
      override fun get(dataHolder: Any?): Any? = dataHolder.also { seen += it }
      override fun getInt(dataHolder: Any?) = 7
      override fun getDouble(dataHolder: Any?) = 0.5
      override fun getBool(dataHolder: Any?) = true
    }
    // The API DataProvider crosses to the library as a y.base.DataProvider proxy.
    val proxy = GraphBase.unwrap(provider, null) as y.base.DataProvider
    assertSame(yNode, proxy.get(yNode))
    // The callback receives the wrapped Node, while the proxy returns the library node, so results
    // are unwrapped on the way back.
    assertIs<Node>(seen.single())
    assertEquals(7, proxy.getInt(yNode))
    // Wrapping the proxy gives back the original provider, not a new adapter.
    assertSame(provider, GraphBase.wrap(proxy, DataProvider::class.java))
  }
}
