/*
 * Looks up the frontend's localized messages by key in messages.PlatformFrontendSplitBundle,
 * filling in params.
 */
package com.jetbrains.thinclient

import com.intellij.DynamicBundle

/** Messages of the split-mode frontend. */
object PlatformFrontendSplitBundle {
  private val delegate = DynamicBundle(PlatformFrontendSplitBundle::class.java, "messages.PlatformFrontendSplitBundle")

  @JvmStatic
  fun message(key: String, vararg params: Any): String = delegate.getMessage(key, *params)
}
