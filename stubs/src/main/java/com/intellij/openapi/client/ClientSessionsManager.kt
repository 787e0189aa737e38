// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application

/** The application's client sessions: the host adds a session when a client connects and removes it when it leaves. */
object ClientSessionsManager {
  private val appSessions = java.util.concurrent.CopyOnWriteArrayList<ClientAppSession>()

  @JvmStatic
  fun registerAppSession(session: ClientAppSession) { appSessions.add(session) }

  @JvmStatic
  fun unregisterAppSession(session: ClientAppSession) { appSessions.remove(session) }

  @JvmStatic
  fun getAppSession(clientId: ClientId): ClientAppSession? = appSessions.firstOrNull { it.clientId == clientId }

  @JvmStatic
  fun getAppSessions(kind: ClientKind): List<ClientAppSession> = appSessions.filter { it.matches(kind) }

  private val projectSessions = java.util.concurrent.CopyOnWriteArrayList<ClientProjectSession>()

  @JvmStatic
  fun registerProjectSession(session: ClientProjectSession) { projectSessions.add(session) }

  @JvmStatic
  fun getProjectSession(project: com.intellij.openapi.project.Project, clientId: ClientId): ClientProjectSession? =
    projectSessions.firstOrNull { it.project == project && it.clientId == clientId }

  @JvmStatic
  fun getProjectSessions(project: com.intellij.openapi.project.Project, kind: ClientKind): List<ClientProjectSession> =
    projectSessions.filter { it.project == project && it.matches(kind) }
}

/** Whether the session is of [kind]. */
fun ClientSession.matches(kind: ClientKind): Boolean = when (kind) {
  ClientKind.ALL -> true
  ClientKind.LOCAL, ClientKind.OWNER -> isLocal
  ClientKind.REMOTE -> !isLocal
  ClientKind.CONTROLLER -> isController
  ClientKind.GUEST -> isGuest
}

/** The application's sessions of [kind]. */
fun Application.sessions(kind: ClientKind): List<ClientAppSession> = ClientSessionsManager.getAppSessions(kind)
