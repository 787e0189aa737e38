// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project

/** The project's tool windows (plain registry). */
open class ToolWindowManager {
  private val windows = LinkedHashMap<String, ToolWindow>()
  fun register(toolWindow: ToolWindow) { windows[toolWindow.id] = toolWindow }
  val toolWindowIds: Array<String> get() = windows.keys.toTypedArray()
  fun getToolWindow(id: String?): ToolWindow? = windows[id]

  companion object {
    @JvmStatic
    fun getInstance(project: Project): ToolWindowManager = project.getService(ToolWindowManager::class.java)
  }
}
