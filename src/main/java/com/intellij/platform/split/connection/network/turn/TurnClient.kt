package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.ice4j.TransportAddress
import org.ice4j.message.MessageFactory
import org.ice4j.stack.StunStack
import org.ice4j.stack.TransactionID
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** A TURN failure. */
class TurnError(message: String) : Exception(message)

/** A relayed address the TURN server granted; it must be refreshed before [expiresAtMillis]. */
class TurnAllocation(val relayedAddress: TransportAddress, val lifetime: Lifetime, @Volatile var expiresAtMillis: Long) {
  val isRefreshRequired: Boolean get() = expiresAtMillis - System.currentTimeMillis() < REFRESH_MARGIN.inWholeMilliseconds
}

/** A channel bound to a peer; bindings last ten minutes and are refreshed after half of it. */
class TurnChannel(val channelNumber: Int, val peerAddress: InetSocketAddress, @Volatile var boundAtMillis: Long) {
  val isRefreshRequired: Boolean get() = System.currentTimeMillis() - boundAtMillis > CHANNEL_BINDING_LIFETIME.inWholeMilliseconds / 2
}

/** The client's socket towards the TURN server, with the channels bound on it. */
class TurnSocket(val wrapper: IDatagramSocketWrapper) {
  val peersByChannel: MutableMap<Int, TurnChannel> = ConcurrentHashMap()
}

private val REFRESH_MARGIN = 1.minutes
private val CHANNEL_BINDING_LIFETIME = 10.minutes

/** A client of the TURN server at [server]: keeps its allocation and channel bindings alive while [lifetime] lasts. */
class TurnClient(private val lifetime: Lifetime, val socket: TurnSocket, private val server: InetSocketAddress) {
  private val stunStack = StunStack()

  val isKeepAliveThreadRunning = AtomicBoolean(false)

  /** The allocation the server granted, null before. */
  @Volatile
  var allocation: TurnAllocation? = null

  fun getActiveAllocationOrNull(): TurnAllocation? = allocation?.takeIf { it.lifetime.isAlive }

  fun refreshAllocation() {
    val active = getActiveAllocationOrNull() ?: throw TurnError("No active allocation to refresh")
    send(TurnRequestCreator.create("refresh") { MessageFactory.createRefreshRequest(ALLOCATION_LIFETIME_SECONDS) })
    active.expiresAtMillis = System.currentTimeMillis() + ALLOCATION_LIFETIME_SECONDS * 1000L
  }

  fun channelBind(channelNumber: Int, peerAddress: TransportAddress) {
    val transactionId = TransactionID.createNewTransactionID().bytes
    send(MessageFactory.createChannelBindRequest(channelNumber.toChar(), peerAddress, transactionId).apply { setTransactionID(transactionId) })
    socket.peersByChannel[channelNumber] = TurnChannel(channelNumber, peerAddress, System.currentTimeMillis())
  }

  /** Starts refreshing the allocation and the channel bindings every [refreshDelay] in [scope]. */
  fun startKeepAliveThread(scope: CoroutineScope, refreshDelay: Duration): Job =
    scope.launch { TurnClientStartKeepAliveThreadClosure2(this@TurnClient, lifetime, refreshDelay).invoke(this) }

  private fun send(request: org.ice4j.message.Message) = socket.wrapper.send(request.encode(stunStack), server)

  companion object {
    private const val ALLOCATION_LIFETIME_SECONDS = 600

    val logger: Logger = Logger.getInstance(TurnClient::class.java)
  }
}
