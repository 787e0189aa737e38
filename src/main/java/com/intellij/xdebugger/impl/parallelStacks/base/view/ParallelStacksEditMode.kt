/*
 * Handles mouse input for the parallel stacks graph view: left drag pans the view, the wheel zooms
 * it, a right release opens the view's popup menu, and presses, moves, clicks and wheel turns over
 * a node are passed to that node's realizer. Hits are resolved through graph2D.getHitInfo, and
 * clicks and wheel turns first turn view pixels into world coordinates. Three fields are shared
 * between calls: lastMovedNode lets a node hear mouseLeft when the pointer goes elsewhere,
 * lastClickedNode lets it hear mousePressExpired when another node is pressed, and
 * lastLeftMouseDown is the anchor for panning.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Cursor
import java.awt.Point
import java.awt.event.MouseEvent
import java.awt.event.MouseWheelEvent
import java.awt.geom.Point2D

import javax.swing.SwingUtilities

import y.base.Node
import y.view.EditMode

open class ParallelStacksEditMode(private val graphView: UpdatableGraph2DView) : EditMode(graphView) {
  protected var lastMovedNode: Node? = null
  protected var lastClickedNode: Node? = null
  protected var lastLeftMouseDown: Point2D = Point2D.Double(0.0, 0.0)

  init {
    // The listener calls onWheelMoved on this instance, so a subclass override still handles every
    // wheel event.
    graphView.addMouseWheelListener { forwardWheelEvent(this, it) }
  }

  protected open fun onWheelMoved(wheelRotation: Double, point: Point) {
    // Zooming comes first, so the hit test uses the new zoom and view point; for example, pixel x
    // 200 at zoom 2 with view x 50 gives world x 150.
    graphView.zoomWithMouseWheel(wheelRotation, point)
    // Converts view coordinates to world coordinates using the unrounded view point.
    val viewPoint = graphView.viewPoint2D
    val zoom = graphView.zoom
    val x = point.x / zoom + viewPoint.x
    val y = point.y / zoom + viewPoint.y
    val node = graph2D.getHitInfo(x, y).hitNode ?: return

    val nodeRealizer: ParallelStacksNodeRealizer<*> = graph2D.getParallelStacksRealizer(node) ?: return
    nodeRealizer.onWheelMoved(wheelRotation, point)
  }

  override fun mousePressedLeft(x: Double, y: Double) {
    // This stays the drag anchor until the next left press and is not moved while dragging.
    lastLeftMouseDown = Point2D.Double(x, y)
    graphView.activePoint = null
    val node = graph2D.getHitInfo(x, y).hitNode ?: return

    // Pressing empty space returns early, so the previously clicked node is kept and hears
    // nothing.
    if (lastClickedNode != null && node != lastClickedNode) {
      graph2D.getParallelStacksRealizer(lastClickedNode)?.mousePressExpired()
    }
    lastClickedNode = node

    graph2D.getParallelStacksRealizer(node)?.mousePressed(x, y)
  }

  override fun mouseDragged(event: MouseEvent) {
    if (SwingUtilities.isLeftMouseButton(event)) {
      graphView.cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR)
      // Pans from the stored press point to the current pointer position.
      graphView.drag(lastLeftMouseDown, event.point)
    }
  }

  override fun mouseReleasedLeft(x: Double, y: Double) {
    graphView.cursor = Cursor.getDefaultCursor()
  }

  override fun mouseReleased(event: MouseEvent) {
    super.mouseReleased(event)
    // Right-button press, drag and release are no-ops below, so the popup is the only right-button
    // action.
    if (SwingUtilities.isRightMouseButton(event)) {
      val popupMenu = graphView.componentPopupMenu
      popupMenu?.show(graphView, event.x, event.y)
    }
  }

  override fun mouseMoved(x: Double, y: Double) {
    val node = graph2D.getHitInfo(x, y).hitNode
    // lastMovedNode becomes null over empty space, so the next node entered does not cause a
    // second mouseLeft.
    if (lastMovedNode != null && node != lastMovedNode) {
      graph2D.getParallelStacksRealizer(lastMovedNode)?.mouseLeft()
    }
    lastMovedNode = node
    if (node == null) return

    graph2D.getParallelStacksRealizer(node)?.mouseMoved(x, y)
  }

  /**
   * These empty overrides turn off the base EditMode behaviour for right-button and shift
   * gestures.
   */
  override fun mouseDraggedRight(x: Double, y: Double) {}

  override fun mousePressedRight(x: Double, y: Double) {}

  override fun mouseReleasedRight(x: Double, y: Double) {}

  override fun mouseShiftPressedRight(x: Double, y: Double) {}

  override fun mouseShiftPressedLeft(x: Double, y: Double) {}

  override fun mouseShiftReleasedLeft(x: Double, y: Double) {}

  override fun mouseClicked(event: MouseEvent) {
    val x = event.x
    val y = event.y
    // Converts view coordinates to world coordinates using the unrounded view point.
    val viewPoint3 = graphView.viewPoint2D
    val zoom = graphView.zoom
    val xWorld = x / zoom + viewPoint3.x
    val yWorld = y / zoom + viewPoint3.y
    val node = graph2D.getHitInfo(xWorld, yWorld).hitNode
    // A clickCount of 2 marks a double click, and the realizer gets world coordinates, not pixels.
    graph2D.getParallelStacksRealizer(node)?.mouseClicked(event.clickCount == 2, xWorld, yWorld)
  }

  companion object {
    private fun forwardWheelEvent(mode: ParallelStacksEditMode, event: MouseWheelEvent) {
      mode.onWheelMoved(event.preciseWheelRotation, event.point)
    }
  }
}
