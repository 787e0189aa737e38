/*
 * Suspending callback that takes a coroutine scope it never uses and returns only once the editor
 * composite's waitForAvailable call returns.
 */
package com.jetbrains.thinclient.fileEditors

import com.intellij.openapi.fileEditor.impl.EditorComposite
import kotlinx.coroutines.CoroutineScope

internal class ThinClientTabIconHolderIconProcessingWaitingClosure1x1(private val composite: EditorComposite) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    composite.waitForAvailable()
  }
}
