package com.intellij.platform.split.connection.n

/** What the host told the client about the connection: [W] whether it is licensed per client, [x] the client's auth token. */
class c(private val licensed: Boolean, private val authToken: String) {
  fun W(): Boolean = licensed

  fun x(): String = authToken
}
