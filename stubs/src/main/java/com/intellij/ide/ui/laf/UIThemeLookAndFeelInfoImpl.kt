// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.ui.laf

import com.intellij.ide.ui.UITheme

/** A look-and-feel made from a theme. */
open class UIThemeLookAndFeelInfoImpl(val theme: UITheme) {
  open fun getEditorSchemeId(): String? = null
}
