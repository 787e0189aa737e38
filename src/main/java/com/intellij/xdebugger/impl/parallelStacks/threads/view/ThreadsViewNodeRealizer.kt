package com.intellij.xdebugger.impl.parallelStacks.threads.view

import com.intellij.ui.ColoredTextContainer
import com.intellij.ui.SimpleTextAttributes
import com.intellij.ui.components.JBLabel
import com.intellij.util.ui.JBUI
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.impl.parallelStacks.base.XDebuggerParallelStacksBundle
import com.intellij.xdebugger.impl.parallelStacks.base.view.FramelessPanel
import com.intellij.xdebugger.impl.parallelStacks.base.view.JBRoundedLineBorder
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksColors
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksNodeHeader
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksNodeRealizer
import com.intellij.xdebugger.impl.parallelStacks.base.view.UpdatableGraph2DView
import com.intellij.xdebugger.impl.parallelStacks.threads.FrameInfo
import com.intellij.xdebugger.impl.parallelStacks.threads.MultipleFramesNode
import java.awt.BorderLayout
import java.awt.Component
import java.awt.Container
import java.awt.Graphics2D
import java.awt.GridLayout
import java.awt.Point
import javax.swing.JComponent
import javax.swing.JPanel
import javax.swing.SwingUtilities
import y.view.NodeRealizer

/**
 * A node of the threads view: a header naming its threads above the list of its frames, innermost first. The node is
 * a Swing panel painted at the realizer's place. It is active when it holds the selected thread; the frame the session
 * stands on is marked, the hovered frame is shaded, and a click selects the frame.
 */
class ThreadsViewNodeRealizer private constructor(
  private val session: XDebugSession,
  val data: MultipleFramesNode,
  private val graphView: UpdatableGraph2DView,
  private val view: ParallelThreadsView,
) : ParallelStacksNodeRealizer<Long>() {
  private var selection: Long? = null
  private var hoveredRow = -1
  private val header = Header()
  private val rows = data.frames.map { frame -> JBLabel(frameText(frame)).apply { border = JBUI.Borders.empty(2, 8) } }
  private val panel = FramelessPanel().apply {
    add(header, BorderLayout.NORTH)
    add(JPanel(GridLayout(0, 1)).apply { isOpaque = false; rows.forEach { add(it) } }, BorderLayout.CENTER)
  }

  init {
    updateSize()
    // A node of the session's current thread is active from the start, so the first layout already knows the active path.
    val currentThread = data.stacks.firstOrNull { it.stack == session.currentStack }?.threadId
    if (currentThread != null) updateActivity(currentThread) else updateLook()
  }

  /** The node of the selected thread's innermost frames: the thread goes on into no node above this one. */
  fun isLastActiveNode(): Boolean = isActive && selection !in data.predecessors

  fun hasThread(threadId: Long): Boolean = data.stacks.any { it.threadId == threadId }

  override fun updateActivity(selection: Long) {
    this.selection = selection
    isActive = hasThread(selection)
    updateLook()
  }

  override fun mouseMoved(x: Double, y: Double) {
    view.hoveredStacksWithId = data.stacks.toList()
    val component = componentAt(x, y)
    setHoveredRow(rows.indexOf(component))
    if (component === header) {
      header.mouseMoved(Point((x - this.x).toInt() - header.x, (y - this.y).toInt() - header.y))
    }
    else {
      header.mouseLeft()
    }
  }

  override fun mouseLeft() {
    view.hoveredStacksWithId = null
    setHoveredRow(-1)
    header.mouseLeft()
  }

  override fun onWheelMoved(rotation: Double, point: Point) {
    header.onWheelMoved()
  }

  override fun mouseClicked(isDouble: Boolean, x: Double, y: Double) {
    val row = rows.indexOf(componentAt(x, y))
    if (row >= 0) view.selectFrame(data.frames[row])
  }

  override fun updateUI() {
    SwingUtilities.updateComponentTreeUI(panel)
    updateSize()
    updateLook()
  }

  override fun paintNode(gfx: Graphics2D) {
    val g = gfx.create() as Graphics2D
    try {
      g.translate(x, y)
      g.clipRect(0, 0, width.toInt(), height.toInt())
      panel.paint(g)
    }
    finally {
      g.dispose()
    }
  }

  override fun paintSloppy(gfx: Graphics2D) = paintNode(gfx)

  override fun createCopy(realizer: NodeRealizer): NodeRealizer =
    ThreadsViewNodeRealizer(session, data, graphView, view).also { it.setLocation(realizer.x, realizer.y) }

  private fun setHoveredRow(row: Int) {
    if (row == hoveredRow) return
    hoveredRow = row
    updateLook()
    graphView.repaint()
  }

  /** The size is taken with the thicker (active) border, so activity changes never resize a laid-out node. */
  private fun updateSize() {
    panel.border = JBRoundedLineBorder.createActive()
    val size = panel.preferredSize
    setSize(size.width.toDouble(), size.height.toDouble())
    panel.setBounds(0, 0, size.width, size.height)
    layoutTree(panel)
  }

  private fun updateLook() {
    header.activityChanged(isActive)
    panel.background = ParallelStacksColors.NODE_BACKGROUND_COLOR
    panel.border = if (isActive) JBRoundedLineBorder.createActive() else JBRoundedLineBorder.createInactive()
    val currentFrame = session.currentStackFrame
    rows.forEachIndexed { index, row ->
      val selected = currentFrame != null && data.frames[index].frame === currentFrame
      row.isOpaque = selected || index == hoveredRow
      row.background = if (selected) ParallelStacksColors.ITEM_SELECTED_COLOR else ParallelStacksColors.HOVERED_OVER_COLOR
    }
  }

  /** The panel's innermost component at a point in world coordinates. */
  private fun componentAt(x: Double, y: Double): Component? =
    SwingUtilities.getDeepestComponentAt(panel, (x - this.x).toInt(), (y - this.y).toInt())

  private inner class Header : ParallelStacksNodeHeader(this@ThreadsViewNodeRealizer, graphView) {
    init {
      isOpaque = true
      background = ParallelStacksColors.HEADER_BACKGROUND_COLOR
      border = JBUI.Borders.empty(4, 8)
      text = if (data.stacks.size == 1) data.stacks.first().stack.displayName
      else XDebuggerParallelStacksBundle.message("node.header.threads", data.stacks.size)
    }

    /** One thread's name is the header itself; a count hides the names, so the hint lists them. */
    override fun shouldShowHint(): Boolean = data.stacks.size > 1

    override fun createHeaderHintComponent(): JComponent =
      JBLabel(data.stacks.joinToString("<br>", "<html>", "</html>") { it.stack.displayName })
  }

  companion object {
    fun create(session: XDebugSession,
               stacks: List<XExecutionStack>,
               node: MultipleFramesNode,
               graphView: UpdatableGraph2DView,
               view: ParallelThreadsView): ThreadsViewNodeRealizer = ThreadsViewNodeRealizer(session, node, graphView, view)

    private fun frameText(frame: FrameInfo): String {
      val text = StringBuilder()
      frame.frame.customizePresentation(object : ColoredTextContainer {
        override fun append(fragment: String, attributes: SimpleTextAttributes) {
          text.append(fragment)
        }
      })
      return text.toString()
    }

    private fun layoutTree(component: Component) {
      if (component !is Container) return
      component.doLayout()
      component.components.forEach { layoutTree(it) }
    }
  }
}
