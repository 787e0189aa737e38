// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.intention.impl.preview

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiFile
import java.util.concurrent.Callable

/** What an intention's preview shows. */
sealed class IntentionPreviewInfo {
  /** No preview. */
  object EMPTY : IntentionPreviewInfo()

  /** A preview given as HTML. */
  class Html(val content: String) : IntentionPreviewInfo()
}

/** Computes an intention's preview (the stand-in host has no PSI to preview on: none). */
class IntentionPreviewComputable(project: Project, action: IntentionAction, file: PsiFile, editor: Editor, fixOffset: Int) :
  Callable<IntentionPreviewInfo> {
  override fun call(): IntentionPreviewInfo = IntentionPreviewInfo.EMPTY
}
