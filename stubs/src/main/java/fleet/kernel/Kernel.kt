// Stand-in for the fleet kernel libraries (not on Maven Central): only the members this project calls.
package fleet.kernel

import com.jetbrains.rhizomedb.DB
import com.jetbrains.rhizomedb.DbContext
import fleet.util.CompressedVectorClock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** The transactor of the coroutine: it applies changes to the local database. */
class Transactor(val name: String) : AbstractCoroutineContextElement(Transactor) {
  companion object Key : CoroutineContext.Key<Transactor>

  override fun toString(): String = "Transactor($name)"
}

/** The local state did not reach the awaited clock in time. */
class TimedOutWaitingForClockException(message: String) : RuntimeException(message)

/** The database bound to the current thread. */
fun db(): DB = DbContext.current()

/** Waits until the local database has seen every change of [clock]; gives up after [timeoutMs]. */
suspend fun await(clock: CompressedVectorClock, timeoutMs: Long = 5000) {
  val deadline = System.currentTimeMillis() + timeoutMs
  while (!db().hasSeen(clock)) {
    if (System.currentTimeMillis() > deadline) throw TimedOutWaitingForClockException("clock $clock not reached")
    delay(10)
  }
}
