/*
 * Looks up the backend's localised messages by key in one resource bundle, and the platform's
 * DynamicBundle fills the parameters into each message pattern.
 */
package com.jetbrains.rdserver

import com.intellij.DynamicBundle
import org.jetbrains.annotations.Nls
import org.jetbrains.annotations.PropertyKey

/**
 * The loaded bundle and the PropertyKey annotation share this name, so keys are checked against
 * the bundle that is actually loaded.
 */
private const val BUNDLE = "messages.SplitBackendBundle"

/** Messages of the remote-development backend. */
object SplitBackendBundle {
  private val delegate = DynamicBundle(SplitBackendBundle::class.java, BUNDLE)

  @Nls
  @JvmStatic
  fun message(@PropertyKey(resourceBundle = BUNDLE) key: String, vararg params: Any?): String = delegate.getMessage(key, *params)
}
