/*
 * Publishes the given model as the session's project extras, then suspends until cancelled, and
 * clears the property again on the way out.
 */
package com.jetbrains.rdserver.lang

import com.intellij.openapi.client.ClientProjectSession
import com.jetbrains.codeWithMe.model.ProjectExtrasModel
import com.jetbrains.codeWithMe.model.projectExtras
import com.jetbrains.rdserver.core.protocolModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

// Binds the session's project extras model to its protocol until the session's scope ends.
internal class BackendProjectExtrasSynchronizerProjectSessionInitializedClosure1x1(
  private val session: ClientProjectSession,
  private val model: ProjectExtrasModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val projectExtras = session.protocolModel.projectExtras
    projectExtras.set(model)
    try {
      // Suspends forever; only cancellation of the calling coroutine ends it, and that runs the
      // finally block.
      awaitCancellation()
    }
    finally {
      // Reached on cancellation too, so the property goes back to null whenever this coroutine
      // ends.
      projectExtras.set(null)
    }
  }
}
