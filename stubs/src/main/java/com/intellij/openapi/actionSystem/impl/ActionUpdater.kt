// Stand-in for the host IDE platform (not on Maven Central): the action update engine, only the members this project calls.
package com.intellij.openapi.actionSystem.impl

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.util.Key

/** Updates actions for one UI event. */
interface SuspendingUpdateSession {
  suspend fun presentation(action: AnAction): Presentation

  /** The children of [group] that are shown. */
  suspend fun expandedChildrenEx(group: ActionGroup): List<AnAction>
}

interface SuspendingUpdateSessionInternal : SuspendingUpdateSession {
  suspend fun childrenEx(group: ActionGroup): List<AnAction>

  /** Each cached value: (action, key, value). */
  fun visitCaches(visitor: (AnAction, Key<*>, Any) -> Unit)
}

/** Keeps one presentation per action. */
class PresentationFactory {
  private val presentations = java.util.concurrent.ConcurrentHashMap<AnAction, Presentation>()

  fun getPresentation(action: AnAction): Presentation = presentations.computeIfAbsent(action) {
    Presentation(it.templatePresentation.text).apply { description = it.templatePresentation.description; icon = it.templatePresentation.icon }
  }
}

/** Plain update session: updates each action once, remembers presentations and group children (actions refused by [filter] are left out). */
class ActionUpdater(private val event: AnActionEvent, private val factory: PresentationFactory, private val filter: (AnAction) -> Boolean) :
  SuspendingUpdateSessionInternal {
  private val caches = java.util.Collections.synchronizedMap(LinkedHashMap<Pair<AnAction, Key<*>>, Any>())

  override suspend fun presentation(action: AnAction): Presentation = caches.getOrPut(action to PRESENTATION) {
    factory.getPresentation(action).also { action.update(AnActionEvent(event.dataContext, it, event.place)) }
  } as Presentation

  @Suppress("UNCHECKED_CAST")
  override suspend fun childrenEx(group: ActionGroup): List<AnAction> = caches.getOrPut(group to GROUPED_BY_SECTIONS) {
    group.getChildren(event).filter(filter)
  } as List<AnAction>

  override suspend fun expandedChildrenEx(group: ActionGroup): List<AnAction> = childrenEx(group).filter { presentation(it).isVisible }

  override fun visitCaches(visitor: (AnAction, Key<*>, Any) -> Unit) {
    for ((key, value) in synchronized(caches) { caches.entries.map { it.key to it.value } }) visitor(key.first, key.second, value)
  }

  companion object {
    @JvmField val PRESENTATION = Key.create<Presentation>("PRESENTATION")
    @JvmField val GROUPED_BY_SECTIONS = Key.create<List<AnAction>>("GROUPED_BY_SECTIONS")
  }
}

object Utils {
  @JvmStatic
  fun createAsyncDataContext(dataContext: DataContext): DataContext = dataContext

  /** Runs [block] with a fresh update session for [event]. */
  suspend fun <T> withSuspendingUpdateSession(event: AnActionEvent, factory: PresentationFactory, filter: (AnAction) -> Boolean,
                                              block: suspend (SuspendingUpdateSession) -> T): T =
    block(ActionUpdater(event, factory, filter))
}
