// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.ui

/** Turns the backend's attributed documentation HTML into HTML the client shows. */
object RichTextHtmlUtils {
  /** The stand-in client has no colour scheme: the attributed parts stay as the backend sent them. */
  @JvmStatic fun highlightAttributedParts(html: String): String? = html
}
