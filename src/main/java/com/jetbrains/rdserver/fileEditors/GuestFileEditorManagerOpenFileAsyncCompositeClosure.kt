/*
 * Captures every argument of a file-open request in a suspend function object that takes a
 * CoroutineScope and returns a FileEditorComposite. The open itself runs only when invoke is
 * called, and each captured value goes unchanged to GuestFileEditorManager.openImpl.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.ex.FileEditorManagerEx
import com.intellij.openapi.fileEditor.impl.FileEditorOpenOptions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.CoroutineScope

internal class GuestFileEditorManagerOpenFileAsyncCompositeClosure(
    private val manager: GuestFileEditorManager,
    private val file: VirtualFile,
    private val options: FileEditorOpenOptions,
    private val publisher: GuestFileEditorManagerListener,
    private val project: Project,
    private val sharedFileEditorManager: FileEditorManagerEx,
    private val providers: List<FileEditorProvider>,
    private val isRequestedFromFrontend: Boolean,
) : suspend (CoroutineScope) -> FileEditorComposite {
    override suspend fun invoke(scope: CoroutineScope): FileEditorComposite {
        // The composite comes straight from openImpl, with no added checks, caching or error
        // handling, so any exception thrown there reaches the caller of invoke.
        return manager.openImpl(
            file, options, publisher, project, sharedFileEditorManager, providers, isRequestedFromFrontend,
        )
    }
}
