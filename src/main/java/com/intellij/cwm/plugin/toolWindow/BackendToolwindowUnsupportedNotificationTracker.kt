/*
 * Shows a warning header on tool windows that the backend reports as unsupported, but only while
 * the project has followers. Three triggers drive it: a message-bus listener for tool windows
 * being shown, a subscription to the followers set that adds or removes headers across all tool
 * windows, and a handler for sessionEnabled turning false that clears the per-decorator dismissed
 * flag. Closing a header stores KEY on its decorator, and addNotification checks that flag. The
 * companion object holds decoding tables that produce the KEY name and the bundle message keys.
 */
package com.intellij.cwm.plugin.toolWindow

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.plugin.CodeWithMeBackendBundle
import com.intellij.cwm.plugin.common.users.UserManager
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Key
import com.intellij.openapi.wm.ToolWindow
import com.intellij.openapi.wm.ToolWindowManager
import com.intellij.openapi.wm.ex.ToolWindowEx
import com.intellij.openapi.wm.ex.ToolWindowManagerListener
import com.intellij.toolWindow.InternalDecoratorImpl
import com.intellij.ui.ClientProperty
import com.intellij.ui.EditorNotificationPanel
import com.intellij.util.ui.JBUI
import com.jetbrains.rd.platform.util.lifetime
import com.jetbrains.rd.util.reactive.whenFalse
import com.jetbrains.rdserver.toolWindow.BackendToolWindowModeProvider

/**
 * All wiring happens in init, so constructing an instance starts the tracking.
 */
