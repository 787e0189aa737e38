package com.intellij.xdebugger.impl.parallelStacks.base.actions

import com.intellij.ide.DataManager
import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.xdebugger.impl.parallelStacks.ParallelStacksFixture
import com.intellij.xdebugger.impl.parallelStacks.ParallelStacksFixture.Companion.onEdt
import java.awt.event.InputEvent
import java.awt.event.MouseEvent
import java.awt.event.MouseWheelEvent
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

/** The toolbar's actions, run as the toolbar would: with the data context of its target component. */
class ParallelStacksNavigationTest {
  private val fixture = ParallelStacksFixture()
  private val toolbar get() = fixture.panel.toolbar

  private inline fun <reified A : AnAction> run(index: Int = 0): Boolean {
    val action = flatten(toolbar.actionGroup).filterIsInstance<A>()[index]
    val event = AnActionEvent(DataManager.getInstance().getDataContext(toolbar.targetComponent), Presentation(), "toolbar")
    var enabled = false
    onEdt {
      action.update(event)
      enabled = event.presentation.isEnabled
      if (enabled) action.actionPerformed(event)
    }
    return enabled
  }

  /** A toolbar shows the actions of its nested (non-popup) groups in line. */
  private fun flatten(group: ActionGroup): List<AnAction> = group.getChildren(null).flatMap { if (it is ActionGroup) flatten(it) else listOf(it) }

  @Test
  fun `actions are disabled until the session stops`() {
    assertFalse(run<ZoomInAction>())
    assertFalse(run<ResizeToFitContentAction>())
  }

  @Test
  fun `zoom, actual size, fit, move, zoom to active frame and collapse act on the view`() {
    fixture.stop()
    val graphView = fixture.graphView
    assertEquals(1.0, graphView.zoom)
    assertFalse(run<ResizeToActualSizeAction>())

    assertTrue(run<ZoomInAction>())
    assertEquals(1.3, graphView.zoom, 1e-9)
    assertTrue(run<ResizeToActualSizeAction>())
    assertEquals(1.0, graphView.zoom)

    // The merged stacks are larger than the view (200x120 less the toolbar): fitting zooms out until the padded content fits.
    assertTrue(run<ResizeToFitContentAction>())
    val fit = minOf(graphView.width / (graphView.bounds.width * 1.05), graphView.height / (graphView.bounds.height * 1.05))
    assertEquals(fit, graphView.zoom, 1e-9)
    assertFalse(run<ZoomOutAction>())

    assertTrue(run<ZoomToActiveFrameAction>())
    assertEquals(1.0, graphView.zoom)
    // The active node "a" is the topmost: the view stands at the top edge of the padded content.
    val top = graphView.bounds.y - graphView.bounds.height * 0.025
    assertEquals(top, graphView.viewPoint2D.y, 1e-9)
    assertTrue(run<MoveAction>(3)) // up: stays at the edge
    assertEquals(top, graphView.viewPoint2D.y, 1e-9)
    assertTrue(run<MoveAction>(2)) // down: one step is 100 pixels, at zoom 1 100 units
    assertEquals(top + 100, graphView.viewPoint2D.y, 1e-9)
    assertTrue(run<MoveAction>(2)) // down: stops at the bottom edge
    assertEquals(top + graphView.bounds.height * 1.05 - graphView.height, graphView.viewPoint2D.y, 1e-9)

    assertTrue(fixture.view.isGraphCollapsed)
    assertTrue(run<ToggleCollapseGraphAction>())
    assertFalse(fixture.view.isGraphCollapsed)
    assertTrue(run<ToggleCollapseGraphAction>())
    assertTrue(fixture.view.isGraphCollapsed)
  }

  @Test
  fun `the wheel zooms and a left drag pans the view`() {
    fixture.stop()
    val graphView = fixture.graphView
    val top = graphView.viewPoint2D.y // the active node "a" is the topmost: the view stands at the top edge
    // The wheel zooms around the cursor: the world point under it (here 50 pixels below the top) stays there.
    onEdt {
      graphView.dispatchEvent(MouseWheelEvent(graphView, MouseEvent.MOUSE_WHEEL, 0, 0, 100, 50, 0, false,
                                              MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1))
    }
    assertEquals(1.1, graphView.zoom, 1e-9) // one notch towards the user zooms in by one step
    assertEquals(top + 50 - 50 / 1.1, graphView.viewPoint2D.y, 1e-9)
    assertTrue(run<ResizeToActualSizeAction>())
    val y = graphView.viewPoint2D.y

    // Dragging 40 pixels up keeps the pressed point under the cursor: the view moves 40 units down.
    onEdt {
      graphView.dispatchEvent(MouseEvent(graphView, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 100, 60, 1, false, MouseEvent.BUTTON1))
      graphView.dispatchEvent(MouseEvent(graphView, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, 100, 20, 0, false, MouseEvent.BUTTON1))
    }
    assertEquals(y + 40, graphView.viewPoint2D.y, 1e-9)
  }
}
