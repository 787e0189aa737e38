/*
 * Holds a project so that, when invoked, it returns the synchronous publisher for
 * GuestFileEditorManagerListener.TOPIC on that project's message bus.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.project.Project
import kotlinx.coroutines.CoroutineScope

internal class GuestFileEditorManagerOpenFileAsyncPublisherDeferredClosure(
    private val project: Project,
) : suspend (CoroutineScope) -> GuestFileEditorManagerListener {
    override suspend fun invoke(scope: CoroutineScope): GuestFileEditorManagerListener {
        return project.messageBus.syncPublisher(GuestFileEditorManagerListener.TOPIC)
    }
}
