/*
 * Runs once per application when a project opens. It reads three values through a
 * reflection-resolved method: a process id starts a connection session, and a worker path is
 * cleared and then rewritten as a text file holding the resolved lobby server URI. execute checks
 * that the id and the path are not both set, then waits on the lobby configuration flow before it
 * resolves and writes the URI. Every message and name comes from decodeString, which decodes
 * entries unpacked by unpackEncodedStrings and caches each one on first use.
 */
package com.intellij.cwm.startup

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.connection.ConnectionSession
import com.intellij.cwm.plugin.common.CodeWithMeAvailabilityService
import com.intellij.cwm.plugin.options.CodeWithMeSystemSettings
import com.intellij.cwm.plugin.options.LobbyServerConfiguration
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.refactoring.rename.inplace.InplaceRefactoring
import com.jetbrains.codeWithMe.model.ReflectionHelper
import com.jetbrains.rd.platform.util.IdeaRdLoggerFactor
import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.Statics
import kotlinx.coroutines.flow.first
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.path.writeText

/**
 * Every failure inside execute, including the deliberate error() calls, ends in the single catch
 * at the bottom and is logged rather than rethrown.
 */
class LobbyStartupActivity : ProjectActivity {
  override suspend fun execute(project: Project) {
    // The Long is both passed as the key for method resolution and truncated to its low 32 bits to
    // form the seed that every decodeString call in execute shares.
    val stringKey = 125813172700901L
    val seed = stringKey.toInt()
    try {
      if (!CodeWithMeAvailabilityService.isAvailable()) {
        return
      }

      // It is intended to work only once.
      if (started.getAndSet(true)) return

      // Runs only after the once-only guard, so the logger factory is pushed at most once per
      // application.
      Statics.of(ILoggerFactory::class).push(IdeaRdLoggerFactor)
      InplaceRefactoring.setShowBalloonInHeadlessMode(true)

      // A result that is not a whole number gives a null pid, which is treated the same as an
      // absent value.
      val pid = invokeResolvedMethod(decodeString(695719560 - 3198, -695719560 - -1628, seed), stringKey)?.toIntOrNull()
      val type = invokeResolvedMethod(decodeString(695719560 - 3197, 695719560 - 3837, seed), stringKey)
      val workerDir = invokeResolvedMethod(decodeString(695719560 - 3200, -695719560 - 4475, seed), stringKey)?.let { Path.of(it).toAbsolutePath() }

      // A process id and a worker path are mutually exclusive; error throws IllegalStateException,
      // which the outer catch logs.
      if (pid != null && workerDir != null) {
        error(decodeString(695719560 - 3199, 695719560 + 5628, seed))
      }

      when {
        // A null type falls back to a decoded default string when connecting.
        pid != null -> {
          LOG.info("${decodeString(695719560 - 3194, 695719560 - 6379, seed)}$pid${decodeString(695719560 - 3193, 695719560 - 15021, seed)}$type")
          val session = ConnectionSession.getInstance(project)
          session.connect(type ?: decodeString(695719560 - 3196, -695719560 - 6908, seed), pid)
        }
      }

      // Without a worker path there is nothing more to do, so the settings service and lobby
      // configuration are never touched.
      if (workerDir == null) return

      LOG.info("${decodeString(695719560 - 3195, -695719560 - -12339, seed)}$workerDir")

      if (Files.exists(workerDir)) {
        LOG.info("$workerDir${decodeString(695719560 - 3206, 695719560 - 9145, seed)}")

        // The temp file is created in the same parent directory, so the move below stays within
        // that directory.
        val tempFile = Files.createTempFile(workerDir.parent, "", decodeString(695719560 - 3205, 695719560 - 16543, seed))

        val movedFile = tempFile.toAbsolutePath()
        // REPLACE_EXISTING is needed because createTempFile has already created the target file.
        Files.move(workerDir, movedFile, StandardCopyOption.REPLACE_EXISTING)
        LOG.info("${decodeString(695719560 - 3202, -695719560 - -13204, seed)}$workerDir${decodeString(695719560 - 3201, -695719560 - 8454, seed)}$movedFile")
        // After this delete the worker path no longer exists, so writeText further down creates it
        // fresh.
        Files.delete(movedFile)
        LOG.info("${decodeString(695719560 - 3204, -695719560 - -1872, seed)}$movedFile")
      }

      // A missing service is reported with its class name, class loader and current client id to
      // help trace loading problems.
      val settings = ApplicationManager.getApplication().getService(CodeWithMeSystemSettings::class.java) ?: throw RuntimeException(
        "${decodeString(695719560 - 3203, -695719560 - -2279, seed)}${CodeWithMeSystemSettings::class.java.name}${decodeString(695719560 - 3182, -695719560 - -7890, seed)}${CodeWithMeSystemSettings::class.java.classLoader}${decodeString(695719560 - 3181, -695719560 - -9224, seed)}${ClientId.currentOrNull})"
      )

      val currentConfig = settings.currentConfig
      // first suspends until the flow emits a configuration that is not Loading, so execute can
      // wait here for as long as loading takes.
      val configuration = currentConfig.first { it !is LobbyServerConfiguration.Loading }

      // The when must cover every subtype, so the Loading branch stays even though first has
      // already filtered it out.
      when (configuration) {
        LobbyServerConfiguration.Disabled -> error(decodeString(695719560 - 3184, 695719560 - 2790, seed))
        is LobbyServerConfiguration.Enterprise -> error(decodeString(695719560 - 3183, -695719560 - 9824, seed))
        is LobbyServerConfiguration.Public -> {
          // The URL is replaced only when it is user-editable and still equals the default, so
          // both fixed and custom URLs are left alone.
          if (configuration.url.isEditable && configuration.url.serverURL == CodeWithMeSystemSettings.DEFAULT_LOBBY_URL) {
            LOG.error(decodeString(695719560 - 3178, 695719560 + 8705, seed))
            val settings = ApplicationManager.getApplication().getService(CodeWithMeSystemSettings::class.java) ?: throw RuntimeException(
              "${decodeString(695719560 - 3177, -695719560 - 5894, seed)}${CodeWithMeSystemSettings::class.java.name}${decodeString(695719560 - 3180, 695719560 - 18459, seed)}${CodeWithMeSystemSettings::class.java.classLoader}${decodeString(695719560 - 3179, -695719560 - 7289, seed)}${ClientId.currentOrNull})"
            )
            // URL throws MalformedURLException on a bad string, which the outer catch would log.
            settings.setLobbyUrlToPropertiesComponent(URL(decodeString(695719560 - 3190, 695719560 - 17945, seed)))
          }

          LOG.info("${decodeString(695719560 - 3192, -695719560 - 2821, seed)}${configuration.url.serverURL}")

          // Blocks for up to one minute; a timeout throws TimeoutException and the URI is never
          // written.
          val uri: URI = ConnectionSession.getInstance(project).resolveServerUri()
            .toCompletableFuture().get(1, TimeUnit.MINUTES)

          LOG.info("${decodeString(695719560 - 3191, 695719560 - 17415, seed)}$uri${decodeString(695719560 - 3186, -695719560 - -8559, seed)}$workerDir")
          // Writes the URI as plain text to the worker path, replacing any file there with default
          // options.
          workerDir.writeText(uri.toString())
          LOG.info("${decodeString(695719560 - 3188, -695719560 - -18178, seed)}$uri${decodeString(695719560 - 3187, 695719560 - 20220, seed)}$workerDir")
        }
        LobbyServerConfiguration.Loading -> error(decodeString(695719560 - 3189, 695719560 - 2152, seed))
      }
    }
    catch (t: Throwable) {
      // Uses a logger looked up from the runtime class rather than the shared LOG.
      Logger.getInstance(javaClass).error("${decodeString(695719560 - 3166, 695719560 - 11317, seed)}${t.message}", t)
    }
  }

