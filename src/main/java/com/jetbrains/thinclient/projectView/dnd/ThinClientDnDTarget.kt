/*
 * Handles drops onto the thin-client project view tree by turning the dragged object into either
 * project view item ids or local files, then passing a matching request with the target node id to
 * scheduleRunDndActionOnBackend. getSource normalizes the dragged object, getTarget takes the node
 * under the cursor, isApplicableFor filters drops and execute builds the request.
 */
package com.jetbrains.thinclient.projectView.dnd

import com.intellij.ide.dnd.DnDNativeTarget
import com.jetbrains.codeWithMe.model.DndFileFromClientFsToBackend
import com.jetbrains.codeWithMe.model.DndItemsInsideSelf
import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rd.ide.model.RdDndTargetType
import com.jetbrains.rdclient.projectView.DnDClientTarget
import com.jetbrains.rdserver.clipboard.toRemoteFileAddress
import com.jetbrains.thinclient.projectView.ThinClientProjectViewPane
import com.jetbrains.thinclient.projectView.nodes.ThinClientProjectViewNode
import java.awt.datatransfer.DataFlavor
import java.awt.datatransfer.UnsupportedFlavorException
import java.io.File
import java.io.IOException
import javax.swing.tree.TreePath

internal class ThinClientDnDTarget(private val pane: ThinClientProjectViewPane) : DnDClientTarget<ThinClientDndAttachedObject, ThinClientProjectViewNode>(pane) {
  override fun getSource(obj: Any): ThinClientDndAttachedObject? {
    return extractSupportedSourceOrNull(obj)
  }

  override fun getTarget(path: TreePath): ThinClientProjectViewNode? {
    // Tree entries that are not ThinClientProjectViewNode give null.
    return path.lastPathComponent as? ThinClientProjectViewNode
  }

  /**
   * For LocalFiles the left side is null, so the result is true unless the target id is null. For
   * ids [5] and target 5 the result is false, while ids [5, 6] give null from singleOrNull and
   * pass.
   */
  override fun isApplicableFor(source: ThinClientDndAttachedObject, target: ThinClientProjectViewNode, orderType: RdDndOrderType, actionType: RdDndActionType): Boolean {
    // A single item dropped onto itself is not applicable
    return (source as? ThinClientDndAttachedObject.ProjectViewItems)?.ids?.singleOrNull() != target.id
  }

  override fun getTargetOrderType(target: ThinClientProjectViewNode): RdDndTargetType {
    // A missing descriptor falls back to Default.
    return target.descriptor?.dndTargetType ?: RdDndTargetType.Default
  }

  override fun execute(source: ThinClientDndAttachedObject, target: ThinClientProjectViewNode, orderType: RdDndOrderType, actionType: RdDndActionType) {
    // A node without an id cannot be addressed, so the drop is silently dropped.
    val targetNodeId = target.id ?: return
    when (source) {
      is ThinClientDndAttachedObject.ProjectViewItems -> {
        val dndItemsInsideSelf = DndItemsInsideSelf(source.ids, targetNodeId, actionType, orderType)
        scheduleRunDndActionOnBackend(dndItemsInsideSelf, pane)
      }

      is ThinClientDndAttachedObject.LocalFiles -> {
        // The transferable may be null here, and the flavor is checked again before reading.
        val files = source.filesTransferable?.takeIf {
          dnd -> dnd.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
        }?.let { dnd ->
          // Failing to read the transferred data is treated as no files
          try {
            @Suppress("UNCHECKED_CAST")
            dnd.getTransferData(DataFlavor.javaFileListFlavor) as? List<File>
          } catch (e: UnsupportedFlavorException) {
            null
          } catch (e: IOException) {
            null
          }
        } ?: return
        val addresses = files.map { file -> file.absolutePath.toRemoteFileAddress() }
        // An empty file list sends no request.
        if (addresses.isEmpty()) return
        val dndFileFromClientFs = DndFileFromClientFsToBackend(addresses, targetNodeId, actionType, orderType)
        scheduleRunDndActionOnBackend(dndFileFromClientFs, pane)
      }
    }
  }

  /**
   * Objects that are already a ThinClientDndAttachedObject pass through unchanged. Native drag
   * events become LocalFiles only when they offer a file list. Anything else yields null, so the
   * drop is unsupported.
   */
  private fun extractSupportedSourceOrNull(obj: Any): ThinClientDndAttachedObject? {
    if (obj is ThinClientDndAttachedObject) return obj
    if (obj is DnDNativeTarget.EventInfo) {
      if (isFileFromLocalFileSystem(obj)) {
        return ThinClientDndAttachedObject.LocalFiles(obj.transferable)
      }
    }
    return null
  }

  private fun isFileFromLocalFileSystem(eventInfo: DnDNativeTarget.EventInfo) : Boolean {
    return eventInfo.transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)
  }
}
