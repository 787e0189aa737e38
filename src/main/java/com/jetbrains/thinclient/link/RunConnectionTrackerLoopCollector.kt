/*
 * Handles each connection request taken from a flow and keeps track of one connection process at a
 * time. A disconnect request cancels the tracked job, waits for it to finish, and clears it. A
 * new-connection request either points a still-active process at the new URL through its state
 * flow, or runs the connection launcher and acts on the result. Redirects, refusals and version
 * mismatches log and terminate the loop, while a launcher result starts a named coroutine and
 * records it as the current process. Log text comes from a companion that decodes an embedded
 * string table once and caches each entry the first time it is asked for.
 */
package com.jetbrains.thinclient.link

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.BuildNumber
import com.intellij.platform.split.connection.n.f
import com.jetbrains.thinclient.connection.ConnectionInfo
import com.jetbrains.thinclient.connection.ConnectionLauncher
import com.jetbrains.thinclient.launch.ClientServices
import com.jetbrains.thinclient.session.ConnectionRedirect
import com.jetbrains.thinclient.session.ConnectionRefused
import com.jetbrains.thinclient.session.ConnectionResult
import com.jetbrains.thinclient.session.ThinClientLauncher
import com.jetbrains.thinclient.session.VersionMismatch

import java.net.URI
import java.util.concurrent.atomic.AtomicReference

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The caller owns both atomic references and passes them in, so the current process and the last
 * link persist across emit calls and are shared with whoever else holds them.
 */
