package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSessionInternal
import kotlinx.coroutines.coroutineScope

/** Several actions shown to a client as one group under [id]: its children are the children of the groups among them. */
class CompositeIdWrapperGroup(val id: String, val actions: List<AnAction>) : ActionGroup() {
  override fun getChildren(e: AnActionEvent?): Array<AnAction> =
    actions.filterIsInstance<ActionGroup>().flatMap { it.getChildren(e).asList() }.toTypedArray()

  /** The children of the nested groups, loaded concurrently through [session]. */
  suspend fun getChildrenFlatList(session: SuspendingUpdateSessionInternal): List<AnAction> =
    coroutineScope(CompositeIdWrapperGroupGetChildrenFlatListClosure1x1(this, session))
}
