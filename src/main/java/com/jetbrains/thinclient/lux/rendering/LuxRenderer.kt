package com.jetbrains.thinclient.lux.rendering

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IOptPropertyView
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Graphics2D
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/** Draws the frames a host sends for a window ([graphics]: the last one, encoded) into [panel]. */
class LuxRenderer(private val lifetime: Lifetime, private val panel: LuxFrontendPanel, private val graphics: IOptPropertyView<ByteArray>) {
  val listeners: MutableList<LuxRendererListener> = CopyOnWriteArrayList()

  @Volatile
  private var frame: BufferedImage? = null

  init {
    graphics.advise(lifetime) { updateRenderer() }
  }

  /** Takes the last frame sent and asks the panel to repaint. */
  fun updateRenderer() {
    val bytes = graphics.valueOrNull ?: return
    val image = ImageIO.read(ByteArrayInputStream(bytes)) ?: return
    frame = image
    listeners.forEach { it.frameUpdated(image.width, image.height) }
    panel.repaint()
  }

  fun draw(g: Graphics2D) {
    frame?.let { g.drawImage(it, 0, 0, panel.width, panel.height, null) }
  }

  /** Memory the frame takes (four bytes a pixel); 0 before the first frame. */
  fun getBitmapSizeInBytes(): Long = frame?.let { it.width.toLong() * it.height * 4 } ?: 0L
}
