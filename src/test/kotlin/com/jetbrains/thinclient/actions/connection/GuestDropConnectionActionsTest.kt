/*
 * Checks the guest's internal drop-connection actions against a real loopback TCP pair. withWire
 * opens both ends, adds the client end to the transports list reached through f.d.W(), and runs
 * the check. The plain drop closes that socket. The short-time drop also sets x.A.dropped with a
 * zero reconnectDelay, which disableConnectionForSpecifiedDuration clears once its duration has
 * passed.
 */
package com.jetbrains.thinclient.actions.connection

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.platform.split.connection.W.n.W.d
import com.intellij.platform.split.connection.n.W.x
import com.intellij.platform.split.connection.n.f
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class GuestDropConnectionActionsTest {
  private fun perform(actionId: String) =
    ActionManager.getInstance().getAction(actionId)!!.actionPerformed(AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "test"))

  /**
   * Polls every 5 ms for up to 5 seconds and returns the condition's final value, so a late
   * success still counts as true.
   */
  private fun awaitTrue(condition: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < until) Thread.sleep(5)
    return condition()
  }

  /** Runs [check] with a client wire socket known to the client's connection; [check] gets the host's end. */
  private fun withWire(check: (clientEnd: SocketChannel, hostEnd: SocketChannel) -> Unit) {
    // Port 0 gives a free port, and the server only needs to accept the single host end.
    ServerSocketChannel.open().bind(InetSocketAddress("localhost", 0)).use { server ->
      val clientEnd = SocketChannel.open(server.localAddress)
      server.accept().use { hostEnd ->
        f.d.W().transports.add(d(clientEnd))
        check(clientEnd, hostEnd)
      }
    }
  }

  @Test
  fun `the drop action closes the client's wire socket`() = withWire { clientEnd, hostEnd ->
    perform("GuestDropConnectionInternalAction")
    assertFalse(clientEnd.isOpen)
    // A read of -1 means the host end saw end of stream, so the close reached the peer.
    assertEquals(-1, hostEnd.read(ByteBuffer.allocate(1)))
  }

  @Test
  fun `dropping for a short time closes the wire and keeps the connection dropped for that time only`() = withWire { clientEnd, hostEnd ->
    perform("GuestDropConnectionForShortTimeInternalAction")
    assertTrue(awaitTrue { !clientEnd.isOpen }, "the wire socket is closed")
    assertTrue(x.A.dropped)
    assertEquals(Duration.ZERO, x.A.reconnectDelay)
    assertEquals(-1, hostEnd.read(ByteBuffer.allocate(1)))

    // Called directly with 50 ms; awaitTrue's 5 seconds leave ample room for the drop to end.
    GuestDropConnectionForShortTimeInternalAction.disableConnectionForSpecifiedDuration(50.milliseconds)
    assertTrue(awaitTrue { !x.A.dropped }, "the drop ends after its duration")
  }
}
