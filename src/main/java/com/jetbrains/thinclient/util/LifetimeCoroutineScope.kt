/*
 * Gives each lifetime one coroutine scope, which is cancelled when the lifetime terminates.
 */
package com.jetbrains.thinclient.util

import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.Collections
import java.util.WeakHashMap

/**
 * Weak keys let an unreferenced lifetime and its scope be collected; getOrPut runs under the map's
 * lock, so concurrent callers get the same scope.
 */
private val lifetimeScopes = Collections.synchronizedMap(WeakHashMap<Lifetime, CoroutineScope>())

/** A coroutine scope cancelled when this lifetime ends (one per lifetime). */
val Lifetime.coroutineScope: CoroutineScope
  get() = synchronized(lifetimeScopes) {
    lifetimeScopes.getOrPut(this) { CoroutineScope(SupervisorJob()).also { scope -> onTermination { scope.cancel() } } }
  }
