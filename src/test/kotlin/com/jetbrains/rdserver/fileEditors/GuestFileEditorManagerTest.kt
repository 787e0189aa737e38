/*
 * Drives GuestFileEditorManager on a bare ProjectImpl and records the open and close events it
 * publishes on GuestFileEditorManagerListener.TOPIC. Opening the same file twice must give one
 * composite and one opened event, and scheduleCloseIfEmpty closes the file only once its last
 * provider has been removed.
 */
package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.fileEditor.FileEditorProvider
import com.intellij.openapi.fileEditor.ex.FileEditorManagerEx
import com.intellij.openapi.fileEditor.impl.EditorComposite
import com.intellij.openapi.fileEditor.impl.FileEditorOpenOptions
import com.intellij.openapi.project.ProjectImpl
import com.intellij.openapi.vfs.VirtualFile
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class GuestFileEditorManagerTest {
  @Test
  fun `opens a file once and closes it only when its last provider is gone`() = runBlocking {
    val project = ProjectImpl("p", null)
    val events = mutableListOf<String>()
    project.messageBus.connect().subscribe(GuestFileEditorManagerListener.TOPIC, object : GuestFileEditorManagerListener {
      override fun fileOpened(file: VirtualFile) { events += "opened ${file.name}" }
      override fun fileClosed(file: VirtualFile) { events += "closed ${file.name}" }
    })
    // this is the runBlocking scope, so work the manager launches there runs within the test.
    val manager = GuestFileEditorManager(project, object : FileEditorManagerEx() {}, this)
    val file = object : VirtualFile() { override fun getName() = "a.txt" }
    val provider = object : FileEditorProvider {}

    val composite = manager.openFileAsync(file, FileEditorOpenOptions(), listOf(provider), true) as EditorComposite
    assertSame(composite, manager.openFileAsync(file, FileEditorOpenOptions(), listOf(provider), false))
    // The composite still has its provider, so this call must leave the file open.
    manager.scheduleCloseIfEmpty(composite)
    assertSame(composite, manager.getComposite(file))

    composite.removeProvider(provider)
    manager.scheduleCloseIfEmpty(composite)
    assertNull(manager.getComposite(file))
    // Exactly one opened event: the second openFileAsync reused the composite without publishing
    // again.
    assertEquals(listOf("opened a.txt", "closed a.txt"), events)
  }
}
