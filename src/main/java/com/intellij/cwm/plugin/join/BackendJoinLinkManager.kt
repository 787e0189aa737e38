package com.intellij.cwm.plugin.join

import com.intellij.openapi.project.Project

/** The project's current join link: its session id and data, null while no link is shared. */
class BackendJoinLinkManager {
  @Volatile
  var currentSessionId: String? = null

  @Volatile
  var joinLinkData: Any? = null

  companion object {
    fun getInstance(project: Project): BackendJoinLinkManager = project.getService(BackendJoinLinkManager::class.java)
  }
}
