/*
 * Looks up and formats the unattended host's messages from the
 * messages.CodeWithMeUnattendedHostBundle resource bundle.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.DynamicBundle

/** Messages of the unattended host. */
object CodeWithMeUnattendedHostBundle {
  private val delegate = DynamicBundle(CodeWithMeUnattendedHostBundle::class.java, "messages.CodeWithMeUnattendedHostBundle")

  /**
   * Lets Java code call message statically.
   */
  @JvmStatic
  fun message(key: String, vararg params: Any?): String = delegate.getMessage(key, *params)
}
