package com.intellij.platform.split.connection.n

/** The client's split connection: the link it follows to a host. */
class f {
  private val link = ClientLink()

  fun W(): ClientLink = link

  companion object {
    /** The client's split connection. */
    @JvmField
    val d: f = f()
  }
}
