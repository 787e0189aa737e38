package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.impl.EditorComposite
import kotlinx.coroutines.CoroutineScope

internal class GuestFileEditorManagerScheduleCloseIfEmptyClosure1x1(
    private val composite: EditorComposite,
    private val manager: GuestFileEditorManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // close the file only once the composite has no providers left
        if (!composite.providerSequence.none()) return
        manager.closeFile(composite.file, true)
    }
}
