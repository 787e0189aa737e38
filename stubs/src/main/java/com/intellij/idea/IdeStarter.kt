// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.idea

import com.intellij.ide.AppLifecycleListener
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.application.ModernApplicationStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The starter of the IDE itself: opens the project named on the command line (the stand-in opens nothing). */
open class IdeStarter : ModernApplicationStarter() {
  override suspend fun start(args: List<String>) {
    coroutineScope { openProjectIfNeeded(args, ApplicationManager.getApplication(), this, object : AppLifecycleListener {}) }
  }

  protected open suspend fun openProjectIfNeeded(args: List<String>, app: Application, coroutineScope: CoroutineScope,
                                                 publisher: AppLifecycleListener) {
    publisher.appFrameCreated(args)
  }
}
