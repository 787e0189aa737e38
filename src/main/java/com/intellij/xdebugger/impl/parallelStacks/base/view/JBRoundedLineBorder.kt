/*
 * Draws a rounded line border. It first fills the corners outside the rounded rectangle with the
 * background color, covering whatever the component painted there, then strokes the rounded
 * outline over it. Arc size and stroke width are multiplied by JBUI.pixScale() each time it
 * paints. Two factory methods give the thick active style and the thin inactive style.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.util.ui.JBUI
import java.awt.BasicStroke
import java.awt.Color
import java.awt.Component
import java.awt.Graphics
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.RenderingHints
import java.awt.geom.Area
import java.awt.geom.RoundRectangle2D
import javax.swing.border.LineBorder
import kotlin.math.roundToInt

/**
 * LineBorder gets the thickness rounded to an Int, for example 1.4f becomes 1, while painting uses
 * the Float value.
 */
internal class JBRoundedLineBorder(color: Color,
                                   val backgroundColor: Color,
                                   val arcSize: Float = 0.0f,
                                   val lineThickness: Float = 1.0f)
  : LineBorder(color, lineThickness.roundToInt()) {

  override fun paintBorder(c: Component, g: Graphics?, x: Int, y: Int, width: Int, height: Int) {
    // If the context is not a Graphics2D, nothing is painted.
    val g2d = (g as? Graphics2D) ?: return
    // Draws on a copy so the hint, stroke and color changes stay off the caller's Graphics, and
    // finally disposes it.
    val config = g2d.create()
    try {
      config as Graphics2D
      config.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
      config.stroke = BasicStroke(lineThickness * JBUI.pixScale(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1.45f, null, 0.0f)
      val area = Area(Rectangle(x, y, width, height))

      // Subtracting the rounded rectangle from the full rectangle leaves only the four corner
      // pieces outside the arcs; when arcSize is 0 nothing is left to fill.
      area.subtract(Area(RoundRectangle2D.Float(x.toFloat(),
                                                y.toFloat(),
                                                width.toFloat(),
                                                height.toFloat(),
                                                arcSize * JBUI.pixScale(),
                                                arcSize * JBUI.pixScale())))

      config.color = backgroundColor
      config.fill(area)

      // For example, arcSize 10 at pixScale 2 gives 20.
      val size = (arcSize * JBUI.pixScale()).roundToInt()
      // lineColor is inherited from LineBorder and is the color passed to the constructor.
      config.color = lineColor
      config.drawRoundRect(x, y, width, height, size, size)
    }
    finally {
      config.dispose()
    }
  }

  companion object {
    fun createActive() = JBRoundedLineBorder(ParallelStacksColors.ACTIVE_FRAME_LINE_COLOR,
                                             ParallelStacksColors.PARALLEL_STACKS_BACKGROUND_COLOR,
                                             arcSize = 10f,
                                             lineThickness = 3f)

    fun createInactive() = JBRoundedLineBorder(ParallelStacksColors.COMMON_FRAME_LINE_COLOR,
                                               ParallelStacksColors.PARALLEL_STACKS_BACKGROUND_COLOR,
                                               arcSize = 10f,
                                               lineThickness = 1f)
  }
}
