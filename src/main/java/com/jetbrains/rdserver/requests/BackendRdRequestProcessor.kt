package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.requests.ChangeScope

/** Where a client's request runs: the session that sent it. */
class RequestExecutionContext(val session: ClientAppSession)

/** Handles the client requests of type [T]. */
interface BackendRdRequestProcessor<T> {
  val description: String

  suspend fun execute(context: RequestExecutionContext, changeScope: ChangeScope, request: T)
}
