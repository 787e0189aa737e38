/*
 * Maps a tool window id to the ToolWindowExtractorMode the backend uses for one client project
 * session, and lists the ids it treats as safe and the supported-window text.
 * getBackendToolWindowMode tries sources in a fixed order: registry overrides, extractors,
 * factories, then built-in defaults. The ids, registry keys and bundle keys it compares against
 * are held in a packed string pool. init fills that pool once, and decryptString decodes each
 * entry lazily into a cache.
 */
package com.jetbrains.rdserver.toolWindow

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.registry.Registry
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorEP
import com.intellij.ui.viewModel.extraction.ToolWindowExtractorMode
import com.intellij.ui.viewModel.extraction.ViewModelToolWindowFactory
import com.intellij.util.PlatformUtils
import com.jetbrains.rdserver.SplitBackendBundle
import com.jetbrains.rdserver.debugger.BackendDebuggerHost

object BackendToolWindowModeProvider {

  // Per-position keys used when unpacking the encoded string pool.
  private val chunkKeys = intArrayOf(72, 124, 78, 10, 101, 33, 112)

  // Key offsets selected by the first character of an encoded string.
  private val shiftTable = intArrayOf(
    239, 121, 79, 107, 201, 174, 98, 16, 167, 238,
    223, 60, 133, 63, 246, 91, 211, 83, 23, 134,
    61, 175, 72, 215, 227, 125, 141, 244, 84, 255,
    123, 196, 77, 153, 2, 222, 109, 92, 146, 252,
    221, 218, 137, 216, 194, 184, 220, 228, 136, 235,
    117, 0, 240, 237, 203, 110, 31, 182, 68, 189,
    151, 52, 71, 144, 36, 190, 102, 200, 87, 113,
    35, 199, 7, 32, 70, 37, 248, 207, 39, 116,
    115, 64, 78, 131, 124, 233, 212, 165, 154, 25,
    65, 208, 195, 178, 13, 97, 106, 236, 160, 129,
    99, 152, 138, 229, 164, 155, 177, 17, 5, 163,
    21, 213, 128, 193, 224, 159, 15, 88, 56, 44,
    119, 112, 161, 42, 172, 24, 166, 62, 86, 225,
    33, 130, 59, 54, 204, 245, 127, 40, 217, 140,
    57, 51, 251, 142, 74, 43, 122, 202, 168, 95,
    132, 114, 85, 145, 210, 89, 67, 73, 232, 192,
    104, 11, 12, 158, 76, 38, 147, 243, 173, 18,
    96, 179, 205, 118, 150, 46, 103, 191, 81, 30,
    250, 34, 100, 94, 48, 171, 50, 219, 49, 27,
    29, 75, 214, 20, 197, 8, 93, 58, 209, 45,
    206, 55, 10, 135, 126, 249, 105, 247, 231, 14,
    180, 1, 157, 176, 198, 90, 149, 186, 169, 66,
    181, 253, 101, 53, 226, 19, 111, 183, 156, 22,
    162, 139, 82, 47, 26, 241, 6, 80, 187, 188,
    9, 120, 230, 143, 254, 3, 242, 4, 69, 185,
    234, 148, 41, 170, 28, 108
  )

  /**
   * Pooled entries after unpacking, filled in order by init; every slot index decryptString
   * computes must fall below 25.
   */
  private val encodedStrings: Array<String?> = arrayOfNulls(25)
  /**
   * Parallel cache of decoded entries at the same slot index; null means the slot has not been
   * decoded yet.
   */
  private val decodedStrings: Array<String?> = arrayOfNulls(25)

  init {
    // The second call continues at the count returned by the first, so the two blobs occupy
    // consecutive slots and must run in this order.
    val count = unpackStrings("", 7, 102, 0)
    unpackStrings("", 49, 32, count)
  }

