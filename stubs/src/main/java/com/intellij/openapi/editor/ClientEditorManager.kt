// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor

import com.intellij.codeWithMe.ClientId

/** Which client an editor belongs to; the stand-in host has no per-client editors, so none is known. */
object ClientEditorManager {
  @JvmStatic
  fun getClientId(editor: Editor): ClientId? = null
}
