/*
 * Pairs a UI theme with an optional editor color scheme, so the look-and-feel entry names that
 * scheme as its editor scheme.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.ui.UITheme
import com.intellij.ide.ui.laf.UIThemeLookAndFeelInfoImpl
import com.intellij.openapi.editor.colors.EditorColorsScheme

class UnattendedHostThemeLookAndFeel(theme: UITheme, private val scheme: EditorColorsScheme?) : UIThemeLookAndFeelInfoImpl(theme) {
    override fun getEditorSchemeId(): String? {
        // With no scheme supplied, the id is null.
        return scheme?.name
    }
}
