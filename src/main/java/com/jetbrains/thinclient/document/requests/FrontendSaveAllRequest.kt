/*
 * Save-all request for the frontend executor. createModel builds a new save-all model on each
 * call. debugDescription returns text that decode restores once, when the companion is
 * initialized, using this class's own key and table.
 */
package com.jetbrains.thinclient.document.requests

import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rdclient.requests.FrontendSimpleRequest

class FrontendSaveAllRequest : FrontendSimpleRequest() {
  override fun createModel(): RdSaveAllRequest {
    return RdSaveAllRequest()
  }

  companion object {
    private val saveAllDebugDescription: String = decode("".toCharArray(), 74)

    // Restores the stored text: each char is xored with the key mixed with a seven-step table
    private fun decode(chars: CharArray, key: Int): String {
      var index = 0
      do {
        // The table value is chosen by index mod 7, so index 8 uses the same value as index 1.
        val mask = when (index % 7) {
          0 -> 64
          1 -> 69
          2 -> 28
          3 -> 97
          4 -> 25
          5 -> 52
          else -> 86
        }
        // The char is XORed with key xor mask, which reverses the stored form one char at a time.
        chars[index] = (chars[index].code xor (key xor mask)).toChar()
        index++
      } while (index < chars.size)
      return String(chars).intern()
    }
  }

  override fun debugDescription(): String = saveAllDebugDescription
}
