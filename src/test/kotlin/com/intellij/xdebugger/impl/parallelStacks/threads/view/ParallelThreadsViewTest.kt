package com.intellij.xdebugger.impl.parallelStacks.threads.view

import com.intellij.ide.DataManager
import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.impl.parallelStacks.ParallelStacksFixture
import com.intellij.xdebugger.impl.parallelStacks.ParallelStacksFixture.Companion.onEdt
import com.intellij.xdebugger.impl.parallelStacks.TestSuspendContext
import java.awt.event.MouseEvent
import y.view.Graph2D
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ParallelThreadsViewTest {
  @Test
  fun `a stop shows the merged stacks laid out upwards with the active thread's path highlighted`() {
    val fixture = ParallelStacksFixture()
    assertEquals("No threads found", fixture.view.getEmptyText())
    fixture.stop()

    val nodes = fixture.nodes()
    // Runs without branching merge into one node; the frames are listed innermost first.
    assertEquals(setOf("main", "work,run", "a", "b", "idle"), nodes.keys)
    assertEquals(0L, fixture.view.getActiveThreadId())
    assertEquals(setOf("main", "work,run", "a"), nodes.filterValues { it.isActive }.keys)
    assertEquals(listOf("a"), nodes.filterValues { it.isLastActiveNode() }.keys.toList())
    // Children stand above their parent, siblings side by side without overlap.
    for ((parent, children) in listOf("main" to listOf("work,run", "idle"), "work,run" to listOf("a", "b"))) {
      children.forEach { assertTrue(nodes.getValue(it).y + nodes.getValue(it).height < nodes.getValue(parent).y, "$it above $parent") }
      val (left, right) = children.map { nodes.getValue(it) }.sortedBy { it.x }
      assertTrue(left.x + left.width <= right.x)
    }
    assertTrue(fixture.view.isReady())
    // A copy of the graph gives every node, the invisible root included, a realizer of its own.
    val graph = fixture.graphView.graph
    val copy = graph.createCopy() as Graph2D
    val originals = graph.nodeArray.map { graph.getRealizer(it) }
    assertTrue(copy.nodeArray.map { copy.getRealizer(it) }.none { r -> originals.any { it === r } })

    onEdt { fixture.session.resume() }
    onEdt { fixture.session.stop() }
    onEdt {}
    assertTrue(fixture.view.isStopped)
    assertTrue(fixture.graphView.graph.isEmpty)
    assertFalse(fixture.view.isReady())
  }

  @Test
  fun `a stop with no threads leaves the graph empty and shows the empty text`() {
    val fixture = ParallelStacksFixture()
    fixture.stop(TestSuspendContext(emptyList()))
    // The empty text shows while the view is not stopped and its graph has no nodes.
    assertTrue(fixture.graphView.graph.isEmpty && !fixture.view.isStopped)
    assertFalse(fixture.view.isReady())
    assertFalse(fixture.graphView.viewPoint2D.x.isNaN())
  }

  @Test
  fun `clicking a frame makes it the session's frame and its thread the selection, hovering offers the node's stacks`() {
    val fixture = ParallelStacksFixture()
    fixture.stop()
    val node = fixture.nodes().getValue("b")
    val context = DataManager.getInstance().getDataContext(fixture.panel)
    // The mouse as Swing delivers it to the graph view, at the node's frame row (its lower part).
    fun mouse(id: Int, x: Double, y: Double) = onEdt {
      val view = fixture.graphView
      view.dispatchEvent(MouseEvent(view, id, 0, 0, view.toViewCoordX(x), view.toViewCoordY(y), 1, false, MouseEvent.BUTTON1))
    }

    mouse(MouseEvent.MOUSE_MOVED, node.centerX, node.y + node.height - 5)
    assertEquals(listOf<XExecutionStack>(fixture.stacks[1]), context.getData(XExecutionStack.SELECTED_STACKS))
    mouse(MouseEvent.MOUSE_MOVED, node.x - 5, node.y)
    assertNull(context.getData(XExecutionStack.SELECTED_STACKS))

    mouse(MouseEvent.MOUSE_CLICKED, node.centerX, node.y + node.height - 5)
    assertSame(fixture.stacks[1].frames[0], fixture.session.currentStackFrame)
    assertSame(fixture.stacks[1], fixture.session.currentStack)
    assertEquals(1L, fixture.view.getActiveThreadId())
    assertEquals(setOf("main", "work,run", "b"), fixture.nodes().filterValues { it.isActive }.keys)
  }
}
