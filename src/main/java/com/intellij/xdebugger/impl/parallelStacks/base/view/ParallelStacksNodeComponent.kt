package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Point

/**
 * A part of a node (such as its header) that the node's realizer keeps informed of the mouse and of the node's activity.
 */
interface ParallelStacksNodeComponent {
  fun mouseLeft()

  fun onWheelMoved()

  /** [point] is relative to the component. */
  fun mouseMoved(point: Point)

  fun activityChanged(isActive: Boolean)
}
