package com.intellij.xdebugger.impl.parallelStacks.threads

/**
 * The threads' call stacks merged into a tree, from the outermost frame (next to the root) to the innermost. A node is
 * one frame shared by [stacks]; [next] holds the following frames by their equality key. The root has no frame and
 * holds every stack.
 */
class StackTreeNode(val frame: FrameInfo?) {
  val stacks: MutableList<StackWithId> = ArrayList()
  val next: MutableMap<Any, StackTreeNode> = LinkedHashMap()

  /** Adds a stack whose frames are listed outermost first. */
  fun add(stack: StackWithId, outermostFirst: List<FrameInfo>) {
    var current = this
    current.stacks += stack
    for (frame in outermostFirst) {
      current = current.next.getOrPut(frame.frame.equalityObject ?: frame.frame) { StackTreeNode(frame) }
      current.stacks += stack
    }
  }
}
