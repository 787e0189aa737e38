/*
 * Looks up the backend plug-in's localised messages by key through a dynamic bundle, filling
 * placeholders from the given parameters.
 */
package com.intellij.cwm.plugin

import com.intellij.DynamicBundle

/** Messages of the backend plug-in. */
object CodeWithMeBackendBundle {
  private val delegate = DynamicBundle(CodeWithMeBackendBundle::class.java, "messages.CodeWithMeBackendBundle")

  fun message(key: String, vararg params: Any): String = delegate.getMessage(key, *params)
}
