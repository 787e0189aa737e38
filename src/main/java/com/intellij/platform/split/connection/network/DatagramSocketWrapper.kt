/*
 * Shares one UDP socket among several users. A daemon thread reads each packet and hands it to the
 * handler registered for its sender, or else to every catch-all handler. Each handler is
 * registered only while its own lifetime is alive.
 */
package com.intellij.platform.split.connection.network

import com.intellij.openapi.diagnostic.logger
import com.jetbrains.rd.util.lifetime.Lifetime
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** [IDatagramSocketWrapper] over [socket]: a daemon thread receives packets and dispatches them until [lifetime] ends. */
class DatagramSocketWrapper(lifetime: Lifetime, private val socket: DatagramSocket) : IDatagramSocketWrapper {
  /**
   * Each sender address has at most one handler, so a later registration for the same address
   * replaces the earlier one.
   */
  private val byAddress = ConcurrentHashMap<InetSocketAddress, (ByteArray) -> Unit>()
  private val remaining = CopyOnWriteArrayList<(InetSocketAddress, ByteArray) -> Unit>()

  override val localAddress: InetSocketAddress? get() = socket.localSocketAddress as? InetSocketAddress

  init {
    val receiver = thread(isDaemon = true, name = "Datagram receiver $localAddress") {
      // One buffer is reused for every packet, and 65536 bytes is large enough for any UDP
      // payload.
      val buffer = ByteArray(65536)
      while (!socket.isClosed) {
        val packet = DatagramPacket(buffer, buffer.size)
        try {
          socket.receive(packet)
        }
        catch (e: SocketException) {
          break
        }
        val from = packet.socketAddress as InetSocketAddress
        // The bytes are copied out because the next receive overwrites the shared buffer.
        val bytes = packet.data.copyOfRange(packet.offset, packet.offset + packet.length)
        val handler = byAddress[from]
        if (handler != null) handler(bytes) else remaining.forEach { it(from, bytes) }
      }
      logger<DatagramSocketWrapper>().debug("Datagram receiver of $localAddress stopped")
    }
    lifetime.onTermination {
      socket.close()
      // Closing the socket makes the blocked receive throw, which ends the loop. The join then
      // waits at most one second.
      receiver.join(1000)
    }
  }

  override fun send(bytes: ByteArray, address: InetSocketAddress) = socket.send(DatagramPacket(bytes, bytes.size, address))

  override fun adviseOnSpecificAddressPackets(lifetime: Lifetime, address: InetSocketAddress, handler: (ByteArray) -> Unit) {
    // This remove takes both the address and the handler, so it drops the entry only if it still
    // maps to this handler. A newer handler for the same address survives.
    lifetime.bracketIfAlive({ byAddress[address] = handler }, { byAddress.remove(address, handler) })
  }

  override fun adviseOnRemainingPackets(lifetime: Lifetime, handler: (InetSocketAddress, ByteArray) -> Unit) {
    lifetime.bracketIfAlive({ remaining.add(handler) }, { remaining.remove(handler) })
  }
}
