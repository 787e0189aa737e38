// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui

/** A notice bar with a text and a close action. */
open class EditorNotificationPanel(background: java.awt.Color?) : javax.swing.JPanel() {
  var text: String = ""
  var closeAction: Runnable? = null
    private set

  init { if (background != null) setBackground(background) }

  fun setCloseAction(action: Runnable) { closeAction = action }
}
