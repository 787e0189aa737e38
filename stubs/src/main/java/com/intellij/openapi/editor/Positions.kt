// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor

/** A position in the document: line and column. */
data class LogicalPosition(val line: Int, val column: Int, val leansForward: Boolean = false)

/** A position on screen lines (folding and soft wraps applied). */
data class VisualPosition(val line: Int, val column: Int)
