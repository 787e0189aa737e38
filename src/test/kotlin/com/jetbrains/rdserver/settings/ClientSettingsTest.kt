/*
 * Checks two client-driven settings hooks. The per-client settings storage completes
 * endpointConnected only when the client marks the observed project as ready. The
 * language-and-region listener copies the locale and region it receives.
 */
package com.jetbrains.rdserver.settings

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.LocaleAndRegionModel
import com.jetbrains.rd.ide.model.settingsModel
import com.jetbrains.rd.platform.rdProjectId
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ClientSettingsTest {
  @Test
  fun `settings storage connects once the client reports this project ready`() {
    val protocol = identityOnly<IProtocol>()
    val session = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, protocol)
    val project = identityOnly<Project>()
    val other = identityOnly<Project>()
    val storage = session.service<BackendPerClientSettingsStorageService>()

    storage.observeProject(project)
    // A ready flag for another project, or a false flag for this one, must leave the connection
    // pending.
    protocol.settingsModel.projectIsReady[other.rdProjectId] = true
    protocol.settingsModel.projectIsReady[project.rdProjectId] = false
    assertFalse(storage.endpointConnected.isCompleted)

    // Completion is visible right after the map write, so the storage reacts synchronously.
    protocol.settingsModel.projectIsReady[project.rdProjectId] = true
    assertTrue(storage.endpointConnected.isCompleted)
  }

  @Test
  fun `takes the language and region the client sends`() {
    val listener = BackendLanguageAndRegionSettingsListener()
    // The model's language and region become the pair held in localeAndRegion.
    listener.subscribe(LocaleAndRegionModel("de", "AT"))
    assertEquals("de" to "AT", listener.localeAndRegion.value)
  }
}
