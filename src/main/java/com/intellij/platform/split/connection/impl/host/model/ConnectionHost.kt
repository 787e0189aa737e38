package com.intellij.platform.split.connection.impl.host.model

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlin.coroutines.Continuation

/** The host side that a guest's connection is made to. */
interface ConnectionHost {
  /** Connects for [lifetime]; returns the result or COROUTINE_SUSPENDED and resumes [continuation] later. */
  fun connect(lifetime: Lifetime, continuation: Continuation<ConnectionResult>): Any?
}
