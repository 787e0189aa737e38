/*
 * Declares a searchable settings entry that has only an id, a localized name and a help topic.
 */
package com.intellij.rustrover

import com.intellij.openapi.options.SearchableConfigurable

import javax.swing.JComponent

class DynamicAnalysisConfigurable : SearchableConfigurable {
    override fun getId(): String = "dynamic.analysis.tools"
    /**
     * No panel is built, so isModified stays false and apply has nothing to save.
     */
    override fun createComponent(): JComponent? = null
    override fun isModified(): Boolean = false

    override fun apply() {
    }

    override fun getDisplayName() = RustRoverBundle.message("dynamic.analysis.tools.configurable.name")
    override fun getHelpTopic() = "settings.dynanalysistools"
}