  fun getBackendToolWindowMode(id: String?, session: ClientProjectSession): ToolWindowExtractorMode {
    // The first non-null source wins, so a registry override beats any extractor, and a matching
    // ViewModelToolWindowFactory forces PER_CLIENT ahead of the built-in defaults.
    val result: ToolWindowExtractorMode = if (id != null) {
      getForcedMode(id) ?:
      findViewModelExtractor(id, session)?.mode ?:
      ToolWindowExtractorEP.EP_NAME.findFirstSafe { it.id == id }?.mode ?:
      findToolWindowFactory(id)?.let { toolWindowFactory ->
        if (toolWindowFactory is ViewModelToolWindowFactory)
          ToolWindowExtractorMode.PER_CLIENT
        else
          null
      } ?:
      getDefaultMode(id, session)
    }
    else {
      ToolWindowExtractorMode.DISABLE
    }

    // A controller session never receives a mode that reports isUnsupported; it falls back to
    // DISABLE.
    if (session.isController && result.isUnsupported) {
      return ToolWindowExtractorMode.DISABLE
    }

    return result
  }

  private fun getDefaultMode(id: String, session: ClientProjectSession): ToolWindowExtractorMode {
    // toInt keeps only the low 32 bits of the literal, and that value is the key shared by every
    // lookup below.
    val stringKey = 136059456697425L.toInt()

    // Fixed ids are checked before the controller branch, so these results hold for controller and
    // non-controller sessions alike.
    if (id == decryptString(812240790 + 23825, 812240790 + 22462, stringKey) ||
        id == decryptString(812240790 + 23822, -812240790 - 21470, stringKey) ||
        id == decryptString(812240790 + 23823, 812240790 + 16024, stringKey) ||
        id == decryptString(812240790 + 23820, -812240790 - 37465, stringKey)) {
      return ToolWindowExtractorMode.MIRROR
    }

    if (id == decryptString(812240790 + 23821, -812240790 - 31656, stringKey)) {
      return ToolWindowExtractorMode.FALLBACK
    }

    if (id == decryptString(812240790 + 23818, 812240790 + 44774, stringKey)) {
      return ToolWindowExtractorMode.DISABLE
    }

    val appSession = session.appSession

    // For a controller, any id not matched below ends in PROJECTOR_STEALING, so UNSUPPORTED is
    // only reachable for non-controller sessions.
    if (appSession.isController) {
      if (id == decryptString(812240790 + 23819, -812240790 - 22796, stringKey)) {
        return if (Registry.`is`(decryptString(812240790 + 23832, -812240790 - 25937, stringKey))) {
          ToolWindowExtractorMode.PROJECTOR_INSTANCING
        }
        else {
          ToolWindowExtractorMode.PER_CLIENT
        }
      }

      if (id == decryptString(812240790 + 23833, 812240790 + 18533, stringKey) &&
          !Registry.`is`(decryptString(812240790 + 23830, 812240790 + 24522, stringKey))) {
        return ToolWindowExtractorMode.MIRROR
      }

      // When the Lux debugger is in use, this id skips the FALLBACK branch and drops through to
      // the remaining checks.
      if (id == decryptString(812240790 + 23831, -812240790 - 33064, stringKey) &&
          !BackendDebuggerHost.useLuxDebugger(appSession))
        return ToolWindowExtractorMode.FALLBACK

      if (id == decryptString(812240790 + 23828, 812240790 + 18559, stringKey)) {
        return if (Registry.`is`(decryptString(812240790 + 23829, -812240790 - 32901, stringKey)))
          ToolWindowExtractorMode.PROJECTOR_INSTANCING else ToolWindowExtractorMode.FALLBACK
      }

      return ToolWindowExtractorMode.PROJECTOR_STEALING
    }

    if (id == decryptString(812240790 + 23826, -812240790 - 33951, stringKey) && Registry.`is`(
        decryptString(812240790 + 23827, 812240790 + 38918, stringKey))) return ToolWindowExtractorMode.MIRROR

    if (id == decryptString(812240790 + 23840, 812240790 + 32516, stringKey)) return ToolWindowExtractorMode.MIRROR

    if (id == decryptString(812240790 + 23841, 812240790 + 34781, stringKey)) return ToolWindowExtractorMode.PER_CLIENT

    return if (id == decryptString(812240790 + 23838, -812240790 - 40366, stringKey)) {
      ToolWindowExtractorMode.PER_CLIENT
    }
    else ToolWindowExtractorMode.UNSUPPORTED
  }

  fun isSafeToolWindow(id: String): Boolean {
    val stringKey = 65793695932275L.toInt()

    return id == decryptString(908052960 + 32181, 908052960 + 29297, stringKey) ||
           id == decryptString(908052960 + 32176, 908052960 + 38619, stringKey)
  }

