/*
 * Suspending function object that collects the registry's connection flow through
 * FilteredConnectionFlow and ignores every value reaching it.
 */
package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CoroutineScope

internal class FlowCollectingLambda(
    private val model: ConnectionRegistry
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(cs: CoroutineScope) {
        FilteredConnectionFlow(model.connectionFlow).collect {}
    }
}
