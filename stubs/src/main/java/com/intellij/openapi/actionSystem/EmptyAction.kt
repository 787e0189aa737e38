// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.actionSystem

/** An action that does nothing (a placeholder). */
open class EmptyAction : AnAction() {
  override fun actionPerformed(e: AnActionEvent) {}
}
