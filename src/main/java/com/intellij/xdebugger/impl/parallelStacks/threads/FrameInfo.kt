package com.intellij.xdebugger.impl.parallelStacks.threads

import com.intellij.xdebugger.frame.XExecutionStack
import com.intellij.xdebugger.frame.XStackFrame

/**
 * A frame and the thread it was taken from. Every frame weighs the same in the layout, so the deepest stacks sort
 * leftmost.
 */
data class FrameInfo(val stack: XExecutionStack, val frame: XStackFrame, val threadId: Long) {
  val priorityWeight: Double get() = 1.0
}
