package com.intellij.cwm.plugin.following.quickDoc

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.following.FollowMeManager
import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows the host's quick documentation to the users who follow the host; bound to the follow-me model in [scope]. */
internal class BackendQuickDocHost(private val project: Project, scope: CoroutineScope) {
  /** Users that see the host's quick documentation; known once bound. */
  var followers: List<ClientId>? = null
    private set

  init {
    scope.launch { BackendQuickDocHostClosure(this@BackendQuickDocHost).invoke(this) }
  }

  fun bindWithModel() {
    followers = FollowMeManager.getInstance(project).getFollowers(ClientId.localId)
  }
}
