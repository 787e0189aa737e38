// Stand-in for the runtime's extension API (not on Maven Central): only the members this project calls.
package com.jetbrains

import java.awt.Font
import java.awt.font.FontRenderContext

/** Extensions of the runtime the IDE ships with. */
object JBR {
  /** Measures glyph advances of a font (here through plain AWT). */
  class FontMetricsAccessor {
    class Metrics(val font: Font, val frc: FontRenderContext)

    fun getMetrics(font: Font, frc: FontRenderContext): Metrics = Metrics(font, frc)

    fun codePointWidth(metrics: Metrics, codePoint: Int): Float =
      metrics.font.getStringBounds(String(Character.toChars(codePoint)), metrics.frc).width.toFloat()
  }

  @JvmStatic fun getFontMetricsAccessor(): FontMetricsAccessor = FontMetricsAccessor()
}
