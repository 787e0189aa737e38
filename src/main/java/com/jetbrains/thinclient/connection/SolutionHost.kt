package com.jetbrains.thinclient.connection

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** The solutions (projects) the client has open with the host, by id; a sync waits until the host has set each up. */
class SolutionHost {
  val solutions = ConcurrentHashMap<Int, Solution>()
  private val synced = ConcurrentHashMap<UUID, MutableSet<Int>>()

  /** Waits, for [lifetime], until every open solution is set up by the host; returns their ids. */
  suspend fun sync(lifetime: Lifetime): Set<Int> {
    val requestId = UUID.randomUUID()
    coroutineScope {
      for (entry in solutions.entries) launch { SolutionCoroutine(lifetime, this@SolutionHost, entry, requestId).run() }
    }
    return synced.remove(requestId) ?: emptySet()
  }

  internal fun solutionSynced(requestId: UUID, id: Int) {
    synced.computeIfAbsent(requestId) { ConcurrentHashMap.newKeySet() }.add(id)
  }
}
