package com.jetbrains.thinclient.connection

import com.intellij.openapi.project.Project
import com.jetbrains.rdclient.client.ProtocolModel
import com.jetbrains.rdclient.client.getFrontendProjectSession
import com.jetbrains.rdclient.client.getProtocolModel

/** The connections of the client's projects to the backend. */
object ClientConnections {
  /** The protocol model the project's frontend session talks to the backend over. */
  @JvmStatic
  fun connection(project: Project): ProtocolModel = project.getFrontendProjectSession().getProtocolModel()
}
