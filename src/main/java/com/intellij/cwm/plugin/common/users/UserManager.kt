package com.intellij.cwm.plugin.common.users

import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.Property
import com.jetbrains.rd.util.reactive.ViewableSet

/** The project's session users: who follows the host, and whether the shared session is on. */
class UserManager {
  val followers: ViewableSet<String> = ViewableSet()
  val sessionEnabled: Property<Boolean> = Property(false)

  companion object {
    @JvmStatic
    fun getInstance(project: Project): UserManager = project.getService(UserManager::class.java)
  }
}
