/*
 * Suspending callback that asks the given holder to set its loading spinner when invoked.
 */
package com.jetbrains.thinclient.fileEditors

internal class ThinClientTabIconHolderClosure1x1x1(private val holder: ThinClientTabIconHolder) : suspend () -> Unit {
  override suspend fun invoke() {
    holder.setLoadingSpinner()
  }
}
