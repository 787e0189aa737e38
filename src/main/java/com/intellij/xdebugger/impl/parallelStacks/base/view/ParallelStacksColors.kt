/*
 * Holds the colors used by the parallel stacks view. Most entries are JBColors looked up by a
 * theme key. If the theme does not set that key, the fallback pair applies: the first hex value in
 * light themes and the second in dark ones. The background follows the tool window background, and
 * the disabled hint color comes from the platform's inactive text color.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import com.intellij.ui.JBColor
import com.intellij.util.ui.NamedColorUtil
import java.awt.Color

object ParallelStacksColors {
  val PARALLEL_STACKS_BACKGROUND_COLOR: JBColor = JBColor.namedColor("ToolWindow.background")
  val NODE_BACKGROUND_COLOR: JBColor = JBColor("ParallelStacks.nodeBackgroundColor", JBColor(0xFFFFFF, 0x303030))

  val COMMON_FRAME_LINE_COLOR: JBColor = JBColor("ParallelStacks.commonFrameLineColor", JBColor(0xD9D9D9, 0x3D3D3D))
  val NODE_CELL_BORDER: JBColor = JBColor("ParallelStacks.nodeCellBorder", JBColor(0xEBEBEB, 0x242424))

  val HEADER_BACKGROUND_COLOR: JBColor = JBColor("ParallelStacks.headerBackgroundColor", JBColor(0xEBEBEB, 0x242424))
  val NODE_HEADER_TEXT_COLOR: JBColor = JBColor("ParallelStacks.nodeHeaderTextColor", JBColor(0xA1A1A1, 0x666666))

  /**
   * Same fallback pair as ITEM_SELECTED_COLOR, so by default the active frame and a selected item
   * have the same color.
   */
  val ACTIVE_FRAME_LINE_COLOR: JBColor = JBColor("ParallelStacks.activeFrameLineColor", JBColor(0x71B3F5, 0x4579AB))
  val ACTIVE_HEADER_TEXT_COLOR: JBColor = JBColor("ParallelStacks.activeHeaderTextColor", JBColor(0x4D9AE8, 0x4579AB))

  val ARROW_LINE_COLOR: JBColor = JBColor("ParallelStacks.arrowLineColor", JBColor(0xADADAD, 0x666666))
  val HOVERED_OVER_COLOR: JBColor = JBColor("ParallelStacks.hoveredOverColor", JBColor(0xD4D4D4, 0x474747))

  val ITEM_SELECTED_COLOR: JBColor = JBColor("ParallelStacks.itemSelectedColor", JBColor(0x71B3F5, 0x4579AB))
  val DISABLED_TREE_HINT_TEXT_COLOR: Color = NamedColorUtil.getInactiveTextColor()
}
