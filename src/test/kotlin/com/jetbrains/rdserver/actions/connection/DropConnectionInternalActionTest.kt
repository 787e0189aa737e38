/*
 * Runs the registered DropConnectionInternalAction against one guest session that holds a real
 * loopback socket, then checks that the host end is closed and the peer sees end of stream. The
 * session's ConnectionManager throws on any confirmation request and ignores termination. The
 * session is registered with ClientSessionsManager only around the action call and unregistered in
 * finally, so a failing action does not leave it registered.
 */
package com.jetbrains.rdserver.actions.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.platform.split.connection.W.n.W.WrappingLayer
import com.intellij.platform.split.connection.W.n.W.d
import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.identityOnly
import com.jetbrains.rdserver.session.ClientSessionBase
import com.jetbrains.rdserver.session.ConnectionManager
import com.jetbrains.rdserver.session.SessionSettings
import com.jetbrains.rdserver.connection.ConfirmationState
import com.jetbrains.rdserver.connection.WireConnection
import com.intellij.platform.split.connection.wire.ClientWire
import java.util.concurrent.CompletableFuture
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class DropConnectionInternalActionTest {
  @Test
  fun `closes the socket under each transport of every remote client`() {
    val session = RemoteAppSessionImpl(ClientId("guest-drop"), ClientKind.GUEST, identityOnly<IProtocol>())
    val base = object : ClientSessionBase(session) {
      override val connectionManager = object : ConnectionManager {
        // error throws, so the test fails if dropping the connection asks for confirmation.
        override fun askForConfirmationIfNeeded(sessionKey: String, settings: SessionSettings, wire: ClientWire,
                                                state: CompletableFuture<ConfirmationState>) = error("not asked")
        override fun onConnectionTerminated(connection: WireConnection) {}
      }
    }
    // Port 0 lets the system choose a free port; the server only gives hostEnd a connected peer.
    ServerSocketChannel.open().bind(InetSocketAddress("localhost", 0)).use { server ->
      val hostEnd = SocketChannel.open(server.localAddress)
      server.accept().use { clientEnd ->
        base.transports.add(WrappingLayer(WrappingLayer(WrappingLayer(d(hostEnd)))))
        ClientSessionsManager.registerAppSession(session)
        try {
          ActionManager.getInstance().getAction("DropConnectionInternalAction")!!
            .actionPerformed(AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "test"))
        }
        finally {
          ClientSessionsManager.unregisterAppSession(session)
        }
        assertFalse(hostEnd.isOpen)
        // A read of -1 means the client end reached end of stream, so the close took effect on the
        // connection, not only on the local channel.
        assertEquals(-1, clientEnd.read(ByteBuffer.allocate(1)))
      }
    }
  }
}
