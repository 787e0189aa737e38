// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.colors

/** An editor colour scheme. */
interface EditorColorsScheme {
  val name: String

  /** The keys that have attributes in this scheme. */
  val attributeKeys: Collection<TextAttributesKey> get() = emptyList()

  fun getAttributes(key: TextAttributesKey): com.intellij.openapi.editor.markup.TextAttributes? = null

  /** The editor font of the scheme. */
  val fontPreferences: FontPreferences get() = FontPreferences.DEFAULT
}

/** The editor font: its family, sizes and the sub-families used for regular and bold text. */
class FontPreferences(val fontFamily: String, private val size: Float, val regularSubFamily: String?, val boldSubFamily: String?) {
  fun getSize2D(fontFamily: String): Float = size

  companion object {
    @JvmField val DEFAULT: FontPreferences = FontPreferences(java.awt.Font.MONOSPACED, 13f, null, null)
  }
}

/** Told when the global colour scheme changes. */
fun interface EditorColorsListener {
  fun globalSchemeChange(scheme: EditorColorsScheme?)
}
