package com.intellij.platform.split.connection.W.G

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.W.n.W.WireChannel
import com.intellij.platform.split.connection.W.n.W.d
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

/** The host's answer to a client's handshake. */
sealed class HandshakeAnswer

/** The host rejected the client. */
object M : HandshakeAnswer()

/** The host accepted the client. */
object z : HandshakeAnswer()

/** The client's handshake on a new wire channel. */
object V {
  private const val ACCEPTED: Byte = 1
  private const val REJECTED: Byte = 0

  /**
   * Sends the client id and client info as one line and reads the host's one-byte answer:
   * [z] when accepted, [M] when rejected, null when the host closes the channel without answering.
   */
  fun W(clientId: ClientId, clientInfo: String, channel: WireChannel): HandshakeAnswer? {
    val socket = (channel.W() as d).W()?.channel() ?: return null
    return try {
      val hello = "${clientId.value}\t$clientInfo\n".toByteArray(StandardCharsets.UTF_8)
      socket.write(ByteBuffer.wrap(hello))
      val answer = ByteBuffer.allocate(1)
      if (socket.read(answer) != 1) return null
      when (answer.get(0)) {
        ACCEPTED -> z
        REJECTED -> M
        else -> null
      }
    }
    catch (_: IOException) {
      null
    }
  }
}
