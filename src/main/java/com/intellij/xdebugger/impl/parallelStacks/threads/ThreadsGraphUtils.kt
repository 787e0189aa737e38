/*
 * Returns a node's realizer when it is a threads view realizer, and null for a null node or any
 * other realizer.
 */
package com.intellij.xdebugger.impl.parallelStacks.threads

import com.intellij.xdebugger.impl.parallelStacks.threads.view.ThreadsViewNodeRealizer
import y.base.Node
import y.view.Graph2D

fun Graph2D.getThreadsViewRealizer(node: Node?): ThreadsViewNodeRealizer? {
  return node?.let { getRealizer(it) as? ThreadsViewNodeRealizer }
}
