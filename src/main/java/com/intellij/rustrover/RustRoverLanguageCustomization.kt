/*
 * Names Rust and TOML as the IDE's primary languages, and listOfNotNull drops any of them whose
 * language is not registered.
 */
package com.intellij.rustrover

import com.intellij.lang.IdeLanguageCustomization
import com.intellij.lang.Language

class RustRoverLanguageCustomization : IdeLanguageCustomization() {
    override fun getPrimaryIdeLanguages(): List<Language> {
        return listOfNotNull(
            Language.findLanguageByID("Rust"),
            Language.findLanguageByID("TOML"),
        )
    }
}
