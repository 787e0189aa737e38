package com.intellij.cwm.host.backend

import com.intellij.openapi.project.Project
import com.jetbrains.rdserver.connection.RdServerConnectionManager

/** Routes a project's client connections; they are kept by [connectionManager]. */
class BackendConnectionRouter {
  val connectionManager = RdServerConnectionManager()

  companion object {
    fun getInstance(project: Project): BackendConnectionRouter = project.getService(BackendConnectionRouter::class.java)
  }
}
