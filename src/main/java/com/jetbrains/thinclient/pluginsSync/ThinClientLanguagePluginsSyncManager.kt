package com.jetbrains.thinclient.pluginsSync

import com.intellij.openapi.extensions.PluginId
import com.jetbrains.rd.ide.model.PluginSyncModel
import java.util.concurrent.ConcurrentHashMap

/** Keeps the client's language plug-ins in step with the backend through [pluginSync]. */
internal class ThinClientLanguagePluginsSyncManager(val pluginSync: PluginSyncModel) {
  companion object {
    /** Plug-ins the client has already checked; they no longer count as newly installed. */
    val alreadyCheckedPlugins: MutableSet<PluginId> = ConcurrentHashMap.newKeySet()
  }
}
