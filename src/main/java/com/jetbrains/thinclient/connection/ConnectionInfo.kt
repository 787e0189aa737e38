package com.jetbrains.thinclient.connection

import java.net.URI

/** The link the client connects by. */
class ConnectionInfo(private val uri: URI) {
  fun uri(): URI = uri

  override fun toString(): String = uri.toString()
}
