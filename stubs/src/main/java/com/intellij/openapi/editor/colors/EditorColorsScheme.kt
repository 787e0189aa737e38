// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.colors

/** An editor colour scheme. */
interface EditorColorsScheme {
  val name: String
}
