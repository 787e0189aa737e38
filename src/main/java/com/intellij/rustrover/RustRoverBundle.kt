/*
 * Returns localized strings by key from the messages.RustRoverBundle resource bundle, filling in
 * params through a DynamicBundle delegate.
 */
package com.intellij.rustrover

import com.intellij.DynamicBundle
import org.jetbrains.annotations.PropertyKey

object RustRoverBundle {
    private const val BUNDLE = "messages.RustRoverBundle"
    private val delegate = DynamicBundle(RustRoverBundle::class.java, BUNDLE)

    fun message(@PropertyKey(resourceBundle = BUNDLE) key: String, vararg params: Any): String {
        return delegate.getMessage(key, *params)
    }
}
