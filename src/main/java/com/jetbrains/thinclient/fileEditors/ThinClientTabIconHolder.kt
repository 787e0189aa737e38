/*
 * Starts three child coroutines under one job: a spinner wait, a follow-up that runs only if that
 * wait ends uncancelled, and an icon-processing wait on the composite. The job joins the last of
 * these, hands the spinner wait to a closure, and clears the flag.
 */
package com.jetbrains.thinclient.fileEditors

import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.util.registry.Registry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Shows a loading spinner on an editor tab when its composite takes longer than the registry delay to become available. */
internal class ThinClientTabIconHolder(private val composite: EditorComposite, private val scope: CoroutineScope) {
  var isLoadingSpinner = false
    private set

  fun setLoadingSpinner() {
    isLoadingSpinner = true
  }

  /**
   * The default of 500 applies when the registry has no value.
   */
  fun getDelayFromRegistry(): Long = Registry.intValue("thinclient.tab.loading.spinner.delay", 500).toLong()

  fun start(): Job = scope.launch {
    val loadingSpinnerWaiting = launch(block = ThinClientTabIconHolderLoadingSpinnerWaitingClosure1x1(this@ThinClientTabIconHolder))
    launch {
      loadingSpinnerWaiting.join()
      if (!loadingSpinnerWaiting.isCancelled) ThinClientTabIconHolderClosure1x1x1(this@ThinClientTabIconHolder)()
    }
    launch(block = ThinClientTabIconHolderIconProcessingWaitingClosure1x1(composite)).join()
    ThinClientTabIconHolderClosure1x1x2(loadingSpinnerWaiting)()
    isLoadingSpinner = false
  }
}
