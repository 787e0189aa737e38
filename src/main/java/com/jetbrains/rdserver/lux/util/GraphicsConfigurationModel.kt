package com.jetbrains.rdserver.lux.util

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import com.jetbrains.rdserver.lux.awt.graphics.LuxGraphicsConfiguration
import java.awt.GraphicsConfiguration
import java.awt.Rectangle

/** The client screen as a graphics configuration; null for an empty screen. */
fun LxGraphicsConfiguration.fromModel(): GraphicsConfiguration? =
  if (width <= 0 || height <= 0) null else LuxGraphicsConfiguration(Rectangle(x, y, width, height), scale)
