package com.jetbrains.thinclient.options

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import java.util.concurrent.ConcurrentHashMap

/** The backend settings pages of a client session: it keeps their views; disposed with the session. */
class ThinClientRemoteSettingsManager private constructor(private val session: ClientAppSession) : Disposable {
  private val caches = ConcurrentHashMap<Any, DirectTransferComponentsCache>()

  /** The views kept alive for the pages of [project] (the application pages share one cache). */
  fun getDirectTransferComponentsCache(project: Project?): DirectTransferComponentsCache =
    caches.getOrPut(project ?: this) { DirectTransferComponentsCache() }

  internal fun configurable(id: String): ThinClientRemoteConfigurable? = null

  override fun dispose() {
    caches.clear()
    managers.remove(session, this)
  }

  companion object {
    private val managers = ConcurrentHashMap<ClientAppSession, ThinClientRemoteSettingsManager>()

    @JvmStatic
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsManager =
      managers.computeIfAbsent(session) { s ->
        ThinClientRemoteSettingsManager(s).also { Disposer.register(s, it) }
      }
  }
}
