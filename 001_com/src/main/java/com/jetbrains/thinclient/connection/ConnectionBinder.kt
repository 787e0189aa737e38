package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
  }
}
