// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.client

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key

/** The protocol models the frontend shares with the backend for one project; models are made on first use. */
class ProtocolModel {
  private val models = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> getOrCreate(type: Class<T>, create: () -> T): T = models.getOrPut(type, create) as T
}

/** The frontend's session of an open project: the protocol model it talks to the backend over. */
class FrontendProjectSession(val project: Project) {
  val protocolModel: ProtocolModel = ProtocolModel()
}

private val FRONTEND_SESSION: Key<FrontendProjectSession> = Key.create("FrontendProjectSession")

/** The project's frontend session (made when the project is first asked for it). */
fun Project.getFrontendProjectSession(): FrontendProjectSession =
  synchronized(this) { getUserData(FRONTEND_SESSION) ?: FrontendProjectSession(this).also { putUserData(FRONTEND_SESSION, it) } }

fun FrontendProjectSession.getProtocolModel(): ProtocolModel = protocolModel
