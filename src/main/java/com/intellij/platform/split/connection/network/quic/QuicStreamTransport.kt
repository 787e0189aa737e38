package com.intellij.platform.split.connection.network.quic

import com.intellij.platform.split.connection.heartbeat.onStateChanged
import com.intellij.platform.split.connection.state.ConnectionState
import com.intellij.platform.split.connection.state.SynchronizedProperty
import java.util.concurrent.BlockingDeque

/** A transport over one QUIC stream: received and to-send datagrams are queued; a wake-up entry makes the transport's thread look at them. */
internal abstract class QuicStreamTransport {
  abstract fun getName(): String
  abstract val connected: SynchronizedProperty
  abstract fun getReceivedQueue(): BlockingDeque<ByteArray>
  abstract fun getToSendQueue(): BlockingDeque<ByteArray>
  abstract fun getWakeupQueue(): BlockingDeque<Boolean>
}

/** The text logged when a transport's state changes (the heartbeat's [onStateChanged]). */
internal fun describeStateChange(from: ConnectionState?, to: ConnectionState): String = onStateChanged(from, to)

class QuicTimeoutException(message: String) : Exception(message)
