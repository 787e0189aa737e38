// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm.impl

import com.intellij.openapi.wm.ToolWindowManager

/** The project's tool-window manager of the host. */
open class ToolWindowManagerImpl : ToolWindowManager() {
  /** Activates the tool window [id] and runs [runnable] after. */
  open fun activateToolWindow(id: String, runnable: Runnable?, autoFocusContents: Boolean) {
    runnable?.run()
  }
}
