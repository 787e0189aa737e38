// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.filters

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project

/** Gives the filters run over every console. */
interface ConsoleFilterProvider {
  fun getDefaultFilters(project: Project): Array<Filter>

  companion object {
    @JvmField val FILTER_PROVIDERS = ExtensionPointName.create<ConsoleFilterProvider>("com.intellij.consoleFilterProvider")
  }
}
