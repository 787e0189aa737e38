package com.jetbrains.rdserver.daemon.tooltips

import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.impl.ShowIntentionActionsHandler
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.Project
import com.intellij.psi.util.PsiUtilBase
import com.jetbrains.rd.actions.TooltipActionId
import com.jetbrains.rdserver.actions.ActionTimestamp

class BackendTooltipActionProviderGetActionClosure internal constructor(
  private val myEditor: Editor,
  private val myProject: Project,
  private val myIntention: IntentionAction,
  private val myTooltipActionId: TooltipActionId
) : AnAction() {

  companion object {
    // Shared switch: while false, actionPerformed does nothing
    private var enabled: Boolean = false

    init {
      // Runs once on first use of the companion, so the shared switch starts out true even though
      // its declared default is false.
      if (isDisabled())
        setEnabled(true)
    }

    @JvmStatic
    fun setEnabled(value: Boolean) {
      enabled = value
    }

    @JvmStatic
    fun isEnabled(): Boolean {
      return enabled
    }

    @JvmStatic
    fun isDisabled(): Boolean {
      return !isEnabled()
    }
  }

  init {
    // Keeps the shared switch as it was when no timestamp is available
    val wasEnabled = isEnabled()
    // A construction without a timestamp leaves the switch, and so every other tooltip action, as it was.
    if(ActionTimestamp.timestamp() == null)
      setEnabled(wasEnabled)
  }

  override fun actionPerformed(e: AnActionEvent) {
    if(!isEnabled())
      return
    // With no PSI file for this editor and project, nothing is shown or invoked.
    val psiFile = PsiUtilBase.getPsiFileInEditor(myEditor, myProject) ?:  return

    ShowIntentionActionsHandler.chooseActionAndInvoke(
      psiFile,
      myEditor,
      myIntention,
      myTooltipActionId.myActionText
      )
  }
}
