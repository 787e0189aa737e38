/*
 * Runs the client side of one QUIC connection to a single peer over a shared datagram socket,
 * using the quiche native library through JNA. The constructor subscribes to packets from the
 * peer, creates the quiche connection and starts a dedicated daemon thread. After the constructor,
 * only that thread touches the native connection handle. Socket callbacks hand work to the thread
 * through blocking queues, and every datagram they queue is paired with a token on the wakeup
 * queue so the thread stops waiting. Each pass of the thread feeds datagrams into quiche, advances
 * the connection state, moves stream data between quiche and the queues, and sends every packet
 * quiche has ready. Ending the lifetime joins the thread and marks the connection disconnected;
 * the thread frees the native connection in its finally block.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.logger
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.quic.QuicheCommon.assertQuicheError
import com.intellij.platform.split.connection.network.quic.QuicheCommon.getQuicheErrorName
import com.intellij.platform.split.connection.network.quic.QuicheCommon.isQuicheErrDone
import com.intellij.platform.split.connection.network.quic.QuicheCommon.toBoolean
import com.intellij.platform.split.connection.network.quic.QuicheCommon.toByte
import com.intellij.platform.split.connection.network.quic.QuicheCommon.toNativeSize
import com.intellij.platform.split.connection.state.ConnectedState
import com.intellij.platform.split.connection.state.ConnectingState
import com.intellij.platform.split.connection.state.ConnectionFailed
import com.intellij.platform.split.connection.state.ConnectionState
import com.intellij.platform.split.connection.state.DisconnectedState
import com.intellij.platform.split.connection.state.SynchronizedProperty
import com.intellij.platform.split.connection.state.SynchronizedProperty.Companion.check
import com.intellij.platform.split.connection.state.SynchronizedProperty.Companion.isConnected
import com.jetbrains.quiche.stubs.quiche_recv_info
import com.jetbrains.quiche.stubs.quiche_send_info
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.adviseWithPrev
import com.jetbrains.rd.util.string.printToString
import com.ochafik.lang.jnaerator.runtime.NativeSize
import com.sun.jna.Memory
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.BlockingDeque
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.random.Random

private val logger: Logger = logger<QuicClientStreamTransport>()

/**
 * localSocket is shared: packets from peer are routed to this transport, and packets from other
 * addresses are only logged. idleTimeout goes into the quiche config, and hostName is passed to
 * quiche_connect as the server name.
 */
