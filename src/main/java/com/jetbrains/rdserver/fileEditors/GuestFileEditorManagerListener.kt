package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.util.messages.Topic

/** Told when a client (guest) opens or closes a file on the host. */
interface GuestFileEditorManagerListener {
  fun fileOpened(file: VirtualFile) {}

  fun fileClosed(file: VirtualFile) {}

  companion object {
    @JvmField
    val TOPIC: Topic<GuestFileEditorManagerListener> = Topic.create("guest file editors", GuestFileEditorManagerListener::class.java)
  }
}
