/*
 * An application-level one-shot gate: either signal method completes one shared
 * CompletableDeferred, and callers await the read-only deferred view to resume.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.components.Service
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

@Service(Service.Level.APP)
class StartupGate {

    /**
     * Only the first completion counts; any later call returns without effect.
     */
    fun signal() {
        completion.complete(Unit)
    }

    fun signalCompleted() {
        completion.complete(Unit)
    }

    private val completion =  CompletableDeferred<Unit>()
    val deferred: Deferred<Unit> = completion

    companion object
}
