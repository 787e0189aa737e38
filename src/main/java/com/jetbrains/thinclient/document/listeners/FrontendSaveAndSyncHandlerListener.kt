/*
 * Launches each save or refresh notice as a coroutine on its own scope, so the callbacks return at
 * once and the closures run later on the default dispatcher.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.ide.SaveAndSyncHandler
import com.intellij.ide.SaveAndSyncHandlerListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Forwards the frontend's save and refresh to the backend as requests of the frontend app session. */
internal class FrontendSaveAndSyncHandlerListener : SaveAndSyncHandlerListener {
  /**
   * SupervisorJob keeps one failed launch from cancelling the scope and every launch after it.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  override fun beforeSave(task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {
    scope.launch(block = FrontendSaveAndSyncHandlerListenerBeforeSaveClosure2(task, forceExecuteImmediately))
  }

  override fun beforeRefresh() {
    scope.launch(block = FrontendSaveAndSyncHandlerListenerBeforeRefreshClosure2())
  }
}