  // Calls a method that is only reachable through the reflection helper and returns its string result.
  private fun invokeResolvedMethod(argument: String, key: Long): String? {
    // The argument string is unpacked into the call's argument array.
    val arguments = ReflectionHelper.unpackArguments(argument)
    // The method is looked up by a fixed id together with the caller's key.
    val method = ReflectionHelper.resolveMethod(-8706553548803365980L, key)
    try {
      // The null receiver means the resolved method is invoked as static; a non-String result
      // throws ClassCastException.
      return method.invoke(null, *arguments) as String?
    }
    catch (e: InvocationTargetException) {
      // Unwrapping makes callers see the exception the invoked method threw, not the reflection
      // wrapper.
      throw e.targetException
    }
  }

  companion object {
    /**
     * Starts at 0 but is set to 66 by the init block below, since companion initializers run in
     * declaration order.
     */
    private var phase = 0

    init {
      setPhase(66)
    }

    /**
     * Filled before any decodeString call, because the decoded constants further down depend on
     * it.
     */
    private val encodedStrings: Array<String?> = unpackEncodedStrings()

    /**
     * The cache has one slot per encoded string and is filled lazily by decodeString.
     */
    private val decodedStrings: Array<String?> = arrayOfNulls(38)

    /**
     * Looked up with a byte-sized index, so it has to cover positions 0 to 255.
     */
    private val decodeTable = intArrayOf(
      156,
      250,
      131,
      10,
      75,
      68,
      98,
      205,
      93,
      151,
      41,
      80,
      229,
      104,
      246,
      173,
      47,
      100,
      221,
      164,
      11,
      39,
      236,
      4,
      9,
      138,
      108,
      211,
      109,
      207,
      129,
      248,
      34,
      91,
      81,
      57,
      191,
      218,
      8,
      137,
      26,
      214,
      128,
      175,
      232,
      146,
      225,
      134,
      85,
      14,
      120,
      247,
      92,
      150,
      76,
      159,
      234,
      196,
      255,
      15,
      193,
      127,
      187,
      235,
      184,
      249,
      77,
      40,
      212,
      35,
      46,
      210,
      165,
      36,
      44,
      60,
      155,
      101,
      78,
      172,
      194,
      24,
      63,
      5,
      28,
      136,
      252,
      162,
      245,
      219,
      70,
      2,
      84,
      153,
      114,
      254,
      186,
      29,
      106,
      31,
      87,
      251,
      67,
      95,
      45,
      82,
      48,
      30,
      61,
      126,
      66,
      74,
      90,
      22,
      102,
      197,
      230,
      169,
      27,
      130,
      1,
      105,
      33,
      181,
      238,
      160,
      64,
      192,
      94,
      13,
      17,
      111,
      167,
      52,
      188,
      117,
      166,
      73,
      116,
      168,
      237,
      58,
      32,
      72,
      86,
      53,
      3,
      23,
      189,
      19,
      103,
      243,
      223,
      215,
      50,
      97,
      139,
      176,
      216,
      140,
      202,
      83,
      226,
      242,
      209,
      0,
      148,
      208,
      118,
      241,
      107,
      69,
      49,
      133,
      152,
      21,
      185,
      43,
      37,
      147,
      240,
      171,
      79,
      25,
      195,
      115,
      170,
      142,
      157,
      132,
      12,
      190,
      206,
      112,
      198,
      177,
      200,
      121,
      124,
      179,
      7,
      174,
      122,
      203,
      253,
      71,
      18,
      220,
      182,
      119,
      59,
      16,
      163,
      201,
      233,
      38,
      161,
      145,
      135,
      88,
      222,
      213,
      224,
      228,
      143,
      227,
      96,
      204,
      51,
      54,
      89,
      180,
      20,
      42,
      123,
      55,
      56,
      217,
      144,
      113,
      110,
      158,
      231,
      99,
      141,
      244,
      154,
      6,
      125,
      183,
      239,
      178,
      65,
      149,
      62,
      199,
    )

    /**
     * These constants are decoded during companion initialization, so all three arrays above must
     * already be set by then.
     */
    @JvmField
    val decodedConstantN: String = decodeString(1809091108, -1809091611, 119569403660008L.toInt())

    @JvmField
    val decodedConstantD: String = decodeString(1809091107, -1809098807, 119569403660008L.toInt())

    private val decodedConstantW: String = decodeString(1809091106, -1809098686, 119569403660008L.toInt())

    private val LOG: Logger = Logger.getInstance(LobbyStartupActivity::class.java)
    /**
     * Lives in the companion so the once-only guard in execute holds across every project, not
     * just one instance.
     */
    private val started = AtomicBoolean(false)

    // Splits two packed blocks into length-prefixed segments and unmasks each segment.
    private fun unpackEncodedStrings(): Array<String?> {
      // Holds 38 strings to match the decodedStrings cache.
      val result = arrayOfNulls<String>(38)
      var count = 0
      var packed = ""
      var firstBlock = true
      // The first block's first segment length and mask are fixed here; each later length is read
      // from the character just before its segment.
      var segmentLength = 43
      var mask = 78
      var offset = -1
      // The loop decodes every segment of the first block, then switches once to the second block
      // with its own length and mask, and stops after that block ends.
      while (true) {
        offset++
        val chars = packed.substring(offset, offset + segmentLength).toCharArray()
        for (i in chars.indices) {
          // The per-position mask repeats every seven characters and is combined with the block
          // mask.
          val positionMask = when (i % 7) {
            0 -> 85
            1 -> 88
            2 -> 116
            3 -> 118
            4 -> 52
            5 -> 111
            else -> 118
          }
          // For example, with block mask 78 and position 0, the character is XORed with 78 xor 85.
          chars[i] = (chars[i].code xor (mask xor positionMask)).toChar()
        }
        result[count++] = String(chars).intern()
        offset += segmentLength
        // If characters remain, the next one is the length of the following segment, and offset++
        // at the loop top skips past it.
        if (offset < packed.length) {
          segmentLength = packed[offset].code
          continue
        }
        if (!firstBlock) {
          break
        }
        packed = ""
        segmentLength = 28
        mask = 96
        offset = -1
        firstBlock = false
      }
      return result
    }

    private fun decodeString(id: Int, key: Int, seed: Int): String {
      // The index keeps only 16 bits but must fall below 38, or the array access throws.
      val index = (id xor seed xor 0x4cef) and 0xFFFF
      // Each string is decoded once; later calls with the same index return the cached, interned
      // copy.
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The first encoded character picks a shift from decodeTable, which is subtracted from
        // both key bytes.
        val shift = decodeTable[chars[0].code and 0xFF]
        val mixedKey = key xor seed
        // Subtraction wraps modulo 256, so a low byte of 10 with a shift of 30 gives -20,
        // corrected to 236.
        var keyLow = (mixedKey and 0xFF) - shift
        if (keyLow < 0) keyLow += 256
        // Even and odd positions use separate running keys taken from the low and high bytes of
        // the mixed key.
        var keyHigh = ((mixedKey and 0xFFFF) ushr 8 and 0xFF) - shift
        if (keyHigh < 0) keyHigh += 256
        for (i in chars.indices) {
          if (i % 2 == 0) {
            // младшие байты
            chars[i] = (chars[i].code xor keyLow).toChar()
            // Rotates the 8-bit key right by three and mixes in the just-decoded character, so a
            // key of 0x01 becomes 0x20 before the XOR.
            keyLow = (keyLow ushr 3 or (keyLow shl 5)) xor chars[i].code
            keyLow = keyLow and 0xFF
          } else {
            // старшие байты
            chars[i] = (chars[i].code xor keyHigh).toChar()
            keyHigh = (keyHigh ushr 3 or (keyHigh shl 5)) xor chars[i].code
            keyHigh = keyHigh and 0xFF
          }
        }
        // Interning lets equal decoded strings share one instance.
        decodedStrings[index] = String(chars).intern()
      }

      return decodedStrings[index]!!
    }

    @JvmStatic
    fun setPhase(value: Int) {
      phase = value
    }

    @JvmStatic
    fun getPhase(): Int {
      return phase
    }

    @JvmStatic
    fun resolvePhaseCode(): Int {
      // Returns 86 only while phase is 0; after companion initialization phase is 66, so this
      // returns 0 unless setPhase(0) is called.
      return if (getPhase() == 0) 86 else 0
    }
  }
}
