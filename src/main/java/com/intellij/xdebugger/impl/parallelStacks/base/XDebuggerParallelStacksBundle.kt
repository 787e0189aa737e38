/*
 * Looks up the parallel stacks UI texts in the XDebuggerParallelStacksBundle resource bundle and
 * fills in their parameters.
 */
package com.intellij.xdebugger.impl.parallelStacks.base

import com.intellij.DynamicBundle
import org.jetbrains.annotations.Nls
import org.jetbrains.annotations.PropertyKey

object XDebuggerParallelStacksBundle {
  private const val BUNDLE = "messages.XDebuggerParallelStacksBundle"
  private val delegate = DynamicBundle(XDebuggerParallelStacksBundle::class.java, BUNDLE)

  /**
   * PropertyKey lets the IDE check the key against BUNDLE; params fill the message's placeholders
   * in order.
   */
  @Nls
  fun message(@PropertyKey(resourceBundle = BUNDLE) key: String, vararg params: Any): String {
    return delegate.getMessage(key, *params)
  }
}
