// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.extensions

import com.intellij.openapi.project.Project

/** Extensions of a project-level point (the stand-in registers them application-wide). */
class ProjectExtensionPointName<T : Any>(name: String) {
  private val point = ExtensionPointName<T>(name)

  fun getExtensions(project: Project): List<T> = point.extensionList
}
