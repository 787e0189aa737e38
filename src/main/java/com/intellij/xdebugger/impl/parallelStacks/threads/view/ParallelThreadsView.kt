/*
 * Draws the debugger's thread stacks as a graph. The caller supplies a tree of frames grouped by
 * thread, and `resume` passes it to `layoutStacks`. That method turns each branch into a node
 * holding a run of frames and joins the top-level nodes under an invisible root. `doLayout` then
 * places the nodes with `StackTreeLayouter` and nudges active nodes down. Selection is a thread
 * id, and the thread realizers found in the graph answer the active-node and thread-lookup
 * queries.
 */
package com.intellij.xdebugger.impl.parallelStacks.threads.view

import com.intellij.util.ui.JBUI
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.frame.XStackFrame
import com.intellij.xdebugger.impl.parallelStacks.base.XDebuggerParallelStacksBundle
import com.intellij.xdebugger.impl.parallelStacks.base.view.InvisibleEdgeRealizer
import com.intellij.xdebugger.impl.parallelStacks.base.view.InvisibleNodeRealizer
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksEdgeRealizer
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView
import com.intellij.xdebugger.impl.parallelStacks.base.view.asSequence
import com.intellij.xdebugger.impl.parallelStacks.threads.FrameInfo
import com.intellij.xdebugger.impl.parallelStacks.threads.MultipleFramesNode
import com.intellij.xdebugger.impl.parallelStacks.threads.StackTreeNode
import com.intellij.xdebugger.impl.parallelStacks.threads.StackWithId
import com.intellij.xdebugger.impl.parallelStacks.threads.getThreadsViewRealizer
import y.base.Node
import y.view.NodeRealizer

open class ParallelThreadsView protected constructor(session: XDebugSession)
  : ParallelStacksView<Long>(session) {

  fun getActiveThreadId(): Long? = selection

  override fun getHoveredStacks(): List<XExecutionStack>? = hoveredStacksWithId?.map { it.stack }

  override fun getEmptyText(): String = XDebuggerParallelStacksBundle.message("no.threads.found")

  var hoveredStacksWithId: List<StackWithId>? = null

  override fun getActiveFrameRealizer(): NodeRealizer? =
    toolbarActionGroup.find { it.isLastActiveNode() }

  /**
   * Handed to the layouter on every layout and cleared unless `keepPosition` is set, so a kept
   * layout reuses its earlier contents.
   */
  private val predefinedOrder: HashMap<Long, Int> = HashMap()

  override fun doLayout(keepPosition: Boolean) {
    if (!keepPosition) {
      predefinedOrder.clear()
    }
    graphView.applyLayout(StackTreeLayouter(graph, predefinedOrder, isGraphCollapsed))
    // shift active nodes and the ends of their incoming edges slightly down
    graph.nodes().asSequence()
      .forEach { node ->
        graph.getThreadsViewRealizer(node)?.let { realizer ->
          if (realizer.isActive) {
            // The node and the target points of its incoming edges move by the same amount, so the
            // edges still end on the node; with a pixel scale of 2 both move 4 px.
            realizer.y += 2 * JBUI.pixScale()
            node.inEdges().asSequence().map { edge -> graph.getLayout(edge) }.forEach { edgeLayout ->
              edgeLayout.targetPoint = edgeLayout.targetPoint.moveBy(0.0, 2.0 * JBUI.pixScale())
            }
          }
        }
      }
  }

  fun resume(stacks: List<XExecutionStack>,
             activeThreadId: Long,
             root: StackTreeNode,
             forceKeepPosition: Boolean) {
    resume(forceKeepPosition, activeThreadId) {
      layoutStacks(stacks, root)
    }
  }

  /**
   * Sets the session's current frame, then runs the `refreshFrame` hook, and only then moves the
   * selection to the frame's thread.
   */
  fun selectFrame(frameInfo: FrameInfo) {
    session.setCurrentStackFrame(frameInfo.stack, frameInfo.frame)
    refreshFrame(frameInfo.frame)
    changeSelection(frameInfo.threadId)
  }

  fun selectThread(threadId: Long) {
    changeSelection(threadId)
  }

  fun hasThread(threadId: Long) = toolbarActionGroup.any { it.hasThread(threadId) }

  protected open fun refreshFrame(frame: XStackFrame) {
  }

  private fun layoutStacks(stacks: List<XExecutionStack>, root: StackTreeNode) {
    // The root itself carries no frame; each of its children becomes a separate top-level subtree.
    val list = root.next.map { (_, value) -> createStackNode(stacks, value); }
    if (list.isEmpty()) return
    // The invisible parent makes the top-level subtrees one connected tree; when there are no
    // subtrees nothing is created, so the graph stays empty.
    val parentNode = graph.createNode(InvisibleNodeRealizer())
    list.forEach {
      graph.createEdge(parentNode, it, InvisibleEdgeRealizer())
    }
  }

  private fun createStackNode(stacks: List<XExecutionStack>, root: StackTreeNode): Node {
    val framesList = arrayListOf(root.frame!!) // at least one frame is expected
    var current = root
    //expand node if there is no branching
    while (current.next.size == 1
           && current.next.values.first().stacks.containsAll(current.stacks)) {
      current = current.next.values.first()
      framesList += current.frame!!
    }
    // Thread ids of every child where the merged run branches or ends.
    val predecessors: MutableList<Long> = ArrayList()
    current.next.forEach { (_, value) ->
      predecessors.addAll(value.stacks.map { it.threadId })
    }
    // Frames were gathered from the top of the tree downward; the reversed view lists the deepest
    // frame first.
    val node = MultipleFramesNode(root.stacks, predecessors, framesList.asReversed())
    val parent = graph.createNode(createRealizer(stacks, node))
    current.next.values.forEach { child ->
      val childNode = createStackNode(stacks, child)
      val edge = graph.createEdge(parent, childNode)
      graph.setRealizer(edge, ParallelStacksEdgeRealizer(graph))
    }

    return parent
  }

  private fun createRealizer(stacks: List<XExecutionStack>, multipleFramesNode: MultipleFramesNode): ThreadsViewNodeRealizer =
    ThreadsViewNodeRealizer.create(session, stacks, multipleFramesNode, graphView, this)

  /**
   * Recomputed on each access from the current graph; nodes without a threads realizer, such as
   * the invisible root, are skipped.
   */
  private val toolbarActionGroup: Sequence<ThreadsViewNodeRealizer>
    get() {
      return graph.nodes().asSequence().mapNotNull { node ->
        graph.getThreadsViewRealizer(node)
      }
    }

  companion object {
    /**
     * The constructor is protected, so outside callers get a view only through this method, which
     * runs `initialize` right after construction.
     */
    fun create(session: XDebugSession): ParallelThreadsView =
      ParallelThreadsView(session).apply { initialize() }
  }
}
