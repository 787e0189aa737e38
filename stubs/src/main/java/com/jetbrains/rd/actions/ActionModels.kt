// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.ide.model.ActionPresentationModel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Per-client ids for actions that have no registered id. */
class DynamicActionsIdHolder(@Suppress("unused") private val session: ClientAppSession) {
  private val ids = ConcurrentHashMap<AnAction, String>()
  private val counter = AtomicInteger()

  fun getOrCreateId(action: AnAction): String = ids.computeIfAbsent(action) { "dynamic-action-${counter.incrementAndGet()}" }
}

/** The presentation of [action] as sent to the client (the template text where the update set none). */
fun Presentation.toModel(action: AnAction): ActionPresentationModel =
  ActionPresentationModel(text ?: action.templatePresentation.text, description, isEnabled, isVisible)
