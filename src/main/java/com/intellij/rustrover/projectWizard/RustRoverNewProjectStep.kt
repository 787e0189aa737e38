/*
 * Customizes the new project wizard around one generator chosen by class name.
 * createEmptyProjectGenerator stores that generator in rsGenerator. getActions and
 * createProjectSpecificSettingsStep read rsGenerator, so it must run before them or the lateinit
 * field throws. Every generator's settings step, not just the Rust one's, is built by the stored
 * generator cast to CustomStepProjectGenerator.
 */
package com.intellij.rustrover.projectWizard

import com.intellij.ide.util.projectWizard.AbstractNewProjectStep
import com.intellij.ide.util.projectWizard.CustomStepProjectGenerator
import com.intellij.ide.util.projectWizard.ProjectSettingsStepBase
import com.intellij.ide.util.projectWizard.WebProjectTemplate
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.DefaultActionGroup
import com.intellij.platform.DirectoryProjectGenerator
import com.intellij.rustrover.RustRoverBundle

/**
 * Compared with the exact runtime class name, so a subclass with another name does not match.
 */
private const val GENERATOR_CLASS: String = "org.rust.ide.newProject.RsDirectoryProjectGenerator"

/**
 * Uses `RsDirectoryProjectGenerator` as the empty project generator of the new project wizard
 * and groups the remaining generators into web and other ones.
 */
internal class RustRoverNewProjectStep : AbstractNewProjectStep<Any?>(RustRoverCustomization()) {

  private class RustRoverCustomization<T> : Customization<T>() {
    private lateinit var rsGenerator: DirectoryProjectGenerator<T>

    /**
     * first throws NoSuchElementException if no registered generator has this class name.
     */
    override fun createEmptyProjectGenerator(): DirectoryProjectGenerator<T> =
      (AbstractNewProjectStep.EP_NAME.extensionList.first { it.javaClass.name == GENERATOR_CLASS } as DirectoryProjectGenerator<T>)
        .also { rsGenerator = it }

    override fun getActions(
      generators: MutableList<out DirectoryProjectGenerator<*>>,
      callback: AbstractCallback<T>,
    ): Array<AnAction> {
      // Compares by identity to drop the empty project generator, so it appears in neither group.
      val otherGenerators = generators.filter { it !== rsGenerator }
      // partition keeps the original order within each half, and WebProjectTemplate instances go
      // to the first half.
      val (webGenerators, generalGenerators) = otherGenerators.partition { it is WebProjectTemplate<*> }

      return listOf(
        RustRoverBundle.message("new.project.step.group.web") to webGenerators,
        RustRoverBundle.message("new.project.step.group.other") to generalGenerators,
      ).map { (text, generators) ->
        DefaultActionGroup(
          text, super.getActions(generators, callback).toList()
        )
      }.toTypedArray<AnAction>()
    }

    override fun createProjectSpecificSettingsStep(
      generator: DirectoryProjectGenerator<T>,
      callback: AbstractCallback<T>,
    ): ProjectSettingsStepBase<T> =
      (rsGenerator as CustomStepProjectGenerator<T>).createStep(generator, callback) as ProjectSettingsStepBase<T>
  }
}
