package com.intellij.rustrover

import com.intellij.find.FindSettings
import com.intellij.ide.util.RunOnceUtil
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity

class RustRoverFindSettingsStartupActivity : ProjectActivity {
    override suspend fun execute(project: Project) {
        // Keyed per application, so this runs once across all projects even though it is a project
        // activity.
        RunOnceUtil.runOnceForApp("rust.find.settings.fix") {
            val findSettings = FindSettings.getInstance()
            val defaultFileMasks = listOf("*.toml", "*.rs")

            // We do not want to mess with user-specified settings, so we check if at least one from the list of default
            //  mask is already present in the settings. If it is, presumably settings were already updated.
            val defaultMasksAreAbsent = defaultFileMasks.none { findSettings.recentFileMasks.contains(it) }
            // Also true when the recent mask list is empty, so a fresh install gets both masks.
            if (defaultMasksAreAbsent) {
                // Each setFileMask call records the mask as recent, so "*.rs", set last, becomes
                // the current mask.
                for (defaultFileMask in defaultFileMasks) {
                    findSettings.setFileMask(defaultFileMask)
                }
            }
        }
    }
}
