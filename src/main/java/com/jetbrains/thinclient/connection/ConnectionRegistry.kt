package com.jetbrains.thinclient.connection

import com.jetbrains.thinclient.connection.tasks.TerminationTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The client's connection state and the binder that starts its connections. */
class ConnectionRegistry {
  val connectionFlow = MutableStateFlow(ConnectionState.NOT_TERMINATED)

  /**
   * `suspend fun process(tasks)` in its compiled form; [SpilledStateContinuation] is its frame. Waits until the
   * connection is terminated, then runs each task's work after termination, in order. Resumed with null tasks.
   */
  fun process(tasks: List<TerminationTask>?, continuation: Continuation<Any?>): Any? {
    val frame = if (continuation is SpilledStateContinuation && continuation.resumeFlags and Int.MIN_VALUE != 0) {
      continuation.resumeFlags = continuation.resumeFlags and Int.MAX_VALUE
      continuation
    }
    else SpilledStateContinuation(this, continuation)
    if (frame.resumeFlags == 0) {
      frame.spilledObject0 = tasks
      frame.resumeFlags = 1
      val terminated = suspend { FilteredConnectionFlow(connectionFlow).first() }.startCoroutineUninterceptedOrReturn(frame)
      if (terminated === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    }
    else {
      (frame.result as Result<*>).getOrThrow()
    }
    @Suppress("UNCHECKED_CAST")
    val all = frame.spilledObject0 as List<TerminationTask>
    while (frame.spilledInt0 < all.size) {
      val task = all[frame.spilledInt0++]
      frame.resumeFlags = 2
      if (suspend { task.runAfterTermination() }.startCoroutineUninterceptedOrReturn(frame) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    }
    return null
  }

  companion object {
    @JvmStatic val instance = ConnectionRegistry()
    @JvmStatic val binder = ConnectionBinder(instance)
  }
}
