/*
 * Checks that the registered ThinClientFileTransmission session listener copies the file
 * transmission registry keys into the session's protocol model when the session starts. It then
 * follows each registry change while the session's lifetime lasts and stops once that lifetime
 * ends.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rd.ide.model.fileTransmissionModel
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdclient.client.protocol
import com.jetbrains.rdclient.connection.ClientSessionListener
import kotlin.test.Test
import kotlin.test.assertEquals

class ThinClientFileTransmissionTest {
  @Test
  fun `the session's model gets the registry values, and each change while the session lasts`() {
    // The registered extension, as the host hands it out (the point's other listener fails at load and is skipped).
    val listener = ClientSessionListener.EP_NAME.extensionList.filterIsInstance<ThinClientFileTransmission>().single()
    val session = object : ClientAppSession {
      override fun getClientId() = ClientId("frontend")
      override fun isController() = true
    }
    val lifetime = LifetimeDefinition()
    listener.appSessionInitialized(lifetime, session)
    val model = session.protocol.fileTransmissionModel
    // These are the values before any change: 1 MiB chunks, with transmission enabled.
    assertEquals(1024 * 1024, model.chunkSize.value)
    assertEquals(true, model.enabled.value)

    // The chunk size is set as a string registry value. Only that key changes here, so enabled
    // keeps its value.
    Registry.get("thinclient.file.transmission.chunk.size").setValue("4096")
    assertEquals(true, model.enabled.value, "an unset key keeps its default")
    Registry.get("thinclient.file.transmission.enabled").setValue(false)
    assertEquals(4096, model.chunkSize.value)
    assertEquals(false, model.enabled.value)

    // Ending the lifetime removes the registry subscription, so the later 8192 is not copied.
    lifetime.terminate()
    Registry.get("thinclient.file.transmission.chunk.size").setValue("8192")
    assertEquals(4096, model.chunkSize.value, "no copying once the session has ended")
  }
}
