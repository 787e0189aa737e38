package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.RdDndActionType
import com.jetbrains.rd.ide.model.RdDndOrderType
import com.jetbrains.rdserver.clipboard.RemoteFileAddress

/** A drop in the client's project view, run by the backend. */
sealed class DndAction {
  abstract val targetId: Int
  abstract val actionType: RdDndActionType
  abstract val orderType: RdDndOrderType
}

/** Project view nodes dropped on another node of the same view. */
data class DndItemsInsideSelf(val ids: List<Int>, override val targetId: Int, override val actionType: RdDndActionType,
                              override val orderType: RdDndOrderType) : DndAction()

/** Files of the client's file system dropped on a node. */
data class DndFileFromClientFsToBackend(val addresses: List<RemoteFileAddress>, override val targetId: Int,
                                        override val actionType: RdDndActionType, override val orderType: RdDndOrderType) : DndAction()
