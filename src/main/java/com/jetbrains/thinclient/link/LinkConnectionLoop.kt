package com.jetbrains.thinclient.link

import com.intellij.openapi.components.Service
import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.thinclient.connection.ConnectionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.URI
import java.util.concurrent.atomic.AtomicReference

/** How the current link was opened (by the launcher that opened it), as the connection statistics report it; null when unknown. */
@Volatile
var remDevLinkFlowType: String? = null

/** A request to the link connection loop. */
sealed interface ConnectionRequest

/** Who connects by a link, and the link. */
class ConnectionFlowArguments(val userName: String, val url: URI)

/**
 * Follows the join links the client is given: each new link starts a connection (or moves the running one to it), a
 * disconnect request stops the running connection. The loop ends when a link cannot be followed.
 */
@Service
class LinkConnectionLoop {
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
  private val requests = MutableSharedFlow<ConnectionRequest>(extraBufferCapacity = 16)
  private val loop: Job = scope.launch {
    requests.collect(RunConnectionTrackerLoopCollector(AtomicReference(), AtomicReference(), this@LinkConnectionLoop, this))
  }

  /** The user the client connects as. */
  val userName: String = System.getProperty("user.name")

  /** Follows [url]. */
  fun connect(url: URI): Boolean = requests.tryEmit(NewConnection(url))

  /** Stops the running connection. */
  fun disconnect(): Boolean = requests.tryEmit(Disconnect)

  /** Ends the loop and the connections it runs. */
  fun terminate() {
    loop.cancel()
  }

  object Disconnect : ConnectionRequest

  class NewConnection(val url: URI) : ConnectionRequest

  /** A running connection: the link it follows (changed to move it) and its job. */
  class ConnectionProcess(val urlFlow: MutableStateFlow<ConnectionInfo>, val job: Job)

  companion object {
    val logger: Logger = Logger.getInstance(LinkConnectionLoop::class.java)
  }
}
