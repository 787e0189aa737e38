package com.jetbrains.rdserver.fileEditors

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.components.service
import com.intellij.openapi.fileEditor.FileEditor
import com.jetbrains.rd.ide.model.RdFileEditorId

/** The file editors a client has open on the host, by their protocol id. */
class BackendFileEditorHost(val session: ClientProjectSession) {
  fun getEditor(id: RdFileEditorId): FileEditor? = null

  companion object {
    fun getInstance(session: ClientProjectSession): BackendFileEditorHost = session.service()
  }
}
