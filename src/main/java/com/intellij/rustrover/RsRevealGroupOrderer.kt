/*
 * Builds a menu group that lists a fixed set of actions in a set order first, then the group's own
 * registered children.
 */
package com.intellij.rustrover

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DefaultActionGroup

private val ORDERED_REVEAL_GROUP_ACTIONS: List<String> = listOf(
    "Terminal.OpenInReworkedTerminal",
    "Terminal.OpenInTerminal",
    "RevealIn",
    "OpenInAssociatedApplication",
    "ShowFilePath",
    "Git.Hosting.Open.In.Browser.Group",
    "OpenInRightSplit"
)

class RsRevealGroupOrderer : DefaultActionGroup() {
    override fun getChildren(e: AnActionEvent?): Array<AnAction> {
        // Ids that ActionManager does not know give null and are dropped, so they leave no gap.
        val expectedActions = ORDERED_REVEAL_GROUP_ACTIONS
            .mapNotNull(ActionManager.getInstance()::getAction)

        val defaultChildren = super.getChildren(e).toList()

        // distinct keeps the first occurrence, so an action that is both listed and a child
        // appears once, at its listed position.
        return (expectedActions + defaultChildren).distinct().toTypedArray()
    }
}
