package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/** Waits until the host has set up the solution of [solutionEntry], then tells [owner] it is synced for [requestId]. */
internal class SolutionSyncLambda(
  private val owner: SolutionHost,
  private val solutionEntry: MutableMap.MutableEntry<Int, Solution>,
  private val requestId: UUID,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val initialized = CompletableDeferred<Unit>()
    val listening = LifetimeDefinition()
    try {
      solutionEntry.value.init.advise(listening) { initialized.complete(Unit) }
      initialized.await()
    }
    finally {
      listening.terminate()
    }
    owner.solutionSynced(requestId, solutionEntry.key)
  }
}
