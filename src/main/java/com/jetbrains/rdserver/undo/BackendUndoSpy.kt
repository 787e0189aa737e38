/*
 * Mirrors one project's command and undo notifications into the patch engine of every connected
 * remote client session. When a command starts, a change session is opened and a start descriptor
 * is pushed. Undoable actions in between are pushed with the file ids of the documents they touch.
 * When the command finishes, an update carrying the mapped group id and a finish descriptor are
 * pushed, and then the session is closed. Session and descriptor names come from a small string
 * table in the companion, decoded on first use and cached.
 */
package com.jetbrains.rdserver.undo

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.EDT
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.command.CommandProcessor
import com.intellij.openapi.command.UndoConfirmationPolicy
import com.intellij.openapi.command.impl.UndoSpy
import com.intellij.openapi.command.impl.UndoableActionType
import com.intellij.openapi.command.undo.DocumentReference
import com.intellij.openapi.command.undo.UndoManager
import com.intellij.openapi.command.undo.UndoableAction
import com.intellij.openapi.editor.Document
import com.intellij.openapi.editor.actionSystem.DocCommandGroupId
import com.intellij.openapi.editor.actions.EditorActionUtil
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileEditor.FileEditor
import com.intellij.openapi.fileEditor.TextEditor
import com.intellij.openapi.project.Project
import com.intellij.util.application
import com.jetbrains.rd.ide.model.RdCmdGroupId
import com.jetbrains.rd.ide.model.RdCmdItem
import com.jetbrains.rd.ide.model.RdDelGroupId
import com.jetbrains.rd.ide.model.RdDocGroupId
import com.jetbrains.rd.ide.model.RdEdtGroupId
import com.jetbrains.rd.ide.model.RdFileId
import com.jetbrains.rd.ide.model.RdIntGroupId
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorFinish
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorStart
import com.jetbrains.rd.ide.model.RdPatchCmdDescriptorUpdate
import com.jetbrains.rd.ide.model.RdPatchItem
import com.jetbrains.rd.ide.model.RdPatchUndoableActionUpdate
import com.jetbrains.rd.ide.model.RdStringGroupId
import com.jetbrains.rd.ide.model.RdTrnspGroupId
import com.jetbrains.rd.ide.model.RdUndoGroupId
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rd.platform.getOrCreateRdProjectId
import com.jetbrains.rdserver.editors.getTextControlId
import com.jetbrains.rdserver.requests.BackendPatchEngineHost
import com.jetbrains.rdserver.requests.getEngine
import com.jetbrains.rdserver.vfs.bind
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.annotations.ApiStatus

/**
 * Receives all notifications regarding commands and records them in the current patch session of each remote client.
 */
@ApiStatus.Experimental
class BackendUndoSpy(private val project: Project) : UndoSpy {

  override fun commandStarted(project: Project?, undoConfirmationPolicy: UndoConfirmationPolicy) {
    // Events for other projects are dropped, and nothing is recorded while a backend-first undo or
    // redo is running.
    if (this.project != project || isUndoRedoBackendFirstInProgress()) return

    // A null command name becomes empty, so the session and descriptor names reduce to their
    // prefixes.
    val commandName = CommandProcessor.getInstance().currentCommandName ?: ""

    withStartSession(decryptString(-401633147, 401609016, 42790357555812L.toInt()) + commandName) { session ->
      val projectId = project.getOrCreateRdProjectId()

      // The group id is transparent only if an undo-transparent action is running at start;
      // otherwise it stays null and the real group is resolved in commandFinished.
      pushChange(session, RdCmdItem(
        RdPatchCmdDescriptorStart(
          decryptString(-1238662060, -1238652106, 38052171599549L.toInt()) + commandName,
          if (CommandProcessor.getInstance().isUndoTransparentActionInProgress) RdTrnspGroupId() else null,
          projectId)))
    }
  }

