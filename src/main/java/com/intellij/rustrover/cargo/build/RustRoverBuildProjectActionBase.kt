/*
 * Holds the shared logic for project-wide build actions. update enables the action only when there
 * is a project and hasBuildableModule finds a module that some ProjectTaskRunner accepts.
 * actionPerformed repeats that check before asking ProjectTaskManager for an all-modules build.
 * The subclass's isIncrementalBuild flag is used for the probe tasks and for the real build, so
 * the check matches the kind of build that runs.
 */
package com.intellij.rustrover.cargo.build

import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.module.ModuleManager
import com.intellij.openapi.project.DumbAwareAction
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsActions
import com.intellij.task.ProjectTaskContext
import com.intellij.task.ProjectTaskManager
import com.intellij.task.ProjectTaskRunner
import com.intellij.task.impl.ModuleBuildTaskImpl

abstract class RustRoverBuildProjectActionBase(private val isIncrementalBuild: Boolean, text: @NlsActions.ActionText String)
  : DumbAwareAction(text) {

  override fun update(e: AnActionEvent) {
    super.update(e)
    val project = e.project
    e.presentation.isEnabled = project != null && hasBuildableModule(project)
  }

  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  // True if some task runner can build at least one module of the project.
  private fun hasBuildableModule(project: Project): Boolean {
    val runners = ProjectTaskRunner.EP_NAME.extensionList
    val modules = ModuleManager.getInstance(project).modules

    // One context serves every canRun probe and is not used by the build itself.
    val context: ProjectTaskContext = ProjectTaskContext()

    // Returns on the first matching module and runner pair. With no modules or no runners, the
    // result is false.
    for (module in modules) {
      val task = ModuleBuildTaskImpl(module, isIncrementalBuild)
      for (runner in runners) {
        if (runner.canRun(project, task, context)) return true
      }
    }

    return false
  }

  override fun actionPerformed(e: AnActionEvent) {
    val project = e.project ?: return
    // Repeats the update check, so a call with no buildable module starts nothing.
    if (!hasBuildableModule(project)) return
    val context = ProjectTaskContext()
    val taskManager = ProjectTaskManager.getInstance(project)
    // Builds every module, not only the ones that passed the canRun probe.
    val buildTask = taskManager.createAllModulesBuildTask(isIncrementalBuild, project)
    taskManager.run(context, buildTask)
  }
}
