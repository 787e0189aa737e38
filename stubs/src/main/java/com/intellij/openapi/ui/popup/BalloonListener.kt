// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.ui.popup

import com.intellij.util.messages.Topic

/** Hears balloons shown. */
interface BalloonListener {
  fun balloonShown(balloon: Balloon)

  companion object {
    @JvmField val TOPIC = Topic("BalloonListener", BalloonListener::class.java)
  }
}
