package com.jetbrains.rdserver.actions

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service

/** A client's action host: converts the host's actions into the models the client shows. */
class BackendAsyncActionHost(session: ClientAppSession) {
  val converter = BackendActionConverter(session)

  companion object {
    fun getInstance(session: ClientAppSession): BackendAsyncActionHost = session.service()
  }
}
