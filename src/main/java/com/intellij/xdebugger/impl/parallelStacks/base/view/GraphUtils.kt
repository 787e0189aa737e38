/*
 * Maps yFiles graph elements to this view's own realizer types and turns yFiles cursors into lazy
 * Kotlin sequences. Each lookup returns null for a null element and for a realizer of another
 * class. The sequences move the cursor they wrap, so a cursor can be walked only once.
 */
package com.intellij.xdebugger.impl.parallelStacks.base.view

import y.base.Edge
import y.base.EdgeCursor
import y.base.Node
import y.base.NodeCursor
import y.view.Graph2D

/**
 * Only the realizer class is checked; the type argument T is not, so a wrong T shows up later at
 * the point of use.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Graph2D.getParallelStacksRealizerOf(node: Node?): ParallelStacksNodeRealizer<T>? {
  return node?.let { getRealizer(it) as? ParallelStacksNodeRealizer<T> }
}

internal fun Graph2D.getParallelStacksRealizer(node: Node?): ParallelStacksNodeRealizer<*>? {
  return node?.let { getRealizer(it) as? ParallelStacksNodeRealizer<*> }
}

internal fun Graph2D.getParallelStacksRealizer(edge: Edge?): ParallelStacksEdgeRealizer? {
  return edge?.let { getRealizer(it) as? ParallelStacksEdgeRealizer }
}

/**
 * generateSequence ends at the first null, which nextNode returns once ok() is false.
 */
internal fun NodeCursor.asSequence(): Sequence<Node> = generateSequence { nextNode(this) }
internal fun EdgeCursor.asSequence(): Sequence<Edge> = generateSequence { nextEdge(this) }

/**
 * Reads the current node before advancing, so every node comes out once and in cursor order.
 */
private fun nextNode(iterator: NodeCursor): Node? {
  return if (iterator.ok()) {
    val ok = iterator.node()
    iterator.next()
    ok
  } else {
    null
  }
}

private fun nextEdge(iterator: EdgeCursor): Edge? {
  return if (iterator.ok()) {
    val ok = iterator.edge()
    iterator.next()
    ok
  } else {
    null
  }
}
