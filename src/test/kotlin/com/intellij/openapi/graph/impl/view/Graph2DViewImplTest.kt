/*
 * Tests the view adapter in three ways. Zoom, centre and fit are checked on a view that is never
 * shown but has a fixed size. An API edit mode is bridged into the library through a peer from the
 * registered GraphPeerFactory, so library calls reach the API mode. Finally, zoom and centre
 * changes reach an API view-change listener.
 */
package com.intellij.openapi.graph.impl.view

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.graph.GraphPeerFactory
import com.intellij.openapi.graph.base.Node
import com.intellij.openapi.graph.impl.GraphBase
import com.intellij.openapi.graph.view.EditMode
import com.intellij.openapi.graph.view.ViewChangeListener
import com.intellij.openapi.graph.view.ViewMode
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame

class Graph2DViewImplTest {
  @Test
  fun `zoom, centre and fit work on a view without a screen`() {
    val yView = y.view.Graph2DView()
    // The fixed size lets fitContent work out zoom and centre without a window.
    yView.setSize(400, 200)
    val view = Graph2DViewImpl(yView)
    val graph = view.getGraph2D() as Graph2DImpl
    graph.createNode(50.0, 50.0, 100.0, 100.0, "a")
    graph.createNode(350.0, 50.0, 100.0, 100.0, "b")

    view.setZoom(2.0)
    view.setCenter(10.0, 20.0)
    assertEquals(2.0, view.getZoom())
    assertEquals(10.0, view.getCenter().x)
    assertEquals(20.0, view.getCenter().y)
    view.fitContent()
    assertEquals(1.0, view.getZoom())
    // The nodes span x 0..400 and y 0..100, so the content is exactly as wide as the 400x200 view
    // at zoom 1, and its centre is (200, 50).
    assertEquals(200.0, view.getCenter().x)
    assertEquals(50.0, view.getCenter().y)
  }

  @Test
  fun `a view mode made by the registered peer factory answers the library through the API mode`() {
    val yView = y.view.Graph2DView()
    val view = Graph2DViewImpl(yView)
    val graph = view.getGraph2D() as Graph2DImpl
    val node = graph.createNode(0.0, 0.0, "a")
    val mode = object : EditMode() {
      override fun getNodeTip(node: Node) = "tip of " + graph.getLabelText(node)
    }
    val peer = ApplicationManager.getApplication().getService(GraphPeerFactory::class.java).createEditModePeer(mode)
    mode._setPeer(peer)
    view.addViewMode(mode)

    // The library view holds the peer object itself, and the API view wraps that peer back to the
    // API mode.
    val libraryMode = yView.getViewModes().next() as EditModePeerImpl
    assertSame<Any>(peer, libraryMode)
    assertEquals("tip of a", libraryMode.getNodeTip(GraphBase.unwrap(node, null) as y.base.Node))
    assertSame<Any?>(mode, GraphBase.wrap(view.getViewModes().next(), ViewMode::class.java))
    view.removeViewMode(mode)
    assertFalse(yView.getViewModes().hasNext())
  }

  @Test
  fun `an API view-change listener hears changes of zoom and centre`() {
    val view = Graph2DViewImpl(y.view.Graph2DView())
    val heard = mutableListOf<Any?>()
    view.addViewChangeListener(ViewChangeListener { heard += it })
    view.setZoom(2.0)
    view.setCenter(10.0, 20.0)
    // Each of the two changes is heard once, and the listener receives the view itself.
    assertEquals(listOf<Any?>(view, view), heard)
  }
}
