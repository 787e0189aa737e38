/*
 * Refresh request for the frontend executor. createModel builds a new refresh model on each call.
 * debugDescription returns text that the private decode helper restores once, when the companion
 * is initialized.
 */
package com.jetbrains.thinclient.document.requests

import com.jetbrains.rd.ide.model.RdRefreshRequest
import com.jetbrains.rd.ide.model.RdRequest
import com.jetbrains.rdclient.requests.FrontendSimpleRequest

class FrontendRefreshRequest : FrontendSimpleRequest() {
  override fun createModel(): RdRequest {
    return RdRefreshRequest()
  }

  companion object {
    /**
     * This runs once, so every debugDescription call returns the same interned string.
     */
    private val refreshDebugDescription: String = decode("".toCharArray(), 99)

    // Restores the stored text: each char is xored with the key mixed with a seven-step table
    private fun decode(chars: CharArray, key: Int): String {
      var index = 0
      do {
        // The table repeats every seven chars, so index 7 reuses the value for index 0.
        val mask = when (index % 7) {
          0 -> 103
          1 -> 78
          2 -> 14
          3 -> 65
          4 -> 93
          5 -> 46
          else -> 93
        }
        // XOR undoes itself, so applying key xor mask to a stored char gives back the original
        // char.
        chars[index] = (chars[index].code xor (key xor mask)).toChar()
        index++
      } while (index < chars.size)
      return String(chars).intern()
    }
  }

  override fun debugDescription(): String = refreshDebugDescription
}
