package com.jetbrains.rdserver.session

import com.intellij.platform.split.connection.wire.ClientWire
import com.jetbrains.rdserver.connection.ConfirmationState
import com.jetbrains.rdserver.connection.WireConnection
import java.util.concurrent.CompletableFuture

/** Decides on a client session's incoming connections. */
interface ConnectionManager {
  /** Completes [state] with the answer to [wire] of the session [sessionKey] (asking the user where needed). */
  fun askForConfirmationIfNeeded(sessionKey: String, settings: SessionSettings, wire: ClientWire, state: CompletableFuture<ConfirmationState>)

  /** [connection] ended. */
  fun onConnectionTerminated(connection: WireConnection)
}
