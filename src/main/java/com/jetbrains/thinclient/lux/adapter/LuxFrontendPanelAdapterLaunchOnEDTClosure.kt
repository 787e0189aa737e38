package com.jetbrains.thinclient.lux.adapter

import kotlinx.coroutines.CoroutineScope

/** Runs [runnable] in the coroutine launched on the UI thread. */
internal class LuxFrontendPanelAdapterLaunchOnEDTClosure(private val runnable: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    runnable()
  }
}
