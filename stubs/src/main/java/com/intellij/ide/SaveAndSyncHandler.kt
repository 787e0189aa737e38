// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide

import com.intellij.openapi.project.Project

/** The host's save-and-sync scheduler; only its save task is used here. */
abstract class SaveAndSyncHandler {
  data class SaveTask(val project: Project? = null, val forceSavingAllSettings: Boolean = false)
}
