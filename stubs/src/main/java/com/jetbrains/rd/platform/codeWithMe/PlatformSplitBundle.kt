// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe

/** The platform's split-mode messages: their texts are not here, so a message is its key followed by its parameters. */
object PlatformSplitBundle {
  @JvmStatic
  fun message(key: String, vararg params: Any?): String =
    if (params.isEmpty()) key else key + " " + params.joinToString(" ")
}
