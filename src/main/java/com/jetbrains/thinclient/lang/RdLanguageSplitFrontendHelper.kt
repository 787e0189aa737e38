/*
 * Merges the module and extension-point descriptions reported by the backend (fetched over RPC)
 * and the frontend (collected locally) into one ModulesInfo. collectAllModulesInfo builds
 * name-keyed maps of both sides and walks the union of their keys. A module reported by both sides
 * becomes COMMON, and each extension is re-flagged against that type. Missing mandatory extensions
 * are kept by a where-it-runs rule. Error text for the unreachable module case comes from
 * decodeString, which reads strings prepared in the init block and caches each decoded result by
 * index.
 */
package com.jetbrains.thinclient.lang

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ExtensionInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModuleInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModuleType
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.ModulesInfo
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitHelper.Companion.WhereItRuns
import com.jetbrains.rd.platform.codeWithMe.lang.RdLanguageSplitRpc

object RdLanguageSplitFrontendHelper {
  /**
   * Suspends while the backend answers the RPC, and the local frontend scan runs only after that
   * call returns.
   */
  suspend fun collectAllModulesInfo(frontendPluginDescriptor: IdeaPluginDescriptor, backendPluginId: String): ModulesInfo {
    // Only the low 32 bits reach decodeString, through toInt() at each call.
    val stringKey = 114517006978281L

    //fetch backend modules info via RPC
    val modulesInfoFromBackend = RdLanguageSplitRpc.getInstance().getModulesInfo(backendPluginId)
    //local frontend modules info
    val modulesInfoFromFrontend = RdLanguageSplitHelper(ModuleType.FE).collectModulesInfo(frontendPluginDescriptor)

    val modulesInfo = mutableListOf<ModuleInfo>()
    // associateBy keeps the last entry for a repeated name, so duplicate module names on one side
    // collapse to one entry.
    val allFrontendModules = modulesInfoFromFrontend.modules.associateBy { it.moduleName }
    val allBackendModules = modulesInfoFromBackend.modules.associateBy { it.moduleName }
    // Set plus keeps insertion order and drops duplicates. The result therefore lists backend
    // names first, in backend order, then names found only on the frontend.
    val allPossibleModules = allBackendModules.keys + allFrontendModules.keys

    //compute common modules
    for (moduleId in allPossibleModules) {
      // For example, a name in both maps becomes COMMON, and a name only in the backend map
      // becomes BE. The else branch cannot be reached, because every id was taken from one of the
      // two key sets.
      val type = when {
        allBackendModules.contains(moduleId) && allFrontendModules.contains(moduleId) -> ModuleType.COMMON
        allBackendModules.contains(moduleId) -> {
          ModuleType.BE
        }
        allFrontendModules.contains(moduleId) -> {
          ModuleType.FE
        }
        else -> error(decodeString(293990010 - 19814, 293990010 - 27886, stringKey.toInt()) + moduleId +
                      decodeString(293990010 - 19813, -293990010 - -21497, stringKey.toInt()))
      }

      // For a COMMON module the backend's entry wins, so the frontend's extension list for that
      // module is not used. The !! cannot fail for the same reason the else branch above is
      // unreachable.
      val moduleInfo: ModuleInfo = allBackendModules[moduleId] ?: allFrontendModules[moduleId]!!
      // Each extension is copied unchanged except for the third argument. That argument is true
      // only when the module's computed type is in whereItRuns.allowedTypes. For example, an
      // extension that allows only FE but sits in a COMMON module gets false.
      val extensions = moduleInfo.extensions.map { extInfo ->
        ExtensionInfo(extInfo.epName, extInfo.whereItRuns, extInfo.whereItRuns.allowedTypes.contains(type), extInfo.severity, extInfo.implementationList)
      }

      // Keeps the chosen side's name and extensions but replaces its type with the one computed
      // from both sides.
      val constructed = ModuleInfo(moduleInfo.moduleName, type, extensions)
      modulesInfo.add(constructed)
    }

    //compute common missing extensions
    val missingExtensions = mutableListOf<ExtensionInfo>()
    // Missing extensions are matched across sides by epName, with the same last-wins rule for
    // repeats.
    val allBackendMissingExtensions = modulesInfoFromBackend.missingMandatoryExtensions.associateBy { it.epName }
    val allFrontendMissingExtensions = modulesInfoFromFrontend.missingMandatoryExtensions.associateBy { it.epName }
    val allMissingExtensionCandidates = allBackendMissingExtensions.keys + allFrontendMissingExtensions.keys

    for (epName in allMissingExtensionCandidates) {
      // The backend's entry is preferred when both sides report the same epName.
      val missingExtInfo = allBackendMissingExtensions[epName] ?: allFrontendMissingExtensions[epName]!!
      // An extension not marked COMMON is reported if either side lacks it. A COMMON one is
      // reported only when both sides list it as missing.
      if (missingExtInfo.whereItRuns != WhereItRuns.COMMON) {
        missingExtensions += missingExtInfo
      }
      else {
        if (allBackendMissingExtensions.contains(epName) && allFrontendMissingExtensions.contains(epName)) {
          missingExtensions += missingExtInfo
        }
      }
    }

    //return common
    return ModulesInfo(modulesInfo, missingExtensions)
  }

