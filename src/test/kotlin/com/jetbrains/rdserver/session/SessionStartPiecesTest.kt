/*
 * Exercises separate steps of starting a client session. initializeAppSession returns a suspend
 * body that notifies the listener. SessionProjectListener ties a default-project session to the
 * client's lifetime. SocketConnector opens a channel and passes it on, and saveDocuments flushes
 * unsaved documents. Each returned body is run with runBlocking, so nothing happens until it is
 * invoked.
 */
package com.jetbrains.rdserver.session

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.client.ClientKind
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.identityOnly
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.project.Project
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.nio.channels.SocketChannel
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class SessionStartPiecesTest {
  @Test
  fun `initializeAppSession tells the listener before the app session starts`() {
    val seen = mutableListOf<RemoteAppSessionImpl>()
    val listener = object : RemoteClientSessionListener {
      override fun beforeAppSessionInitialized(lifetime: LifetimeDefinition, appSession: RemoteAppSessionImpl) {
        seen += appSession
      }
    }
    val appSession = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, identityOnly<IProtocol>())
    // This only builds the body; the listener sees the session once body() runs below.
    val body = listener.initializeAppSession(LifetimeDefinition(), appSession)

    runBlocking { body() }
    assertEquals(listOf(appSession), seen)
  }

  @Test
  fun `the default project gets a session of the client until the client leaves`() {
    val appSession = RemoteAppSessionImpl(ClientId("guest"), ClientKind.GUEST, identityOnly<IProtocol>())
    val project = identityOnly<Project>()
    val lifetime = LifetimeDefinition()

    // The session is registered for this app session and removed when the lifetime ends, as the
    // null check after terminate shows.
    SessionProjectListener(appSession, lifetime).defaultProjectImplCreated(project)
    assertSame(project, DefaultProjectSessionSetup.getDefaultProjectSession(appSession)!!.project)

    lifetime.terminate()
    assertNull(DefaultProjectSessionSetup.getDefaultProjectSession(appSession))
  }

  @Test
  fun `connectCoroutine opens the socket and hands it over`() {
    // Port 0 picks a free port, and a backlog of 1 is enough for the single connection.
    ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
      val connected = mutableListOf<SocketChannel>()
      val body = SocketConnector { connected += it }.connectCoroutine(InetSocketAddress(server.inetAddress, server.localPort))
      runBlocking { body() }
      // The backlog lets the connect finish before accept is called; accepting and closing here
      // only releases the host's end.
      server.accept().close()
      assertTrue(connected.single().isConnected)
      connected.single().close()
    }
  }

  @Test
  fun `saveDocuments saves every unsaved document on the UI thread`() {
    val savedOnEdt = mutableListOf<Boolean>()
    // The save callback records whether it ran on the Swing event dispatch thread.
    FileDocumentManager.getInstance().addUnsavedDocument { savedOnEdt += javax.swing.SwingUtilities.isEventDispatchThread() }
    runBlocking { saveDocuments() }
    assertEquals(listOf(true), savedOnEdt)
    assertEquals(0, FileDocumentManager.getInstance().unsavedDocumentCount)
  }
}
