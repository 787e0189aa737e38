/*
 * Screens mod commands issued for guest clients in a remote session before passing them to the
 * standard executor. Both entry points first decide whether the caller is a guest, then check the
 * command's type against an allow-list for interactive or batch execution. A rejected command is
 * swapped whole for an error command, which is executed instead. Composite commands pass only when
 * every child passes. The registry key and message text come from tables in the companion object,
 * which its init block fills before any lookup.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeWithMe.ClientId
import com.intellij.lang.impl.modcommand.ModCommandExecutorImpl
import com.intellij.modcommand.ActionContext
import com.intellij.modcommand.ModChooseAction
import com.intellij.modcommand.ModCommand
import com.intellij.modcommand.ModCommandExecutor
import com.intellij.modcommand.ModCompositeCommand
import com.intellij.modcommand.ModCopyToClipboard
import com.intellij.modcommand.ModCreateFile
import com.intellij.modcommand.ModDeleteFile
import com.intellij.modcommand.ModDisplayMessage
import com.intellij.modcommand.ModEditOptions
import com.intellij.modcommand.ModHighlight
import com.intellij.modcommand.ModMoveFile
import com.intellij.modcommand.ModNavigate
import com.intellij.modcommand.ModNothing
import com.intellij.modcommand.ModOpenUrl
import com.intellij.modcommand.ModShowConflicts
import com.intellij.modcommand.ModStartRename
import com.intellij.modcommand.ModStartTemplate
import com.intellij.modcommand.ModUpdateFileText
import com.intellij.modcommand.ModUpdateReferences
import com.intellij.modcommand.ModUpdateSystemOptions
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.editor.ClientEditorManager
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.registry.Registry
import com.jetbrains.rdserver.SplitBackendBundle

internal class RemoteModCommandExecutor : ModCommandExecutorImpl() {
  /**
   * A getter, so the registry is read on every access and a changed value applies to the next
   * command; it only gates dialog-showing commands in interactive mode.
   */
  private val canShowDialog get() = Registry.`is`(decodeString(1505568899, -1505584499, -1505577726))

  /**
   * Built once per executor and run in place of any rejected command, so the guest sees an error
   * and no part of the original command runs.
   */
  private val commandIsNotAvailable: ModCommand =
    ModCommand.error(SplitBackendBundle.message(decodeString(2090042391, 2090044149, -2090067564)))

  override fun executeInteractively(
    context: ActionContext,
    command: ModCommand,
    editor: Editor?,
  ) {
    // Hosts, and clients with no app session, skip the allow-list entirely; the editor's owning
    // client takes priority over the current thread's client.
    if (isGuest(editor) && !isAvailableForInteractive(command)) {
      super.executeInteractively(context, commandIsNotAvailable, editor)
    }
    else {
      super.executeInteractively(context, command, editor)
    }
  }

  /**
   * No editor is available here, so isGuest falls back to ClientId.current.
   */
  override fun executeInBatch(context: ActionContext, command: ModCommand): ModCommandExecutor.BatchExecutionResult = if (isGuest() && !isAvailableForBatch(command)) {
    super.executeInBatch(context, commandIsNotAvailable)
  }
  else {
    super.executeInBatch(context, command)
  }

  /**
   * The when has no else branch, so ModCommand must be sealed and every new subtype has to be
   * classified here before this compiles. Unlike interactive mode, dialog commands pass
   * unconditionally here. For example, a composite of ModUpdateFileText and ModUpdateSystemOptions
   * yields false, so the whole composite is replaced.
   */
  private fun isAvailableForBatch(command: ModCommand): Boolean = when (command) {
    is ModDisplayMessage,
    is ModHighlight,
    is ModNavigate,
    is ModNothing,
    is ModStartRename,
    is ModStartTemplate,
    is ModUpdateFileText,
    is ModCopyToClipboard,
    is ModOpenUrl,
    is ModUpdateReferences,
    is ModCreateFile,
    is ModDeleteFile,
    is ModMoveFile,
    is ModEditOptions -> true

    is ModUpdateSystemOptions -> false
    is ModChooseAction -> true
    is ModShowConflicts -> true
    is ModCompositeCommand -> command.commands().all { isAvailableForBatch(it) }
  }

  /**
   * For example, with the registry flag off, a composite that contains one ModEditOptions is
   * rejected, even when every other child is allowed.
   */
  private fun isAvailableForInteractive(command: ModCommand): Boolean = when (command) {
    is ModEditOptions,
    is ModShowConflicts -> canShowDialog

    is ModChooseAction,
    is ModCopyToClipboard,
    is ModOpenUrl,
    is ModCreateFile,
    is ModDeleteFile,
    is ModMoveFile,
    is ModDisplayMessage,
    is ModHighlight,
    is ModNavigate,
    is ModNothing,
    is ModStartRename,
    is ModStartTemplate,
    is ModUpdateFileText,
    is ModUpdateReferences -> true

    is ModUpdateSystemOptions -> false

    is ModCompositeCommand -> command.commands().all { isAvailableForInteractive(it) }
  }

  private fun isGuest(editor: Editor? = null): Boolean {
    // An editor's client wins over the thread's client, so an action a guest triggers in their own
    // editor is judged as the guest's.
    val clientId = editor?.let { ClientEditorManager.getClientId(it) } ?: ClientId.current
    val appSession = ClientSessionsManager.getAppSession(clientId) ?: return false
    return appSession.isGuest
  }

  companion object {
    /**
     * Eleven slots: init fills the encoded entries, and decodeString fills the matching decoded
     * entry lazily on first use.
     */
    private val encodedStrings = arrayOfNulls<String>(11)
    private val decodedStrings = arrayOfNulls<String>(encodedStrings.size)

    init {
      var index = 0
      var raw = ""
      var hop = 26
      var key = 112
      var rawIndex = -1
      var lastSegment = false
      // Each entry is prefixed by its length; the data is split into two segments with different keys.
      while (true) {
        // Each chunk is XORed with key xor a base picked by position modulo 7. The character just
        // after a chunk gives the next chunk's length. When the data runs out, the second segment
        // starts with its own key and first length, and the loop ends after that segment.
        rawIndex++
        val token = raw.substring(rawIndex, rawIndex + hop).toCharArray()
        var i = 0
        do {
          val base = when (i % 7) {
            0 -> 127
            1 -> 117
            2 -> 125
            3 -> 7
            4 -> 57
            5 -> 60
            else -> 126
          }
          token[i] = (token[i].code xor (key xor base)).toChar()
          i++
        } while (i < token.size)
        encodedStrings[index++] = String(token).intern()
        rawIndex += hop
        if (rawIndex < raw.length) {
          hop = raw[rawIndex].code
          continue
        }
        if (lastSegment) break
        raw = ""
        hop = 19
        key = 110
        rawIndex = -1
        lastSegment = true
      }
    }

    @JvmStatic
    private fun decodeString(segment: Int, position: Int, keySeed: Int): String {
      // The low 16 bits of the mixed arguments select the slot, so valid arguments must yield 0 to
      // 10.
      val slot = (segment xor keySeed xor 0xFFFF9D83.toInt()) and 0xFFFF
      if (decodedStrings[slot] == null) {
        val buffer = encodedStrings[slot]!!.toCharArray()
        val seedLo = 0xFF
        val pool = intArrayOf(198, 190, 206, 140, 84, 143, 213, 80, 148, 226, 187, 160, 130, 35, 66, 156, 20, 125, 69, 120, 47, 126, 159, 7, 197, 253, 192, 218, 136, 100, 22, 16, 17, 85, 4, 162, 45, 166, 144, 104, 247, 70, 241, 53, 32, 205, 0, 203, 49, 42, 86, 8, 118, 165, 58, 246, 65, 225, 127, 237, 102, 124, 157, 48, 30, 194, 23, 251, 67, 182, 128, 232, 221, 110, 6, 119, 101, 72, 25, 245, 56, 227, 149, 199, 1, 106, 186, 222, 24, 113, 239, 145, 151, 176, 94, 117, 168, 55, 29, 201, 163, 63, 158, 131, 208, 214, 228, 123, 181, 99, 174, 184, 41, 122, 137, 31, 103, 172, 133, 134, 191, 138, 153, 33, 87, 114, 121, 5, 107, 108, 243, 43, 116, 183, 82, 98, 97, 220, 189, 255, 28, 92, 154, 12, 236, 147, 235, 76, 61, 250, 152, 79, 254, 88, 252, 38, 248, 50, 111, 212, 40, 105, 75, 81, 11, 180, 223, 52, 141, 129, 78, 233, 83, 64, 51, 224, 74, 139, 249, 210, 89, 77, 175, 234, 39, 13, 211, 170, 167, 244, 209, 2, 3, 112, 71, 26, 178, 177, 57, 196, 219, 44, 46, 193, 60, 207, 37, 215, 179, 91, 62, 217, 132, 93, 21, 14, 15, 169, 19, 27, 200, 54, 34, 115, 240, 142, 161, 155, 9, 171, 238, 230, 229, 73, 68, 18, 242, 95, 231, 36, 195, 135, 146, 202, 90, 216, 10, 96, 185, 59, 164, 204, 150, 188, 109, 173)
        // A permutation table maps the first encoded character to head. The low and high bytes of
        // position xor keySeed, each minus head and wrapped into 0 to 255, seed two running keys.
        val head = pool[buffer[0].code and 255]
        var tail = (position xor keySeed) and seedLo
        tail -= head
        if (tail < 0) {
          tail = tail + 256
        }
        var offset = ((position xor keySeed) and 0xFFFF).ushr(8) - head
        if (offset < 0) {
          offset = offset + 256
        }
        for (i in buffer.indices) {
          val prev = buffer[i]
          // Even indices use tail and odd indices use offset. Each key is then rotated right by 3
          // within 8 bits and mixed with the character just decoded, so every key depends on all
          // earlier characters of the same parity.
          if (i % 2 == 0) {
            buffer[i] = (prev.code xor tail).toChar()
            tail = (tail.ushr(3) or (tail shl 5)) xor buffer[i].code
            tail = tail and seedLo
          }
          else {
            buffer[i] = (prev.code xor offset).toChar()
            offset = (offset.ushr(3) or (offset shl 5)) xor buffer[i].code
            offset = offset and seedLo
          }
        }
        // Cached, so each slot is decoded at most once in normal use, and later calls return the
        // stored string.
        decodedStrings[slot] = String(buffer).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
