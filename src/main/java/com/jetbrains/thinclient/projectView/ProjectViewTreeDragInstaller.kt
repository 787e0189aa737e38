/*
 * Installs a Swing transfer handler on a component so that drags take their data from the
 * selection of a separate tree. The handler collects the ids of the selected project view nodes,
 * wraps them in one transferable and offers them under a single data flavor built from the items
 * class. When the selection is empty or holds no such nodes, no transferable is made, so no drag
 * starts.
 */
package com.jetbrains.thinclient.projectView

import com.jetbrains.thinclient.projectView.dnd.ThinClientDndAttachedObject
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.Transferable
import java.awt.datatransfer.UnsupportedFlavorException
import javax.swing.JComponent
import javax.swing.JTree
import javax.swing.TransferHandler

/** Lets a drag start from the tree: what is dragged is the ids of the selected nodes. */
class ProjectViewTreeDragInstaller(private val tree: JTree) {
  fun installOn(component: JComponent) {
    component.transferHandler = object : TransferHandler() {
      override fun getSourceActions(c: JComponent): Int = COPY_OR_MOVE

      override fun createTransferable(c: JComponent): Transferable? {
        // selectionPaths is null when nothing is selected, hence orEmpty; paths that end in other
        // node types are skipped.
        val ids = tree.selectionPaths.orEmpty().mapNotNull { (it.lastPathComponent as? ThinClientProjectViewNode)?.id }
        if (ids.isEmpty()) return null
        return ItemsTransferable(ThinClientDndAttachedObject.ProjectViewItems(ids))
      }
    }
  }

  private class ItemsTransferable(private val items: ThinClientDndAttachedObject.ProjectViewItems) : Transferable {
    override fun getTransferDataFlavors(): Array<DataFlavor> = arrayOf(FLAVOR)

    override fun isDataFlavorSupported(flavor: DataFlavor): Boolean = flavor == FLAVOR

    override fun getTransferData(flavor: DataFlavor): Any = if (flavor == FLAVOR) items else throw UnsupportedFlavorException(flavor)
  }

  companion object {
    val FLAVOR: DataFlavor = DataFlavor(ThinClientDndAttachedObject.ProjectViewItems::class.java, "project view items")
  }
}
