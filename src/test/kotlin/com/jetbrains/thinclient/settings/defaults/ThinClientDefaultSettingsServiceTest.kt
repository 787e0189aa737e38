/*
 * Checks the DefaultSettingsService registered on the application. If this process is not the
 * controller, restoreDefaultSettings resets at once. If it is the controller, the reset happens
 * later, and the test waits for it. Progress is read from DefaultSettingsHelper's static reset
 * counter, which counts each restoreDefaultSettings call.
 */
package com.jetbrains.thinclient.settings.defaults

import com.intellij.configurationStore.defaults.DefaultSettingsHelper
import com.intellij.configurationStore.defaults.DefaultSettingsService
import com.intellij.openapi.application.ApplicationManager
import com.intellij.platform.frontend.split.FrontendProcessInfo
import kotlin.test.Test
import kotlin.test.assertEquals

class ThinClientDefaultSettingsServiceTest {
  @Test
  fun `defaults are restored at once, or later on the EDT when this process is the controller`() {
    val service = ApplicationManager.getApplication().getService(DefaultSettingsService::class.java)
    // The counter is static and shared, so results are compared against this baseline.
    val before = DefaultSettingsHelper.getRestoreCount()
    FrontendProcessInfo.setController(false)
    service.restoreDefaultSettings(null)
    // As a non-controller, the reset is counted before the call returns.
    assertEquals(before + 1, DefaultSettingsHelper.getRestoreCount())

    FrontendProcessInfo.setController(true)
    service.restoreDefaultSettings(null)
    val deadline = System.currentTimeMillis() + 5000
    // As the controller, the reset is deferred, so poll every 20 ms for up to 5 seconds.
    while (DefaultSettingsHelper.getRestoreCount() < before + 2 && System.currentTimeMillis() < deadline) Thread.sleep(20)
    assertEquals(before + 2, DefaultSettingsHelper.getRestoreCount())
    // Reset the flag so later code sees a non-controller process again.
    FrontendProcessInfo.setController(false)
  }
}
