/*
 * Holds a file and returns that same instance from a suspend call taking no arguments.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.vfs.VirtualFile

internal class GuestFileEditorManagerRegisterCompositeAsyncModelClosure2(
    private val file: VirtualFile,
) : suspend () -> VirtualFile {
    override suspend fun invoke(): VirtualFile {
        return file
    }
}
