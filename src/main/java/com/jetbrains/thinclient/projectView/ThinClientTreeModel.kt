package com.jetbrains.thinclient.projectView

import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.util.concurrent.CopyOnWriteArrayList
import javax.swing.SwingUtilities
import javax.swing.event.TreeModelEvent
import javax.swing.event.TreeModelListener
import javax.swing.tree.TreeModel
import javax.swing.tree.TreePath

/** The root of a pane's tree as the backend sent it. */
class ThinClientProjectViewNodes {
  @Volatile
  var root: ThinClientProjectViewNode? = null
}

/** The tree of a backend project view pane, over the nodes the backend sent. */
class ThinClientTreeModel(private val binding: ThinClientProjectViewPaneBinding) : TreeModel {
  private val listeners = CopyOnWriteArrayList<TreeModelListener>()

  override fun getRoot(): Any? = binding.model.nodes.root

  override fun getChild(parent: Any?, index: Int): Any = (parent as ThinClientProjectViewNode).children[index]

  override fun getChildCount(parent: Any?): Int = (parent as? ThinClientProjectViewNode)?.children?.size ?: 0

  override fun isLeaf(node: Any?): Boolean = getChildCount(node) == 0

  override fun valueForPathChanged(path: TreePath?, newValue: Any?) {}

  override fun getIndexOfChild(parent: Any?, child: Any?): Int = (parent as? ThinClientProjectViewNode)?.children?.indexOf(child) ?: -1

  override fun addTreeModelListener(l: TreeModelListener) { listeners.add(l) }

  override fun removeTreeModelListener(l: TreeModelListener) { listeners.remove(l) }

  /** Runs [action] on the UI thread: at once when called there. */
  fun runOrInvokeLater(action: () -> Unit) {
    if (SwingUtilities.isEventDispatchThread()) action() else SwingUtilities.invokeLater(action)
  }

  /** The whole tree changed. */
  fun invalidate() {
    val root = getRoot() ?: return
    val event = TreeModelEvent(this, TreePath(root))
    listeners.forEach { it.treeStructureChanged(event) }
  }

  /** The nodes on [paths] changed: their presentation, or with [structure] their children too. */
  fun refresh(paths: List<TreePath?>, structure: Boolean) {
    for (path in paths.filterNotNull()) {
      val event = TreeModelEvent(this, path)
      listeners.forEach { if (structure) it.treeStructureChanged(event) else it.treeNodesChanged(event) }
    }
  }
}
