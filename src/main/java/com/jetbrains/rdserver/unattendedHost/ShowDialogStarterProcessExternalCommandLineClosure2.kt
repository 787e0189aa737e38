/*
 * Runs as a suspendable command-line callback that matches the requested dialog name against
 * masked string constants in `when` order. Depending on the match, it triggers a named action on
 * the starter, opens the plugin manager page or the full settings dialog for the default project,
 * or shows an error. The companion object unpacks the masked constants once, at class load, into
 * an array. `decryptString` turns each constant into text on first use and caches it, so repeated
 * requests skip the decoding work.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.CommonBundle
import com.intellij.ide.CliResult
import com.intellij.ide.actions.ShowSettingsUtilImpl
import com.intellij.ide.plugins.PluginManagerConfigurable
import com.intellij.openapi.components.serviceAsync
import com.intellij.openapi.options.ShowSettingsUtil
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.ui.Messages
import com.intellij.util.application
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a suspend function type, so an instance can be passed wherever a coroutine block
 * returning `CliResult` is expected.
 */
internal class ShowDialogStarterProcessExternalCommandLineClosure2(
  private val requestedDialog: String?,
  private val starter: ShowDialogStarter
) : suspend (CoroutineScope) -> CliResult {
  override suspend fun invoke(scope: CoroutineScope): CliResult {
    // Every `decryptString` call gets the low 32 bits of this value as its salt, and the salt
    // feeds both the slot index and the key bytes. Changing it changes every lookup.
    val stringKey = 74659896590558L
    when (requestedDialog) {
      decryptString(-480109410 - 4116, -480109410 - -22458, stringKey.toInt()) -> {
        starter.invokeAction(decryptString(-480109410 - 4125, -480109410 - -13223, stringKey.toInt()))
      }
      decryptString(-480109410 - 4115, -480109410 - -25230, stringKey.toInt()) -> {
        starter.invokeAction(decryptString(-480109410 - 4124, 480109410 + 5179, stringKey.toInt()))
      }
      decryptString(-480109410 - 4117, -480109410 - -10110, stringKey.toInt()) -> {
        val project = application.serviceAsync<ProjectManager>().defaultProject
        // A fresh configurable is built for each request, and the finally block releases its UI
        // resources even if `editConfigurable` throws.
        val pluginsToolSettingsAction = PluginManagerConfigurable()
        try {
          ShowSettingsUtil.getInstance().editConfigurable(project, pluginsToolSettingsAction)
        }
        finally {
          pluginsToolSettingsAction.disposeUIResources()
        }
      }
      decryptString(-480109410 - 4114, 480109410 - 22607, stringKey.toInt()) -> {
        starter.invokeAction(decryptString(-480109410 - 4123, -480109410 - -5246, stringKey.toInt()))
      }
      decryptString(-480109410 - 4118, 480109410 + 5829, stringKey.toInt()) -> {
        val project = application.serviceAsync<ProjectManager>().defaultProject
        ShowSettingsUtil.getInstance().showSettingsDialog(project, *ShowSettingsUtilImpl.getConfigurableGroups(project, true))
      }
      else -> {
        // A null dialog name also lands here, and a fixed fallback text is shown in its place.
        val message = CodeWithMeUnattendedHostBundle.message(
          decryptString(-480109410 - 4122, -480109410 - 6124, stringKey.toInt()),
          requestedDialog ?: decryptString(-480109410 - 4121, 480109410 - 19590, stringKey.toInt())
        )
        Messages.showErrorDialog(message, CommonBundle.message(decryptString(-480109410 - 4120, -480109410 - -12226, stringKey.toInt())))
        // Exit code 1 and the message go back to the command-line caller; every matched branch
        // falls through to `CliResult.OK` instead.
        return CliResult(1, message)
      }
    }

    return CliResult.OK
  }

  companion object {
    /**
     * Filled by `init` with 17 unmasked chunks; `decryptString` reads it by slot index.
     */
    private val encryptedStrings: Array<String?>
    /**
     * Per-slot cache, parallel to `encryptedStrings`. A null entry means that slot has not been
     * decoded yet.
     */
    private val decryptedStrings: Array<String?>

    // first-character lookup for the initial key offset of each encrypted string
    private val keyOffsets = intArrayOf(
      179, 29, 64, 139, 51, 228, 19, 227, 156, 73, 209, 30, 217, 63, 14, 146,
      251, 186, 32, 160, 27, 83, 67, 122, 116, 199, 159, 158, 164, 201, 121, 162,
      176, 168, 247, 123, 120, 61, 237, 59, 99, 136, 90, 224, 36, 128, 152, 4,
      142, 151, 240, 114, 196, 82, 22, 129, 193, 230, 216, 110, 218, 117, 58, 45,
      34, 187, 95, 171, 198, 10, 50, 138, 106, 173, 71, 8, 130, 207, 250, 1,
      11, 81, 235, 183, 253, 0, 102, 104, 188, 41, 175, 246, 174, 101, 31, 191,
      92, 40, 204, 68, 65, 89, 60, 69, 2, 226, 178, 80, 94, 77, 98, 163,
      7, 135, 125, 37, 103, 15, 118, 245, 181, 231, 47, 185, 241, 56, 197, 225,
      97, 78, 62, 119, 112, 52, 105, 86, 254, 189, 132, 115, 13, 133, 100, 208,
      131, 166, 148, 229, 211, 18, 155, 74, 49, 84, 108, 3, 143, 96, 17, 213,
      239, 66, 113, 202, 79, 20, 35, 255, 85, 147, 210, 177, 184, 48, 91, 44,
      192, 28, 140, 206, 43, 141, 252, 144, 172, 107, 170, 55, 24, 93, 214, 157,
      38, 87, 182, 203, 212, 165, 154, 222, 219, 153, 126, 195, 200, 109, 205, 223,
      194, 75, 39, 161, 111, 236, 70, 150, 238, 243, 25, 244, 234, 72, 16, 221,
      180, 249, 9, 76, 149, 46, 167, 145, 21, 33, 233, 220, 5, 12, 232, 42,
      215, 127, 6, 190, 88, 134, 23, 137, 26, 54, 124, 169, 57, 53, 248, 242
    )

    init {
      // Any slot computed in `decryptString` must fall below this size of 17.
      val strings = arrayOfNulls<String>(17)
      var count = 0
      var data = ""
      var dataLength = data.length
      var chunkLength = 8
      var position = -1
      var key = 108
      var lastPart = false
      // the packed data holds length-prefixed chunks, in two parts with different keys
      while (true) {
        position++
        strings[count++] = unmask(data.substring(position, position + chunkLength), key)
        position += chunkLength
        if (position < dataLength) {
          // The character right after a chunk gives, by its code, the length of the next chunk.
          chunkLength = data[position].code
          continue
        }
        // The first time the data runs out, the second part is loaded with its own key and
        // starting length; the second time, the loop ends.
        if (lastPart) break
        data = ""
        dataLength = data.length
        chunkLength = 2
        position = -1
        key = 117
        lastPart = true
      }
      encryptedStrings = strings
      decryptedStrings = arrayOfNulls(17)
    }

    private fun unmask(chunk: String, key: Int): String {
      val chars = chunk.toCharArray()
      var position = 0
      do {
        // The mask cycles with period 7. For example, position 8 gives 8 % 7 = 1 and mask 3, so
        // with key 108 the character is xored with 108 xor 3 = 111.
        val mask = when (position % 7) {
          0 -> 54
          1 -> 3
          2 -> 52
          3 -> 5
          4 -> 62
          5 -> 6
          else -> 62
        }
        chars[position] = (chars[position].code xor (key xor mask)).toChar()
        position++
      }
      while (position < chars.size)
      return String(chars).intern()
    }

    // decrypts the string in the slot selected by id, caching the result
    private fun decryptString(id: Int, seed: Int, salt: Int): String {
      val slot = (id xor salt xor 0xffff8c56.toInt()) and 0xffff
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the first masked character picks one of the 256 offsets, so any
        // character code maps to an entry.
        val offset = keyOffsets[chars[0].code and 0xff]
        val mixed = seed xor salt
        // Key bytes wrap into 0..255. For example, a low byte of 10 minus an offset of 29 gives
        // -19, and adding 256 gives 237.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        // Bits 8 to 15 of the mixed value seed the key for odd positions, minus the same offset.
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor evenKey).toChar()
            // The key is rotated right by 3 within 8 bits and then xored with the just-decoded
            // character. Each character's key therefore depends on every earlier decoded character
            // at the same parity.
            evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor oddKey).toChar()
            oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Interned and cached, so later calls with the same slot return this string without
        // decoding again.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
