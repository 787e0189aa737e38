/*
 * Suspending callback that cancels the given waiting job when invoked, without waiting for that
 * job to finish.
 */
package com.jetbrains.thinclient.fileEditors

import kotlinx.coroutines.Job

internal class ThinClientTabIconHolderClosure1x1x2(private val loadingSpinnerWaiting: Job) : suspend () -> Unit {
  override suspend fun invoke() {
    loadingSpinnerWaiting.cancel()
  }
}
