package com.intellij.platform.split.connection.W

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.W.n.W.WireChannel
import com.intellij.platform.split.connection.n.f as ClientConnection
import com.jetbrains.rd.util.reactive.IPropertyView
import com.jetbrains.rd.util.reactive.Property
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A client's wire transport to the host: its session id and client id, the channels it ran over and its wire state.
 * The state leaves [l] once a channel is attached.
 */
class p(val name: String, private val sessionId: String, private val clientId: ClientId) {
  private val state = Property<x>(l)
  private val channels = CopyOnWriteArrayList<WireChannel>()

  /** The session id. */
  fun W(): String = sessionId

  /** The client id (named apart from [W]: the two differ only in their return type). */
  fun W_1(): ClientId = clientId

  /** The wire state (named apart from [W]: the two differ only in their return type). */
  fun W_2(): IPropertyView<x> = state

  /** Runs the wire over [channel]: its socket is known to the client connection, the wire is connected. */
  fun W(channel: WireChannel) {
    channels.add(channel)
    ClientConnection.d.W().transports.add(channel.W())
    state.set(e)
  }

  /** Closes the channels left from earlier connections; the last attached one stays. */
  fun n() {
    val current = channels.lastOrNull() ?: return
    for (channel in channels) {
      if (channel !== current) {
        channel.W().j()
        channels.remove(channel)
      }
    }
  }
}
