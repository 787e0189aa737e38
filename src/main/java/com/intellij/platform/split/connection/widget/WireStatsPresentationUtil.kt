package com.intellij.platform.split.connection.widget

/** Text for the transport-speed line of the connection widget. */
object WireStatsPresentationUtil {
  fun getWireStatsPresentableText(wires: List<Any>): String =
    if (wires.isEmpty()) "No wires" else wires.joinToString(", ")
}
