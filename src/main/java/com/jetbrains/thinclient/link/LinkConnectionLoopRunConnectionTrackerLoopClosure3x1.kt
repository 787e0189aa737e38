package com.jetbrains.thinclient.link

import com.intellij.platform.split.connection.W.l
import com.intellij.platform.split.connection.W.x
import com.jetbrains.thinclient.connection.ClientSetup
import com.jetbrains.thinclient.connection.ConnectionHandler
import com.jetbrains.thinclient.connection.ConnectionInfo
import com.jetbrains.thinclient.connection.ConnectionStateCollector
import com.jetbrains.thinclient.connection.exceptions.WireStateException
import com.jetbrains.thinclient.session.ThinClientLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs the connection [launcher] allows, under the client's licensed set-up: connects by the link in [flow] and passes wire
 * states on; ends the session after, and the loop when the wire failed for good.
 */
internal class LinkConnectionLoopRunConnectionTrackerLoopClosure3x1(
  private val loop: LinkConnectionLoop,
  private val flow: MutableStateFlow<ConnectionInfo>,
  private val launcher: ThinClientLauncher,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val session = launcher.session
    val handler = ConnectionHandler(session)
    val states = MutableStateFlow<x>(l)
    session.transport.W_2().advise(session.lifetime) { states.value = it }
    try {
      scope.launch { states.collect(ConnectionStateCollector<x>(handler)) }
      ClientSetup.runWithScope(launcher.connection) { handler.monitorConnection(flow) }
    }
    catch (e: WireStateException) {
      // the wire failed for good: no link of this loop can be followed any more
      loop.terminate()
      throw e
    }
    finally {
      launcher.lifetime.terminate()
    }
  }
}
