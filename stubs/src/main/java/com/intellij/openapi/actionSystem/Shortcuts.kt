// Stand-in for the host IDE platform (not on Maven Central): keyboard shortcuts, only the members this project calls.
package com.intellij.openapi.actionSystem

import javax.swing.KeyStroke

interface ShortcutSet {
  fun getShortcuts(): Array<out KeyboardShortcut>
}

class CustomShortcutSet(vararg shortcuts: KeyboardShortcut) : ShortcutSet {
  private val shortcuts = shortcuts.clone()

  override fun getShortcuts(): Array<out KeyboardShortcut> = shortcuts
}

/** One or two key strokes. */
data class KeyboardShortcut(val firstKeyStroke: KeyStroke, val secondKeyStroke: KeyStroke?) {
  companion object {
    /** Reads a key stroke in Swing's `KeyStroke.getKeyStroke(String)` form, e.g. "control ADD". */
    @JvmStatic fun fromString(s: String): KeyboardShortcut =
      KeyboardShortcut(requireNotNull(KeyStroke.getKeyStroke(s)) { "Bad key stroke: $s" }, null)
  }
}
