package com.jetbrains.thinclient.options

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposer
import com.jetbrains.codeWithMe.model.ConfigurableInfo
import com.jetbrains.codeWithMe.model.RemoteSettingsSession
import java.util.concurrent.ConcurrentHashMap

/** The backend settings pages of a client session: it makes them and keeps their views; disposed with the session. */
class ThinClientRemoteSettingsManager private constructor(private val session: ClientAppSession) : Disposable {
  private val caches = ConcurrentHashMap<Any, DirectTransferComponentsCache>()
  private val configurables = ConcurrentHashMap<String, ThinClientRemoteConfigurable>()

  /** The views kept alive for the pages of [project] (the application pages share one cache). */
  fun getDirectTransferComponentsCache(project: Project?): DirectTransferComponentsCache =
    caches.getOrPut(project ?: this) { DirectTransferComponentsCache() }

  /** Makes the local pages for the backend pages described by [infos], open in [settingsSession]. */
  internal fun createConfigurables(settingsSession: RemoteSettingsSession, infos: List<ConfigurableInfo>): List<ThinClientRemoteConfigurable> =
    infos.map { info -> ThinClientRemoteConfigurable(settingsSession, session, info).also { configurables[info.id] = it } }

  internal fun configurable(id: String): ThinClientRemoteConfigurable? = configurables[id]

  override fun dispose() {
    caches.clear()
    configurables.clear()
  }

  companion object {
    private val managers = ConcurrentHashMap<ClientAppSession, ThinClientRemoteSettingsManager>()

    @JvmStatic
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsManager =
      managers.getOrPut(session) { ThinClientRemoteSettingsManager(session) }

    /** Called when the session ends: its pages' lifetimes end with the manager. */
    @JvmStatic
    fun sessionClosed(session: ClientAppSession) {
      managers.remove(session)?.let { Disposer.dispose(it) }
    }
  }
}
