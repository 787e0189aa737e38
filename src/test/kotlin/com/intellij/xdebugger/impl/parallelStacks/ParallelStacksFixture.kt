package com.intellij.xdebugger.impl.parallelStacks

import com.intellij.ide.DataManager
import com.intellij.openapi.application.ApplicationManager
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebuggerManagerListener
import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.frame.XStackFrame
import com.intellij.xdebugger.frame.XSuspendContext
import com.intellij.xdebugger.impl.XDebugSessionImpl
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksView
import com.intellij.xdebugger.impl.parallelStacks.base.view.ParallelStacksViewPanel
import com.intellij.xdebugger.impl.parallelStacks.base.view.UpdatableGraph2DView
import com.intellij.xdebugger.impl.parallelStacks.threads.ParallelThreadsSessionListener
import com.intellij.xdebugger.impl.parallelStacks.threads.view.ParallelThreadsView
import com.intellij.xdebugger.impl.parallelStacks.threads.view.ThreadsViewNodeRealizer
import javax.swing.SwingUtilities

/** A frame that stands for a code place by its name. */
class TestFrame(private val name: String) : XStackFrame() {
  override fun getEqualityObject() = name
  override fun toString() = name
}

/** A thread's stack; the frames are named top (innermost) first. */
class TestStack(name: String, vararg frameNames: String) : XExecutionStack(name) {
  val frames = frameNames.map { TestFrame(it) }
  override fun getTopFrame() = frames.first()
  override fun computeStackFrames(firstFrameIndex: Int, container: XStackFrameContainer) =
    container.addStackFrames(frames.drop(firstFrameIndex), true)
}

class TestSuspendContext(private val stacks: List<XExecutionStack>) : XSuspendContext() {
  override fun getActiveExecutionStack() = stacks.firstOrNull()
  override fun getExecutionStacks() = stacks.toTypedArray()
}

/**
 * A debug session as the host runs it: the debug process starts (published on the application's bus, where plugin.xml
 * subscribes the parallel stacks listener) and stops at a position with three threads: main->run->work->a (active),
 * main->run->work->b and main->idle.
 */
class ParallelStacksFixture {
  val session = XDebugSessionImpl()
  val stacks = listOf(TestStack("T1", "a", "work", "run", "main"),
                      TestStack("T2", "b", "work", "run", "main"),
                      TestStack("T3", "idle", "main"))

  init {
    onEdt {
      ApplicationManager.getApplication().messageBus.syncPublisher(XDebuggerManagerListener.TOPIC)
        .processStarted(object : XDebugProcess(session) {})
    }
  }

  val panel: ParallelStacksViewPanel
    get() = session.ui.findContent(ParallelThreadsSessionListener.CONTENT_ID).component as ParallelStacksViewPanel

  val view: ParallelThreadsView
    get() = DataManager.getInstance().getDataContext(panel).getData(ParallelStacksView.PARALLEL_STACKS_VIEW) as ParallelThreadsView

  val graphView: UpdatableGraph2DView
    get() = panel.components.filterIsInstance<UpdatableGraph2DView>().single()

  /** The node realizers, each named by its frames (innermost first), e.g. "work,run". */
  fun nodes(): Map<String, ThreadsViewNodeRealizer> = graphView.graph.nodeArray.mapNotNull { graphView.graph.getRealizer(it) as? ThreadsViewNodeRealizer }
    .associateBy { it.data.frames.joinToString(",") { f -> f.frame.toString() } }

  fun stop(context: XSuspendContext = TestSuspendContext(stacks), width: Int = 200, height: Int = 120) {
    onEdt {
      panel.setSize(width, height)
      panel.doLayout()
      session.positionReached(context)
    }
    onEdt {} // the view is filled by a later EDT event
  }

  companion object {
    fun onEdt(block: () -> Unit) = SwingUtilities.invokeAndWait(block)
  }
}
