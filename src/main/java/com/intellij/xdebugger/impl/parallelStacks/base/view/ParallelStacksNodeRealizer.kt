package com.intellij.xdebugger.impl.parallelStacks.base.view

import java.awt.Graphics
import java.awt.Point
import y.view.NodeRealizer

/**
 * A node of the parallel stacks graph. It is active when it belongs to the selection [T]; the edit mode forwards the
 * mouse to it in world coordinates.
 */
abstract class ParallelStacksNodeRealizer<T> : NodeRealizer() {
  var isActive: Boolean = false
    protected set

  abstract fun updateActivity(selection: T)

  open fun onWheelMoved(rotation: Double, point: Point) {}

  /** Another node was pressed after this one. */
  open fun mousePressExpired() {}

  open fun mousePressed(x: Double, y: Double) {}

  open fun mouseLeft() {}

  open fun mouseMoved(x: Double, y: Double) {}

  open fun mouseClicked(isDouble: Boolean, x: Double, y: Double) {}

  /** Drawing on top of the whole graph, after it is painted, in view coordinates. */
  open fun paintOnGraph(g: Graphics) {}

  /** The look and feel changed: the node rebuilds its look and its size. */
  open fun updateUI() {}
}
