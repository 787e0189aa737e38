// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.startup

import com.intellij.openapi.project.Project

interface ProjectActivity {
  suspend fun execute(project: Project)
}
