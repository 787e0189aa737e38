package com.jetbrains.rdserver.lux.adapter

import com.jetbrains.rd.util.reactive.Signal
import com.jetbrains.rdserver.lux.services.LuxHostConnection
import java.awt.Color
import java.awt.Font
import java.awt.FontMetrics
import java.awt.Graphics2D
import java.awt.GraphicsConfiguration
import java.awt.Transparency
import java.awt.Window
import java.awt.image.BufferedImage

/**
 * The drawing of [window] for one client [connection]: Swing paints into [backBuffer] (kept at the window's size);
 * [flush] hands a copy of it to [frames] when something was drawn since the last flush.
 */
class LuxGraphicsAdapter(val connection: LuxHostConnection, private val window: Window) {
  private var graphicsConfiguration: GraphicsConfiguration? = null
  private var drawOperations = 0

  var backBuffer: BufferedImage = createBuffer()
    private set

  var color: Color? = null
  var background: Color? = null
  var font: Font? = null

  /** The frames drawn for the client, in the order they were flushed. */
  val frames = Signal<BufferedImage>()

  private fun createBuffer(): BufferedImage {
    val width = maxOf(window.width, 1)
    val height = maxOf(window.height, 1)
    return graphicsConfiguration?.createCompatibleImage(width, height, Transparency.TRANSLUCENT)
           ?: BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
  }

  /** A graphics over the back buffer, with the window's colors and font; each counts as a draw operation. */
  fun createGraphics(): Graphics2D {
    if (backBuffer.width != maxOf(window.width, 1) || backBuffer.height != maxOf(window.height, 1)) backBuffer = createBuffer()
    drawOperations++
    val g = backBuffer.createGraphics()
    color?.let { g.color = it }
    background?.let { g.background = it }
    font?.let { g.font = it }
    return g
  }

  fun getFontMetrics(font: Font): FontMetrics {
    val g = backBuffer.createGraphics()
    try {
      return g.getFontMetrics(font)
    }
    finally {
      g.dispose()
    }
  }

  fun setGraphicsConfiguration(gc: GraphicsConfiguration) {
    graphicsConfiguration = gc
    backBuffer = createBuffer()
  }

  fun drawOperationsCollected(): Int = drawOperations

  fun clear() {
    drawOperations = 0
  }

  fun flush() {
    if (drawOperations == 0) return
    drawOperations = 0
    val frame = BufferedImage(backBuffer.width, backBuffer.height, BufferedImage.TYPE_INT_ARGB)
    frame.createGraphics().apply { drawImage(backBuffer, 0, 0, null); dispose() }
    frames.fire(frame)
  }

  fun dispose() {
    drawOperations = 0
    backBuffer.flush()
  }
}