  override fun undoableActionAdded(project: Project?, action: UndoableAction, type: UndoableActionType) {
    if (this.project != project || isUndoRedoBackendFirstInProgress()) return

    withSession { session ->
      val documentReferences = action.affectedDocuments?.mapNotNull { getFileId(session, it) }?.toList()

      // A null list is still pushed, but a non-null list that ended up empty is skipped. For
      // example, two affected documents with no file ids give an empty list and nothing is sent,
      // while one mappable document gives a one-element list that is sent.
      if (documentReferences == null || documentReferences.isNotEmpty())
        pushChange(session, RdCmdItem(
          RdPatchUndoableActionUpdate(
            type.toString(),
            documentReferences,
            action.isGlobal,
            project.getOrCreateRdProjectId())))
    }
  }

  override fun commandFinished(project: Project?, commandName: String?, commandGroupId: Any?, isTransparent: Boolean) {
    if (this.project != project || isUndoRedoBackendFirstInProgress()) return

    val currentCommandName = CommandProcessor.getInstance().currentCommandName

    // withCloseSession runs the block before closing, so the update and finish descriptors land in
    // the session that is about to close; remote sessions with no open change session are skipped.
    withCloseSession(decryptString(-2054492617, 2054494671, 81778417771729L.toInt()) + currentCommandName) { session ->
      pushChange(session, RdCmdItem(
        RdPatchCmdDescriptorUpdate(
          decryptString(506166695, -506158221, 81729438824264L.toInt()) + commandName,
          session.getGroupId(commandGroupId, isTransparent),
          project.getOrCreateRdProjectId())))

      pushChange(session, RdCmdItem(RdPatchCmdDescriptorFinish(project.getOrCreateRdProjectId())))
    }
  }


  override fun undoRedoPerformed(project: Project?, editor: FileEditor?, isUndo: Boolean) {
    if (this.project != project || !isBackendFirstUndoSupported() || undoManager().isFrontendRequestProcessing) return

    // Only text editors can supply a control id, and getTextControlId itself may yield null.
    val editorControlId = if(editor is TextEditor) {
      editor.editor.let { it?.getTextControlId() }
    } else {
      null
    }

    // An editor without a control id aborts the notification, while a null editor goes ahead with
    // a null id.
    if (editor != null&&editorControlId == null) return

    val projectId = project.getOrCreateRdProjectId()

    // The start and finish descriptors are pushed back to back with an empty name, and
    // RdUndoGroupId carries both the control id and the undo/redo direction.
    withStartSession(decryptString(-1648506928, -1648509447, 81658564676917L.toInt())) { session ->
      pushChange(session, RdCmdItem(RdPatchCmdDescriptorStart("", RdUndoGroupId(editorControlId, isUndo), projectId)))
      pushChange(session, RdCmdItem(RdPatchCmdDescriptorFinish(projectId)))
    }

    // Closes the session opened above
    withCloseSession(decryptString(-1648506927, -1648498413, 81658564676917L.toInt())) {}
  }

  override fun commandMergerFlushed(project: Project?) {}


  private fun getFileId(session: ClientAppSession, docRef: DocumentReference): RdFileId? = undoManager().getFileId(session, docRef)

  /**
   * The checks run in order, so transparency wins over any group id: isTransparent=true with group
   * "x" gives RdTrnspGroupId, not RdStringGroupId("x"). The two editor groups are matched by
   * identity, DocCommandGroupId is tested before Document and gives null, and unlisted types give
   * null.
   */
  private fun ClientAppSession.getGroupId(commandGroupId: Any?, isTransparent: Boolean): RdCmdGroupId? {
    if (isTransparent) return RdTrnspGroupId()
    if (commandGroupId === EditorActionUtil.EDIT_COMMAND_GROUP) return RdEdtGroupId()
    if (commandGroupId === EditorActionUtil.DELETE_COMMAND_GROUP) return RdDelGroupId()
    if (commandGroupId is DocCommandGroupId) return null

    if (commandGroupId is String) return RdStringGroupId(commandGroupId)
    if (commandGroupId is Int) return RdIntGroupId(commandGroupId)
    if (commandGroupId is Document) return getDocumentGroupId(this, commandGroupId)

    return null
  }

