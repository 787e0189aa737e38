// Stand-in for the host IDE's frontend request layer (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.requests

import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.RdRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A request whose protocol model is created when it is submitted. */
abstract class FrontendSimpleRequest {
  abstract fun createModel(): RdRequest

  open fun debugDescription(): String = javaClass.simpleName
}

/** Queues the requests of one app session for the backend; here it only keeps the submitted models. */
class FrontendAsyncRequestExecutor {
  val submitted: MutableList<RdRequest> = CopyOnWriteArrayList()

  /** The number of the last request queued (counted from 0), or -1 while none was. */
  val lastQueuedRequest: Long get() = submitted.size - 1L

  fun submitRequest(request: FrontendSimpleRequest) {
    submitted.add(request.createModel())
  }

  companion object {
    private val executors = ConcurrentHashMap<ClientAppSession, FrontendAsyncRequestExecutor>()

    @JvmStatic fun getInstance(session: ClientAppSession): FrontendAsyncRequestExecutor =
      executors.computeIfAbsent(session) { FrontendAsyncRequestExecutor() }
  }
}
