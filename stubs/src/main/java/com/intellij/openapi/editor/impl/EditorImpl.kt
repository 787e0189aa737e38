// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.impl

import com.intellij.openapi.editor.CaretModel
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.EditorKind
import com.intellij.openapi.editor.SelectionModel
import com.intellij.openapi.editor.LogicalPosition
import com.intellij.openapi.editor.VisualPosition
import com.intellij.openapi.util.UserDataHolderBase
import java.awt.BorderLayout
import java.awt.Point
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.JScrollPane

/** A plain editor: no folding or soft wraps, fixed line height and character width. */
open class EditorImpl(private val lineHeight: Int = 16, private val charWidth: Int = 8) : UserDataHolderBase(), Editor {
  fun visualToLogicalPosition(position: VisualPosition): LogicalPosition = LogicalPosition(position.line, position.column)

  fun xyToLogicalPosition(point: Point): LogicalPosition = LogicalPosition(point.y / lineHeight, point.x / charWidth)

  var editorKind: EditorKind = EditorKind.MAIN_EDITOR

  /** The editor's Swing parts: [component] holds the [scrollPane]. */
  val scrollPane = JScrollPane()
  val component: JComponent = JPanel(BorderLayout()).apply { add(scrollPane) }

  /** Caret and selection as plain offsets. */
  var caretOffset = 0
  var selection: IntRange = IntRange.EMPTY
  val caretModel: CaretModel = CaretModel { caretOffset }
  val selectionModel: SelectionModel = SelectionModel { start, end -> selection = start until end }

  var isPaintingSuppressed = false
    private set

  fun suppressPainting(suppress: Boolean) {
    isPaintingSuppressed = suppress
  }
}