  /**
   * Gives null when the document has no backing virtual file; otherwise the file is bound to this
   * session and its id is wrapped.
   */
  private fun getDocumentGroupId(session: ClientAppSession, document: Document): RdDocGroupId? =
    FileDocumentManager.getInstance().getFile(document)
      ?.let { virtualFile -> virtualFile.bind(session) }
      ?.let { id -> RdDocGroupId(id) }

  /**
   * Runs for every remote session, whether or not it already has a current change session. The
   * session name wraps the given name and the client id between two table entries.
   */
  private fun withStartSession(name: String, block: (ClientAppSession) -> Unit) = withSession(true) { session ->
    val sessionName = decryptString(-1850782159, 1850786975, 102257025549532L.toInt()) + name +
                      decryptString(-1850782160, -1850773602, 102257025549532L.toInt()) + session.clientId
    // With UNDISPATCHED, the coroutine body runs in the calling thread until its first suspension
    // point. If nothing suspends, the changes are started and the block has run before this call
    // returns, so later withSession calls see the open session.
    BackendPatchEngineHost.getInstance(session).scope.launch(
      Dispatchers.EDT + ClientId.coroutineContext(),
      // start executing in this thread
      start = CoroutineStart.UNDISPATCHED) {
      session.getEngine().getCurrentChangeScope().startChanges(sessionName)
      block(session)
    }
  }

  private fun withCloseSession(name: String, block: (ClientAppSession) -> Unit) = withSession { session ->
    block(session)
    session.getEngine().closeCurrentSession(
      decryptString(1663928648, -1663957034, 102513943364539L.toInt()) + name +
      decryptString(1663928649, 1663937204, 102513943364539L.toInt()) + session.clientId)
  }

  /**
   * Walks only remote client sessions. isStart defaults to false, and the cast throws if the
   * engine is not an RdPatchEngine.
   */
  private fun withSession(isStart: Boolean = false, block: (ClientAppSession) -> Unit) =
    ClientSessionsUtil.forEachSession(application, ClientKind.REMOTE) { session ->
      // when starting, the block always runs; otherwise only if a ChangeAccumulatingSession is present
      if (isStart || (session.getEngine() as RdPatchEngine).getCurrentSession() != null) {
        block(session)
      }
    }

  /**
   * Appends to the current change scope, so callers run it inside a session that withStartSession
   * has started.
   */
  private fun pushChange(session: ClientAppSession, step: RdPatchItem) = session.getEngine().getCurrentChangeScope().pushChange(step)

  /**
   * Returns false, which makes isUndoRedoBackendFirstInProgress return false at its first check.
   */
  private fun isBackendFirstUndoSupported(): Boolean = false

  /**
   * Throws ClassCastException if the project's UndoManager is some other implementation.
   */
  private fun undoManager(): BackendUndoManager = UndoManager.getInstance(project) as BackendUndoManager

  /**
   * True only when backend-first support is on and the manager reports an undo or redo in
   * progress.
   */
  private fun isUndoRedoBackendFirstInProgress(): Boolean {
    if (!isBackendFirstUndoSupported()) return false

    if (undoManager().isUndoInProgress) return true

    return undoManager().isRedoInProgress
  }

