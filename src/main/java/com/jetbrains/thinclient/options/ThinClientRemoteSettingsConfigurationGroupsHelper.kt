package com.jetbrains.thinclient.options

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.options.Configurable
import com.intellij.openapi.project.Project

/** Finds the backend pages of a session by id, for links between pages. */
class ThinClientRemoteSettingsConfigurationGroupsHelper private constructor(private val session: ClientAppSession) {
  /** The page with [id], if it belongs to [project] (or to the application when [project] is null). */
  fun getConfigurableFromId(project: Project?, id: String): Configurable? =
    ThinClientRemoteSettingsManager.getInstance(session).configurable(id)?.takeIf { it.getProject() == project }

  companion object {
    @JvmStatic
    fun getInstance(session: ClientAppSession): ThinClientRemoteSettingsConfigurationGroupsHelper =
      ThinClientRemoteSettingsConfigurationGroupsHelper(session)
  }
}
