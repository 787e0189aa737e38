package com.jetbrains.rdserver.unattendedHost.connection

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.util.Key
import com.jetbrains.rdserver.ports.PortProvider
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.file.Paths
import java.util.UUID

/** Holds the unattended (remote-dev host) mode: the address clients connect to and the token they join with. */
class UnattendedModeManagerImpl {
  /** Where the host listens (host name, port) and the token a client must present. */
  class ConnectionLink(val address: Pair<String, Int>, val joinToken: String)

  @Volatile
  var isUnattendedMode: Boolean = false
    private set

  private var link: ConnectionLink? = null
  private var socket: ServerSocket? = null

  fun setUnattendedMode(value: Boolean) {
    isUnattendedMode = value
  }

  /** Opens the listening socket once; a repeated call returns the same link. */
  @Synchronized
  fun initUnattendedMode(address: InetAddress?, port: PortProvider): ConnectionLink {
    link?.let { return it }
    val server = ServerSocket(port.getPort(), 50, address ?: InetAddress.getLoopbackAddress())
    socket = server
    return ConnectionLink(server.inetAddress.hostAddress to server.localPort, UUID.randomUUID().toString())
      .also { link = it }
  }

  fun remoteDevDirectLink(): String? = link?.let { "tcp://${it.address.first}:${it.address.second}#jt=${it.joinToken}" }

  fun openProject(path: String): Project =
    ProjectManager.getInstance().openProject(Paths.get(path).fileName?.toString() ?: path, path)

  companion object {
    @JvmField
    val UNATTENDED_HOST_PROJECT_LINK_KEY: Key<String> = Key.create("UNATTENDED_HOST_PROJECT_LINK")

    /** Whether projects opened by the host are trusted without asking. */
    @JvmStatic
    var shouldTrustAllProjects: Boolean = false

    @JvmStatic
    fun getInstance(): UnattendedModeManagerImpl = service()

    /** "true"/"false" and numbers (0 is false); null when [value] is neither. */
    @JvmStatic
    fun toBooleanWithNumerics(value: String?): Boolean? {
      val text = value?.trim() ?: return null
      return text.lowercase().toBooleanStrictOrNull() ?: text.toLongOrNull()?.let { it != 0L }
    }
  }
}
