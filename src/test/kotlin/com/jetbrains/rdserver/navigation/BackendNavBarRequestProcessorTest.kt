/*
 * Finds the one BackendNavBarRequestProcessor among the request processor extensions and runs it
 * on a nav-bar request for a guest session. ChangeScope is an identityOnly proxy, so the run
 * finishing without an exception shows the processor made no call on it.
 */
package com.jetbrains.rdserver.navigation

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.ide.model.RdNavigationBarRequest
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import com.jetbrains.rdserver.requests.BackendRdRequestProcessor
import com.jetbrains.rdserver.requests.RequestExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class BackendNavBarRequestProcessorTest {
  @Test
  fun `the registered processor accepts a nav-bar request and changes nothing`() {
    // single() fails the test if the processor is registered zero times or more than once.
    val processor = ExtensionPointName<BackendRdRequestProcessor<*>>("com.jetbrains.rdserver.requestProcessor").extensionList
      .filterIsInstance<BackendNavBarRequestProcessor>().single()
    val session = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, identityOnly<IProtocol>())
    // ChangeScope has no members: any call on it would fail the test
    runBlocking { processor.execute(RequestExecutionContext(session), identityOnly<ChangeScope>(), RdNavigationBarRequest()) }
    assertEquals("", processor.description)
  }
}
