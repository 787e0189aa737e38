// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.plugins

import com.intellij.openapi.extensions.PluginId

interface IdeaPluginDescriptor {
  val pluginId: PluginId
  val name: String? get() = pluginId.idString
  val category: String? get() = null
  val releaseDate: java.util.Date? get() = null
  val isEnabled: Boolean get() = true
}

/** The plug-ins loaded: those whose META-INF/plugin.xml is on the class path. */
object PluginManagerCore {
  @JvmStatic
  fun getPlugins(): Array<IdeaPluginDescriptor> {
    val loader = PluginManagerCore::class.java.classLoader
    return loader.getResources("META-INF/plugin.xml").toList().mapNotNull { url ->
      val text = url.openStream().use { it.readBytes().toString(Charsets.UTF_8) }
      Regex("<id>\\s*([^<]+?)\\s*</id>").find(text)?.groupValues?.get(1)
    }.map { id -> object : IdeaPluginDescriptor { override val pluginId = PluginId.getId(id) } }.toTypedArray()
  }

  @JvmStatic
  fun isPluginInstalled(id: PluginId): Boolean = getPlugins().any { it.pluginId == id }
}
