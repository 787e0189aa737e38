package com.intellij.cwm.plugin.permissions

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.project.Project
import java.util.concurrent.ConcurrentHashMap

/** The permissions granted to one client. */
class ClientPermissionModel(val granted: Set<String>)

/** Permission names for usage statistics, sorted. */
fun ClientPermissionModel.toStatisticsData(): List<String> = granted.sorted()

/** Permissions the host shares with each client of the project; a client nobody granted anything has none. */
class CwmSharedPermissionManager {
  private val models = ConcurrentHashMap<ClientId, ClientPermissionModel>()

  fun getClientPermissionModel(session: ClientProjectSession): ClientPermissionModel =
    models.getOrPut(session.clientId) { ClientPermissionModel(emptySet()) }

  companion object {
    fun getInstance(project: Project): CwmSharedPermissionManager = project.getService(CwmSharedPermissionManager::class.java)
  }
}
