// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.logsUploader

import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import java.nio.file.Path

/** Adds files to the log bundle the user sends. */
interface LogProvider {
  /** A named group of files or directories in the bundle. */
  data class LogsEntry(val entryName: String, val files: List<Path>)

  fun getAdditionalLogFiles(project: Project?): List<LogsEntry>

  companion object {
    @JvmField val EP: ExtensionPointName<LogProvider> = ExtensionPointName("com.intellij.logsUploader.logProvider")
  }
}
