// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.projectView

import com.intellij.ide.dnd.DnDNativeTarget
import com.intellij.ide.projectView.impl.AbstractProjectViewPane
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import java.awt.Point

/** A drop target on a project view tree: a drop on a node that takes it is executed (dropped into the node, moved). */
abstract class DnDClientTarget<S : Any, T : Any>(private val pane: AbstractProjectViewPane) : DnDNativeTarget {
  abstract fun getSource(obj: Any): S?

  abstract fun getTarget(path: javax.swing.tree.TreePath): T?

  abstract fun isApplicableFor(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType): Boolean

  abstract fun getTargetOrderType(target: T): RdDndTargetType

  abstract fun execute(source: S, target: T, orderType: RdDndOrderType, actionType: RdDndActionType)

  override fun drop(attached: Any, point: Point) {
    val path = pane.tree?.getClosestPathForLocation(point.x, point.y) ?: return
    val source = getSource(attached) ?: return
    val target = getTarget(path) ?: return
    val orderType = if (getTargetOrderType(target) == RdDndTargetType.OnlyBeforeAfter) RdDndOrderType.After else RdDndOrderType.Into
    if (getTargetOrderType(target) == RdDndTargetType.None || !isApplicableFor(source, target, orderType, RdDndActionType.Move)) return
    execute(source, target, orderType, RdDndActionType.Move)
  }
}
