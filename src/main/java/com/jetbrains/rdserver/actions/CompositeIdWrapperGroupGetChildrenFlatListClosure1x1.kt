/*
 * Collects the children of every action group among the owner's actions, fetching each group's
 * children concurrently through the update session and joining them into one flat list.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSessionInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the children of every nested action group concurrently and joins them into one list.
 */
internal class CompositeIdWrapperGroupGetChildrenFlatListClosure1x1(
  private val owner: CompositeIdWrapperGroup,
  private val session: SuspendingUpdateSessionInternal,
) : suspend (CoroutineScope) -> List<AnAction> {

  override suspend fun invoke(scope: CoroutineScope): List<AnAction> =
    owner.actions.filterIsInstance<ActionGroup>().map {
      // Actions that are not groups are dropped; the joined list keeps the groups' order, and a
      // failed fetch makes awaitAll throw.
      scope.async { session.childrenEx(it) }
    }.awaitAll().flatten()
}
