package com.jetbrains.rdserver.vfs

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.vfs.VirtualFile
import com.jetbrains.rd.ide.model.RdFileId
import java.util.WeakHashMap

private val fileIds = WeakHashMap<ClientAppSession, MutableMap<VirtualFile, RdFileId>>()

/** The id the client of [appSession] knows this file by; given on first use. */
fun VirtualFile.bind(appSession: ClientAppSession): RdFileId? = synchronized(fileIds) {
  val ids = fileIds.getOrPut(appSession) { HashMap() }
  ids.getOrPut(this) { RdFileId(ids.size + 1) }
}
