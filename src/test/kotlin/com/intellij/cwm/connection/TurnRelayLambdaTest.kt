/*
 * Starts TurnRelayLambda with a plain loopback UDP socket as the TURN server. It checks that
 * starting the relay sends a channel-bind request and maps the channel to the peer. It also checks
 * that the session is marked as TURN and current, that the client is started with the session id,
 * peer address and product code, and that ending the connection lifetime ends the session
 * lifetime.
 */
package com.intellij.cwm.connection

import com.intellij.cwm.connection.model.ChannelHandle
import com.intellij.openapi.project.ProjectManager
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.config.ConnectionConfig
import com.intellij.platform.split.connection.network.DatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.TurnClient
import com.intellij.platform.split.connection.network.turn.TurnSocket
import com.jetbrains.codeWithMe.connection.ConnectionSettings
import com.jetbrains.codeWithMe.model.ClientConfig
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isNotAlive
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.ice4j.message.Message
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.jvm.internal.Ref
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class TurnRelayLambdaTest {
  /**
   * Minimal ConnectionSettings decoded from JSON; only productCode is read back, in the started
   * line.
   */
  private val settings = Json.decodeFromString<ConnectionSettings>(
    """{"productCode":"IU","version":"1","clientPath":"client","clientUrl":"u","clientChecksum":null,"jreUrl":null,"extraFiles":[],"features":[]}"""
  )

  @Test
  fun `relay start binds a channel at the TURN server and ends with the connection lifetime`(): Unit = runBlocking {
    val session = ConnectionSession.getInstance(ProjectManager.getInstance().defaultProject)
    val loopback = InetAddress.getLoopbackAddress()
    // Port 0 lets the OS pick free ports; the timeout makes receive fail after five seconds
    // instead of hanging when no request arrives.
    DatagramSocket(0, loopback).use { turnServer ->
      turnServer.soTimeout = 5000
      val socketLifetime = LifetimeDefinition()
      // socketLifetime owns the client socket and the TurnClient, and is terminated at the end.
      val socket = DatagramSocketWrapper(socketLifetime, DatagramSocket(0, loopback))
      val turnClient = TurnClient(socketLifetime, TurnSocket(socket), turnServer.localSocketAddress as InetSocketAddress)
      val sessionLifetime = LifetimeDefinition()
      val connectionLifetime = LifetimeDefinition()
      // The peer address is only checked where it comes back: in the channel map and in the
      // started line.
      val peer = InetSocketAddress(loopback, turnServer.localPort + 1)
      val started = mutableListOf<String>()

      // The lambda is invoked directly with the connection lifetime and the peer; the Ref holders
      // hand it the TurnClient and the client socket.
      TurnRelayLambda(
        session, sessionLifetime, { "session-1" }, { settings }, { id, address, s -> started += "$id $address ${s.productCode}" },
        ChannelHandle(0x4000), Ref.ObjectRef<TurnClient>().apply { element = turnClient }, ClientConfig(),
        lazyOf(ConnectionConfig()), Ref.ObjectRef<DatagramSocketWrapper?>().apply { element = socket },
      ).invoke(connectionLifetime, peer)

      val packet = DatagramPacket(ByteArray(1500), 1500)
      // Blocks until the client's first datagram reaches the server socket, or the timeout fails
      // the test.
      turnServer.receive(packet)
      assertEquals(Message.CHANNELBIND_REQUEST, Message.decode(packet.data, 0, packet.length).messageType)
      // The channel number given to ChannelHandle must now map to the peer.
      assertEquals(peer, turnClient.socket.peersByChannel.getValue(0x4000).peerAddress)
      assertEquals(TransportType.TURN, session.transport)
      assertSame(session, ConnectionSession.currentSession())
      assertEquals(listOf("session-1 $peer IU"), started)

      // Ending the connection lifetime must end the session lifetime as well.
      connectionLifetime.terminate()
      assertTrue(sessionLifetime.isNotAlive)
      // Closes the client side before use closes the server socket.
      socketLifetime.terminate()
    }
  }
}
