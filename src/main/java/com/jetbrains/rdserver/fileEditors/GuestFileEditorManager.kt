/*
 * Tracks the editor composite that one guest client has open for each file of a project.
 * openFileAsync runs its work as closures on the manager's scope, one after another: first it gets
 * a listener, then the composite, then it registers that composite. openImpl returns the composite
 * already stored for the file, or creates, stores and announces a new one. closeFile removes the
 * file's entry and publishes fileClosed on the project's message bus, but only when an entry was
 * there.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.FileEditorComposite
import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.ex.FileEditorManagerEx
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.fileEditor.impl.FileEditorOpenOptions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.concurrent.ConcurrentHashMap

/** The files one client (guest) has open in a project, next to the project's shared file editor manager. */
class GuestFileEditorManager(
  private val project: Project,
  private val sharedFileEditorManager: FileEditorManagerEx,
  private val scope: CoroutineScope,
) {
  /**
   * Keyed by file, so each file has at most one composite, and the concurrent map lets different
   * coroutines read and write it.
   */
  private val composites = ConcurrentHashMap<VirtualFile, EditorComposite>()

  fun getComposite(file: VirtualFile): EditorComposite? = composites[file]

  /** Opens [file] with [providers]; an already open file keeps its composite. */
  suspend fun openFileAsync(file: VirtualFile, options: FileEditorOpenOptions, providers: List<FileEditorProvider>,
                            isRequestedFromFrontend: Boolean): FileEditorComposite {
    // Each async is awaited at once, so the listener is ready before the composite step starts,
    // and the steps never overlap.
    val publisher = scope.async(block = GuestFileEditorManagerOpenFileAsyncPublisherDeferredClosure(project)).await()
    val composite = scope.async(block = GuestFileEditorManagerOpenFileAsyncCompositeClosure(
      this, file, options, publisher, project, sharedFileEditorManager, providers, isRequestedFromFrontend)).await()
    // The cast expects the composite step to yield an EditorComposite; any other
    // FileEditorComposite makes it throw ClassCastException.
    registerCompositeAsync(composite as EditorComposite)
    return composite
  }

  internal suspend fun openImpl(file: VirtualFile, options: FileEditorOpenOptions, publisher: GuestFileEditorManagerListener,
                                project: Project, sharedFileEditorManager: FileEditorManagerEx,
                                providers: List<FileEditorProvider>, isRequestedFromFrontend: Boolean): FileEditorComposite {
    // A file that is already open returns its stored composite without firing fileOpened again, so
    // listeners hear of each open file once.
    composites[file]?.let { return it }
    val composite = EditorComposite(file, providers)
    composites[file] = composite
    // The composite is stored before listeners are told, so a getComposite call made from inside
    // fileOpened already finds it.
    publisher.fileOpened(file)
    return composite
  }

  private suspend fun registerCompositeAsync(composite: EditorComposite): VirtualFile =
    GuestFileEditorManagerRegisterCompositeAsyncModelClosure2(composite.file).invoke()

  /** Closes the file of [composite] once its last provider is gone. */
  suspend fun scheduleCloseIfEmpty(composite: EditorComposite) {
    // Awaited, so the caller resumes only after the close check has finished on the manager's
    // scope.
    scope.async(block = GuestFileEditorManagerScheduleCloseIfEmptyClosure1x1(composite, this)).await()
  }

  /** Closes the file of [composite] after its editors are done. */
  suspend fun postProcess(composite: FileEditorComposite) {
    scope.async(block = GuestFileEditorManagerPostProcessClosure2(this, composite)).await()
  }

  fun closeFile(file: VirtualFile, closeAllCopies: Boolean) {
    // remove returns null for a file with no entry, so closing a file that was never opened here,
    // or was already closed, publishes nothing.
    if (composites.remove(file) != null)
      project.messageBus.syncPublisher(GuestFileEditorManagerListener.TOPIC).fileClosed(file)
  }
}
