/*
 * Checks that each project session's BackendProjectExtrasSynchronizer puts its own projectExtras
 * model into that session's protocol model, and that disposing one synchronizer clears only its
 * session's model. The models appear and vanish asynchronously, so the test polls before
 * asserting.
 */
package com.jetbrains.rdserver.lang

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.projectExtras
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.identityOnly
import kotlin.test.Test
import kotlin.test.assertNotNull
import kotlin.test.assertNotSame
import kotlin.test.assertNull

class BackendProjectExtrasSynchronizerTest {
  /**
   * Polls every 10 ms for at most 5 seconds and returns either way; the assertions after it report
   * a timeout.
   */
  private fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
  }

  @Test
  fun `binds a project extras model to each client project session while its synchronizer lives`() {
    val appSession = RemoteAppSessionImpl(ClientId("guest-extras"), ClientKind.GUEST, identityOnly<IProtocol>())
    val first = RemoteProjectSessionImpl(appSession, identityOnly<Project>())
    val second = RemoteProjectSessionImpl(appSession, identityOnly<Project>())

    val synchronizer = first.service<BackendProjectExtrasSynchronizer>()
    second.service<BackendProjectExtrasSynchronizer>()
    waitFor { first.protocolModel.projectExtras.value != null && second.protocolModel.projectExtras.value != null }
    val model = assertNotNull(first.protocolModel.projectExtras.value)
    // Two project sessions of one app session still get distinct models.
    assertNotSame(model, second.protocolModel.projectExtras.value)

    synchronizer.dispose()
    waitFor { first.protocolModel.projectExtras.value == null }
    assertNull(first.protocolModel.projectExtras.value)
    // The second synchronizer is still alive, so its model stays.
    assertNotNull(second.protocolModel.projectExtras.value)
  }
}
