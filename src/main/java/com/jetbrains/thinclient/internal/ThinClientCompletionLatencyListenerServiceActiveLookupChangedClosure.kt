/*
 * On each UI refresh of a lookup, asks the latency service to stop its current watch when the
 * lookup shows no items.
 */
package com.jetbrains.thinclient.internal

import com.intellij.codeInsight.lookup.Lookup
import com.intellij.codeInsight.lookup.LookupListener
import com.intellij.codeInsight.lookup.impl.LookupImpl

class ThinClientCompletionLatencyListenerServiceActiveLookupChangedClosure internal constructor(
  private val newLookup: Lookup,
  private val service: ThinClientCompletionLatencyListenerService,
) : LookupListener {

  override fun uiRefreshed() {
    val flags = ThinClientCompletionLatencyListenerService.flowFlags()
    var empty = (newLookup as LookupImpl).items.isEmpty()
    // When the flow flags are present the emptiness check is inverted
    if (flags != null) {
      empty = !empty
    }
    // For example, with flow flags set and three items, empty turns true and the watch stops.
    if (empty) {
      service.stopCurrentWatch()
    }
  }
}
