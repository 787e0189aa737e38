package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

/** The protocol model of one client connection: whether the client holds the connection bound. */
class CodeWithMeConnectionExtModel {
  val connected = Property(false)
}
