/*
 * Restores default settings for the given project, which may be null, either later on the EDT
 * through the injected coroutine scope when this process is the controller, or synchronously on
 * the caller's thread otherwise.
 */
package com.jetbrains.thinclient.settings.defaults

import com.intellij.configurationStore.defaults.DefaultSettingsHelper
import com.intellij.configurationStore.defaults.DefaultSettingsService
import com.intellij.openapi.application.EDT
import com.intellij.openapi.project.Project
import com.intellij.platform.frontend.split.FrontendProcessInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThinClientDefaultSettingsService(private val coroutineScope: CoroutineScope) : DefaultSettingsService {
  override fun restoreDefaultSettings(project: Project?) {
    // on the controller, restoring is launched asynchronously on the EDT; otherwise it is done right away
    if (FrontendProcessInfo.isController()) {
      // The launch returns at once, so on the controller the restore has not finished when this
      // method returns.
      coroutineScope.launch(Dispatchers.EDT, block = ThinClientDefaultSettingsServiceRestoreDefaultSettingsClosure(project))
    }
    else {
      // This runs on whatever thread called the method.
      DefaultSettingsHelper.restoreDefaultSettings(project)
    }
  }
}
