// Stand-in for the fleet kernel libraries (not on Maven Central): only the members this project calls.
package fleet.kernel.rebase

import com.jetbrains.rhizomedb.DB
import fleet.util.CompressedVectorClock

/** The changes this client has seen. */
class ClientClock(private val seen: Map<Int, Long>) {
  fun compressed(): CompressedVectorClock = CompressedVectorClock(seen)
}

/** The client's clock in this database, or null when the database keeps none. */
fun DB.getClientClock(): ClientClock? = clock?.let { ClientClock(it) }
