package com.intellij.xdebugger.impl.parallelStacks.threads

import com.intellij.xdebugger.frame.XExecutionStack

/** A thread's stack with the id the view knows the thread by. */
data class StackWithId(val stack: XExecutionStack, val threadId: Long)
