// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application
import com.intellij.openapi.util.Disposer

/** The application's client sessions: the host adds a session when a client connects and removes and disposes it when it leaves. */
object ClientSessionsManager {
  private val appSessions = java.util.concurrent.CopyOnWriteArrayList<ClientAppSession>()

  @JvmStatic
  fun registerAppSession(session: ClientAppSession) { appSessions.add(session) }

  @JvmStatic
  fun unregisterAppSession(session: ClientAppSession) {
    appSessions.remove(session)
    Disposer.dispose(session)
  }

  @JvmStatic
  fun getAppSession(clientId: ClientId): ClientAppSession? = appSessions.firstOrNull { it.clientId == clientId }

  @JvmStatic
  fun getAppSessions(kind: ClientKind): List<ClientAppSession> = appSessions.filter { it.matches(kind) }

  @JvmStatic
  fun getProjectSession(project: com.intellij.openapi.project.Project, clientId: ClientId): ClientProjectSession? = null

  @JvmStatic
  fun getProjectSessions(project: com.intellij.openapi.project.Project, kind: ClientKind): List<ClientProjectSession> = emptyList()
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
