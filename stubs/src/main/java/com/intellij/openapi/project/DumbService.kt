// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.project

/** Whether indexes are being built (never on the stand-in host, which has none). */
class DumbService private constructor() {
  val isDumb: Boolean get() = false

  /** Whether [action] may run now: always when not dumb. */
  fun isUsableInCurrentContext(action: Any): Boolean = !isDumb || action is DumbAware

  companion object {
    private val instance = DumbService()

    @JvmStatic fun getInstance(project: Project): DumbService = instance
  }
}
