/*
 * Holds a composite so that, when invoked, the manager closes that composite's file, passing true
 * as the second argument.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.impl.EditorComposite
import kotlinx.coroutines.CoroutineScope

internal class GuestFileEditorManagerPostProcessClosure2(
    private val manager: GuestFileEditorManager,
    private val thisPostProcess: FileEditorComposite,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the composite is not an EditorComposite.
        manager.closeFile((thisPostProcess as EditorComposite).file, true)
    }
}
