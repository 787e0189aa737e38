/*
 * Answers language-split RPC calls from the loaded plugin list: one call returns every plugin id,
 * and the other finds a plugin by id and has a backend-type helper collect its modules info.
 */
package com.jetbrains.rdserver.lang

import com.intellij.ide.plugins.PluginManagerCore
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc

@Suppress("UnstableApiUsage")
class RdLanguageSplitRpcImpl : RdLanguageSplitRpc {
    override suspend fun getPluginIdList(): List<String> {
        return PluginManagerCore.getPlugins().map { it.pluginId.idString }
    }

    override suspend fun getModulesInfo(backendPluginId: String): RdLanguageSplitHelper.Companion.ModulesInfo {
        val plugins = PluginManagerCore.getPlugins()
        // An unknown id yields empty module lists, not an error.
        val descriptor = plugins.firstOrNull { it.pluginId.idString == backendPluginId }
                         ?: return RdLanguageSplitHelper.Companion.ModulesInfo(emptyList(), emptyList())

        val helper = RdLanguageSplitHelper(RdLanguageSplitHelper.Companion.ModuleType.BE)
        return helper.collectModulesInfo(descriptor)
    }
}
