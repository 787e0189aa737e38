package com.jetbrains.thinclient.lux.rendering

/** Told when a renderer has taken a new frame. */
interface LuxRendererListener {
  fun frameUpdated(widthPx: Int, heightPx: Int)
}
