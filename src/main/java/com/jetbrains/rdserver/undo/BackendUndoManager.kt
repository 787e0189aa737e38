package com.jetbrains.rdserver.undo

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.command.undo.DocumentReference
import com.intellij.openapi.command.undo.UndoManager
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rdserver.vfs.bind

/** The project's undo manager on the backend: knows when it is serving a client's undo request. */
class BackendUndoManager : UndoManager() {
  /** An undo or redo asked for by a client is being done. */
  @Volatile
  var isFrontendRequestProcessing: Boolean = false

  /** The id the client of [session] knows the document's file by. */
  fun getFileId(session: ClientAppSession, docRef: DocumentReference): RdFileId? = docRef.file?.bind(session)
}
