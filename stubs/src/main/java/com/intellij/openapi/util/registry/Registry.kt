// Stand-in for the host IDE platform (not on Maven Central): the registry of tuning keys, only the members this project calls.
package com.intellij.openapi.util.registry

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Hears a registry value change. */
interface RegistryValueListener {
  fun afterValueChanged(value: RegistryValue) {}
}

/** One registry key; its value starts from the system property of the same name. */
class RegistryValue internal constructor(val key: String) {
  private val listeners = CopyOnWriteArrayList<RegistryValueListener>()
  internal var value: String? = System.getProperty(key)
    private set

  fun asString(): String = value ?: ""
  fun asBoolean(): Boolean = value.toBoolean()
  fun asInteger(): Int = value?.toIntOrNull() ?: 0
  fun asDouble(): Double = value?.toDoubleOrNull() ?: 0.0

  /** The value read as a colour ("r,g,b" or hex "RRGGBB"), or [default] when it is not one. */
  fun asColor(default: java.awt.Color?): java.awt.Color? {
    val text = value?.trim() ?: return default
    val parts = text.split(',').mapNotNull { it.trim().toIntOrNull() }
    if (parts.size == 3) return java.awt.Color(parts[0], parts[1], parts[2])
    return text.removePrefix("#").toIntOrNull(16)?.let { java.awt.Color(it) } ?: default
  }

  fun setValue(newValue: String) {
    value = newValue
    listeners.forEach { it.afterValueChanged(this) }
  }

  fun setValue(newValue: Boolean) = setValue(newValue.toString())

  fun addListener(listener: RegistryValueListener, parent: com.intellij.openapi.Disposable) {
    listeners.add(listener)
    com.intellij.openapi.util.Disposer.register(parent) { listeners.remove(listener) }
  }

  fun addListener(listener: RegistryValueListener) { listeners.add(listener) }

  override fun toString() = "$key=${asString()}"
}

object Registry {
  private val values = ConcurrentHashMap<String, RegistryValue>()

  @JvmStatic fun get(key: String): RegistryValue = values.computeIfAbsent(key) { RegistryValue(it) }
  @JvmStatic fun `is`(key: String): Boolean = get(key).asBoolean()
  @JvmStatic fun `is`(key: String, defaultValue: Boolean): Boolean = get(key).value?.toBoolean() ?: defaultValue
  @JvmStatic fun intValue(key: String): Int = get(key).asInteger()
  @JvmStatic fun intValue(key: String, defaultValue: Int): Int = get(key).value?.toIntOrNull() ?: defaultValue
  @JvmStatic fun stringValue(key: String): String = get(key).asString()
  @JvmStatic fun doubleValue(key: String): Double = get(key).asDouble()
}
