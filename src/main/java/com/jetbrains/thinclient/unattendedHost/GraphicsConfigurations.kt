package com.jetbrains.thinclient.unattendedHost

import com.jetbrains.rd.ide.model.LxGraphicsConfiguration
import java.awt.GraphicsConfiguration

/** The screen as the host sees it: bounds in client pixels and the scale. */
fun GraphicsConfiguration.toModel(): LxGraphicsConfiguration =
  with(bounds) { LxGraphicsConfiguration(x, y, width, height, defaultTransform.scaleX) }
