// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.reactive.Signal

/**
 * Who took the write lock since the last report: each holder once, and every acquisition in order.
 * Like a sent protocol value it is a snapshot: the lists are copied.
 */
class WriteLockInfo(uniqueHolders: List<String>, holdersSequence: List<String>) {
  val uniqueHolders: List<String> = uniqueHolders.toList()
  val holdersSequence: List<String> = holdersSequence.toList()
}

/** The per-project part of a client's protocol. */
class ProjectSessionModel {
  val writeLockAcquired: Signal<WriteLockInfo> = Signal()
}
