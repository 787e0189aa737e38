package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.project.Project
import com.intellij.openapi.wm.StatusBar

/** The status bar a client's action sees: the client draws the real one, this one names its project and editor. */
class BackendMockStatusBar(private val project: Project, val currentEditor: FileEditor?) : StatusBar {
  override fun getProject(): Project = project
}
