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
    val names = PluginDescriptors.elements("name").map { it[PluginDescriptors.TEXT] }
    return PluginDescriptors.elements("id").mapIndexedNotNull { i, element -> element[PluginDescriptors.TEXT]?.let { id ->
      object : IdeaPluginDescriptor { override val pluginId = PluginId.getId(id); override val name = names.getOrNull(i) ?: id }
    } }.toTypedArray()
  }

  @JvmStatic
  fun isPluginInstalled(id: PluginId): Boolean = getPlugins().any { it.pluginId == id }

  /** Whether the user disabled the plug-in [id]; the stand-in's plug-ins are all enabled. */
  @JvmStatic
  fun isDisabled(id: PluginId): Boolean = false

  /** Whether the host runs from its sources (a development build); the stand-in does not. */
  @JvmStatic
  fun isRunningFromSources(): Boolean = false
}
