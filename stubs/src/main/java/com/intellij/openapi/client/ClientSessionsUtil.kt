// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.Application

/** Access to the client sessions of the application. */
object ClientSessionsUtil {
  private class LocalAppSession(private val clientId: ClientId) : ClientAppSession {
    override fun getClientId(): ClientId = clientId
    override fun isLocal(): Boolean = true
  }

  /** The session of the current client id; the local session when no client registered one. */
  @JvmStatic
  fun getCurrentSession(application: Application): ClientAppSession =
    ClientSessionsManager.getAppSession(ClientId.current) ?: LocalAppSession(ClientId.current)

  /** Runs [action] for each application session of [kind]. */
  @JvmStatic
  fun forEachSession(application: Application, kind: ClientKind, action: (ClientAppSession) -> Unit) =
    ClientSessionsManager.getAppSessions(kind).forEach(action)
}
