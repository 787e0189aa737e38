/*
 * Checks that publishing beforeSave on the application message bus makes the save listener send an
 * RdSaveSettingsRequest through the request executor of the registered frontend session. The test
 * registers a controller session and publishes synchronously. It then polls that executor's
 * submitted list instead of assuming the request is there when syncPublisher returns. The session
 * is unregistered in every outcome.
 */
package com.jetbrains.thinclient.document.listeners

import com.intellij.codeWithMe.ClientId
import com.intellij.ide.SaveAndSyncHandler
import com.intellij.ide.SaveAndSyncHandlerListener
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientSessionsManager
import com.jetbrains.rd.ide.model.RdSaveSettingsRequest
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class FrontendSaveAndSyncHandlerListenerTest {
  @Test
  fun `save before the host saves is sent to the backend through the frontend session`() {
    val session = object : ClientAppSession {
      override fun getClientId() = ClientId("frontend")
      override fun isController() = true
    }
    // The session must be registered before publishing, since the executor is looked up per
    // session.
    ClientSessionsManager.registerAppSession(session)
    try {
      // The flags chosen here, true and false, are the ones asserted on the request below.
      ApplicationManager.getApplication().messageBus.syncPublisher(SaveAndSyncHandlerListener.TOPIC).beforeSave(SaveAndSyncHandler.SaveTask(forceSavingAllSettings = true), false)
      val submitted = FrontendAsyncRequestExecutor.getInstance(session).submitted
      val deadline = System.currentTimeMillis() + 5000
      // Wait up to 5 seconds, checking every 10 ms, so a send made on another thread is still
      // seen.
      while (submitted.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
      // single() fails the test if nothing or more than one request was submitted.
      val request = submitted.single() as RdSaveSettingsRequest
      assertTrue(request.forceSavingAllSettings)
      assertEquals(false, request.forceExecuteImmediately)
    }
    finally {
      // Unregistering in finally keeps a failed assertion from leaving this session registered.
      ClientSessionsManager.unregisterAppSession(session)
    }
  }
}
