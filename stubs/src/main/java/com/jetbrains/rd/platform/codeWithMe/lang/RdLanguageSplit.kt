// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor

/** Calls the client makes to learn which plug-ins and modules the backend has. */
interface RdLanguageSplitRpc {
  suspend fun getPluginIdList(): List<String>
  suspend fun getModulesInfo(backendPluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo
}

class RdLanguageSplitHelper(val moduleType: Companion.ModuleType) {
  /** The plug-in's modules of [moduleType] and the other ones (the stand-in host's plug-ins have none). */
  fun collectModulesInfo(descriptor: IdeaPluginDescriptor): Companion.ModulesInfo = Companion.ModulesInfo(emptyList(), emptyList())

  companion object {
    enum class ModuleType { BE, FE }
    data class ModulesInfo(val modules: List<String>, val otherModules: List<String>)
  }
}
