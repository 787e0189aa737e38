// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.unscramble

import com.intellij.execution.filters.Filter
import com.intellij.openapi.extensions.ProjectExtensionPointName

object AnalyzeStacktraceUtil {
  /** Filters for pasted stack traces. */
  @JvmField val EP_NAME = ProjectExtensionPointName<Filter>("com.intellij.analyzeStacktraceFilter")
}
