// Stand-in for the host IDE's SSH support (not on Maven Central): only the members this project calls.
package com.intellij.ssh

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.jcraft.jsch.agentproxy.Connector
import java.util.function.Supplier

/** The host's SSH support; the stand-in host has no local agent connector, so the factory gives none. */
@Service
open class SshConnectionService {
  /** Connects to the user's local SSH agent: the connector and a description of it, or null when there is none. */
  open val agentProxyConnectorFactory: Supplier<Pair<Connector, String>?> = Supplier { null }

  companion object {
    @JvmStatic fun getInstance(): SshConnectionService = service()
  }
}
