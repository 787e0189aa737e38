// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.actionSystem.ex

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.util.Key

object ActionUtil {
  /** Actions shown inline next to an item (a presentation client property). */
  @JvmField val INLINE_ACTIONS = Key.create<List<AnAction>>("INLINE_ACTIONS")

  @JvmStatic
  fun updateAction(action: AnAction, e: com.intellij.openapi.actionSystem.AnActionEvent) = action.update(e)

  @JvmStatic
  fun performAction(action: AnAction, e: com.intellij.openapi.actionSystem.AnActionEvent) = action.actionPerformed(e)
}
