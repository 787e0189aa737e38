// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.components.service

/** Calls the client makes to learn which plug-ins and modules the backend has. */
interface RdLanguageSplitRpc {
  suspend fun getPluginIdList(): List<String>
  suspend fun getModulesInfo(backendPluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo

  companion object {
    fun getInstance(): RdLanguageSplitRpc = service()
  }
}

class RdLanguageSplitHelper(val moduleType: Companion.ModuleType) {
  /** The plug-in's modules seen from a [moduleType] process and its missing mandatory extensions (the stand-in host's plug-ins have none). */
  fun collectModulesInfo(descriptor: IdeaPluginDescriptor): Companion.ModulesInfo = Companion.ModulesInfo(emptyList(), emptyList())

  companion object {
    enum class ModuleType { FE, BE, COMMON }

    /** Where an extension point's implementations may run: in modules of [allowedTypes]. */
    enum class WhereItRuns(val allowedTypes: Set<ModuleType>) { COMMON(ModuleType.values().toSet()) }

    data class ExtensionInfo(val epName: String, val whereItRuns: WhereItRuns, val isAllowed: Boolean,
                             val severity: String, val implementationList: List<String>)

    data class ModuleInfo(val moduleName: String, val type: ModuleType, val extensions: List<ExtensionInfo>)

    /** A plug-in's modules and the mandatory extensions that none of them provides. */
    data class ModulesInfo(val modules: List<ModuleInfo>, val missingMandatoryExtensions: List<ExtensionInfo>)
  }
}
