package com.jetbrains.rdserver.editors

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Editor
import com.jetbrains.rd.ide.model.TextControlId

/** The host's editors as clients show them. */
object BackendEditorHost {
  /** The id under which the client of [session] shows [editor]; null when it does not show it. */
  fun textControlIdForSession(editor: Editor, session: ClientAppSession): TextControlId? = editor.getTextControlId()
}
