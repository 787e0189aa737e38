/*
 * Adds an action that opens the new project dialog with RustRoverNewProjectStep as its only step.
 * update only changes the icon, and only for one popup place in the new UI. actionPerformed builds
 * and shows a new anonymous dialog on every invocation.
 */
package com.intellij.rustrover

import com.intellij.icons.AllIcons
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.ide.util.projectWizard.AbstractNewProjectDialog
import com.intellij.ide.util.projectWizard.AbstractNewProjectStep
import com.intellij.rustrover.projectWizard.RustRoverNewProjectStep
import com.intellij.ui.NewUI

class RustRoverNewProjectAction : DumbAwareAction() {

  /**
   * update runs on a background thread, so it must not touch state that is only reachable from the
   * UI thread.
   */
  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    // In the new UI, the project widget popup shows this action with the "Add" icon.
    if (NewUI.isEnabled() && "ProjectWidgetPopup" == e.place) {
      e.presentation.icon = AllIcons.General.Add
    }
  }

  override fun actionPerformed(e: AnActionEvent) {
    object : AbstractNewProjectDialog() {
      /**
       * The dialog calls this factory to get its step, so each call creates a new
       * RustRoverNewProjectStep.
       */
      override fun createNewProjectStep(): AbstractNewProjectStep<*> = RustRoverNewProjectStep()
    }.show()
  }
}
