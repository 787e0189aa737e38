// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.application

import com.intellij.openapi.project.Project

/** A condition a read action waits for. */
class ReadConstraint private constructor() {
  companion object {
    /** The stand-in host has no uncommitted documents: always met. */
    @JvmStatic fun withDocumentsCommitted(project: Project) = ReadConstraint()
  }
}

/** Runs [action] under read access once [constraints] hold. */
suspend fun <T> constrainedReadAction(vararg constraints: ReadConstraint, action: () -> T): T = action()
