// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.ui

import com.intellij.util.messages.Topic
import java.awt.RenderingHints

/** The UI settings. */
class UISettings {
  companion object {
    /** The fractional-metrics rendering hint of the editor. */
    @JvmStatic val editorFractionalMetricsHint: Any get() = RenderingHints.VALUE_FRACTIONALMETRICS_OFF
  }
}

/** The anti-aliasing of text: the rendering hint for the UI or for the editor. */
object AntialiasingType {
  @JvmStatic fun getKeyForCurrentScope(inEditor: Boolean): Any? = RenderingHints.VALUE_TEXT_ANTIALIAS_ON
}

/** Told when the look and feel changes. */
fun interface LafManagerListener {
  fun lookAndFeelChanged(source: Any?)

  companion object {
    @JvmField val TOPIC: Topic<LafManagerListener> = Topic(LafManagerListener::class.java)
  }
}
