/*
 * Checks that LobbyConfigLoader.load passes over the Loading value of the settings' configuration
 * flow and returns the first real configuration emitted.
 */
package com.intellij.cwm.connection

import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.application.ApplicationManager
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class LobbyConfigLoaderTest {
  @Test
  fun `load waits past the loading state for the first configuration`() = runBlocking {
    val settings = ApplicationManager.getApplication().getService(CodeWithMeSystemSettings::class.java)
    val loaded = async { LobbyConfigLoader(settings).load() }
    settings.currentConfig.emit(LobbyServerConfiguration.Loading)
    // Lets the async load run and see Loading before the check that it is still waiting.
    yield()
    assertFalse(loaded.isCompleted)
    val config = LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyUrl("https://lobby.example", true))
    // Emitting a Public configuration must complete load with that same object.
    settings.currentConfig.emit(config)
    assertEquals(config, loaded.await())
  }
}
