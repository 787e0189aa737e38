/*
 * Passes each change of the active completion popup from the host's lookup manager to the latency
 * service, which starts a watch whenever a new popup appears.
 */
package com.jetbrains.thinclient.internal

import com.intellij.codeInsight.lookup.Lookup
import com.intellij.codeInsight.lookup.LookupManagerListener
import com.intellij.openapi.components.service

/** Hands the host's completion-popup changes to the latency service. */
class ThinClientCompletionLatencyLookupListener : LookupManagerListener {
  override fun activeLookupChanged(oldLookup: Lookup?, newLookup: Lookup?) {
    service<ThinClientCompletionLatencyListenerService>().activeLookupChanged(oldLookup, newLookup)
  }
}
