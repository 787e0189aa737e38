/*
 * A node header label recolours itself when its node's activity changes. On hover it shows a
 * tooltip-style hint above its own centre, but only when the subclass allows it. The hint is
 * hidden when the mouse leaves or the wheel turns. Subclasses decide when the hint appears and
 * build its content.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.openapi.ui.popup.Balloon
import com.intellij.ui.HintHint
import com.intellij.ui.LightweightHint
import com.intellij.ui.components.JBLabel

import java.awt.Point

import javax.swing.JComponent

abstract class ParallelStacksNodeHeader(private val frameRealizer: ParallelStacksNodeRealizer<*>, private val graphView: UpdatableGraph2DView) :
  JBLabel(), ParallelStacksNodeComponent {
  private var headerHint: LightweightHint? = null

  init {
    name = "Header"
  }

  override fun mouseLeft() {
    hideHeaderHint()
  }

  override fun onWheelMoved() {
    hideHeaderHint()
  }

  override fun mouseMoved(point: Point) {
    // Without the visibility check, every mouse move would create and show another hint.
    if (isHintVisible || !shouldShowHint()) return
    showHeaderHint()
  }

  protected abstract fun shouldShowHint(): Boolean

  override fun activityChanged(isActive: Boolean) {
    foreground = if (isActive) ParallelStacksColors.ACTIVE_HEADER_TEXT_COLOR else ParallelStacksColors.NODE_HEADER_TEXT_COLOR
  }

  protected abstract fun createHeaderHintComponent(): JComponent

  private fun showHeaderHint() {
    val content = createHeaderHintComponent()
    val hint = LightweightHint(content)

    // The node's world position minus the view point, plus the label's offset and half its size,
    // gives its centre, which is then scaled by zoom; for example, node x 100, view x 40, label x
    // 10 and width 60 at zoom 1.5 give 150.
    val nodeX: Double = frameRealizer.x - graphView.viewPoint2D.x
    val nodeY: Double = frameRealizer.y - graphView.viewPoint2D.y
    val point = Point(((nodeX + x + width / 2.0) * graphView.zoom).toInt(),
                      ((nodeY + y + height / 2.0) * graphView.zoom).toInt())

    val hintHint = HintHint(graphView, point).setPreferredPosition(Balloon.Position.above).setAwtTooltip(true).setShowImmediately(true)
      .setCalloutShift(height / 2 - 1)
    hint.show(graphView, point.x, point.y, graphView, hintHint)
    // This reference is what hideHeaderHint and isHintVisible read.
    headerHint = hint
  }

  private fun hideHeaderHint() {
    headerHint?.hide()
  }

  private val isHintVisible: Boolean
    get() = headerHint?.isVisible ?: false
}
