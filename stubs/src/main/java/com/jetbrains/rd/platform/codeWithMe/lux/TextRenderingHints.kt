// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.lux

import java.awt.RenderingHints

/** Text anti-aliasing as sent over the protocol. */
enum class LxTextAntialiasing { OFF, GRAY, LCD }

/** The protocol form of an AWT text anti-aliasing hint. */
fun Any?.textAntiAliasingHintToLx(): LxTextAntialiasing = when (this) {
  RenderingHints.VALUE_TEXT_ANTIALIAS_OFF, null -> LxTextAntialiasing.OFF
  RenderingHints.VALUE_TEXT_ANTIALIAS_ON, RenderingHints.VALUE_TEXT_ANTIALIAS_GASP, RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT -> LxTextAntialiasing.GRAY
  else -> LxTextAntialiasing.LCD
}

fun LxTextAntialiasing.toAwtHint(): Any = when (this) {
  LxTextAntialiasing.OFF -> RenderingHints.VALUE_TEXT_ANTIALIAS_OFF
  LxTextAntialiasing.GRAY -> RenderingHints.VALUE_TEXT_ANTIALIAS_ON
  LxTextAntialiasing.LCD -> RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB
}

/** Whether an AWT fractional-metrics hint turns fractional metrics on. */
fun Any?.fractionalMetricsEnabled(): Boolean = this == RenderingHints.VALUE_FRACTIONALMETRICS_ON

fun Boolean.fractionalMetricsAwtHint(): Any =
  if (this) RenderingHints.VALUE_FRACTIONALMETRICS_ON else RenderingHints.VALUE_FRACTIONALMETRICS_OFF