  companion object {
    /**
     * Applied cyclically by character index within each chunk in unpackStrings.
     */
    private val STRING_MASK = intArrayOf(5, 127, 74, 3, 23, 63, 38)

    /**
     * Has 256 entries, indexed by the low byte of an entry's first character, and gives the offset
     * subtracted from both key bytes in decryptString.
     */
    private val STRING_SUBSTITUTION = intArrayOf(
      76, 246, 127, 186, 10, 106, 161, 74, 117, 70, 198, 120, 19, 212, 124, 217,
      236, 48, 184, 178, 194, 254, 192, 7, 147, 32, 107, 115, 53, 199, 79, 1,
      97, 16, 9, 56, 29, 8, 208, 22, 137, 167, 134, 34, 21, 24, 54, 103,
      96, 210, 82, 104, 232, 58, 99, 26, 132, 242, 128, 215, 71, 86, 85, 60,
      204, 5, 195, 101, 140, 73, 163, 92, 95, 226, 45, 63, 139, 171, 111, 196,
      62, 144, 142, 174, 150, 225, 125, 241, 27, 207, 133, 245, 228, 158, 146, 231,
      18, 36, 44, 43, 90, 37, 4, 105, 75, 114, 3, 249, 65, 220, 166, 206,
      93, 159, 52, 180, 94, 119, 240, 89, 193, 78, 33, 182, 130, 255, 14, 152,
      126, 177, 129, 28, 201, 13, 211, 247, 67, 148, 164, 235, 252, 181, 218, 39,
      187, 20, 155, 6, 98, 66, 224, 189, 233, 23, 38, 135, 251, 12, 80, 143,
      173, 112, 243, 108, 68, 176, 2, 168, 61, 185, 46, 138, 118, 238, 197, 253,
      100, 72, 0, 248, 237, 136, 175, 200, 239, 35, 41, 154, 222, 30, 153, 121,
      213, 214, 42, 191, 51, 49, 188, 109, 123, 113, 229, 244, 156, 234, 172, 81,
      160, 141, 227, 47, 151, 165, 64, 69, 179, 190, 209, 149, 84, 219, 202, 102,
      122, 110, 157, 17, 223, 88, 203, 55, 87, 40, 57, 83, 59, 230, 77, 91,
      170, 25, 250, 145, 31, 221, 216, 183, 162, 50, 11, 116, 131, 205, 169, 15)

    /**
     * Holds the raw table entries, filled once in init.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Acts as a cache with the same 20 slots, filled the first time each index is decoded.
     */
    private val decryptedStrings: Array<String?>
    private val BACKEND_COMMAND_PREFIX: String

    /**
     * BACKEND_COMMAND_PREFIX is assigned last because decryptString reads both arrays, which must
     * already be set.
     */
    init {
      val strings = arrayOfNulls<String>(20)
      // The returned count is the next free slot, so the second call appends after the first.
      val count = unpackStrings("", 7, 114, strings, 0)
      unpackStrings("", 'P'.code, 85, strings, count)
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(20)
      BACKEND_COMMAND_PREFIX = decryptString(1779699539, -1779722622, 57305233376675L.toInt())
    }

    // Splits a length-prefixed blob into chunks, unmasks each one and stores it from the given index on
    private fun unpackStrings(blob: String, firstLength: Int, xorKey: Int, target: Array<String?>, start: Int): Int {
      var count = start
      // Only the first chunk length comes from a parameter; each later length is the character
      // code at the current position, which is then skipped.
      var length = firstLength
      var position = 0
      while (true) {
        val chars = blob.substring(position, position + length).toCharArray()
        for (index in chars.indices) {
          // Each character is XORed with xorKey XOR STRING_MASK[index % 7], and the index restarts
          // at 0 for every chunk; index 8, for example, uses STRING_MASK[1].
          chars[index] = (chars[index].code xor (xorKey xor STRING_MASK[index % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        position += length
        if (position >= blob.length) return count
        length = blob[position].code
        position++
      }
    }

    // Decodes one entry of the string table, caching the result
    private fun decryptString(selector: Int, seed: Int, key: Int): String {
      // The index keeps the low 16 bits of the three-way XOR and must fall within the 20 slots.
      // The Long constants passed through toInt keep only their low 32 bits.
      val index = (selector xor key xor 0x4ae3) and 0xffff
      decryptedStrings[index]?.let { return it }
      // The !! throws if the slot was never filled.
      val chars = encryptedStrings[index]!!.toCharArray()
      val offset = STRING_SUBSTITUTION[chars[0].code and 0xff]
      val mixed = seed xor key
      // Negative results wrap into 0..255; for example, a low byte of 16 with an offset of 40
      // gives -24, which becomes 232.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use two independent key streams.
      for (position in chars.indices) {
        if (position % 2 == 0) {
          chars[position] = (chars[position].code xor evenKey).toChar()
          // Rotates the key right by 3 within 8 bits and then XORs it with the just-decoded
          // character: key 1 becomes 32, and XOR with 'A' (65) gives 97.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
        } else {
          chars[position] = (chars[position].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
        }
      }
      // The result is interned and cached, so repeated calls return the same instance without
      // decoding again.
      val result = String(chars).intern()
      decryptedStrings[index] = result
      return result
    }
  }
}
