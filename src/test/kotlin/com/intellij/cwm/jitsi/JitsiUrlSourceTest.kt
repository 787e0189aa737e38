/*
 * Checks that JitsiUrlProvider returns the telephony URL stored in ThinClientSettings.
 */
package com.intellij.cwm.jitsi

import com.intellij.cwm.frontend.telephony.JitsiUrlProvider
import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.thinclient.settings.ThinClientSettings
import kotlin.test.Test
import kotlin.test.assertEquals

class JitsiUrlSourceTest {
  @Test
  fun `telephony url comes from the client settings`() {
    val provider = ApplicationManager.getApplication().getService(JitsiUrlProvider::class.java)
    // Written on the application service instance that the provider is expected to read.
    ThinClientSettings.getInstance().telephonyUrl = "https://meet.example/room"
    assertEquals("https://meet.example/room", provider.getJitsiUrl())
  }
}
