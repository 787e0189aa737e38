/*
 * Serves an SSH agent on a Unix domain socket file: the factory picks a random socket path in the
 * JVM temp directory, open binds a server channel to it, and accept wraps each client channel as a
 * pair of streams. close stops the server but leaves the file behind; cleanup deletes it.
 */
package com.jetbrains.rdserver.sshAgentProxy

import java.io.InputStream
import java.io.OutputStream
import java.net.StandardProtocolFamily
import java.net.UnixDomainSocketAddress
import java.nio.channels.Channels
import java.nio.channels.ServerSocketChannel
import java.nio.channels.SocketChannel
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID

/** Agent channels as Unix domain socket files in the temporary directory. */
class UnixDomainSocketAgentIpcFactory : SshAgentIpcFactory {
  override fun exists(key: String): Boolean = Files.exists(Path.of(key))

  /**
   * Only the first 8 characters of a random UUID go into the name, so two keys collide only when
   * those characters match.
   */
  override fun generateKey(): String =
    Path.of(System.getProperty("java.io.tmpdir"), "ssh-agent-" + UUID.randomUUID().toString().take(8) + ".sock").toString()

  override fun create(key: String): SshAgentIpc = UnixDomainSocketAgentIpc(key)
}

private class UnixDomainSocketAgentIpc(override val key: String) : SshAgentIpc {
  private var server: ServerSocketChannel? = null

  override val isOpen: Boolean get() = server?.isOpen == true

  override val requesterProcessInfo: String? get() = null

  override fun open() {
    server = ServerSocketChannel.open(StandardProtocolFamily.UNIX).apply { bind(UnixDomainSocketAddress.of(key)) }
  }

  override fun accept(): SshAgentIpc.Streams {
    // Before open this throws ClosedChannelException, as accept does after close; otherwise it
    // blocks until a client connects.
    val channel = (server ?: throw java.nio.channels.ClosedChannelException()).accept()
    return SocketStreams(channel)
  }

  override fun close() {
    server?.close()
  }

  override fun cleanup() {
    Files.deleteIfExists(Path.of(key))
  }
}

private class SocketStreams(private val channel: SocketChannel) : SshAgentIpc.Streams {
  override val inputStream: InputStream = Channels.newInputStream(channel)
  override val outputStream: OutputStream = Channels.newOutputStream(channel)

  override fun close() = channel.close()
}
