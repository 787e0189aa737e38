// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.colors

import com.intellij.openapi.editor.markup.TextAttributes

/** The colour schemes; the global one holds the attributes set for each key. */
open class EditorColorsManager {
  open val globalScheme: EditorColorsScheme = PlainScheme()

  private class PlainScheme : EditorColorsScheme {
    private val attributes = java.util.concurrent.ConcurrentHashMap<TextAttributesKey, TextAttributes>()
    override val name = "Default"
    override val attributeKeys: Collection<TextAttributesKey> get() = attributes.keys
    override fun getAttributes(key: TextAttributesKey): TextAttributes? = attributes[key]
  }

  companion object {
    @JvmField val TOPIC: com.intellij.util.messages.Topic<EditorColorsListener> = com.intellij.util.messages.Topic(EditorColorsListener::class.java)

    private val instance = EditorColorsManager()

    @JvmStatic fun getInstance(): EditorColorsManager = instance
  }
}
