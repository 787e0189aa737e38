/*
 * Prepares and starts an unattended remote-development host. premain picks a new-UI setting from a
 * reflectively read override, or defaults it to true when a config-dir path is missing, and then
 * turns on unattended mode. start runs reflective configuration calls, parses the port (-p) and
 * listen-address (-l) options, records them as restart arguments, and starts unattended mode
 * inside a telemetry span before printing the direct link. premain must run before start, because
 * start reads the needsToStoreNewUiInStart flag that premain sets. Log texts, option names and
 * reflective arguments are held encoded and decoded on demand by decryptString, which caches each
 * result.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.PathManager
import com.intellij.openapi.application.asContextElement
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.intellij.ui.ExperimentalUI
import com.intellij.ui.IconManager
import com.intellij.ui.NewUiValue
import com.intellij.util.Restarter
import com.intellij.util.application
import com.jetbrains.codeWithMe.model.ReflectiveCalls
import com.jetbrains.rdserver.ports.FixedPortProvider
import com.jetbrains.rdserver.ports.PortProvider
import com.jetbrains.rdserver.unattendedHost.connection.UnattendedModeManagerImpl
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.commons.cli.DefaultParser
import org.apache.commons.cli.Option
import org.apache.commons.cli.Options
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.nio.file.Files
import java.util.concurrent.CancellationException

object UnattendedStarterUtil {
  // Strings are stored encoded and decoded on first use
  private val encryptedStrings: Array<String?> = unpackStrings()
  /**
   * Cache parallel to encryptedStrings and indexed the same way; a slot stays null until
   * decryptString first decodes that entry, and later calls reuse the stored string.
   */
  private val decryptedStrings: Array<String?> = arrayOfNulls(32)

  private val logger: Logger = Logger.getInstance(UnattendedStarterUtil::class.java)

  /**
   * Set only by premain when the chosen new-UI value differs from the current one; start reads it
   * to decide whether to run its EDT step.
   */
  @JvmField
  internal var needsToStoreNewUiInStart: Boolean = false

  /**
   * Must run before start; on every path it ends by turning unattended mode on, whether or not the
   * UI value changed.
   */
  internal fun premain() {
    // The Long goes to resolveMethod as it is, while decryptString gets only its low 32 bits
    // through toInt().
    val stringKey = 53557503199612L

    // The override value is read through a reflectively resolved call
    val arguments = ReflectiveCalls.packArguments(decryptString(-738983269, -738971374, stringKey.toInt()))
    // The null receiver passed to invoke means the resolved method has to be static.
    val method = ReflectiveCalls.resolveMethod(835769872903352605L, stringKey)
    val overrideValue = try {
      method.invoke(null, *arguments) as String?
    }
    catch (e: InvocationTargetException) {
      // Rethrows the reflected method's own exception instead of the reflection wrapper, so
      // callers see the real cause.
      throw e.targetException
    }

    // Null means the override gave no boolean, which lets the file-existence check below decide
    // instead.
    var newUiValue = UnattendedModeManagerImpl.toBooleanWithNumerics(overrideValue)
    if (newUiValue != null) {
      logger.info(decryptString(-738983270, -738982875, stringKey.toInt()) + newUiValue +
                  decryptString(-738983271, -738969471, stringKey.toInt()))
    }
    else if (!Files.exists(PathManager.getConfigDir().resolve(decryptString(-738983272, -738964926, stringKey.toInt())))) {
      logger.info(decryptString(-738983266, 738981095, stringKey.toInt()))
      // Defaults to the new UI only when there is no explicit value and the path under the config
      // dir does not exist; an existing path leaves the value null and nothing is overridden.
      newUiValue = true
    }
    // Overriding only on a real change keeps the flag false when the value already matches, so
    // start skips its EDT step.
    if (newUiValue != null && newUiValue != ExperimentalUI.isNewUI()) {
      NewUiValue.overrideNewUiForOneRemDevSession(newUiValue)
      needsToStoreNewUiInStart = true
    }

    UnattendedModeManagerImpl.getInstance().setUnattendedMode(true)
  }

  /**
   * Makes up to three calls to the same resolved method, each with a pair of decoded strings; the
   * first runs only when shouldTrustAllProjects is set. A failure in any call stops the remaining
   * ones and propagates out of start.
   */
  private fun setupInitialConfiguration() {
    val stringKey = 63010722190236L
    logger.info(decryptString(-743008131, -743011440, stringKey.toInt()))

    if (UnattendedModeManagerImpl.shouldTrustAllProjects) {
      val arguments = ReflectiveCalls.packArguments(decryptString(-743008132, -743013100, stringKey.toInt()),
                                                    decryptString(-743008141, -742991820, stringKey.toInt()))
      val method = ReflectiveCalls.resolveMethod(-7577067459519130004L, stringKey)
      try {
        method.invoke(null, *arguments)
      }
      catch (e: InvocationTargetException) {
        throw e.targetException
      }
    }

    val arguments = ReflectiveCalls.packArguments(decryptString(-743008142, -742990132, stringKey.toInt()),
                                                  decryptString(-743008143, -743002104, stringKey.toInt()))
    val method = ReflectiveCalls.resolveMethod(-7577067459519130004L, stringKey)
    try {
      method.invoke(null, *arguments)
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }

    val nextArguments = ReflectiveCalls.packArguments(decryptString(-743008144, -743010202, stringKey.toInt()),
                                                      decryptString(-743008137, -742990061, stringKey.toInt()))
    val nextMethod = ReflectiveCalls.resolveMethod(-7577067459519130004L, stringKey)
    try {
      nextMethod.invoke(null, *nextArguments)
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
  }

  /**
   * Parses with stopAtNonOption true, so the first token that is not a known option ends parsing
   * and it and every later token are returned. Example: ["-p", "5990", "/work", "-l", "h"] returns
   * ["/work", "-l", "h"].
   */
  internal fun stripRemoteDevArguments(args: List<String>): Array<String> {
    val parser = DefaultParser()
    val options = buildCommonRemoteModeCliOptions()

    val parsedArgs = parser.parse(options, args.toTypedArray(), true)
    return parsedArgs.args
  }

  /**
   * Steps run in a fixed order: headless icon setup, initial configuration, install-path check,
   * the optional EDT step, option parsing, restart arguments, and finally unattended-mode start in
   * a span.
   */
  internal suspend fun start(defaultPort: PortProvider, args: List<String>, overrideOptionSet: Options? = null) {
    val stringKey = 1870351438429L

    if (application.isHeadlessEnvironment) {
      IconManager.activate(null)
    }

    setupInitialConfiguration()

    CustomInstallPathHelper.checkPath()

    if (needsToStoreNewUiInStart) {
      // ModalityState.any() lets the closure run on the EDT even while a modal dialog is open.
      withContext(Dispatchers.EDT + ModalityState.any().asContextElement(), UnattendedStarterUtilStartClosure2())
    }

    val options = overrideOptionSet ?: buildCommonRemoteModeCliOptions()

    val parser = DefaultParser()
    // With the default options, unknown tokens stop parsing quietly; with a caller-supplied set,
    // stopAtNonOption is false, so an unrecognized option makes parse throw.
    val commandLine = parser.parse(options, args.toTypedArray(), overrideOptionSet == null)

    // Example: "-p 5990" gives FixedPortProvider(5990), and with no -p the caller's provider is
    // used; a non-numeric value throws NumberFormatException.
    val port = commandLine.getOptionValue('p')?.let { FixedPortProvider(Integer.parseInt(it)) } ?: defaultPort
    // Resolving the host may do a name lookup and throws UnknownHostException when it cannot be
    // resolved; with no -l the address stays null.
    val address = commandLine.getOptionValue('l')?.let { InetAddress.getByName(it) }

    // The list starts with one fixed decoded token, then each given -l or -p value is added after
    // its own decoded flag token, so a restart repeats the same host and port.
    val restartArguments = mutableListOf(decryptString(2040666538, 2040667069, stringKey.toInt()))
    // The raw -l text is kept here, not the resolved address, so a restart resolves the name
    // again.
    val host = commandLine.getOptionValue('l')
    if (host != null) {
      restartArguments.addAll(listOf(decryptString(2040666539, -2040677755, stringKey.toInt()), host))
    }
    val portValue = commandLine.getOptionValue('p')
    if (portValue != null) {
      restartArguments.addAll(listOf(decryptString(2040666536, -2040686176, stringKey.toInt()), portValue))
    }
    Restarter.setMainAppArgs(restartArguments)

    val span = TelemetryManager.getTracer(RDCT)
      .spanBuilder(decryptString(2040666537, 2040683480, stringKey.toInt()))
      .startSpan()
    try {
      span.makeCurrent().use {
        UnattendedModeManagerImpl.getInstance().initUnattendedMode(address, port)
        // A null link throws NullPointerException, which the Throwable handler below records as a
        // span error.
        val directLink = UnattendedModeManagerImpl.getInstance().remoteDevDirectLink()!!

        // The link goes to standard output as well as to the log.
        println(decryptString(2040666540, -2040683389, stringKey.toInt()) + directLink)

        logger.info(decryptString(2040666541, 2040675013, stringKey.toInt()) + directLink)
      }
    }
    catch (e: CancellationException) {
      // Cancellation is rethrown without setting the error status, so a cancelled start is not
      // recorded as a failure.
      throw e
    }
    catch (e: Throwable) {
      span.setStatus(StatusCode.ERROR)
      throw e
    }
    finally {
      // The span is ended on success, cancellation and failure alike.
      span.end()
    }
  }

  /**
   * Builds a new Options each call with -p and -l, each taking one argument; both
   * stripRemoteDevArguments and start use it, so they recognize the same two options.
   */
  internal fun buildCommonRemoteModeCliOptions(): Options {
    val stringKey = 22645412226667L
    val options = Options()
    options.addOption(
      Option
        .builder("p")
        .longOpt(decryptString(-1950323307, -1950350706, stringKey.toInt()))
        .desc(decryptString(-1950323306, 1950335746, stringKey.toInt()))
        .hasArg()
        .argName(decryptString(-1950323305, 1950328553, stringKey.toInt()))
        .build())
    options.addOption(
      Option
        .builder("l")
        .longOpt(decryptString(-1950323312, -1950347671, stringKey.toInt()))
        .desc(decryptString(-1950323311, -1950327000, stringKey.toInt()))
        .hasArg()
        .argName(decryptString(-1950323310, 1950344197, stringKey.toInt()))
        .build())
    return options
  }

  // Splits the packed string data into its length-prefixed segments
  private fun unpackStrings(): Array<String?> {
    // Reads two packed blocks in turn. Each segment is decoded by xorSegment into the next result
    // slot, and the char right after a segment gives the next segment's length.
    val result = arrayOfNulls<String>(32)
    var count = 0
    var data = ""
    var dataLength = data.length
    // The first segment of each block has a fixed length (25 here, 4 in the second block); later
    // lengths come from the data itself.
    var segmentLength = 25
    var position = -1
    var segmentKey = 41
    var secondPart = false
    while (true) {
      // Starting at -1 makes the first segment begin at 0; for later segments this step skips the
      // length char.
      position++
      val segment = data.substring(position, position + segmentLength)
      result[count++] = xorSegment(segment, segmentKey)
      position += segmentLength
      if (position < dataLength) {
        segmentLength = data[position].code
        continue
      }
      // After the first block runs out, the state is reset for the second block with its own key
      // and first length; the function returns once the second block is done.
      if (secondPart) {
        return result
      }
      data = ""
      dataLength = data.length
      segmentLength = 4
      position = -1
      segmentKey = 29
      secondPart = true
    }
  }

  /**
   * XORs each char with segmentKey XOR segmentMask(index). Example: key 41 at index 0 uses 41 xor
   * 84 = 125.
   */
  private fun xorSegment(segment: String, segmentKey: Int): String {
    val chars = segment.toCharArray()
    var index = 0
    // A segment of at most one char is transformed once before the bounds check
    if (chars.size <= 1) {
      chars[index] = (chars[index].code xor (segmentKey xor segmentMask(index))).toChar()
      index++
    }
    while (index < chars.size) {
      chars[index] = (chars[index].code xor (segmentKey xor segmentMask(index))).toChar()
      index++
    }
    // Interning makes equal decoded strings share one instance.
    return String(chars).intern()
  }

  /**
   * The masks repeat every seven positions, so index 7 uses the same mask as index 0.
   */
  private fun segmentMask(index: Int): Int = when (index % 7) {
    0 -> 84
    1 -> 95
    2 -> 79
    3 -> 46
    4 -> 45
    5 -> 80
    else -> 126
  }

  /**
   * Decodes one table entry by index and caches it. Two key bytes come from seed XOR key, each
   * reduced by a substitution of the entry's first char and wrapped into 0..255. Chars at even and
   * odd positions are XORed with separate keys, and each key is rotated right by 3 bits and mixed
   * with the char it just produced, so every char depends on the earlier chars of the same parity.
   */
  private fun decryptString(id: Int, seed: Int, key: Int): String {
    val index = (id xor key xor 0xbe7) and 0xffff
    if (decryptedStrings[index] == null) {
      val chars = encryptedStrings[index]!!.toCharArray()
      val offset = substitute(chars[0].code and 0xff)
      val mixed = seed xor key
      var evenKey = (mixed and 0xff) - offset
      // Wraps into 0..255: a low byte of 10 with offset 30 gives -20, which becomes 236.
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // This is a right rotation of 3 within 8 bits: key 1 becomes 32 before the XOR with the
          // decoded char.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      decryptedStrings[index] = String(chars).intern()
    }
    return decryptedStrings[index]!!
  }

  /**
   * Fixed one-to-one byte substitution; the caller masks its input to 0..255, so the else branch
   * covers only 255.
   */
  private fun substitute(value: Int): Int = when (value) {
    0 -> 30
    1 -> 104
    2 -> 222
    3 -> 129
    4 -> 225
    5 -> 141
    6 -> 184
    7 -> 206
    8 -> 179
    9 -> 228
    10 -> 106
    11 -> 218
    12 -> 246
    13 -> 204
    14 -> 244
    15 -> 83
    16 -> 23
    17 -> 34
    18 -> 39
    19 -> 27
    20 -> 123
    21 -> 139
    22 -> 10
    23 -> 94
    24 -> 248
    25 -> 69
    26 -> 231
    27 -> 73
    28 -> 12
    29 -> 78
    30 -> 150
    31 -> 76
    32 -> 202
    33 -> 46
    34 -> 198
    35 -> 60
    36 -> 142
    37 -> 68
    38 -> 210
    39 -> 33
    40 -> 252
    41 -> 164
    42 -> 172
    43 -> 159
    44 -> 124
    45 -> 7
    46 -> 31
    47 -> 119
    48 -> 152
    49 -> 41
    50 -> 215
    51 -> 71
    52 -> 165
    53 -> 1
    54 -> 138
    55 -> 216
    56 -> 54
    57 -> 81
    58 -> 56
    59 -> 223
    60 -> 170
    61 -> 203
    62 -> 110
    63 -> 234
    64 -> 194
    65 -> 2
    66 -> 114
    67 -> 181
    68 -> 22
    69 -> 174
    70 -> 162
    71 -> 112
    72 -> 74
    73 -> 26
    74 -> 44
    75 -> 62
    76 -> 185
    77 -> 254
    78 -> 103
    79 -> 126
    80 -> 57
    81 -> 255
    82 -> 155
    83 -> 168
    84 -> 82
    85 -> 89
    86 -> 118
    87 -> 93
    88 -> 169
    89 -> 42
    90 -> 146
    91 -> 177
    92 -> 108
    93 -> 11
    94 -> 101
    95 -> 160
    96 -> 153
    97 -> 187
    98 -> 55
    99 -> 175
    100 -> 96
    101 -> 20
    102 -> 242
    103 -> 43
    104 -> 25
    105 -> 95
    106 -> 238
    107 -> 173
    108 -> 24
    109 -> 145
    110 -> 171
    111 -> 16
    112 -> 247
    113 -> 107
    114 -> 105
    115 -> 213
    116 -> 243
    117 -> 249
    118 -> 36
    119 -> 209
    120 -> 195
    121 -> 245
    122 -> 88
    123 -> 90
    124 -> 199
    125 -> 253
    126 -> 132
    127 -> 121
    128 -> 53
    129 -> 241
    130 -> 226
    131 -> 250
    132 -> 227
    133 -> 116
    134 -> 109
    135 -> 127
    136 -> 237
    137 -> 87
    138 -> 135
    139 -> 38
    140 -> 220
    141 -> 98
    142 -> 102
    143 -> 99
    144 -> 125
    145 -> 182
    146 -> 229
    147 -> 212
    148 -> 14
    149 -> 251
    150 -> 128
    151 -> 59
    152 -> 131
    153 -> 240
    154 -> 149
    155 -> 28
    156 -> 65
    157 -> 32
    158 -> 136
    159 -> 197
    160 -> 115
    161 -> 4
    162 -> 207
    163 -> 147
    164 -> 186
    165 -> 122
    166 -> 9
    167 -> 151
    168 -> 134
    169 -> 29
    170 -> 67
    171 -> 5
    172 -> 0
    173 -> 140
    174 -> 193
    175 -> 15
    176 -> 64
    177 -> 188
    178 -> 191
    179 -> 236
    180 -> 45
    181 -> 77
    182 -> 21
    183 -> 208
    184 -> 35
    185 -> 50
    186 -> 214
    187 -> 19
    188 -> 167
    189 -> 91
    190 -> 189
    191 -> 178
    192 -> 156
    193 -> 63
    194 -> 92
    195 -> 190
    196 -> 200
    197 -> 70
    198 -> 157
    199 -> 148
    200 -> 143
    201 -> 224
    202 -> 8
    203 -> 154
    204 -> 66
    205 -> 113
    206 -> 48
    207 -> 17
    208 -> 158
    209 -> 40
    210 -> 3
    211 -> 219
    212 -> 61
    213 -> 58
    214 -> 111
    215 -> 233
    216 -> 75
    217 -> 137
    218 -> 6
    219 -> 130
    220 -> 85
    221 -> 79
    222 -> 201
    223 -> 49
    224 -> 52
    225 -> 196
    226 -> 211
    227 -> 120
    228 -> 180
    229 -> 18
    230 -> 47
    231 -> 205
    232 -> 230
    233 -> 166
    234 -> 13
    235 -> 217
    236 -> 117
    237 -> 97
    238 -> 80
    239 -> 37
    240 -> 100
    241 -> 239
    242 -> 183
    243 -> 232
    244 -> 161
    245 -> 144
    246 -> 235
    247 -> 86
    248 -> 51
    249 -> 72
    250 -> 176
    251 -> 192
    252 -> 133
    253 -> 84
    254 -> 163
    else -> 221
  }
}
