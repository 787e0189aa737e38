package com.jetbrains.rdserver.session

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import java.util.concurrent.ConcurrentHashMap

/** Gives each client a project session on the default project, kept while the client's session lives. */
internal object DefaultProjectSessionSetup {
  private val sessions = ConcurrentHashMap<RemoteAppSessionImpl, RemoteProjectSessionImpl>()

  fun onDefaultProjectCreated(session: RemoteAppSessionImpl, lifetime: Lifetime, project: Project) {
    sessions[session] = RemoteProjectSessionImpl(session, project)
    lifetime.onTermination { sessions.remove(session) }
  }

  fun getDefaultProjectSession(session: RemoteAppSessionImpl): RemoteProjectSessionImpl? = sessions[session]
}
