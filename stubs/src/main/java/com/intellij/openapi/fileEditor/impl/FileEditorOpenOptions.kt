// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.fileEditor.impl

/** How a file is opened. */
data class FileEditorOpenOptions(val requestFocus: Boolean = false)
