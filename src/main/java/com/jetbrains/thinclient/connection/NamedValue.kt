package com.jetbrains.thinclient.connection

import com.intellij.platform.split.connection.n.c
import com.intellij.platform.split.connection.n.p
import com.jetbrains.rd.framework.IProtocol
import java.security.cert.X509Certificate

/**
 * A connection the client starts and waits for, known by its name; once the host answered it also holds what the host
 * told about the connection and its product, the protocol and the host's certificate (asking before then fails).
 */
data class NamedValue(
  val name: String,
  private val connectionInfo: c? = null,
  private val productInfo: p? = null,
  private val protocol: IProtocol? = null,
  private val certificate: X509Certificate? = null,
) {
  fun connectionInfo(): c = checkNotNull(connectionInfo) { "$name: not connected" }

  fun productInfo(): p = checkNotNull(productInfo) { "$name: not connected" }

  fun protocol(): IProtocol = checkNotNull(protocol) { "$name: not connected" }

  fun certificate(): X509Certificate = checkNotNull(certificate) { "$name: not connected" }
}
