/*
 * Checks that the application's StartupGate keeps its deferred pending until signal is called,
 * which completes it at once.
 */
package com.jetbrains.thinclient.connection

import com.intellij.openapi.application.ApplicationManager
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class StartupGateTest {
  @Test
  fun `the gate opens once signalled`() {
    val gate = ApplicationManager.getApplication().getService(StartupGate::class.java)
    assertFalse(gate.deferred.isCompleted)
    gate.signal()
    assertTrue(gate.deferred.isCompleted)
  }
}
