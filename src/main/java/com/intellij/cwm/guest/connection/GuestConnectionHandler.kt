/*
 * Turns a guest's declined or terminated connection state into a dialog for the user. A Declined
 * state is first mapped to a Terminated state that carries a connection code and a message. That
 * termination is then handled like any other: its exit code is converted back to a ConnectionCode
 * and dispatched on the event dispatch thread to the matching dialog. The companion table is
 * unpacked once, when the class loads, and each entry is decoded on first use and cached by slot.
 */
package com.intellij.cwm.guest.connection

import com.intellij.cwm.frontend.notifications.GuestNotifications
import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.client.ClientSessionsUtil
import com.intellij.openapi.ui.Messages
import com.intellij.platform.split.connection.ConnectionDeclineReason
import com.intellij.util.application
import com.intellij.util.concurrency.ThreadingAssertions
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import com.jetbrains.thinclient.PlatformFrontendSplitBundle
import com.jetbrains.thinclient.connection.ConnectionCode
import com.jetbrains.thinclient.connection.decline.DeclineReasonMessage
import com.jetbrains.thinclient.connection.handler.ConnectionStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GuestConnectionHandler(
  scope: CoroutineScope,
) : ConnectionStateHandler(scope) {
  /**
   * Built once at construction from a decoded prefix and the current application session's client
   * id, so a current session must exist when the handler is created. It prefixes the error raised
   * for unhandled codes.
   */
  val clientLabel: String = "${decryptString(1037675019, 1037674575, 92830385463626L.toInt())}${ClientSessionsUtil.getCurrentSession(application).clientId.value}"

  /**
   * States other than Declined and Terminated are ignored. A Declined state is converted and
   * passed back through this method, so it ends in the Terminated branch.
   */
  override suspend fun onConnectionStateChanged(state: ConnectionStateKind) {
    if (state is ConnectionStateKind.Declined) {
      onConnectionStateChanged(state.toTerminatedState())
    }
    else if (state is ConnectionStateKind.Terminated) {
      showTerminatedDialog(state.exitCode, state.message)
    }
  }

  suspend fun showTerminatedDialog(exitCode: Int, message: String?) {
    // Switches to the event dispatch thread with any modality, so the dialog can run while a modal
    // dialog is open; showConnectionCodeDialog asserts this thread. No onClose is passed here, so
    // it stays null.
    withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
      showConnectionCodeDialog(exitCode.toConnectionCode(), message)
    }
  }

  private fun showConnectionCodeDialog(connectionCode: ConnectionCode, message: String?, onClose: (() -> Unit)? = null) {
    ThreadingAssertions.assertEventDispatchThread()
    val key = 20586376834761L.toInt()
    // Most branches hand onClose to their dialog. ONLY_HOST_MAX_SESSIONS_REACHED shows a plain
    // error dialog and ignores onClose, and codes not listed throw IllegalStateException.
    when (connectionCode) {
      ConnectionCode.CWM_ERROR, ConnectionCode.HOST_IDE_INTERNAL -> {
        // No dialog for these codes
      }
      // These codes show no dialog. With a null onClose, as when called from showTerminatedDialog,
      // this branch does nothing.
      ConnectionCode.EXCEEDED_GUEST_PER_HOST_MAX_SESSIONS, ConnectionCode.OTHER_CONTROLLER_LAUNCHED -> {
        onClose?.invoke()
      }
      ConnectionCode.GUEST_LIMIT_REACHED -> {
        GuestNotifications.showGuestLimitReachedDialog(onClose = onClose)
      }
      ConnectionCode.ONLY_HOST_MAX_SESSIONS_REACHED -> {
        // Both the message and the title are looked up through decoded bundle keys, using the key
        // computed above.
        Messages.showErrorDialog(PlatformFrontendSplitBundle.message(decryptString(-598579830, 598592930, key)),
                                 PlatformFrontendSplitBundle.message(decryptString(-598579827, 598601390, key)))
      }
      ConnectionCode.NO_RETRIES_LEFT -> {
        GuestNotifications.showNoRetriesLeftDialog(onClose = onClose)
      }
      ConnectionCode.SESSION_NOT_FOUND_ERROR_CODE -> {
        // This code needs a message. A null message throws IllegalArgumentException with a decoded
        // text before any dialog is shown.
        requireNotNull(message) { decryptString(-598579828, -598600595, key) }
        GuestNotifications.showSessionNotFoundDialog(message, onClose)
      }
      ConnectionCode.CONNECTION_DECLINED -> {
        GuestNotifications.showCwmConnectionDeclinedDialog(message, onClose = onClose)
      }
      ConnectionCode.FREE_SESSION_ENDED -> {
        GuestNotifications.showFreeSessionEndedDialog(onClose = onClose)
      }
      ConnectionCode.SESSION_ENDED_BY_HOST -> {
        GuestNotifications.showKickedByHostDialog(onClose = onClose)
      }
      ConnectionCode.UNATTENDED_SESSION_ENDED -> {
        GuestNotifications.showSessionEndedByHostDialog(message, onClose = onClose)
      }
      ConnectionCode.UNATTENDED_HOST_EXIT -> {
        GuestNotifications.showCwmHostExitingDialog(message, onClose = onClose)
      }
      ConnectionCode.OTHER_CWM_ERROR, ConnectionCode.HOST_EXIT -> {
        // A null message is replaced by a bundle text looked up with a decoded key, so the error
        // dialog always receives a text.
        val errorMessage = message ?: CodeWithMeCommonBundle.message(decryptString(-598579825, -598576549, key))
        GuestNotifications.showCwmErrorDialog(errorMessage, onClose = onClose)
      }
      else -> error("$clientLabel${decryptString(-598579826, -598584393, key)}$connectionCode")
    }
  }

  /**
   * Only four decline reasons are mapped; any other reason throws IllegalStateException naming it.
   * Each pair holds the code and the decline reason's own message text.
   */
  private fun ConnectionStateKind.Declined.toTerminatedState(): ConnectionStateKind.Terminated {
    val (code, message) = when (reason) {
      ConnectionDeclineReason.UserDeclined -> ConnectionCode.CONNECTION_DECLINED to DeclineReasonMessage(ConnectionDeclineReason.UserDeclined).text()
      ConnectionDeclineReason.GuestLimitReached -> ConnectionCode.GUEST_LIMIT_REACHED to DeclineReasonMessage(ConnectionDeclineReason.GuestLimitReached).text()
      ConnectionDeclineReason.OtherControllerLaunched -> ConnectionCode.OTHER_CONTROLLER_LAUNCHED to DeclineReasonMessage(ConnectionDeclineReason.OtherControllerLaunched).text()
      ConnectionDeclineReason.HostExit -> ConnectionCode.HOST_EXIT to DeclineReasonMessage(ConnectionDeclineReason.HostExit).text()
      else -> error("${decryptString(-1576551208, -1576559020, 1576564624)}$reason")
    }
    // The code is turned back into an exit code, which showTerminatedDialog converts again with
    // toConnectionCode. The two conversions must agree for each mapped code to reach its branch.
    return ConnectionStateKind.Terminated(code.exitCode(), message)
  }

  companion object {
    /**
     * A 256-entry table indexed by the low byte of an entry's first character. The value found is
     * subtracted from both starting key bytes in decryptString.
     */
    private val SUBSTITUTION = intArrayOf(
      210, 87, 63, 245, 88, 42, 130, 48, 198, 242, 224, 45, 103, 24, 184, 35,
      105, 121, 196, 90, 195, 20, 79, 124, 187, 188, 155, 123, 9, 113, 239, 28,
      21, 52, 136, 22, 180, 16, 237, 132, 10, 223, 60, 66, 108, 129, 240, 246,
      133, 59, 84, 94, 131, 183, 152, 211, 74, 101, 120, 127, 144, 161, 250, 11,
      51, 7, 207, 56, 205, 146, 199, 107, 50, 167, 166, 214, 64, 31, 86, 252,
      193, 243, 85, 229, 89, 18, 158, 219, 212, 38, 173, 191, 255, 164, 156, 145,
      215, 112, 54, 58, 67, 221, 208, 99, 68, 139, 12, 53, 151, 43, 75, 77,
      81, 82, 19, 162, 176, 143, 1, 134, 254, 69, 217, 2, 8, 23, 49, 109,
      247, 61, 192, 39, 177, 93, 30, 4, 200, 57, 206, 29, 135, 186, 96, 149,
      95, 182, 175, 55, 138, 222, 159, 78, 181, 125, 194, 116, 92, 6, 73, 227,
      91, 169, 104, 72, 241, 168, 197, 83, 46, 157, 15, 203, 41, 225, 5, 202,
      17, 163, 122, 40, 179, 71, 150, 36, 216, 185, 236, 14, 251, 148, 0, 189,
      106, 228, 142, 248, 44, 62, 153, 126, 117, 128, 172, 233, 111, 244, 25, 204,
      27, 137, 118, 114, 32, 171, 141, 154, 76, 102, 209, 249, 26, 231, 37, 201,
      190, 234, 178, 218, 174, 34, 238, 47, 3, 80, 226, 232, 100, 253, 110, 98,
      230, 170, 13, 97, 65, 33, 140, 213, 235, 165, 160, 220, 70, 115, 147, 119,
    )
    /**
     * Cycled by character position while the table is unpacked.
     */
    private val CHUNK_KEY = intArrayOf(29, 1, 6, 106, 91, 89, 126)
    private val encryptedStrings: Array<String?>
    /**
     * One cache slot per table entry; decryptString fills a slot on first use.
     */
    private val decryptedStrings = arrayOfNulls<String>(9)

    init {
      // Unpacks the length-prefixed string table from its two data segments
      val table = arrayOfNulls<String>(9)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 2
      var offset = -1
      var chunkBase = 74
      var lastSegment = false
      while (true) {
        offset++
        val chars = data.substring(offset, offset + chunkLength).toCharArray()
        var k = 0
        do {
          // Each character is XORed with the segment base combined with the cycled key; for
          // example, position 8 uses CHUNK_KEY[1].
          chars[k] = (chars[k].code xor (chunkBase xor CHUNK_KEY[k % 7])).toChar()
          k++
        } while (k < chars.size)
        // count is not checked against the table size, so the packed data must hold at most nine
        // entries.
        table[count++] = String(chars).intern()
        offset += chunkLength
        // The character right after a chunk holds the next chunk's length, and the offset++ at the
        // top of the loop skips past it.
        if (offset < dataLength) {
          chunkLength = data[offset].code
          continue
        }
        // The end of the first segment switches to the second, which has its own first chunk
        // length and base. The end of the second segment stops the loop.
        if (lastSegment) break
        data = ""
        dataLength = data.length
        chunkLength = 30
        offset = -1
        chunkBase = 29
        lastSegment = true
      }
      encryptedStrings = table
    }

    // Decodes one entry of the string table and caches the result
    private fun decryptString(index: Int, seed: Int, key: Int): String {
      // The slot is the low 16 bits of index, key and a constant XORed together, and it must fall
      // within the nine entries.
      val slot = (index xor key xor 0xffffcb40.toInt()) and 0xffff
      decryptedStrings[slot]?.let { return it }
      val chars = encryptedStrings[slot]!!.toCharArray()
      // The low byte of the first character picks the shift from SUBSTITUTION.
      val shift = SUBSTITUTION[chars[0].code and 0xff]
      val mixed = seed xor key
      // The starting keys are the low byte and the next byte of seed xor key, each minus shift and
      // wrapped into 0..255. For a byte of 10 and a shift of 200, this gives -190 + 256 = 66.
      var even = (mixed and 0xff) - shift
      if (even < 0) {
        even += 256
      }
      var odd = ((mixed and 0xffff) ushr 8) - shift
      if (odd < 0) {
        odd += 256
      }
      for (k in chars.indices) {
        val c = chars[k]
        if (k % 2 == 0) {
          chars[k] = (c.code xor even).toChar()
          // The key rotates right by three bits within a byte and mixes in the decoded character,
          // so each even or odd position depends on the decoded text before it.
          even = (((even ushr 3) or (even shl 5)) xor chars[k].code) and 0xff
        }
        else {
          chars[k] = (c.code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[k].code) and 0xff
        }
      }
      // The result is interned and cached, so later calls for the same slot return this instance
      // without decoding again.
      val result = String(chars).intern()
      decryptedStrings[slot] = result
      return result
    }
  }
}