class BackendToolwindowUnsupportedNotificationTracker(val project: Project) {
  companion object {
    /**
     * Seven values cycled by character position (j % 7) in decodeChunks.
     */
    private val CHUNK_KEYS = intArrayOf(67, 84, 106, 102, 54, 21, 120)

    /**
     * Has 256 entries indexed by the low byte of an encoded string's first character, giving the
     * shift used in decodeString.
     */
    private val CHAR_SUBSTITUTION = intArrayOf(
      107, 4, 55, 88, 190, 66, 124, 74, 111, 150, 194, 200, 76, 164, 106, 125,
      60, 110, 252, 8, 183, 10, 244, 43, 114, 231, 193, 68, 251, 28, 45, 161,
      82, 132, 70, 158, 35, 69, 216, 40, 91, 217, 30, 42, 212, 206, 6, 214,
      131, 157, 65, 179, 135, 0, 53, 73, 178, 249, 144, 38, 31, 221, 33, 95,
      137, 156, 159, 120, 123, 209, 238, 139, 16, 90, 187, 32, 75, 59, 229, 218,
      141, 185, 56, 93, 166, 153, 203, 72, 85, 205, 23, 235, 98, 84, 170, 27,
      182, 81, 116, 49, 21, 118, 122, 171, 224, 202, 51, 25, 180, 177, 233, 140,
      239, 109, 94, 228, 145, 162, 15, 103, 167, 83, 192, 198, 204, 77, 213, 181,
      255, 48, 20, 108, 215, 197, 250, 104, 247, 149, 39, 92, 18, 195, 234, 1,
      22, 13, 89, 80, 11, 134, 248, 54, 61, 160, 87, 154, 44, 126, 174, 201,
      168, 151, 246, 47, 117, 184, 227, 175, 172, 219, 136, 242, 173, 79, 64, 142,
      220, 97, 105, 225, 237, 119, 223, 58, 186, 78, 207, 19, 71, 191, 57, 230,
      86, 12, 14, 169, 254, 17, 62, 253, 112, 226, 102, 176, 9, 7, 222, 5,
      100, 196, 133, 115, 210, 121, 188, 46, 155, 52, 243, 36, 232, 96, 63, 165,
      138, 34, 152, 199, 245, 67, 99, 143, 163, 3, 241, 146, 147, 189, 128, 130,
      113, 129, 41, 236, 2, 50, 240, 24, 208, 211, 37, 29, 148, 127, 101, 26
    )

    /**
     * Companion properties initialize in declaration order, so this and DECODED_STRINGS must stay
     * above KEY, whose initializer calls decodeString.
     */
    private val ENCODED_STRINGS: Array<String?> = decodeStringTable()

    /**
     * Cache with the same index as ENCODED_STRINGS, filled by decodeString.
     */
    private val DECODED_STRINGS = arrayOfNulls<String>(8)

    /**
     * Boolean client property on a tool window decorator, set to true once the user closes the
     * notification on that decorator.
     */
    val KEY: Key<Boolean> = Key.create(decodeString(450439408, 450450617, 68934675560757L.toInt()))

    // Strings are stored encoded in length-prefixed chunks and decoded lazily on first use
    private fun decodeStringTable(): Array<String?> {
      val table = arrayOfNulls<String>(8)
      // The first pass returns the next free slot and the second continues from it, so both fill
      // one table.
      val count = decodeChunks("", 7, 71, table, 0)
      decodeChunks("", 30, 97, table, count)
      return table
    }

    /**
     * Each chunk's characters are XORed with blobKey xor CHUNK_KEYS[j % 7]. After a chunk, the
     * character at pos gives the next chunk length, and the pos++ at the loop top skips it.
     * Returns the index after the last filled slot.
     */
    private fun decodeChunks(blob: String, firstChunkLength: Int, blobKey: Int, table: Array<String?>, start: Int): Int {
      var count = start
      var chunkLength = firstChunkLength
      var pos = -1
      while (true) {
        pos++
        val chars = blob.substring(pos, pos + chunkLength).toCharArray()
        var j = 0
        do {
          chars[j] = (chars[j].code xor (blobKey xor CHUNK_KEYS[j % 7])).toChar()
          j++
        }
        while (j < chars.size)
        table[count++] = String(chars).intern()
        pos += chunkLength
        if (pos >= blob.length) return count
        chunkLength = blob[pos].code
      }
    }

    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // The result must fall within the 8-slot tables, or the array access throws.
      val index = (id xor seed xor 0x51c3) and 0xffff
      DECODED_STRINGS[index]?.let { return it }
      val chars = ENCODED_STRINGS[index]!!.toCharArray()
      val shift = CHAR_SUBSTITUTION[chars[0].code and 0xff]
      val mixed = key xor seed
      // Subtracting the shift can go negative, so 256 is added to keep evenKey and oddKey in
      // 0..255.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate rolling keys. After each character, that key is
      // rotated right by 3 within 8 bits and XORed with the decoded character. For example, key 1
      // rotates to 32.
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Caching means later calls with the same index return the stored string without decoding.
      val result = String(chars).intern()
      DECODED_STRINGS[index] = result
      return result
    }
  }

  init {
    val connection = project.messageBus.connect()

    // The !! throws unless the local client already has a session for this project when the
    // tracker is built.
    val session = ClientSessionsManager.getProjectSession(project, ClientId.localId)!!

    connection.subscribe(ToolWindowManagerListener.TOPIC, object : ToolWindowManagerListener {
      override fun toolWindowShown(toolWindow: ToolWindow) {
        if (!hasFollowers()) return

        val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(toolWindow.id, session)
        if (mode.isUnsupported) {
          addNotification(toolWindow)
        }
      }
    })

    // The branches act only on transitions. Going from 0 to 2 followers sets isShown and adds
    // headers, going back to 0 clears it and removes them, and a repeated state (for example 2 to
    // 3 followers) returns early.
    var isShown = false
    UserManager.getInstance(project).followers.advise(project.lifetime) {
      val followersAdded = hasFollowers()

      if (!followersAdded && !isShown) {
        return@advise
      }
      else if (!followersAdded) {
        isShown = false
      }
      else if (isShown) {
        return@advise
      }
      else {
        isShown = true
      }

      val toolWindowManager = ToolWindowManager.getInstance(project)
      for (id in toolWindowManager.toolWindowIds) {
        // An id whose tool window lookup returns null is skipped.
        val toolWindow = toolWindowManager.getToolWindow(id) ?: continue
        if (followersAdded) {
          val mode = BackendToolWindowModeProvider.getBackendToolWindowMode(id, session)
          if (mode.isUnsupported) {
            addNotification(toolWindow)
          }
        }
        else {
          removeNotification(toolWindow)
        }
      }
    }

    // Clears only the dismissed flag, not any header, so a closed notification can reappear after
    // the flag is gone.
    UserManager.getInstance(project).sessionEnabled.whenFalse(project.lifetime) {
      val toolWindowManager = ToolWindowManager.getInstance(project)
      for (id in toolWindowManager.toolWindowIds) {
        val toolWindow = toolWindowManager.getToolWindow(id) ?: continue
        if (toolWindow.contentManagerIfCreated == null) continue
        val toolWindowEx = toolWindow as? ToolWindowEx ?: continue
        val decorator = toolWindowEx.decorator as? InternalDecoratorImpl ?: continue
        ClientProperty.remove(decorator, KEY)
      }
    }
  }

  private fun hasFollowers(): Boolean = UserManager.getInstance(project).followers.isNotEmpty()

  /**
   * This subclass marks headers this tracker installed, so removeNotification and the close action
   * leave other headers untouched.
   */
  private class MyNotification : EditorNotificationPanel(JBUI.CurrentTheme.Validator.warningBackgroundColor())

  private fun addNotification(toolWindow: ToolWindow) {
    // Skips tool windows whose content is not yet created, and those without a ToolWindowEx or
    // InternalDecoratorImpl decorator.
    if (toolWindow.contentManagerIfCreated == null) return
    val toolWindowEx = toolWindow as? ToolWindowEx ?: return
    val decorator = toolWindowEx.decorator as? InternalDecoratorImpl ?: return

    // Do not add toolwindow notification if it was previously closed
    if (ClientProperty.get(decorator, KEY) == true) return

    val header = decorator.headerComponent
    // Installs only when the header slot is empty, so an existing header is kept and repeated
    // calls add nothing.
    if (header == null) {
      val panel = MyNotification()
      panel.text = CodeWithMeBackendBundle.message(decodeString(-1935385518, 1935406389, 100697867816339L.toInt()))
      panel.toolTipText = CodeWithMeBackendBundle.message(decodeString(-1935385517, 1935386148, 100697867816339L.toInt()))
      panel.setCloseAction {
        val headerComponent = decorator.headerComponent
        // If the header was replaced by something else, closing does nothing and the flag stays
        // unset.
        if (headerComponent !is MyNotification) {
          return@setCloseAction
        }
        // The flag is set before the header is cleared, so later addNotification calls skip this
        // decorator.
        ClientProperty.put(decorator, KEY, true)
        decorator.headerComponent = null
      }
      decorator.headerComponent = panel
    }
  }

  private fun removeNotification(toolWindow: ToolWindow) {
    if (toolWindow.contentManagerIfCreated == null) return
    val toolWindowEx = toolWindow as? ToolWindowEx ?: return
    val decorator = toolWindowEx.decorator as? InternalDecoratorImpl ?: return
    val header = decorator.headerComponent

    if (header is MyNotification) {
      decorator.headerComponent = null
    }
  }
}
