/*
 * Runs a SolutionSyncLambda, built from the host, a mutable solution-map entry and a request id,
 * as the body of a coroutine scope bound to the given lifetime.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.framework.util.lifetimedCoroutineScope
import java.util.UUID

internal class SolutionCoroutine(
    private val lifetime: Lifetime,
    private val owner: SolutionHost,
    private val solutionEntry: MutableMap.MutableEntry<Int, Solution>,
    private val requestId: UUID,
) {
    suspend fun run() {
        lifetimedCoroutineScope(lifetime, SolutionSyncLambda(owner, solutionEntry, requestId))
    }
}