internal class QuicClientStreamTransport(
  private val lifetime: Lifetime,
  private val localSocket: IDatagramSocketWrapper,
  private val peer: InetSocketAddress,
  private val hostName: String,
  private val idleTimeout: Duration,
) : QuicStreamTransport() {

  // Log prefix for every message of this instance: a string from the table followed by the peer
  // address, computed once.
  private val name = decryptString(-1259451630 - 30965, -1259451630 + -(-30555).toChar().code, 90719558699706L.toInt()) + peer
  override fun getName(): String = name

  // Native quiche connection handle, assigned once in init. The quic thread frees it when it ends,
  // so nothing may use it after that thread exits.
  private val connection: PointerByReference

  // The quic thread moves this to Connected, Disconnected or ConnectionFailed, and lifetime
  // termination tries to set Disconnected.
  private val myConnectionState = SynchronizedProperty()
  override val connected: SynchronizedProperty get() = myConnectionState

  // Hand-off from the socket callback to the quic thread. The address in each pair is always peer,
  // because only the peer-specific callback adds entries.
  private val socketReceivedDatagrams = LinkedBlockingQueue<Pair<InetSocketAddress, ByteArray>>()

  // Payload bytes read from QUIC streams, one array per quiche_conn_stream_recv call.
  private val receivedQueue = LinkedBlockingDeque<ByteArray>()

  override fun getReceivedQueue(): BlockingDeque<ByteArray> = receivedQueue

  // Messages waiting to go out on stream 4. Rejected messages and unsent tails are pushed back at
  // the head, which keeps byte order on the stream.
  private val toSendQueue = LinkedBlockingDeque<ByteArray>()

  override fun getToSendQueue(): BlockingDeque<ByteArray> = toSendQueue

  // The quic thread waits on this queue for at most the quiche timeout. Token values are never
  // read; only their arrival ends the wait.
  private val wakeupQueue = LinkedBlockingDeque<Boolean>()

  override fun getWakeupQueue(): BlockingDeque<Boolean> = wakeupQueue

  // Native socket-address forms, reused for quiche_connect and for every quiche_recv_info.
  private val localSockAddress: SockAddrI
  private val peerSockAddr: SockAddrI

  init {
    // Key passed with each table lookup in the constructor; decryptString mixes it into both the
    // slot number and the character keys.
    val stringKey = 90719558699706L.toInt()
    localSockAddress = localSocket.localAddress!!.quicheSockAddr
    peerSockAddr = peer.quicheSockAddr
    myConnectionState.adviseWithPrev(lifetime) { previous, current ->
      logger.info(describeStateChange(previous.asNullable, current))
    }
    // Datagrams are only queued here, on the socket's thread. quiche is fed on the quic thread,
    // and the token wakes that thread at once.
    localSocket.adviseOnSpecificAddressPackets(lifetime, peer) { datagramBytes ->
      val lambdaKey = 43046489691763L.toInt()
      if (logger.isTraceEnabled) {
        logger.trace(name + decryptString(1967491770 + 17453, -1967491770 - 3452, lambdaKey) + peer.printToString() +
                     decryptString(1967491770 + 17452, 1967491770 - 612, lambdaKey) + datagramBytes.size)
      }
      socketReceivedDatagrams.add(peer to datagramBytes)
      wakeupQueue.add(true)
    }
    // Packets from any other address are logged at trace level and then dropped.
    localSocket.adviseOnRemainingPackets(lifetime) { remoteAddress, datagramBytes ->
      val lambdaKey = 138231928394164L.toInt()
      if (logger.isTraceEnabled) {
        logger.trace(name + decryptString(1594073340 - (-10288).toChar().code, -1594073340 - -(-7107).toChar().code, lambdaKey) +
                     remoteAddress.printToString() +
                     decryptString(1594073340 - (-10277).toChar().code, 1593942270 + (-4461).toChar().code, lambdaKey) +
                     datagramBytes.size)
      }
    }

    // An initial token makes the thread's first wait return at once, so the first packets quiche
    // has ready go out without waiting for a timer.
    wakeupQueue.add(true)

    // The handle is assigned before the thread starts, so the thread always sees it set.
    connection = quicConnection()

    if (logger.isTraceEnabled) {
      logger.trace(name + decryptString(-1259451630 - 30964, 1259451630 + 23816, stringKey))
    }

    // Daemon, so this thread does not keep the JVM from exiting.
    val t = thread(isDaemon = true,
                   name = decryptString(-1259451630 - 30963, 1259451630 + (-28830).toChar().code, stringKey) + peer,
                   priority = Thread.MAX_PRIORITY) {
      quicThread()
    }

    // The thread is joined first and the state is set afterwards. The loop checks the lifetime
    // after each wait, so it leaves once its current wait ends.
    lifetime.onTermination {
      val lambdaKey = 98468563854706L.toInt()
      if (logger.isTraceEnabled) {
        logger.trace(name + decryptString(-2143649850 - -32293, -2143649850 - -5332, lambdaKey))
      }
      ThreadUtil.gracefullyJoinThread(t)
      myConnectionState.trySetValue(DisconnectedState)
    }
  }

  private fun quicConnection(): PointerByReference {
    val stringKey = 86096055892259L.toInt()
    // Random 16-byte source connection ID, fresh for each transport.
    val scid = Random.nextBytes(16)

    val config = QuicheConfig()
    // Shared settings plus the idle timeout. When quiche closes the connection, the thread sees it
    // through quiche_conn_is_closed.
    config.setCommonSensibleOptions(idleTimeout)
    // Two application protocols offered for negotiation during the handshake.
    config.setSupportedProtocols(decryptString(858508500 + 21685, -858508500 - 21598, stringKey),
                                 decryptString(858508500 + 21684, -858508500 - 19556, stringKey))

    // No packet is produced here; quiche_conn_send on the quic thread produces them later.
    val conn = Quiche.library.quiche_connect(
      hostName,
      scid, NativeSize(scid.size.toLong()),
      localSockAddress.quicheSockAddr, localSockAddress.nativeSize,
      peerSockAddr.quicheSockAddr, peerSockAddr.nativeSize,
      config.pointer
    )

    return conn
  }

  // Each pass waits for a token or the quiche timer, feeds queued datagrams, runs timers, updates
  // the state, reads streams and writes queued messages. It then sends every ready packet, so
  // close frames and stream data from a pass leave in the same pass.
  private fun quicThread() {
    val stringKey = 32685456131793L.toInt()
    // Native block wrapped as quiche_send_info on each send. Its contents are never read here, and
    // it is cleared in finally.
    val sendInfo = Memory(512L)
    // the normal end of the loop reports with its own message
    var loopCompleted = false

    try {
      // One 64 KiB buffer serves both stream reads and outgoing packets. Stream bytes are copied
      // out before the send phase overwrites it.
      val sendBuffer = ByteBuffer.allocate(65536)
      // Single byte that quiche_conn_stream_recv sets to the stream's fin flag.
      val streamBuf = ByteBuffer.allocate(1)
      logger.info(name + decryptString(-754963200 + -(-12664).toChar().code, 754963200 + (-11657).toChar().code, stringKey))
      while (myConnectionState.check()) {
        if (logger.isTraceEnabled) {
          logger.trace(name + decryptString(-754963200 + -(-12671).toChar().code, -754963200 + -(-14860).toChar().code, stringKey) +
                       Quiche.library.quiche_conn_timeout_as_millis(connection) +
                       decryptString(-754963200 + -(-12670).toChar().code, -754963200 + -(-5508).toChar().code, stringKey))
        }
        // Nanoseconds until quiche's next timer. A negative value (the unsigned no-timer maximum
        // read as a signed Long) becomes one second, so the loop still rechecks the state and the
        // lifetime.
        var maxSendTimeoutNanos = Quiche.library.quiche_conn_timeout_as_nanos(connection)
        if (maxSendTimeoutNanos < 0) {
          maxSendTimeoutNanos = 1_000_000_000 // 1 second wait
        }

        // Returns on any token or when the timer is due; the token itself is discarded.
        wakeupQueue.poll(maxSendTimeoutNanos, TimeUnit.NANOSECONDS)
        // Checked right after the wait, so a terminated lifetime ends the loop before any further
        // native call.
        if (lifetime.isNotAlive || !myConnectionState.check()) {
          logger.info(name + decryptString(-754963200 + -(-12669).toChar().code, -755094270 - -(-5622).toChar().code, stringKey) +
                      myConnectionState.value +
                      decryptString(-754963200 + -(-12668).toChar().code, -755094270 - -(-3466).toChar().code, stringKey) +
                      lifetime.isAlive)
          break
        }

        // Drains every datagram queued so far, so one wake-up may process several packets.
        while (true) {
          val adHolderReceiverPair = socketReceivedDatagrams.poll() ?: break
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-754963200 + -(-12643).toChar().code, 754963200 + (-14230).toChar().code, stringKey) +
                         adHolderReceiverPair.first.printToString() +
                         decryptString(-754963200 + -(-12642).toChar().code, 754963200 + (-16124).toChar().code, stringKey) +
                         adHolderReceiverPair.second.size.toNativeSize())
          }
          // From peer to the local address, matching how socketReceivedDatagrams is filled.
          val recvInfo = quiche_recv_info(peerSockAddr.quicheSockAddr, peerSockAddr.size(),
                                          localSockAddress.quicheSockAddr, localSockAddress.size())
          val message = adHolderReceiverPair.second
          Quiche.library.quiche_conn_recv(
            connection,
            ByteBuffer.wrap(message),
            message.size.toNativeSize(),
            recvInfo
          ).toLong().also {
            assertQuicheError(decryptString(-754963200 + -(-12641).toChar().code, 754963200 + (-9450).toChar().code, stringKey), it)
          }
        }
        // Called on every pass, whether the wait ended by timeout or by a token, so expired timers
        // are processed before the closed check below.
        Quiche.library.quiche_conn_on_timeout(connection)
        // Only Connecting is promoted, so the move to Connected happens once.
        if (myConnectionState.value == ConnectingState) {
          val established = Quiche.library.quiche_conn_is_established(connection).toBoolean()
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-754963200 + -(-12640).toChar().code, -755094270 - -(-3245).toChar().code, stringKey) +
                         established)
          }
          if (established) {
            myConnectionState.set(ConnectedState)
          }
        }

        // A closed connection ends the loop from Connected or Connecting. Closing while still
        // Connecting is stored as ConnectionFailed with a QuicTimeoutException. In any other state
        // the pass goes on.
        if (Quiche.library.quiche_conn_is_closed(connection).toBoolean()) {
          val state = myConnectionState.value
          if (state == ConnectedState) {
            myConnectionState.set(DisconnectedState)
            break
          }
          if (state == ConnectingState) {
            myConnectionState.set(ConnectionFailed(QuicTimeoutException(
              decryptString(-754963200 + -(-12647).toChar().code, 754963200 + (-312).toChar().code, stringKey))))
            break
          }
        }

        if (myConnectionState.isConnected()) {
          // The native readable-stream iterator is freed by the finally below, even if a step
          // inside throws.
          val readable = Quiche.library.quiche_conn_readable(connection)
          try {
            while (true) {
              val streamId = LongByReference()
              if (!Quiche.library.quiche_stream_iter_next(readable, streamId).toBoolean()) break
              // Reads up to the buffer's 65536 bytes into sendBuffer and stores the fin flag in
              // streamBuf.
              val received = Quiche.library.quiche_conn_stream_recv(
                connection,
                streamId.value,
                sendBuffer,
                sendBuffer.capacity().toNativeSize(),
                streamBuf
              ).toLong()
              assertQuicheError(decryptString(-754963200 + -(-12646).toChar().code, -754963200 + -(-13647).toChar().code, stringKey),
                                received)
              if (logger.isTraceEnabled) {
                logger.trace(name + decryptString(-754963200 + -(-12645).toChar().code, 754963200 + (-15120).toChar().code, stringKey) +
                             streamId.value + " " + received +
                             decryptString(-754963200 + -(-12644).toChar().code, -754963200 + -(-14995).toChar().code, stringKey))
              }
              // Copies exactly the received count, for example 1200 of 65536, because the buffer
              // is reused for the next read and for outgoing packets.
              receivedQueue.add(sendBuffer.array().copyOf(received.toInt()))
              // the fin flag of the stream tells that the peer finished it
              if (!streamBuf.get(0).toBoolean()) continue

              // A finished stream closes the whole connection as an application close with code 0
              // and no reason. The close frame is sent by the send loop later in this same pass.
              logger.info(name + decryptString(-754963200 + -(-12651).toChar().code, -755094270 - -(-9657).toChar().code, stringKey))
              val closeResult = Quiche.library.quiche_conn_close(connection, true.toByte(), 0L, Pointer.NULL, 0.toNativeSize())
              // A failed close is only logged; the state still becomes Disconnected.
              if (closeResult < 0) {
                logger.warn(decryptString(-754963200 + -(-12650).toChar().code, 755094270 - (-355).toChar().code, stringKey) +
                            getQuicheErrorName(closeResult))
              }
              myConnectionState.set(DisconnectedState)
              // Stops reading further streams, but the pass still continues to the writes and the
              // send loop.
              break
            }
          }
          finally {
            Quiche.library.quiche_stream_iter_free(readable)
          }
        }

        // Re-queried because the receive and read steps above may have changed it.
        val established = Quiche.library.quiche_conn_is_established(connection).toBoolean()
        val inEarlyData = Quiche.library.quiche_conn_is_in_early_data(connection).toBoolean()
        if (logger.isTraceEnabled) {
          logger.trace(name + decryptString(-754963200 + -(-12649).toChar().code, -755094270 - -(-10761).toChar().code, stringKey) +
                       established +
                       decryptString(-754963200 + -(-12648).toChar().code, -754963200 + -(-571).toChar().code, stringKey) +
                       inEarlyData)
        }

        // Stream data may be written once the connection is established, or while 0-RTT early data
        // is allowed.
        if (established || inEarlyData) {
          while (true) {
            // Taken from the head, where pushed-back data sits, so that data goes first.
            val messageToSend = toSendQueue.poll() ?: break

            // Stream 4, with fin never set. Its low two bits are 00, which in QUIC numbering marks
            // a client-initiated bidirectional stream.
            val sended = Quiche.library.quiche_conn_stream_send(
              connection,
              4,
              messageToSend, messageToSend.size.toNativeSize(),
              false.toByte()
            ).toLong()

            // Done means quiche takes no stream data now. The whole message goes back to the head
            // and writing stops for this pass.
            if (isQuicheErrDone(sended)) {
              if (logger.isTraceEnabled) {
                logger.trace(decryptString(-754963200 + -(-12655).toChar().code, 755094270 - (-1196).toChar().code, stringKey) +
                             messageToSend.size)
              }
              addToSendQueue(messageToSend)
              break
            }
            assertQuicheError(decryptString(-754963200 + -(-12654).toChar().code, -754963200 + -(-18221).toChar().code, stringKey),
                              sended)
            // More bytes accepted than offered makes the thread throw IOException, which the catch
            // below turns into ConnectionFailed.
            if (sended > messageToSend.size) {
              throw IOException(decryptString(-754963200 + -(-12653).toChar().code, 755094270 - (-2573).toChar().code, stringKey) +
                                sended +
                                decryptString(-754963200 + -(-12652).toChar().code, -755094270 - -(-5409).toChar().code, stringKey) +
                                messageToSend.size)
            }
            // Partial write: a 1000-byte message with 600 accepted puts the 400-byte tail at the
            // head, and the next poll picks it up at once.
            if (sended < messageToSend.size) {
              if (logger.isTraceEnabled) {
                logger.trace(name + decryptString(-754963200 + -(-12627).toChar().code, 754963200 + (-11920).toChar().code, stringKey) +
                             sended +
                             decryptString(-754963200 + -(-12626).toChar().code, 754963200 + (-10040).toChar().code, stringKey) +
                             messageToSend.size)
              }
              addToSendQueue(messageToSend.copyOfRange(sended.toInt(), messageToSend.size))
              // With 0 accepted, the tail is the whole message; without the break, the loop would
              // poll it straight back.
              if (sended == 0L) break
            }
          }
        }

        // Sends every packet quiche has ready; each call writes one packet into sendBuffer.
        while (true) {
          sendBuffer.rewind()
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-754963200 + -(-12625).toChar().code, 754963200 + (-1558).toChar().code, stringKey) +
                         sendBuffer.capacity() +
                         decryptString(-754963200 + -(-12624).toChar().code, 754963200 + (-11570).toChar().code, stringKey) +
                         sendBuffer.printToString())
          }
          val writed = Quiche.library.quiche_conn_send(
            connection,
            sendBuffer,
            sendBuffer.capacity().toNativeSize(),
            quiche_send_info(sendInfo)
          ).toLong()
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-754963200 + -(-12631).toChar().code, -754963200 + -(-5225).toChar().code, stringKey) +
                         writed +
                         decryptString(-754963200 + -(-12630).toChar().code, 754963200 + (-14747).toChar().code, stringKey))
          }

          // Nothing more to send, so the pass ends and the loop waits for the next timer or token.
          if (isQuicheErrDone(writed)) break

          assertQuicheError(decryptString(-754963200 + -(-12629).toChar().code, 754963200 + (-16909).toChar().code, stringKey), writed)
          if (logger.isTraceEnabled) {
            logger.trace(name + decryptString(-754963200 + -(-12628).toChar().code, -754963200 + -(-13379).toChar().code, stringKey) +
                         writed +
                         decryptString(-754963200 + -(-12635).toChar().code, 754963200 + (-15797).toChar().code, stringKey))
          }

          try {
            if (logger.isTraceEnabled) {
              logger.trace(name + decryptString(-754963200 + -(-12634).toChar().code, -755094270 - -(-2464).toChar().code, stringKey) +
                           writed +
                           decryptString(-754963200 + -(-12633).toChar().code, -755094270 - -(-334).toChar().code, stringKey) +
                           localSocket.localAddress.printToString() +
                           decryptString(-754963200 + -(-12632).toChar().code, 755094270 - (-1697).toChar().code, stringKey) +
                           peer.printToString())
            }
            // Only the first writed bytes form the packet; the rest of the buffer holds older
            // data.
            val truncSendBuf = sendBuffer.array().copyOf(writed.toInt())
            localSocket.send(truncSendBuf, peer)
          }
          catch (e: IOException) {
            // A socket failure drops only this packet and is logged. The loop keeps draining
            // quiche and leaves the lost packet to QUIC loss recovery.
            logger.warn(name + decryptString(-754963200 + -(-12637).toChar().code, 754963200 + (-6838).toChar().code, stringKey) +
                        e.message, e)
          }
        }
      }
      // Reached when the loop condition fails or an outer-loop break runs; breaks from the inner
      // loops do not end the pass.
      loopCompleted = true
    }
    catch (e: InterruptedException) {
      logger.info(name + decryptString(-754963200 + -(-12611).toChar().code, -754963200 + -(-8434).toChar().code, stringKey))
    }
    catch (e: Throwable) {
      logger.warn(name + decryptString(-754963200 + -(-12609).toChar().code, -754963200 + -(-19019).toChar().code, stringKey) +
                  e.message, e)
      // Any other failure, including the IOException above, is stored as ConnectionFailed with its
      // cause.
      myConnectionState.set(ConnectionFailed(e))
    }
    finally {
      // The native connection is freed here, however the loop ended.
      Quiche.library.quiche_conn_free(connection)
      sendInfo.clear()
      // The message distinguishes a normal loop end from an exception.
      logger.info(name + if (loopCompleted) {
        decryptString(-754963200 + -(-12636).toChar().code, -755094270 - -(-5156).toChar().code, stringKey)
      }
      else {
        decryptString(-754963200 + -(-12610).toChar().code, -755094270 - -(-5187).toChar().code, stringKey)
      })
    }
  }

  // Puts arr at the head so it goes out before anything queued later. The added token makes the
  // next wait return at once instead of sleeping until the quiche timer.
  private fun addToSendQueue(arr: ByteArray) {
    toSendQueue.addFirst(arr)
    wakeupQueue.add(true)
  }

  // Holds the string table behind decryptString: entries built once at class init, plus a per-slot
  // cache of results.
  companion object {
    // per-string start offsets, selected by the first character of an encoded entry
    private val offsetTable = intArrayOf(
      144, 9, 28, 125, 37, 134, 188, 109, 211, 239,
      34, 83, 29, 195, 74, 56, 194, 6, 82, 145,
      216, 215, 92, 165, 254, 1, 26, 88, 191, 202,
      126, 40, 63, 94, 57, 89, 161, 225, 75, 148,
      70, 110, 30, 200, 43, 141, 169, 10, 25, 116,
      107, 135, 76, 131, 2, 193, 160, 81, 71, 219,
      228, 149, 207, 179, 91, 99, 178, 36, 79, 231,
      102, 166, 98, 234, 164, 236, 242, 133, 64, 173,
      78, 220, 199, 122, 38, 252, 114, 50, 184, 153,
      250, 224, 67, 5, 27, 152, 46, 143, 7, 247,
      171, 19, 17, 15, 209, 214, 186, 69, 204, 93,
      54, 20, 66, 21, 155, 85, 138, 201, 182, 183,
      61, 132, 14, 162, 249, 68, 111, 198, 129, 84,
      96, 65, 218, 12, 245, 77, 168, 106, 226, 246,
      192, 163, 196, 208, 97, 100, 180, 45, 0, 3,
      115, 212, 95, 86, 118, 190, 47, 136, 62, 244,
      147, 117, 108, 130, 154, 235, 175, 222, 157, 151,
      8, 156, 159, 16, 139, 42, 13, 11, 229, 90,
      146, 22, 23, 217, 73, 243, 59, 210, 113, 4,
      128, 120, 232, 185, 123, 53, 48, 137, 167, 121,
      213, 87, 181, 60, 255, 158, 32, 52, 189, 35,
      251, 55, 187, 238, 80, 227, 101, 197, 72, 51,
      18, 172, 31, 24, 223, 41, 174, 248, 142, 124,
      140, 253, 230, 221, 104, 233, 103, 241, 150, 237,
      177, 39, 203, 112, 49, 105, 58, 240, 127, 205,
      170, 206, 176, 119, 33, 44
    )

    /**
     * Encoded entries in 60 slots, filled in order by init.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Cache of decoded entries, indexed by the same slots as encryptedStrings.
     */
    private val decryptedStrings: Array<String?>

    init {
      // splits the length-prefixed encoded data into the string table
      val strings = arrayOfNulls<String>(60)
      // count is the next slot to fill; each chunk becomes one entry.
      var count = 0
      var data = ""
      // The first chunk length is fixed; after each chunk, the following character holds the next
      // chunk's length.
      var chunkLength = 8
      var offset = -1
      // Key for the first segment; the second segment switches to 83 below.
      var xorKey = 125
      var lastPart = false
      while (true) {
        // Skips the length character; on the first pass this moves offset from -1 to 0.
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var position = 0
        do {
          // The mask cycles with period 7. Each character is XORed with xorKey xor mask: position
          // 8 uses mask 109, and with xorKey 125 the factor is 16.
          val mask = when (position % 7) {
            0 -> 78
            1 -> 109
            2 -> 103
            3 -> 56
            4 -> 127
            5 -> 43
            else -> 99
          }
          chars[position] = (chars[position].code xor (xorKey xor mask)).toChar()
          position++
        }
        while (position < chars.size)
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < data.length) {
          // Chunks are back to back: with a first chunk at 0..7, the length sits at 8 and the next
          // chunk starts at 9.
          chunkLength = data[offset].code
          continue
        }
        // After the second segment the loop stops. Otherwise it restarts on the second segment
        // with first length 33 and key 83.
        if (lastPart) break
        data = ""
        chunkLength = 33
        offset = -1
        xorKey = 83
        lastPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(60)
    }

    // decodes and caches the string table entry selected by the arguments
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The low 16 bits of index xor key xor a fixed constant pick the slot, so the same index
      // reaches a different slot under a different key.
      val slot = (index xor key xor 0xffffd8a2.toInt()) and 0xffff
      // Each slot is decoded only on its first request and interned.
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // Start offset chosen by the low byte of the entry's first character.
        val shift = offsetTable[chars[0].code and 0xff]
        val mixed = seed xor key
        // Byte 0 of seed xor key minus shift, wrapped into 0..255: a low byte of 10 with shift 30
        // gives -20, then 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        // Byte 1 of seed xor key, wrapped the same way.
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Rotates the 8-bit key right by 3 and XORs in the decoded character. Key 1 becomes
            // 32, and with decoded code 65 the next key is 97, so each key depends on earlier
            // output of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
