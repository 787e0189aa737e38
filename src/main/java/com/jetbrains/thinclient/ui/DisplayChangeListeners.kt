package com.jetbrains.thinclient.ui

import com.jetbrains.rd.util.lifetime.Lifetime
import java.util.concurrent.CopyOnWriteArrayList

private val displayChangeListeners = CopyOnWriteArrayList<() -> Unit>()

/** Runs [listener] whenever the screens change (added, removed, rescaled) while [lifetime] lasts. */
fun addDisplayChangeListener(lifetime: Lifetime, listener: () -> Unit) {
  displayChangeListeners.add(listener)
  lifetime.onTermination { displayChangeListeners.remove(listener) }
}

/** Runs [listener] whenever the screens change while this lifetime lasts. */
@JvmName("addDisplayChangeListenerOn")
fun Lifetime.addDisplayChangeListener(listener: () -> Unit) = addDisplayChangeListener(this, listener)
