package com.intellij.cwm.connection

import com.intellij.cwm.connection.model.ChannelHandle
import com.intellij.cwm.connection.model.SettingsSource
import com.intellij.platform.split.connection.config.ConnectionConfig
import com.intellij.platform.split.connection.network.DatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.TurnClient
import com.jetbrains.codeWithMe.model.ClientConfig
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.net.InetSocketAddress
import kotlin.jvm.internal.Ref

/**
 * Suspending callback that starts a connection through [ConnectionSession]
 * for a given lifetime and server address.
 *
 * Captures the session state it needs and reads the current values of the
 * TURN client and datagram socket references at the moment it is invoked.
 */
class TurnRelayLambda(
  private val session: ConnectionSession,
  private val lifetimeDefinition: LifetimeDefinition,
  private val sessionProvider: SessionProvider,
  private val settingsSource: SettingsSource,
  private val listener: SessionListener,
  private val channel: ChannelHandle,
  private val turnClientRef: Ref.ObjectRef<TurnClient>,
  private val clientConfig: ClientConfig,
  private val lazyConfig: Lazy<ConnectionConfig>,
  private val socketRef: Ref.ObjectRef<DatagramSocketWrapper?>,
) {
  suspend operator fun invoke(lifetime: Lifetime, serverAddress: InetSocketAddress) {
    with(session) {
      lifetime.startConnection(
        serverAddress,
        lifetimeDefinition,
        sessionProvider,
        settingsSource.settings(),
        listener,
        channel,
        turnClientRef.element,
        clientConfig,
        lazyConfig.value,
        socketRef.element
      )
    }
  }
}
