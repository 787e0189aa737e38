package com.jetbrains.rdserver.portForwarding.utils

import com.jetbrains.rd.platform.codeWithMe.portForwarding.Suggestion
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object PortForwardingSessionUtils {
  /** The port suggestions shown to clients, by the id the client's action context names them with. */
  val sessionsMap: MutableMap<UUID, Suggestion> = ConcurrentHashMap()
}