internal class RunConnectionTrackerLoopCollector(
  private val lastConnection: AtomicReference<LinkConnectionLoop.ConnectionProcess?>,
  private val lastLink: AtomicReference<URI?>,
  private val connectionLoop: LinkConnectionLoop,
  private val scope: CoroutineScope,
) : FlowCollector<ConnectionRequest> {

  /**
   * Any request type other than Disconnect or NewConnection throws NoWhenBranchMatchedException,
   * and so does a connection result that matches none of the four result checks below.
   */
  override suspend fun emit(request: ConnectionRequest) {
    // Only the low 32 bits of this long reach decryptString, through toInt, and every call in emit
    // passes the same salt.
    val stringSalt = 90542293778533L
    when (request) {
      is LinkConnectionLoop.Disconnect -> {
        LinkConnectionLoop.logger.info(decryptString(88210110 + 27311, 88210110 + 33725, stringSalt.toInt()))
        val process: LinkConnectionLoop.ConnectionProcess? = lastConnection.get()
        if (process != null) {
          // cancelAndJoin suspends until the job has completed, so the reference is cleared only
          // after the old connection has fully stopped.
          process.job.cancelAndJoin()
        }

        // The reference is set to null even when no process was tracked, which makes repeated
        // disconnects harmless.
        lastConnection.set(null)
        return
      }
      is LinkConnectionLoop.NewConnection -> {
        val url: URI = request.url
        // The link changed since the last request
        if (lastLink.get() != url) {
          // This call runs only when the URL differs from the previous request, before the new
          // link is stored, so sending the same URL twice in a row skips it.
          f.d.W().W(false)
          lastLink.set(url)
        }

        val info: LinkConnectionLoop.ConnectionProcess? = lastConnection.get()
        // A finished or cancelled job is not reused, and control falls through to start a fresh
        // connection, while an active one is kept.
        if (info != null && info.job.isActive) {
          val urlFlow: MutableStateFlow<ConnectionInfo> = info.urlFlow
          val logger: Logger = LinkConnectionLoop.logger
          val currentUrl: URI = urlFlow.value.uri()
          logger.info(
            decryptString(88210110 + 27310, -88210110 - 18335, stringSalt.toInt()) + currentUrl +
              decryptString(88210110 + 27313, -88210110 - 13689, stringSalt.toInt()) + url + ""
          )
          // The flow updated here is the same one handed to the tracker coroutine at launch, so
          // the running process receives the new URL without a second connection being started.
          urlFlow.value = ConnectionInfo(url)
          return
        }

        // The login data pairs the connection loop's userName with the requested URL, and the
        // launcher is then called once per request that reaches this point.
        val loginData: ConnectionFlowArguments = ConnectionFlowArguments(
          this@RunConnectionTrackerLoopCollector.connectionLoop.userName,
          url,
        )
        val result: ConnectionResult = ConnectionLauncher.connect(loginData)
        if (result is ConnectionRedirect) {
          val logger: Logger = LinkConnectionLoop.logger
          // The logged redirect target is read from the client services rather than from the
          // result object.
          val redirect = ClientServices.instance.client().splitConnection().W()
          logger.info(decryptString(88210110 + 27312, 88210110 + 4583, stringSalt.toInt()) + redirect)
          // On redirect the loop is terminated and lastConnection is left unchanged, so no process
          // is recorded for this URL.
          this@RunConnectionTrackerLoopCollector.connectionLoop.terminate()
          return
        }

        if (result is ConnectionRefused) {
          // A refusal is logged at error level together with the requested URL before the loop is
          // terminated.
          LinkConnectionLoop.logger.error(decryptString(88210110 + 27307, 88210110 + 6779, stringSalt.toInt()) + url)
          this@RunConnectionTrackerLoopCollector.connectionLoop.terminate()
          return
        }

        if (result is VersionMismatch) {
          val logger: Logger = LinkConnectionLoop.logger
          // Both build numbers are read from the mismatch result so the log line shows the remote
          // build first and the local build second.
          val remote: BuildNumber = result.remoteBuild()
          val local: BuildNumber = result.localBuild()
          logger.error(
            decryptString(88210110 + 27306, 88210110 + 12632, stringSalt.toInt()) + remote +
              decryptString(88210110 + 27309, 88210110 + 6598, stringSalt.toInt()) + local
          )
          this@RunConnectionTrackerLoopCollector.connectionLoop.terminate()
          return
        }

        if (result is ThinClientLauncher) {
          LinkConnectionLoop.logger.info(decryptString(88210110 + 27308, -88210110 - 12663, stringSalt.toInt()))
          // The new state flow is seeded with the requested URL, and this one instance is both
          // stored in the process record and passed to the launched closure.
          val flow: MutableStateFlow<ConnectionInfo> = MutableStateFlow(ConnectionInfo(url))
          // scope.launch returns before the reference is set, so the coroutine may already be
          // running by the time the process is recorded.
          lastConnection.set(
            LinkConnectionLoop.ConnectionProcess(
              flow,
              scope.launch(
                CoroutineName(decryptString(88210110 + 27303, 88210110 + 1373, stringSalt.toInt())),
                block = LinkConnectionLoopRunConnectionTrackerLoopClosure3x1(
                  this@RunConnectionTrackerLoopCollector.connectionLoop,
                  flow,
                  result,
                ),
              ),
            )
          )
          return
        }

        // Reached only when the launcher returns a result type not checked above.
        throw NoWhenBranchMatchedException()
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  companion object {
    /**
     * encryptedStrings holds the entries decoded in init, and decryptedStrings caches the output
     * of decryptString per slot, with both arrays sized for ten entries.
     */
    private val encryptedStrings: Array<String?>
    private val decryptedStrings: Array<String?>

    init {
      val decoded = arrayOfNulls<String>(10)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      // The first chunk length is taken from a character code, and later lengths are read from the
      // character that follows each chunk.
      var chunkLength = '6'.code
      var offset = -1
      var key = 96
      var lastBlob = false
      while (true) {
        // offset starts at minus one and is advanced here, which skips over the length character
        // that the previous step left offset pointing at.
        offset++
        val chars = blob.substring(offset, offset + chunkLength).toCharArray()
        var position = 0
        // Each chunk is masked with the blob key and a seven-step pattern
        do {
          // Each character is xored with the blob key combined with a mask picked by its position
          // modulo seven, so the pattern repeats every seven characters.
          val mask = when (position % 7) {
            0 -> 84
            1 -> 50
            2 -> 84
            3 -> 16
            4 -> 75
            5 -> 40
            else -> 96
          }
          chars[position] = (chars[position].code xor (key xor mask)).toChar()
          position++
        } while (position < chars.size)
        decoded[count++] = String(chars).intern()
        // After a chunk, offset lands on the next length character, or past the end of the blob
        // when no chunk is left.
        offset += chunkLength
        if (offset < blobLength) {
          chunkLength = blob[offset].code
          continue
        }
        // Two blobs are read in turn: when the first runs out, the loop switches to the second
        // with its own first length and key, and stops after the second is consumed.
        if (lastBlob) {
          break
        }
        blob = ""
        blobLength = blob.length
        chunkLength = '\u000f'.code
        offset = -1
        key = 64
        lastBlob = true
      }
      encryptedStrings = decoded
      decryptedStrings = arrayOfNulls(10)
    }

    private fun decryptString(index: Int, seed: Int, salt: Int): String {
      // The slot is derived from the index, the salt and a constant, masked to 16 bits, and it
      // must land within the ten-entry tables.
      val slot = (index xor salt xor 0x6508) and 0xffff
      // Decoding happens once per slot, and later calls return the cached interned string.
      if (decryptedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The low byte of the entry's first character selects a shift from a fixed 256-way table.
        val shift = when (chars[0].code and 0xff) {
          0 -> 89
          1 -> 114
          2 -> 176
          3 -> 147
          4 -> 153
          5 -> 47
          6 -> 141
          7 -> 34
          8 -> 16
          9 -> 37
          10 -> 120
          11 -> 8
          12 -> 70
          13 -> 40
          14 -> 4
          15 -> 162
          16 -> 26
          17 -> 140
          18 -> 80
          19 -> 15
          20 -> 255
          21 -> 210
          22 -> 213
          23 -> 79
          24 -> 101
          25 -> 198
          26 -> 190
          27 -> 199
          28 -> 231
          29 -> 168
          30 -> 21
          31 -> 218
          32 -> 195
          33 -> 121
          34 -> 77
          35 -> 22
          36 -> 122
          37 -> 74
          38 -> 165
          39 -> 96
          40 -> 204
          41 -> 119
          42 -> 14
          43 -> 29
          44 -> 214
          45 -> 78
          46 -> 18
          47 -> 20
          48 -> 181
          49 -> 73
          50 -> 117
          51 -> 115
          52 -> 44
          53 -> 127
          54 -> 215
          55 -> 248
          56 -> 113
          57 -> 169
          58 -> 207
          59 -> 100
          60 -> 60
          61 -> 134
          62 -> 226
          63 -> 235
          64 -> 155
          65 -> 136
          66 -> 233
          67 -> 161
          68 -> 145
          69 -> 221
          70 -> 103
          71 -> 111
          72 -> 52
          73 -> 239
          74 -> 59
          75 -> 10
          76 -> 55
          77 -> 28
          78 -> 123
          79 -> 2
          80 -> 110
          81 -> 72
          82 -> 92
          83 -> 76
          84 -> 13
          85 -> 23
          86 -> 196
          87 -> 244
          88 -> 188
          89 -> 205
          90 -> 197
          91 -> 102
          92 -> 202
          93 -> 212
          94 -> 71
          95 -> 1
          96 -> 177
          97 -> 87
          98 -> 63
          99 -> 30
          100 -> 50
          101 -> 154
          102 -> 88
          103 -> 246
          104 -> 180
          105 -> 230
          106 -> 148
          107 -> 144
          108 -> 222
          109 -> 6
          110 -> 9
          111 -> 252
          112 -> 189
          113 -> 217
          114 -> 42
          115 -> 157
          116 -> 133
          117 -> 61
          118 -> 12
          119 -> 223
          120 -> 41
          121 -> 49
          122 -> 158
          123 -> 85
          124 -> 65
          125 -> 211
          126 -> 150
          127 -> 250
          128 -> 241
          129 -> 46
          130 -> 208
          131 -> 206
          132 -> 81
          133 -> 183
          134 -> 182
          135 -> 242
          136 -> 94
          137 -> 56
          138 -> 32
          139 -> 125
          140 -> 175
          141 -> 192
          142 -> 128
          143 -> 62
          144 -> 229
          145 -> 160
          146 -> 130
          147 -> 228
          148 -> 245
          149 -> 216
          150 -> 67
          151 -> 93
          152 -> 152
          153 -> 68
          154 -> 137
          155 -> 166
          156 -> 172
          157 -> 11
          158 -> 118
          159 -> 105
          160 -> 97
          161 -> 224
          162 -> 38
          163 -> 203
          164 -> 98
          165 -> 164
          166 -> 151
          167 -> 240
          168 -> 66
          169 -> 201
          170 -> 135
          171 -> 209
          172 -> 36
          173 -> 112
          174 -> 0
          175 -> 146
          176 -> 219
          177 -> 108
          178 -> 225
          179 -> 124
          180 -> 39
          181 -> 83
          182 -> 234
          183 -> 232
          184 -> 82
          185 -> 171
          186 -> 24
          187 -> 84
          188 -> 5
          189 -> 31
          190 -> 194
          191 -> 149
          192 -> 254
          193 -> 156
          194 -> 129
          195 -> 17
          196 -> 143
          197 -> 106
          198 -> 109
          199 -> 53
          200 -> 45
          201 -> 187
          202 -> 99
          203 -> 220
          204 -> 238
          205 -> 191
          206 -> 159
          207 -> 193
          208 -> 243
          209 -> 173
          210 -> 58
          211 -> 138
          212 -> 27
          213 -> 116
          214 -> 186
          215 -> 35
          216 -> 237
          217 -> 227
          218 -> 75
          219 -> 104
          220 -> 43
          221 -> 253
          222 -> 25
          223 -> 33
          224 -> 131
          225 -> 54
          226 -> 236
          227 -> 185
          228 -> 126
          229 -> 95
          230 -> 163
          231 -> 90
          232 -> 57
          233 -> 170
          234 -> 249
          235 -> 178
          236 -> 48
          237 -> 251
          238 -> 51
          239 -> 69
          240 -> 19
          241 -> 132
          242 -> 64
          243 -> 167
          244 -> 184
          245 -> 91
          246 -> 139
          247 -> 174
          248 -> 3
          249 -> 142
          250 -> 179
          251 -> 86
          252 -> 7
          253 -> 200
          254 -> 107
          else -> 247
        }
        // The low byte of seed xor salt gives the even-position key, and the next byte gives the
        // odd one. Each has the shift subtracted, and adding 256 wraps a negative result back into
        // 0 to 255.
        val mixed = seed xor salt
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Even and odd positions use separate rolling keys fed by the decoded chars
        for (position in chars.indices) {
          val c = chars[position]
          if (position % 2 == 0) {
            chars[position] = (c.code xor evenKey).toChar()
            // The key is rotated right by three within eight bits, xored with the character just
            // decoded, and masked to a byte, so each later character depends on the ones before it
            // at the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[position].code) and 0xff
          } else {
            chars[position] = (c.code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[position].code) and 0xff
          }
        }
        // The decoded text is interned and stored, so the non-null assertion on return always
        // holds for this slot.
        decryptedStrings[slot] = String(chars).intern()
      }
      return decryptedStrings[slot]!!
    }
  }
}
