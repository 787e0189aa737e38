/*
 * Function object bound to a sync manager and a plugin id; invoking it ignores the progress scope
 * and forwards the id string to the backend install call.
 */
package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.rd.util.ProgressCoroutineScope

internal class ThinClientLanguagePluginsSyncManagerHandleRemoteDevPluginsListenerInstallSuccessfullyInstalledClosure1x1x1(
  private val manager: ThinClientLanguagePluginsSyncManager,
  private val pluginId: PluginId,
) : suspend (ProgressCoroutineScope) -> Boolean {

  // Asks the backend to install the plugin and returns its answer
  override suspend operator fun invoke(scope: ProgressCoroutineScope): Boolean {
    // The Boolean comes straight from the remote call, with no local check or fallback.
    return manager.pluginSync.installOnBackend.startSuspending(pluginId.idString)
  }
}
