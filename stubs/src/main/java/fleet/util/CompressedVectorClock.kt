// Stand-in for the fleet kernel libraries (not on Maven Central): only the members this project calls.
package fleet.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.Serializable

/** A vector clock: per replica, the last change seen. */
@Serializable
data class CompressedVectorClock(val clock: Map<Int, Long>)

/** In the coroutine context: calls made here carry no causality (no clock). */
class WithoutCausalityContextElement : AbstractCoroutineContextElement(WithoutCausalityContextElement) {
  companion object : CoroutineContext.Key<WithoutCausalityContextElement>
}
