// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.ui

/** A UI theme; the stand-in host keeps only its id and name. */
open class UITheme(val id: String, val name: String)