  private val encodedStrings: Array<String?>
  private val decodedStrings: Array<String?>

  /**
   * Splits data into segments and decodes each one into encodedStrings. The first segment is 8
   * chars long and starts at index 0, because offset begins at -1 and is incremented first. After
   * each segment, the char at the current offset gives the next segment's length, and the loop's
   * increment skips past that length char.
   */
  init {
    val strings = arrayOfNulls<String>(3)
    var count = 0
    val data = ""
    val dataLength = data.length
    var segmentLength = 8
    var offset = -1
    while (true) {
      offset++
      val chars = data.substring(offset, offset + segmentLength).toCharArray()
      for (index in chars.indices) {
        // The key cycles with period 7 over a segment's positions and restarts at each segment.
        // Each char is XORed with 105 xor that key.
        val key = when (index % 7) {
          0 -> 87
          1 -> 109
          2 -> 55
          3 -> 16
          4 -> 56
          5 -> 38
          else -> 90
        }
        chars[index] = (chars[index].code xor (105 xor key)).toChar()
      }
      // count must stay below 3, the array's size, so at most three segments can be stored.
      strings[count++] = String(chars).intern()
      offset += segmentLength
      if (offset >= dataLength) break
      // each following segment is prefixed by its length
      segmentLength = data[offset].code
    }
    encodedStrings = strings
    // Filled lazily by decodeString, one slot per index, on first use.
    decodedStrings = arrayOfNulls(3)
  }

