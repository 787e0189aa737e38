// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Signal

/** A signal without a value. */
class VoidSignal {
  private val signal = Signal<Unit>()

  fun fire() = signal.fire(Unit)

  fun advise(lifetime: Lifetime, handler: () -> Unit) = signal.advise(lifetime) { handler() }
}

/** The client's view of the opened project; [init] fires once the host has set it up. */
class Solution(val name: String) {
  val init: VoidSignal = VoidSignal()
}
