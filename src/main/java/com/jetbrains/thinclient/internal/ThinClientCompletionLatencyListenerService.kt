package com.jetbrains.thinclient.internal

import com.intellij.codeInsight.lookup.Lookup
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.Service
import com.jetbrains.thinclient.diagnostics.ThinClientConnectionState
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Measures completion latency: a watch starts when a completion popup opens and stops when the popup
 * first shows the backend's items.
 */
@Service
class ThinClientCompletionLatencyListenerService {
  @Volatile
  private var watchStartNanos: Long? = null

  /** The measured latencies in milliseconds, oldest first. */
  val latenciesMs: MutableList<Long> = CopyOnWriteArrayList()

  /** Called by the host when another completion popup becomes active. */
  fun activeLookupChanged(oldLookup: Lookup?, newLookup: Lookup?) {
    if (newLookup == null) return
    watchStartNanos = System.nanoTime()
    newLookup.addLookupListener(ThinClientCompletionLatencyListenerServiceActiveLookupChangedClosure(newLookup, this))
  }

  fun stopCurrentWatch() {
    val start = watchStartNanos ?: return
    watchStartNanos = null
    latenciesMs.add((System.nanoTime() - start) / 1_000_000)
  }

  companion object {
    /** Non-null while this process is a client connected to a backend: only then is latency measured. */
    @JvmStatic
    fun flowFlags(): ClientAppSession? = ThinClientConnectionState.flags()
  }
}
