package com.jetbrains.thinclient.connection

/** What the client tells the host about itself when it opens a wire. */
class HandshakeInfoProvider private constructor(private val clientInfo: String) {
  /** The client's system, as "os-name os-version (arch)". */
  fun clientInfo(): String = clientInfo

  companion object {
    private val current = HandshakeInfoProvider(
      "${System.getProperty("os.name")} ${System.getProperty("os.version")} (${System.getProperty("os.arch")})")

    fun current(): HandshakeInfoProvider = current
  }
}
