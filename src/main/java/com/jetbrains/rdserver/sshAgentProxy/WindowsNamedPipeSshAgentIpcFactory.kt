package com.jetbrains.rdserver.sshAgentProxy

import java.io.File
import java.util.UUID

/** Agent channels as Windows named pipes (\\.\pipe\...), where Windows SSH clients look for an agent. */
class WindowsNamedPipeSshAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = File(key).exists()

  override fun generateKey(): String = "\\\\.\\pipe\\ssh-agent-" + UUID.randomUUID().toString().take(8)

  /** Serving a named pipe needs the Windows pipe API, which plain Java does not offer. */
  override fun create(key: String): SshAgentIpc =
    throw UnsupportedOperationException("serving the named pipe $key needs the Windows pipe API")
}
