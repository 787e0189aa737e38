/*
 * Handler that answers whether a plugin, given as an id string, counts as installed on the client;
 * the lifetime argument is not used.
 */
package com.jetbrains.thinclient.pluginsSync

import com.intellij.ide.plugins.InstalledPluginsState
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.util.lifetime.Lifetime

internal class ThinClientLanguagePluginsSyncManagerRegisterIsPluginInstalledOnClientHandlerClosure :
  suspend (Lifetime, String) -> Boolean {

  override suspend operator fun invoke(lifetime: Lifetime, pluginIdString: String): Boolean {
    // Turns the incoming string into a PluginId for both lookups below.
    val pluginId = PluginId.getId(pluginIdString)
    // Consults the install-state record, separately from the core plugin check below.
    val wasInstalled = InstalledPluginsState.getInstance().wasInstalled(pluginId)
    // A plugin listed in alreadyCheckedPlugins is not counted here, even when installed.
    val installedAndUnchecked =
      PluginManagerCore.isPluginInstalled(pluginId) && pluginId !in
        ThinClientLanguagePluginsSyncManager.alreadyCheckedPlugins

    // Either condition is enough, so a plugin in the install-state record returns true even if
    // already checked.
    return wasInstalled || installedAndUnchecked
  }
}
