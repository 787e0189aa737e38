// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm

import com.intellij.openapi.project.Project

/** Creates a tool window's content. */
interface ToolWindowFactory {
  fun shouldBeAvailable(project: Project): Boolean = true

  fun init(toolWindow: ToolWindow) {}

  suspend fun isApplicableAsync(project: Project): Boolean = true

  fun createToolWindowContent(project: Project, toolWindow: ToolWindow) {}
}
