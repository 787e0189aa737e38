package com.intellij.cwm.connection

import com.intellij.cwm.connection.model.ChannelHandle
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.config.ConnectionConfig
import com.intellij.platform.split.connection.network.DatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.TurnClient
import com.jetbrains.codeWithMe.connection.ConnectionSettings
import com.jetbrains.codeWithMe.model.ClientConfig
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.future.future
import org.ice4j.Transport
import org.ice4j.TransportAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CompletionStage

/** A connection session of a project: which host process it joins and over which kind of wire. */
class ConnectionSession {
  @Volatile
  var transport: TransportType = TransportType.TCP
    private set

  /** Joins the host process [pid] over the transport named [type] (TCP when the name is unknown); this becomes the current session. */
  fun connect(type: String, pid: Int) {
    transport = TransportType.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: TransportType.TCP
    current = this
  }

  /** The lobby server's address, once the settings know a public lobby. */
  fun resolveServerUri(): CompletionStage<URI> = CoroutineScope(Dispatchers.Default).future {
    val settings = ApplicationManager.getApplication().getService(CodeWithMeSystemSettings::class.java)
    val public = settings.currentConfig.first { it is LobbyServerConfiguration.Public } as LobbyServerConfiguration.Public
    URI(public.url.serverURL)
  }

  /**
   * Starts the session's connection to [address] while this lifetime lasts: over a TURN relay channel when a [socket] is
   * given, else directly; [lifetimeDefinition] ends with it. The listener learns the session id and settings.
   */
  suspend fun Lifetime.startConnection(
    address: InetSocketAddress,
    lifetimeDefinition: LifetimeDefinition,
    provider: SessionProvider,
    settings: ConnectionSettings,
    listener: SessionListener,
    channel: ChannelHandle,
    turnClient: TurnClient,
    clientConfig: ClientConfig,
    config: ConnectionConfig,
    socket: DatagramSocketWrapper?,
  ) {
    transport = if (socket == null) TransportType.TCP else TransportType.TURN
    if (socket != null) {
      turnClient.channelBind(channel.channelNumber, TransportAddress(address, Transport.UDP))
    }
    current = this@ConnectionSession
    onTermination { lifetimeDefinition.terminate() }
    listener.onConnectionStarted(provider.sessionId(), address, settings)
  }

  companion object {
    @Volatile
    private var current: ConnectionSession? = null

    fun getInstance(project: Project): ConnectionSession = project.service()

    fun currentSession(): ConnectionSession? = current

    fun updateFlags(value: IntArray) {}
  }
}

/** Names the session a connection is started for. */
fun interface SessionProvider {
  fun sessionId(): String
}

/** Told when a session's connection starts. */
fun interface SessionListener {
  fun onConnectionStarted(sessionId: String, address: InetSocketAddress, settings: ConnectionSettings)
}
