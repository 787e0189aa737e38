// Stand-in for the IDE protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** A file as a client knows it. */
data class RdFileId(val id: Int)

/** One change sent to a client in a patch. */
open class RdPatchItem

/** A command step of the undo stack, sent to the client. */
class RdCmdItem(val descriptor: RdPatchCmdDescriptor) : RdPatchItem()

sealed class RdPatchCmdDescriptor

class RdPatchCmdDescriptorStart(val name: String, val groupId: RdCmdGroupId?, val projectId: String) : RdPatchCmdDescriptor()

class RdPatchCmdDescriptorUpdate(val name: String, val groupId: RdCmdGroupId?, val projectId: String) : RdPatchCmdDescriptor()

class RdPatchCmdDescriptorFinish(val projectId: String) : RdPatchCmdDescriptor()

class RdPatchUndoableActionUpdate(val type: String, val documents: List<RdFileId>?, val isGlobal: Boolean, val projectId: String) :
  RdPatchCmdDescriptor()

/** What a command is merged with on the client's undo stack. */
sealed class RdCmdGroupId

class RdTrnspGroupId : RdCmdGroupId()

class RdEdtGroupId : RdCmdGroupId()

class RdDelGroupId : RdCmdGroupId()

class RdStringGroupId(val id: String) : RdCmdGroupId()

class RdIntGroupId(val id: Int) : RdCmdGroupId()

class RdDocGroupId(val fileId: RdFileId) : RdCmdGroupId()

class RdUndoGroupId(val editorId: TextControlId?, val isUndo: Boolean) : RdCmdGroupId()
