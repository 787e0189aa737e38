// Stand-in for the rhizome database library (not on Maven Central): only the members this project calls.
package com.jetbrains.rhizomedb

import fleet.util.CompressedVectorClock

/** A database snapshot: the vector clock of the changes it holds (null when it tracks none). */
class DB(val clock: Map<Int, Long>?) {
  /** Whether every change of [other] is in this snapshot. */
  fun hasSeen(other: CompressedVectorClock): Boolean =
    other.clock.all { (replica, change) -> (clock?.get(replica) ?: -1L) >= change }
}

/** The database bound to the current thread, if any. */
object DbContext {
  private val bound = ThreadLocal<DB?>()

  fun isBound(): Boolean = bound.get() != null

  fun current(): DB = bound.get() ?: throw IllegalStateException("No database is bound to this thread")
}
