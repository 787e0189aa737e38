package com.jetbrains.rdserver.protocol

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl

/** Delivers protocol-extension messages of a client once its project session is ready; no listener is registered in this build, so there is nothing to deliver. */
class PerClientProtocolExtListenerManager {
  fun startDeliveringMessages(projectSession: RemoteProjectSessionImpl, solution: Solution) {}
}
