package com.jetbrains.rdserver.sshAgentProxy

import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** A local channel (socket file or named pipe) on which SSH clients reach the forwarded agent. */
interface SshAgentIpc : Closeable {
  /** Where clients find the agent: the value of SSH_AUTH_SOCK. */
  val key: String

  val isOpen: Boolean

  /** A description of the process on the other end of the last accepted connection, if known. */
  val requesterProcessInfo: String?

  @Throws(IOException::class)
  fun open()

  /** Waits for the next client; throws [java.nio.channels.ClosedChannelException] once the channel is closed. */
  @Throws(IOException::class)
  fun accept(): Streams

  /** Removes what the channel left behind (the socket file). */
  @Throws(IOException::class)
  fun cleanup()

  /** One client connection. */
  interface Streams : Closeable {
    val inputStream: InputStream
    val outputStream: OutputStream
  }
}

/** Makes the agent channels of one kind. */
interface SshAgentIpcFactory {
  fun exists(key: String): Boolean

  fun generateKey(): String

  fun create(key: String): SshAgentIpc
}
