package com.jetbrains.thinclient.connection

import com.jetbrains.codeWithMe.model.CodeWithMeConnectionExtModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** Starts connections after a delay and lets callers wait until a connection is ready. */
class ConnectionBinder(private val registry: ConnectionRegistry) {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val ready = ConcurrentHashMap<NamedValue, CompletableDeferred<Unit>>()

  private fun readiness(value: NamedValue) = ready.computeIfAbsent(value) { CompletableDeferred() }

  companion object {
    suspend fun awaitReady(binder: ConnectionBinder, value: NamedValue) {
      binder.readiness(value).await()
    }

    /** Marks [value] ready after [delayMs]; with [retry] a connection already ready is started again. */
    fun start(binder: ConnectionBinder, value: NamedValue, delayMs: Long, retry: Boolean) {
      if (retry) binder.ready.computeIfPresent(value) { _, d -> if (d.isCompleted) CompletableDeferred() else d }
      binder.scope.launch {
        delay(delayMs)
        binder.registry.connectionFlow.value = ConnectionState.NOT_TERMINATED
        binder.readiness(value).complete(Unit)
      }
    }

    /** Binds the connection model of a new [session] in [scope], until the session ends. */
    fun setUp(scope: CoroutineScope, extModel: CodeWithMeConnectionExtModel, session: ClientSession): Job =
      scope.launch(block = ExtModelSetupLambda(extModel, session))

    /** Holds [extModel] connected while [session] lives; when it ends, the model is disconnected and [registry]'s connection terminated. */
    suspend fun bind(registry: ConnectionRegistry, extModel: CodeWithMeConnectionExtModel, session: ClientSession) {
      val ended = CompletableDeferred<Unit>()
      registry.connectionFlow.value = ConnectionState.NOT_TERMINATED
      extModel.connected.set(true)
      if (!session.lifetime.onTerminationIfAlive { ended.complete(Unit) }) ended.complete(Unit)
      try {
        ended.await()
      }
      finally {
        extModel.connected.set(false)
        registry.connectionFlow.value = ConnectionState.TERMINATED
      }
    }
  }
}
