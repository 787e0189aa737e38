package com.intellij.platform.split.connection.network.quic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.future.await
import java.net.InetSocketAddress
import java.util.concurrent.CompletableFuture

/** Waits for the first stunned address (null when no server answered). */
internal class StunConnectorGetStunnedAddressStunnedAddressClosure2x1(
  private val future: CompletableFuture<InetSocketAddress?>,
) : suspend (CoroutineScope) -> InetSocketAddress? {
  override suspend fun invoke(scope: CoroutineScope): InetSocketAddress? = future.await()
}
