/*
 * Checks that SuggestionTimestamp finds its suggestion by UUID in
 * PortForwardingSessionUtils.sessionsMap and gives null for an id not in it, and that
 * StatusBarTimestamp gives a BackendMockStatusBar for the given project session's project with no
 * current editor.
 */
package com.jetbrains.rdserver.actions.timestamps

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.identityOnly
import com.jetbrains.rdserver.portForwarding.utils.PortForwardingSessionUtils
import java.util.UUID
import kotlin.test.Test
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertSame

class TimestampsTest {
  @Test
  fun `a suggestion timestamp gives back the suggestion it names`() {
    // A random UUID keeps this entry apart from any other in the shared sessionsMap.
    val id = UUID.randomUUID()
    val suggestion = object : Suggestion { override val suggestedHostPort = 8080 }
    PortForwardingSessionUtils.sessionsMap[id] = suggestion

    assertSame(suggestion, SuggestionTimestamp(id).getData())
    assertNull(SuggestionTimestamp(UUID.randomUUID()).getData())
  }

  @Test
  fun `a status-bar timestamp gives the client's project status bar`() {
    // An identityOnly project can only be compared by identity; any other call on it would throw.
    val project = identityOnly<Project>()
    val appSession = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, identityOnly<IProtocol>())
    val statusBar = assertIs<BackendMockStatusBar>(StatusBarTimestamp(RemoteProjectSessionImpl(appSession, project), null).getData())

    assertSame(project, statusBar.project)
    assertNull(statusBar.currentEditor)
  }
}