  private fun getForcedMode(id: String): ToolWindowExtractorMode? {
    val stringKey = 113879403722152L.toInt()
    // The registry value is a list of id=MODE pairs separated by ';', for example
    // "A=MIRROR;B=PER_CLIENT".
    val forcedToolWindowIds = Registry.stringValue(decryptString(1654103400 + 53218, -1654103400 - 26751, stringKey))

    if (forcedToolWindowIds.isNotEmpty()) {
      for (item in forcedToolWindowIds.split(';')) {
        // limit=2 keeps any further '=' inside the mode part; an entry with no '=' yields one
        // piece and is skipped.
        val splitItem = item.split('=', limit=2)

        if (splitItem.size != 2) {
          continue
        }

        val toolWindowId = splitItem[0].trim()
        val extractorModeName = splitItem[1].trim()
        val extractorMode = id == toolWindowId

        if (!extractorMode) continue
        try {
          // The first entry matching the id with a valid enum name wins; for "A=BAD;A=MIRROR",
          // "BAD" is logged and MIRROR is returned.
          return ToolWindowExtractorMode.valueOf(extractorModeName)
        }
        catch (ex: IllegalArgumentException) {
          val logger = Logger.getInstance(BackendToolWindowModeProvider::class.java)
          logger.warn(ex)
        }
      }
    }

    return null
  }

  fun getSupportedToolWindowsList(): String {
    val stringKey = 9500311190551L.toInt()
    // AppCode shares the CLion message key.
    val isCLion = PlatformUtils.isCLion() || PlatformUtils.isAppCode()

    return if (isCLion)
      SplitBackendBundle.message(decryptString(156497580 - 4533, 156497580 - 906, stringKey))
    else
      SplitBackendBundle.message(decryptString(156497580 - 4532, 156497580 - 1618, stringKey))
  }

  // Splits a packed blob into length-prefixed chunks and stores each one, xor-masked, in the pool.
  private fun unpackStrings(blob: String, firstLength: Int, key: Int, start: Int): Int {
    var count = start
    var position = 0
    var length = firstLength
    while (true) {
      // A chunk's character index restarts at 0, so the chunkKeys position depends only on the
      // offset inside that chunk.
      val chars = blob.substring(position, position + length).toCharArray()
      for (index in chars.indices) {
        // Each char is xored with key xor chunkKeys[index % 7]; the eighth character of a chunk
        // reuses the first key.
        chars[index] = (chars[index].code xor (key xor chunkKeys[index % 7])).toChar()
      }
      encodedStrings[count++] = String(chars).intern()
      position += length
      if (position >= blob.length) {
        return count
      }
      // After the first chunk, each chunk's length is the code of the character just before it. A
      // code of 5 means the next five characters form the next entry.
      length = blob[position].code
      position++
    }
  }

  // Decodes a pooled string on first use and caches the result.
  private fun decryptString(index: Int, seed: Int, key: Int): String {
    // The mask limits the slot to 0..65535, but it must land below 25 to address the pool.
    val slot = (index xor key xor 0xffff98f7.toInt()) and 0xffff
    if (decodedStrings[slot] == null) {
      val chars = encodedStrings[slot]!!.toCharArray()
      // Only the low byte of the first stored character selects the shift, keeping the lookup
      // inside the 256-entry table.
      val shift = shiftTable[chars[0].code and 0xff]
      val mixed = seed xor key
      // The low byte of seed xor key seeds the even-position key. A byte of 10 with a shift of 30
      // gives -20, which wraps to 236.
      var evenKey = (mixed and 0xff) - shift
      if (evenKey < 0) {
        evenKey += 256
      }
      // The second byte of seed xor key seeds the odd-position key, wrapped into 0..255 the same
      // way.
      var oddKey = ((mixed and 0xffff) ushr 8) - shift
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key rotates right by 3 within 8 bits, then absorbs the just-decoded character, so
          // each even character depends on every earlier even one.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          // Odd positions follow their own independent chain, mirroring the even one.
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      // Caching means the rolling decode runs once per slot; later calls return the stored string.
      decodedStrings[slot] = String(chars).intern()
    }
    return decodedStrings[slot]!!
  }

}
