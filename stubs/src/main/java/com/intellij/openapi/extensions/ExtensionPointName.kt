// Stand-in for the host IDE platform (not on Maven Central): extension points read from plugin.xml, only the members this project calls.
package com.intellij.openapi.extensions

import com.intellij.ide.plugins.PluginDescriptors
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.ServiceContainer
import com.intellij.openapi.diagnostic.Logger

/** A plug-in's id. */
class PluginId private constructor(val idString: String) {
  override fun equals(other: Any?) = other is PluginId && other.idString == idString
  override fun hashCode() = idString.hashCode()
  override fun toString() = idString

  companion object {
    @JvmStatic fun getId(idString: String) = PluginId(idString)
  }
}

/** The extensions registered as `<extension point="[name]" implementation=".."/>`, created once each. */
class ExtensionPointName<T : Any>(val name: String) {
  val extensionList: List<T>
    @Suppress("UNCHECKED_CAST")
    get() = cache.getOrPut(name) {
      PluginDescriptors.elements("extension").filter { it["point"] == name }.mapNotNull { it["implementation"] }.mapNotNull {
        try {
          (ApplicationManager.getApplication() as ServiceContainer).instantiate(Class.forName(it))
        }
        catch (e: Throwable) {
          // as the host does, an extension that cannot be created is logged and the others are still served
          Logger.getInstance(ExtensionPointName::class.java).error("Cannot create extension $it of $name", e)
          null
        }
      }
    } as List<T>

  fun getExtensions(): List<T> = extensionList

  fun findFirstSafe(predicate: (T) -> Boolean): T? = extensionList.firstOrNull(predicate)

  companion object {
    private val cache = java.util.concurrent.ConcurrentHashMap<String, List<Any>>()

    @JvmStatic fun <T : Any> create(name: String) = ExtensionPointName<T>(name)
  }
}
