// Stand-in for the backend UI DSL (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.bedsl.util

object BeUtil {
  /** Undoes the host's UI scaling (the stand-in runs unscaled). */
  fun descale(value: Int): Int = value

  /** A popup position as the client knows it. */
  fun toBePosition(position: com.intellij.openapi.ui.popup.Balloon.Position?): com.jetbrains.rd.ide.model.BePopupPosition? = when (position) {
    null -> null
    com.intellij.openapi.ui.popup.Balloon.Position.below -> com.jetbrains.rd.ide.model.BePopupPosition.Below
    com.intellij.openapi.ui.popup.Balloon.Position.above -> com.jetbrains.rd.ide.model.BePopupPosition.Above
    com.intellij.openapi.ui.popup.Balloon.Position.atLeft -> com.jetbrains.rd.ide.model.BePopupPosition.Left
    com.intellij.openapi.ui.popup.Balloon.Position.atRight -> com.jetbrains.rd.ide.model.BePopupPosition.Right
  }
}
