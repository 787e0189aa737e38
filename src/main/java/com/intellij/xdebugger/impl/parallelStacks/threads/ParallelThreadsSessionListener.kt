package com.intellij.xdebugger.impl.parallelStacks.threads

import com.intellij.openapi.application.ApplicationManager
import com.intellij.xdebugger.XDebugProcess
import com.intellij.xdebugger.XDebugSession
import com.intellij.xdebugger.XDebugSessionListener
import com.intellij.xdebugger.XDebuggerManagerListener
import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.frame.XStackFrame
import com.intellij.xdebugger.impl.parallelStacks.base.XDebuggerParallelStacksBundle
import com.intellij.xdebugger.impl.parallelStacks.threads.view.ParallelThreadsView

/**
 * Gives every debug session a parallel stacks tab. Each time the session stops, the threads' stacks are collected,
 * merged into a [StackTreeNode] tree and shown; while the program runs the view waits, and it is cleared when the
 * session ends. A thread's id is its index among the suspend context's stacks.
 */
class ParallelThreadsSessionListener : XDebuggerManagerListener {
  override fun processStarted(debugProcess: XDebugProcess) {
    val session = debugProcess.session
    val view = ParallelThreadsView.create(session)
    val ui = session.ui
    ui.addContent(ui.createContent(CONTENT_ID, view.mainComponent, XDebuggerParallelStacksBundle.message("tab.title"), null, null))
    session.addSessionListener(object : XDebugSessionListener {
      override fun sessionPaused() = collectStacks(session) { stacks, activeThreadId, root ->
        ApplicationManager.getApplication().invokeLater { view.resume(stacks, activeThreadId, root, false) }
      }

      override fun sessionResumed() = ApplicationManager.getApplication().invokeLater { view.pause() }

      override fun sessionStopped() = ApplicationManager.getApplication().invokeLater { view.stop() }
    })
  }

  companion object {
    const val CONTENT_ID = "ParallelStacks"

    /** Asks every stack for its frames and calls [onCollected] once all have answered (an error ends a stack early). */
    private fun collectStacks(session: XDebugSession, onCollected: (List<XExecutionStack>, Long, StackTreeNode) -> Unit) {
      val context = session.suspendContext ?: return
      val stacks = context.executionStacks.toList()
      val activeThreadId = stacks.indexOf(context.activeExecutionStack).toLong()
      val frames = stacks.map { ArrayList<XStackFrame>() }
      var pending = stacks.size
      val lock = Any()

      fun stackDone() {
        if (--pending > 0) return
        val root = StackTreeNode(null)
        stacks.forEachIndexed { index, stack ->
          root.add(StackWithId(stack, index.toLong()), frames[index].asReversed().map { FrameInfo(stack, it, index.toLong()) })
        }
        onCollected(stacks, activeThreadId, root)
      }

      if (stacks.isEmpty()) onCollected(stacks, activeThreadId, StackTreeNode(null))
      stacks.forEachIndexed { index, stack ->
        stack.computeStackFrames(0, object : XExecutionStack.XStackFrameContainer {
          override fun addStackFrames(stackFrames: List<XStackFrame>, last: Boolean) = synchronized(lock) {
            frames[index] += stackFrames
            if (last) stackDone()
          }

          override fun errorOccurred(errorMessage: String) = synchronized(lock) { stackDone() }
        })
      }
    }
  }
}
