// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.util

import com.intellij.openapi.actionSystem.ShortcutSet
import java.awt.event.KeyEvent

/** Each shortcut as text, e.g. "ctrl+shift+F". */
fun ShortcutSet.getStringPresentation(): List<String> = getShortcuts().map { shortcut ->
  listOfNotNull(shortcut.firstKeyStroke, shortcut.secondKeyStroke).joinToString(", ") { stroke ->
    val modifiers = KeyEvent.getModifiersExText(stroke.modifiers)
    val key = KeyEvent.getKeyText(stroke.keyCode)
    if (modifiers.isEmpty()) key else "$modifiers+$key"
  }
}