  // decodes an encrypted string constant once and caches it
  private fun decodeString(i: Int, j: Int, k: Int): String {
    // The index comes only from i and k; j does not affect which slot is read. The result must
    // fall within 0..2, or the array access throws.
    val index = (i xor k xor 0x2dfd) and 0xffff
    if (decodedStrings[index] == null) {
      val data = encodedStrings[index]!!.toCharArray()
      // The starting key byte is looked up from the low byte of the stored string's first char.
      val key = when (data[0].code and 0xff) {
        0 -> 157
        1 -> 205
        2 -> 236
        3 -> 60
        4 -> 165
        5 -> 133
        6 -> 47
        7 -> 230
        8 -> 242
        9 -> 32
        10 -> 87
        11 -> 79
        12 -> 219
        13 -> 196
        14 -> 245
        15 -> 76
        16 -> 198
        17 -> 106
        18 -> 6
        19 -> 95
        20 -> 225
        21 -> 232
        22 -> 85
        23 -> 26
        24 -> 54
        25 -> 220
        26 -> 182
        27 -> 12
        28 -> 206
        29 -> 57
        30 -> 152
        31 -> 98
        32 -> 52
        33 -> 120
        34 -> 50
        35 -> 213
        36 -> 143
        37 -> 13
        38 -> 109
        39 -> 189
        40 -> 91
        41 -> 246
        42 -> 36
        43 -> 134
        44 -> 185
        45 -> 104
        46 -> 84
        47 -> 239
        48 -> 70
        49 -> 228
        50 -> 193
        51 -> 254
        52 -> 226
        53 -> 40
        54 -> 88
        55 -> 212
        56 -> 179
        57 -> 115
        58 -> 64
        59 -> 11
        60 -> 199
        61 -> 243
        62 -> 105
        63 -> 168
        64 -> 136
        65 -> 74
        66 -> 201
        67 -> 16
        68 -> 94
        69 -> 137
        70 -> 253
        71 -> 0
        72 -> 121
        73 -> 14
        74 -> 107
        75 -> 208
        76 -> 114
        77 -> 238
        78 -> 150
        79 -> 170
        80 -> 203
        81 -> 62
        82 -> 207
        83 -> 251
        84 -> 4
        85 -> 110
        86 -> 138
        87 -> 130
        88 -> 139
        89 -> 164
        90 -> 119
        91 -> 211
        92 -> 111
        93 -> 18
        94 -> 140
        95 -> 241
        96 -> 162
        97 -> 197
        98 -> 71
        99 -> 19
        100 -> 81
        101 -> 82
        102 -> 63
        103 -> 250
        104 -> 29
        105 -> 99
        106 -> 244
        107 -> 2
        108 -> 118
        109 -> 209
        110 -> 83
        111 -> 127
        112 -> 180
        113 -> 183
        114 -> 1
        115 -> 34
        116 -> 61
        117 -> 78
        118 -> 135
        119 -> 144
        120 -> 58
        121 -> 216
        122 -> 222
        123 -> 9
        124 -> 174
        125 -> 126
        126 -> 192
        127 -> 214
        128 -> 248
        129 -> 181
        130 -> 66
        131 -> 31
        132 -> 59
        133 -> 163
        134 -> 166
        135 -> 80
        136 -> 194
        137 -> 25
        138 -> 75
        139 -> 48
        140 -> 73
        141 -> 235
        142 -> 204
        143 -> 131
        144 -> 233
        145 -> 42
        146 -> 51
        147 -> 172
        148 -> 154
        149 -> 247
        150 -> 117
        151 -> 96
        152 -> 41
        153 -> 72
        154 -> 146
        155 -> 69
        156 -> 112
        157 -> 22
        158 -> 125
        159 -> 43
        160 -> 35
        161 -> 169
        162 -> 223
        163 -> 93
        164 -> 240
        165 -> 90
        166 -> 27
        167 -> 132
        168 -> 195
        169 -> 202
        170 -> 15
        171 -> 141
        172 -> 217
        173 -> 122
        174 -> 77
        175 -> 38
        176 -> 23
        177 -> 158
        178 -> 148
        179 -> 56
        180 -> 161
        181 -> 188
        182 -> 5
        183 -> 200
        184 -> 44
        185 -> 8
        186 -> 101
        187 -> 86
        188 -> 20
        189 -> 221
        190 -> 149
        191 -> 10
        192 -> 155
        193 -> 39
        194 -> 24
        195 -> 55
        196 -> 167
        197 -> 68
        198 -> 190
        199 -> 187
        200 -> 3
        201 -> 65
        202 -> 108
        203 -> 102
        204 -> 147
        205 -> 113
        206 -> 33
        207 -> 227
        208 -> 255
        209 -> 89
        210 -> 156
        211 -> 67
        212 -> 218
        213 -> 153
        214 -> 191
        215 -> 249
        216 -> 116
        217 -> 100
        218 -> 173
        219 -> 178
        220 -> 123
        221 -> 215
        222 -> 171
        223 -> 37
        224 -> 252
        225 -> 28
        226 -> 30
        227 -> 142
        228 -> 186
        229 -> 128
        230 -> 124
        231 -> 231
        232 -> 45
        233 -> 17
        234 -> 49
        235 -> 7
        236 -> 210
        237 -> 175
        238 -> 237
        239 -> 151
        240 -> 145
        241 -> 46
        242 -> 97
        243 -> 21
        244 -> 129
        245 -> 224
        246 -> 92
        247 -> 176
        248 -> 160
        249 -> 103
        250 -> 229
        251 -> 184
        252 -> 159
        253 -> 53
        254 -> 234
        else -> 177
      }
      // The low byte of j xor k, minus the table key, seeds the even-position key. The next byte,
      // minus the same key, seeds the odd-position key. Each is wrapped back into 0..255.
      val mixed = j xor k
      var evenKey = (mixed and 0xff) - key
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - key
      if (oddKey < 0) oddKey += 256
      // Even and odd positions are decoded with separate rolling keys. After each char, its key is
      // rotated right by 3 within 8 bits and XORed with the just-decoded char. Each output
      // therefore depends on the earlier outputs of the same parity, so decoding must run from
      // left to right.
      for (n in data.indices) {
        if (n % 2 == 0) {
          data[n] = (data[n].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor data[n].code) and 0xff
        }
        else {
          data[n] = (data[n].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor data[n].code) and 0xff
        }
      }
      // Caches the decoded string, so later calls with the same index skip the decoding loop.
      decodedStrings[index] = String(data).intern()
    }
    return decodedStrings[index]!!
  }
}
