/*
 * Supplies extra log directories to the logs uploader when running as a thin client, splitting the
 * log directories into two groups. getAdditionalLogFiles picks a scan root from the log directory
 * and fetches the host's fingerprints through a blocking cancellable call. It then sorts each
 * directory whose name matches a pattern by whether its sessions file shares a fingerprint with
 * the host. The regex, entry names and error message come from decodeString, which turns slots of
 * a five-entry string table into text and caches them. Any exception during the scan is logged and
 * yields an empty list.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.ide.logsUploader.LogProvider
import com.intellij.ide.logsUploader.LogProvider.LogsEntry
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.progress.runBlockingCancellable
import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.rd.platform.codeWithMe.fingerprint.Fingerprint
import com.jetbrains.rd.platform.codeWithMe.fingerprint.FingerprintJsonManager
import java.nio.file.Path
import kotlin.io.path.name

class ThinClientLogProvider : LogProvider {
  override fun getAdditionalLogFiles(project: Project?): List<LogsEntry> {
    // Only the low 32 bits of the long survive toInt; the result is the local key passed to every
    // decodeString call in this method.
    val stringKey = 85497341739316L.toInt()
    val dirNameRegex = Regex(decodeString(1722784080 - 30069, 1722784080 - 20792, stringKey))
    // Thin-client mode depends only on flags() being non-null; outside it, the loop below adds
    // nothing, so both returned groups stay empty.
    val isThinClientMode = ThinClientConnectionState.flags() != null
    val logDir = PathManager.getLogDir()
    // When the log dir itself is a matching directory, its siblings are scanned as well
    val thinClientDir: Path?
    val logRoot: Path?
    if (!isThinClientMode || dirNameRegex.matches(logDir.name)) {
      logRoot = logDir.parent
      thinClientDir = logDir
    }
    else {
      // Here no directory counts as the current client's own, so the name comparison in the loop
      // never matches.
      logRoot = logDir
      thinClientDir = null
    }
    try {
      val fingerPrintsData: FingerprintsData? = if (isThinClientMode && project != null) {
        // Reached only in thin-client mode with a project; a null result leaves fpHashes null and
        // switches the loop to name matching.
        runBlockingCancellable(ThinClientLogProviderGetAdditionalLogFilesFingerprintsDataClosure1x1(project))
      }
      else null
      val fpHashes = if (isThinClientMode) fingerPrintsData?.fingerprints else null
      val userBundleRoots = mutableListOf<Path>()
      val helpersBundleRoots = mutableListOf<Path>()

      val children = logRoot!!.toFile().listFiles()
      if (isThinClientMode && children == null) {
        // An unlistable root in thin-client mode falls back to a single entry holding the whole
        // root instead of the two groups.
        return listOf(LogsEntry("", listOf(logRoot)))
      }
      for (dir in children!!) {
        if (!isThinClientMode) break
        if (dir.isDirectory) {
          // Only directories whose name matches the regex are classified; other directories and
          // plain files are skipped.
          val sessionsFile = if (!dirNameRegex.matches(dir.name))
            continue
          else dir.resolve(
            FingerprintJsonManager.SESSIONS_JSON)
          if (sessionsFile.exists() && hasMatchingFp(
              FingerprintJsonManager().getFingerprints(sessionsFile.toPath(), false), fpHashes)) {
            userBundleRoots.add(dir.toPath())
          }
          else {
            // Without host fingerprints, only the directory named like the current log dir joins
            // the user group and every other matching directory goes to helpers.
            if (fpHashes == null) {
              if (dir.name == thinClientDir?.name) {
                userBundleRoots.add(dir.toPath())
              }
              else {
                helpersBundleRoots.add(dir.toPath())
              }
            }
            else {
              helpersBundleRoots.add(dir.toPath())
            }
          }
        }
      }
      // Both groups are returned even when empty, user group first.
      return listOf(LogsEntry(decodeString(1722784080 - 30071, -1722784080 - -21600, stringKey), userBundleRoots),
                    LogsEntry(decodeString(1722784080 - 30072, 1722784080 - 29590, stringKey), helpersBundleRoots))
    }
    catch (e: Exception) {
      LOG.error(decodeString(1722784080 - 30065, 1722784080 - 21279, stringKey), e)
      return emptyList()
    }
  }

  /**
   * False when the host list is null or empty, otherwise true once any client fingerprint string
   * appears in it, e.g. client [a, b] and host [b] gives true.
   */
  private fun hasMatchingFp(clientFingerprints: List<Fingerprint>, hostFingerprints: List<String>?): Boolean {
    if (hostFingerprints.isNullOrEmpty()) return false
    return clientFingerprints.any { hostFingerprints.contains(it.fingerprint) }
  }

  companion object {
    const val GET_FINGERPRINTS_TIMEOUT: Int = 10

    /**
     * Both arrays share slot indices; decodedStrings caches the text produced from the same slot
     * of encryptedStrings.
     */
    private val encryptedStrings = arrayOfNulls<String>(5)
    private val decodedStrings = arrayOfNulls<String>(5)

    // Fills the string table from two length-prefixed data segments
    init {
      val charKeys = intArrayOf(59, 119, 91, 31, 112, 15, 82)
      var count = 0
      var data = ""
      var length = data.length
      var chunkLength = '5'.code
      var pos = -1
      var secondPart = false
      var key = 111
      while (true) {
        pos++
        val charArray = data.substring(pos, pos + chunkLength).toCharArray()
        for (charIdx in charArray.indices) {
          charArray[charIdx] = (charArray[charIdx].code xor (key xor charKeys[charIdx % 7])).toChar()
        }
        encryptedStrings[count++] = String(charArray).intern()
        pos += chunkLength
        if (pos < length) {
          chunkLength = data[pos].code
          continue
        }
        if (secondPart) break
        secondPart = true
        data = ""
        length = data.length
        chunkLength = 5
        pos = -1
        key = 120
      }
    }

    private fun decodeString(index: Int, globalKey: Int, localKey: Int): String {
      // The slot is index xor localKey xor 0x22ef masked to 16 bits; it must land in 0..4 or the
      // array access throws.
      val finalIdx = ((index xor localKey) xor 0x22ef) and 0xffff
      if (decodedStrings[finalIdx] == null) {
        val array = encryptedStrings[finalIdx]!!.toCharArray()
        // The first character's low byte picks a KEY_TABLE entry, which is subtracted from the low
        // and second bytes of globalKey xor localKey to seed two keys.
        val keyToken = KEY_TABLE[array[0].code and 255]
        var key1 = ((globalKey xor localKey) and 255) - keyToken
        var key2 = (((globalKey xor localKey) and 65535) ushr 8) - keyToken
        // Wrapping keeps each key in 0..255, e.g. a low byte of 10 minus 0xC2 (194) gives -184,
        // plus 256 yields 72.
        if (key1 < 0) key1 += 256
        if (key2 < 0) key2 += 256
        for (i in array.indices) {
          // Even and odd positions use separate keys; after each step the key is rotated left by 5
          // within a byte, xored with the just-decoded character and masked to 8 bits, so each
          // output depends on earlier ones of the same parity.
          if (i % 2 == 0) {
            array[i] = (array[i].code xor key1).toChar()
            key1 = (key1 shl 5 or (key1 ushr 3)) xor array[i].code and 255
          }
          else {
            array[i] = (array[i].code xor key2).toChar()
            key2 = (key2 shl 5 or (key2 ushr 3)) xor array[i].code and 255
          }
        }
        // Once a slot is stored, later calls return it without decoding again.
        decodedStrings[finalIdx] = String(array).intern()
      }
      return decodedStrings[finalIdx]!!
    }

    /**
     * Its 256 entries cover every possible low byte of the first character; it is initialized
     * after the init block, which does not read it.
     */
    private val KEY_TABLE = intArrayOf(
      0xC2, 0xB4, 0x66, 0xD6, 0xDE, 0xCF, 0x14, 0x2C,
      0x59, 0x2F, 0x10, 0x6F, 0x0B, 0x55, 0x00, 0xB2,
      0x43, 0x5A, 0xF7, 0xC9, 0xDF, 0x99, 0x94, 0x16,
      0x9E, 0xFD, 0x31, 0x0A, 0x19, 0x6C, 0x62, 0x06,
      0xBF, 0xAF, 0x6A, 0x96, 0xD4, 0xAB, 0xA6, 0x25,
      0xF6, 0x84, 0x09, 0xAA, 0x08, 0xBD, 0x82, 0xF4,
      0x1D, 0xA2, 0xCA, 0xE5, 0xAE, 0x44, 0xF3, 0x65,
      0xF5, 0x2A, 0x9F, 0x9D, 0x17, 0x04, 0x23, 0x98,
      0x9A, 0x4C, 0x39, 0x35, 0x91, 0x50, 0x11, 0x83,
      0x40, 0xB3, 0xD3, 0x6E, 0xD8, 0xEE, 0x3A, 0xAC,
      0x4B, 0x92, 0x07, 0xE2, 0x71, 0x5C, 0x24, 0xA5,
      0x85, 0x3E, 0xCC, 0xA8, 0x1A, 0x90, 0xA7, 0x74,
      0x1F, 0x8D, 0x86, 0x1E, 0xFA, 0xE1, 0xF9, 0x05,
      0x69, 0x1C, 0xBA, 0x37, 0x79, 0x27, 0xF1, 0x7B,
      0xA4, 0x8B, 0x97, 0xB5, 0xE8, 0xEF, 0xFB, 0x01,
      0x0F, 0xB9, 0xE0, 0xBB, 0xCE, 0x26, 0x75, 0x53,
      0xF0, 0x22, 0xC7, 0xE7, 0x8C, 0x56, 0x45, 0x49,
      0x41, 0x63, 0x77, 0x87, 0xA0, 0x5D, 0x18, 0x03,
      0x7D, 0x4E, 0x3B, 0x2D, 0xC6, 0x20, 0x4F, 0xC4,
      0x5E, 0xF2, 0xFF, 0xF8, 0x95, 0xD2, 0xD1, 0x57,
      0x2B, 0x42, 0x72, 0xC3, 0x4A, 0xD7, 0xDC, 0x8A,
      0xA1, 0x7C, 0x78, 0x89, 0x8F, 0xCB, 0x76, 0x81,
      0xD0, 0x61, 0x47, 0x52, 0xCD, 0x32, 0xB7, 0xEB,
      0xB8, 0x58, 0x88, 0xDD, 0xA9, 0x9C, 0xE6, 0x0D,
      0x73, 0xAD, 0x0C, 0x28, 0xD5, 0xFC, 0xE9, 0x3C,
      0x30, 0x9B, 0x15, 0x5B, 0x93, 0x48, 0xB1, 0x64,
      0x3F, 0xB0, 0x5F, 0x4D, 0xC8, 0x2E, 0x8E, 0xDB,
      0x36, 0xC5, 0x7A, 0xBE, 0xED, 0x3D, 0xDA, 0x0E,
      0x02, 0x21, 0x34, 0x6D, 0x1B, 0xEA, 0xFE, 0xE4,
      0x38, 0xD9, 0x68, 0x7E, 0xC0, 0x33, 0x13, 0x46,
      0xC1, 0x12, 0xB6, 0x51, 0x80, 0x7F, 0xA3, 0x70,
      0xE3, 0x60, 0x67, 0xEC, 0x6B, 0x29, 0x54, 0xBC
    )

  }
}
