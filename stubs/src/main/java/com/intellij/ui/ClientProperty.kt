// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui

import com.intellij.openapi.util.Key

/** Typed client properties of a Swing component. */
object ClientProperty {
  @JvmStatic fun <T> get(component: javax.swing.JComponent, key: Key<T>): T? {
    @Suppress("UNCHECKED_CAST") return component.getClientProperty(key) as T?
  }
  @JvmStatic fun <T> put(component: javax.swing.JComponent, key: Key<T>, value: T?) { component.putClientProperty(key, value) }
  @JvmStatic fun remove(component: javax.swing.JComponent, key: Key<*>) { component.putClientProperty(key, null) }
}
