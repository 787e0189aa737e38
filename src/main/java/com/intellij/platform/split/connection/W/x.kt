package com.intellij.platform.split.connection.W

/** The state of a client's wire to the host. */
sealed class x

/** Initial: no channel attached yet. */
object l : x() {
  override fun toString(): String = "Initial"
}

/** Connected: a channel carries the wire. */
object e : x() {
  override fun toString(): String = "Connected"
}

/** Closed by the client. */
object m : x() {
  override fun toString(): String = "Closed"
}

/** Failed for a reason that makes reconnecting pointless; [W] is the reason. */
class f(private val reason: String) : x() {
  fun W(): String = reason

  override fun toString(): String = "Failed($reason)"
}

/** Lost: the channel broke; the client may reconnect. */
class k(val cause: Throwable?) : x() {
  override fun toString(): String = "Lost(${cause?.message})"
}
