package com.intellij.cwm.connection

import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import kotlinx.coroutines.flow.first

/**
 * Loads lobby server configuration from [CodeWithMeSystemSettings].
 *
 * Waits for the first matching configuration value emitted by the settings
 * configuration flow.
 */
class LobbyConfigLoader(private val settings: CodeWithMeSystemSettings) {
  suspend fun load(): LobbyServerConfiguration = settings.currentConfig.first { it !is LobbyServerConfiguration.Loading }
}
