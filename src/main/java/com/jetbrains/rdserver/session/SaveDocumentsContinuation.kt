package com.jetbrains.rdserver.session

import com.intellij.openapi.application.edtWriteAction
import com.intellij.openapi.fileEditor.FileDocumentManager
import kotlinx.coroutines.CoroutineScope

// saves all open documents inside a write action on the EDT
internal val saveDocuments: suspend CoroutineScope.() -> Unit = {
  edtWriteAction { FileDocumentManager.getInstance().saveAllDocuments() }
}
