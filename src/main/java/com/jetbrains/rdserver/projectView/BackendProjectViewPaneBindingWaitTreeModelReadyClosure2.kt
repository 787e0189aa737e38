package com.jetbrains.rdserver.projectView

import kotlinx.coroutines.CoroutineScope

internal class BackendProjectViewPaneBindingWaitTreeModelReadyClosure2 : suspend (CoroutineScope) -> Unit {

  // Does no work; completes as soon as it is run.
  override suspend fun invoke(scope: CoroutineScope) {
  }
}
