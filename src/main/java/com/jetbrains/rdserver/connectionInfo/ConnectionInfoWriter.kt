package com.jetbrains.rdserver.connectionInfo

import com.intellij.openapi.application.PathManager
import com.intellij.openapi.components.service
import java.nio.file.Files
import java.nio.file.Path

/** Writes the links a client connects with to a file in the system directory, for tools that start the host. */
class ConnectionInfoWriter {
  val file: Path get() = PathManager.getSystemDir().resolve("remote-dev-connection.txt")

  fun writeConnection(httpsLink: String, gatewayLink: String) {
    Files.createDirectories(file.parent)
    Files.writeString(file, httpsLink + "\n" + gatewayLink + "\n")
  }

  companion object {
    @JvmStatic
    fun getInstance(): ConnectionInfoWriter = service()
  }
}
