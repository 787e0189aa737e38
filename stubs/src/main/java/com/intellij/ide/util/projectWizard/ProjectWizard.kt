// Stand-in for the host IDE platform (not on Maven Central): the new-project wizard, only the members this project calls.
package com.intellij.ide.util.projectWizard

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.platform.DirectoryProjectGenerator

/** The new-project dialog; show() creates its step and holds it (no window). */
abstract class AbstractNewProjectDialog {
  var step: AbstractNewProjectStep<*>? = null

  protected abstract fun createNewProjectStep(): AbstractNewProjectStep<*>

  fun show() { step = createNewProjectStep() }
}

/** The settings step of one generator. */
open class ProjectSettingsStepBase<T>(val projectGenerator: DirectoryProjectGenerator<T>, val callback: AbstractNewProjectStep.AbstractCallback<T>) : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}

/** A generator that supplies its own settings step. */
interface CustomStepProjectGenerator<T> {
  fun createStep(projectGenerator: DirectoryProjectGenerator<T>, callback: AbstractNewProjectStep.AbstractCallback<T>): AnAction
}

/** A generator of web projects. */
abstract class WebProjectTemplate<T> : DirectoryProjectGenerator<T>
