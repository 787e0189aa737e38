/*
 * Finds the address a STUN server reports for a local datagram socket by sending a binding request
 * to the server over and over from a daemon thread, and reading the mapped address out of each
 * reply. getStunnedAddress starts one such connection per server under a nested lifetime. It
 * returns the first address reported, or null after the timeout, and then ends every connection by
 * terminating that lifetime. All connections share one StunStack for encoding. Log text comes from
 * a string table decoded when the object is initialised, and each entry is cached once it has been
 * decoded.
 */
package com.intellij.platform.split.connection.network.quic

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.text.Formats
import com.intellij.platform.split.connection.network.IDatagramSocketWrapper
import com.intellij.platform.split.connection.network.turn.attribute.TurnAttributeCollector
import com.intellij.platform.split.connection.network.turn.message.request.TurnRequestCreator
import com.jetbrains.codeWithMe.model.ReflectionUtil
import com.jetbrains.rd.platform.codeWithMe.util.ThreadUtil
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.thread
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.time.withTimeout
import org.ice4j.StunException
import org.ice4j.attribute.AttributeFactory
import org.ice4j.attribute.MappedAddressAttribute
import org.ice4j.message.Message
import org.ice4j.message.MessageFactory
import org.ice4j.stack.StunStack

object StunConnector {
  /**
   * Filled once when the object is initialised. decodeString reads the entry at a computed index
   * and requires that entry to be non-null.
   */
  private val encodedStrings: Array<String?> = decodeStringTable()
  /**
   * Cache that runs parallel to encodedStrings. Slot i holds the decoded, interned form of
   * encodedStrings[i] after its first request, so each entry is decoded at most once.
   */
  private val decodedStrings: Array<String?> = arrayOfNulls(38)

  private val logger: Logger = Logger.getInstance(javaClass)

  /**
   * One stack shared by every connection. Here it is used only to encode the binding request.
   */
  private val stunStack = StunStack()

  /**
   * Returns at once. The future completes with the first mapped address reported by the server and
   * is not completed in any other way. The daemon thread keeps sending the same request every
   * pingDelay until the lifetime ends or the thread is interrupted, even after the future has
   * completed. The thread name is a decoded prefix plus the local address, and it also prefixes
   * this thread's log lines.
   */
  fun maintainStunServerConnection(lifetime: Lifetime, socket: IDatagramSocketWrapper, stunTurnUrl: StunTurnUrl, pingDelay: Duration = Duration.ofSeconds(1)): CompletableFuture<InetSocketAddress> {
    val key = 17839255127635L
    val stunnedAddressFuture = CompletableFuture<InetSocketAddress>()
    val socketAddress = socket.localAddress
    val threadName = decodeString(2039003662, 2039011972, key.toInt()) + socketAddress
    val stunThread = thread(isDaemon = true, name = threadName) {
      val threadKey = 82468455208647L
      try {
        logger.info(decodeString(-788141419, -788168403, threadKey.toInt()) + stunTurnUrl)
        // Resolved once per thread. addStunPacketsHandler resolves the same host again to build
        // its packet filter.
        val stunServerAddress = InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)

        // Checked after the DNS lookup, which may block. If the lifetime ended during the lookup,
        // no handler is registered and the returned future stays incomplete.
        if (lifetime.isNotAlive) {
          logger.debug(threadName + decodeString(-788141422, 788164996, threadKey.toInt()))
          return@thread
        }

        // The handler is registered before the first send, so a reply cannot arrive unobserved.
        // Later replies call complete again, which returns false and leaves the first address in
        // place.
        addStunPacketsHandler(lifetime, socket, stunTurnUrl) { externalAddress ->
          stunnedAddressFuture.complete(externalAddress)
        }

        // Built and encoded once. The same bytes are resent every round.
        val bindingRequest = TurnRequestCreator.create(decodeString(-788141421, -788143501, threadKey.toInt())) {
          val createBindingRequest = MessageFactory.createBindingRequest()
          @Suppress("DEPRECATION")
          createBindingRequest.putAttribute(AttributeFactory.createChangeRequestAttribute())
          createBindingRequest
        }

        val encodedMessage = bindingRequest.encode(stunStack)

        // Thread.interrupted clears the flag. An interrupt that arrives during the sleep instead
        // throws InterruptedException, which the outer catch handles.
        while (lifetime.isAlive && !Thread.interrupted()) {
          if (logger.isTraceEnabled) {
            logger.trace(decodeString(-788141424, 788140042, threadKey.toInt()) + stunTurnUrl.protocol.name
                         + decodeString(-788141423, 788160755, threadKey.toInt()) + socket.localAddress
                         + decodeString(-788141426, 788136966, threadKey.toInt()) + stunServerAddress)
          }

          // A failed send is logged at debug level and the loop carries on, so a transient error
          // only delays the next attempt by pingDelay.
          try {
            socket.send(encodedMessage, stunServerAddress)
          }
          catch (e: Throwable) {
            logger.debug(decodeString(-788141425, -788154226, threadKey.toInt()) + stunTurnUrl.protocol.name
                         + decodeString(-788141428, 788156079, threadKey.toInt()) + socket.localAddress
                         + decodeString(-788141427, -788155854, threadKey.toInt()) + stunServerAddress
                         + decodeString(-788141430, 788144246, threadKey.toInt()) + e.message, e)
          }

          // Sets the send interval. With the 1 s default, the 4 s default timeout of
          // getStunnedAddress leaves room for about four sends per server.
          Thread.sleep(pingDelay.toMillis())
        }
      }
      catch (e: InterruptedException) {
        if (logger.isTraceEnabled) {
          logger.trace(threadName + decodeString(-788141429, -788157605, threadKey.toInt()))
        }
      }
      catch (e: Throwable) {
        logger.error(threadName + decodeString(-788141432, -788164383, threadKey.toInt()) + e.message, e)
      }
    }

    // When the lifetime ends, the thread is joined. The loop exits at its next lifetime check, or
    // earlier if an interrupt wakes it from the sleep.
    lifetime.onTermination {
      ThreadUtil.gracefullyJoinThread(stunThread)
    }

    return stunnedAddressFuture
  }

  /**
   *  @param servers when multiple servers are provided the one to respond first will be used
   *  @param timeout timeout for the whole attempt
   *  @param lifetime parent lifetime, the results won't be required after it's termination
   *  @return the stunned address or `null` if it wasn't resolved from any provided servers
   */
  suspend fun getStunnedAddress(
    lifetime: Lifetime,
    servers: List<StunTurnUrl>,
    socket: IDatagramSocketWrapper,
    timeout: Duration = Duration.ofSeconds(4)
  ): InetSocketAddress? {
    val key = 121811755404592L
    val stunnedAddressFuture = CompletableFuture<InetSocketAddress?>()
    // The resolved method is invoked statically with arguments from ReflectionUtil.
    // InvocationTargetException is unwrapped so the caller sees the method's own exception. The
    // returned Long is later subtracted from a second reflected result in the success log line.
    val invocationArguments = ReflectionUtil.invocationArguments()
    val timeMethod = ReflectionUtil.resolveMethod(917724641645687313L, key)
    val startTime = try {
      timeMethod.invoke(null, *invocationArguments) as Long
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    // Owns every connection started below. The finally block terminates it on return, timeout,
    // cancellation or exception.
    val nestedLifetime = lifetime.createNested()
    try {
      val stunLifetime = nestedLifetime.lifetime
      // One connection per server, all started at once, so the servers race each other.
      val futures = servers.map { stunServerUrl ->
        if (logger.isDebugEnabled) {
          logger.debug(decodeString(2107027823, -2107021300, key.toInt()) + stunServerUrl)
        }

        val stunnedFuture = maintainStunServerConnection(
          lifetime = stunLifetime,
          socket = socket,
          stunTurnUrl = stunServerUrl
        )

        // Runs on whichever thread completes the inner future. The error branch logs and leaves
        // the outer future alone, so the other servers can still win.
        stunnedFuture.whenComplete { stunnedAddress, stunServerError ->
          val callbackKey = 21660548977856L
          if (logger.isTraceEnabled) {
            logger.trace(decodeString(-1028888448, -1028883183, callbackKey.toInt()) + stunnedAddress)
          }

          when {
            stunServerError != null -> {
              logger.error(decodeString(-1028888445, 1028897861, callbackKey.toInt()) + stunServerUrl, stunServerError)
            }
            else -> {
              val finishArguments = ReflectionUtil.invocationArguments()
              val finishMethod = ReflectionUtil.resolveMethod(-3077061588695176223L, callbackKey)
              val timeFinish = try {
                finishMethod.invoke(null, *finishArguments) as Long
              }
              catch (e: InvocationTargetException) {
                throw e.targetException
              }
              logger.info(decodeString(-1028888446, -1028892762, callbackKey.toInt()) + stunnedAddress
                          + decodeString(-1028888443, -1028899284, callbackKey.toInt()) + stunServerUrl
                          + decodeString(-1028888444, 1028890442, callbackKey.toInt()) + (timeFinish - startTime)
                          + decodeString(-1028888441, 1028909924, callbackKey.toInt()))
              // The first server to respond decides the result. Completions from the remaining
              // servers are ignored.
              stunnedAddressFuture.complete(stunnedAddress)
            }
          }
        }
      }

      // allOf completes exceptionally only if some inner future does, and only then is the outer
      // future completed with null. With an empty server list there are no inner futures, allOf
      // completes normally at once, and nothing completes stunnedAddressFuture.
      val allFuture = CompletableFuture.allOf(*futures.toTypedArray())
      allFuture.whenComplete { _, errorLastDitch ->
        if (errorLastDitch != null) {
          stunnedAddressFuture.complete(null)
        }
      }

      return try {
        // The timeout bounds the whole attempt across all servers, not each server separately.
        withTimeout(timeout, StunConnectorGetStunnedAddressStunnedAddressClosure2x1(stunnedAddressFuture))
      }
      catch (timeoutE: TimeoutCancellationException) {
        logger.info(decodeString(2107027822, 2107016241, key.toInt()) + Formats.formatDuration(timeout))
        null
      }.also {
        // A null result, from either the timeout or the allOf error path, is logged together with
        // the full server list.
        if (it == null) {
          logger.info(decodeString(2107027809, -2107017524, key.toInt()) + servers)
        }
      }
    }
    finally {
      // Ends every connection thread and its packet subscription, so no server keeps receiving
      // requests after the result is known.
      nestedLifetime.terminate()
    }
  }

  /**
   * Subscribes for the lifetime to packets that come from the server's resolved address and port.
   * For each reply that decodes as a STUN message, it passes the mapped address to handler.
   * Packets that fail to decode are dropped, and the subscription stays in place.
   */
  private fun addStunPacketsHandler(lifetime: Lifetime, socketWrapper: IDatagramSocketWrapper, stunTurnUrl: StunTurnUrl, handler: (InetSocketAddress) -> Unit) {
    // Captured by the callback and shared across every packet from this server. The first address
    // is logged at info level, later ones only at trace level.
    var loggedMappedAddress = false
    socketWrapper.adviseOnSpecificAddressPackets(lifetime, InetSocketAddress(InetAddress.getByName(stunTurnUrl.host), stunTurnUrl.portNotNull)) { bytes ->
      val packetKey = 79883845271472L
      val message = try {
        Message.decode(bytes, 0, bytes.size)
      }
      catch (e: StunException) {
        // A malformed packet is logged and skipped. It does not end the subscription.
        logger.warn(decodeString(-1748515895, -1748531089, packetKey.toInt()), e)
        return@adviseOnSpecificAddressPackets
      }

      // attribute type 0x0001 is MAPPED-ADDRESS
      val address = (message.getAttribute('\u0001') as? MappedAddressAttribute)?.address
                      ?: TurnAttributeCollector.getMappedAddress(message)
      // Rebuilds the reported host and port as a new InetSocketAddress for logging and for
      // handler.
      val addressInetAddress = InetSocketAddress(address.address, address.port)
      if (loggedMappedAddress) {
        if (logger.isTraceEnabled) {
          logger.trace(decodeString(-1748515896, -1748518010, packetKey.toInt()) + stunTurnUrl.protocol.name
                       + decodeString(-1748515893, -1748505174, packetKey.toInt()) + addressInetAddress)
        }
      }
      else {
        logger.info(decodeString(-1748515894, 1748529785, packetKey.toInt()) + stunTurnUrl.protocol.name
                    + decodeString(-1748515891, 1748530763, packetKey.toInt()) + addressInetAddress)
        loggedMappedAddress = true
      }
      // Called for every decodable reply, not only the first, so the handler must tolerate
      // repeated calls.
      handler(addressInetAddress)
    }
  }

  /**
   * Fills the 38-slot table from two blobs back to back. The second blob starts writing at the
   * count returned by the first, so the slots are contiguous.
   */
  private fun decodeStringTable(): Array<String?> {
    val table = arrayOfNulls<String>(38)
    val count = decodeStringBlob("", 8, 54, table, 0)
    decodeStringBlob("", 9, 19, table, count)
    return table
  }

  // A blob holds consecutive segments; each segment after the first is preceded by a char holding its length
  private fun decodeStringBlob(blob: String, firstLength: Int, blobKey: Int, table: Array<String?>, start: Int): Int {
    var count = start
    var position = 0
    var length = firstLength
    while (true) {
      val chars = blob.substring(position, position + length).toCharArray()
      for (i in chars.indices) {
        // The mask depends on the character's position within its segment modulo 7. For example,
        // position 7 reuses the mask of position 0. Each character is XORed with blobKey xor mask.
        val mask = when (i % 7) {
          0 -> 120
          1 -> 99
          2 -> 28
          3 -> 36
          4 -> 51
          5 -> 40
          else -> 46
        }
        chars[i] = (chars[i].code xor (blobKey xor mask)).toChar()
      }
      // Each segment becomes one table entry, and count is the next free slot, which is returned
      // to the caller.
      table[count++] = String(chars).intern()
      position += length
      if (position >= blob.length) {
        return count
      }
      // The length character is read and then skipped, so the next segment's characters start just
      // after it.
      length = blob[position].code
      position++
    }
  }

  private fun decodeString(slot: Int, offset: Int, seed: Int): String {
    // The low 16 bits of slot xor seed xor a constant form the table index. That index must fall
    // within the 38 slots of both arrays.
    val index = (slot xor seed xor -0x43A7) and 0x0000FFFF
    if (decodedStrings[index] == null) {
      val chars = encodedStrings[index]!!.toCharArray()
      // The low byte of the first encoded character selects a base value from the fixed table
      // below. Any value not listed falls to the else case.
      val base = (chars[0].code and 255).let {
        when (it) {
          0 -> 167
          1 -> 127
          2 -> 169
          3 -> 109
          4 -> 196
          5 -> 148
          6 -> 170
          7 -> 94
          8 -> 60
          9 -> 187
          10 -> 255
          11 -> 22
          12 -> 65
          13 -> 133
          14 -> 183
          15 -> 97
          16 -> 47
          17 -> 105
          18 -> 8
          19 -> 239
          20 -> 93
          21 -> 140
          22 -> 245
          23 -> 175
          24 -> 230
          25 -> 64
          26 -> 219
          27 -> 242
          28 -> 224
          29 -> 174
          30 -> 251
          31 -> 68
          32 -> 235
          33 -> 10
          34 -> 248
          35 -> 49
          36 -> 223
          37 -> 254
          38 -> 85
          39 -> 38
          40 -> 82
          41 -> 3
          42 -> 99
          43 -> 136
          44 -> 198
          45 -> 162
          46 -> 129
          47 -> 185
          48 -> 48
          49 -> 17
          50 -> 226
          51 -> 130
          52 -> 218
          53 -> 104
          54 -> 250
          55 -> 126
          56 -> 155
          57 -> 106
          58 -> 55
          59 -> 137
          60 -> 95
          61 -> 157
          62 -> 237
          63 -> 151
          64 -> 163
          65 -> 138
          66 -> 184
          67 -> 119
          68 -> 206
          69 -> 213
          70 -> 20
          71 -> 83
          72 -> 240
          73 -> 241
          74 -> 188
          75 -> 128
          76 -> 92
          77 -> 186
          78 -> 5
          79 -> 25
          80 -> 173
          81 -> 227
          82 -> 46
          83 -> 243
          84 -> 32
          85 -> 195
          86 -> 16
          87 -> 29
          88 -> 117
          89 -> 122
          90 -> 180
          91 -> 70
          92 -> 30
          93 -> 233
          94 -> 56
          95 -> 90
          96 -> 71
          97 -> 86
          98 -> 131
          99 -> 215
          100 -> 75
          101 -> 176
          102 -> 27
          103 -> 201
          104 -> 189
          105 -> 26
          106 -> 87
          107 -> 244
          108 -> 36
          109 -> 252
          110 -> 0
          111 -> 118
          112 -> 33
          113 -> 160
          114 -> 15
          115 -> 209
          116 -> 159
          117 -> 84
          118 -> 124
          119 -> 57
          120 -> 225
          121 -> 139
          122 -> 7
          123 -> 154
          124 -> 144
          125 -> 81
          126 -> 53
          127 -> 147
          128 -> 204
          129 -> 9
          130 -> 58
          131 -> 197
          132 -> 24
          133 -> 210
          134 -> 211
          135 -> 172
          136 -> 4
          137 -> 110
          138 -> 40
          139 -> 205
          140 -> 14
          141 -> 232
          142 -> 31
          143 -> 76
          144 -> 12
          145 -> 229
          146 -> 100
          147 -> 202
          148 -> 194
          149 -> 231
          150 -> 120
          151 -> 69
          152 -> 43
          153 -> 199
          154 -> 34
          155 -> 135
          156 -> 59
          157 -> 238
          158 -> 13
          159 -> 52
          160 -> 161
          161 -> 96
          162 -> 190
          163 -> 115
          164 -> 228
          165 -> 125
          166 -> 123
          167 -> 214
          168 -> 108
          169 -> 77
          170 -> 182
          171 -> 132
          172 -> 67
          173 -> 234
          174 -> 193
          175 -> 21
          176 -> 217
          177 -> 178
          178 -> 142
          179 -> 192
          180 -> 150
          181 -> 247
          182 -> 153
          183 -> 141
          184 -> 113
          185 -> 236
          186 -> 61
          187 -> 253
          188 -> 63
          189 -> 101
          190 -> 66
          191 -> 74
          192 -> 39
          193 -> 246
          194 -> 208
          195 -> 89
          196 -> 1
          197 -> 158
          198 -> 103
          199 -> 102
          200 -> 19
          201 -> 112
          202 -> 177
          203 -> 98
          204 -> 44
          205 -> 191
          206 -> 164
          207 -> 221
          208 -> 54
          209 -> 28
          210 -> 203
          211 -> 2
          212 -> 11
          213 -> 114
          214 -> 35
          215 -> 156
          216 -> 220
          217 -> 143
          218 -> 41
          219 -> 149
          220 -> 165
          221 -> 146
          222 -> 134
          223 -> 42
          224 -> 111
          225 -> 45
          226 -> 152
          227 -> 168
          228 -> 72
          229 -> 181
          230 -> 91
          231 -> 166
          232 -> 116
          233 -> 78
          234 -> 88
          235 -> 171
          236 -> 73
          237 -> 79
          238 -> 37
          239 -> 145
          240 -> 51
          241 -> 23
          242 -> 212
          243 -> 80
          244 -> 107
          245 -> 50
          246 -> 18
          247 -> 200
          248 -> 6
          249 -> 249
          250 -> 179
          251 -> 62
          252 -> 222
          253 -> 216
          254 -> 121
          else -> 207
        }
      }
      // offset xor seed gives two starting keys: its low byte for j and its next byte for k, each
      // reduced by base and wrapped into 0..255. For example, a low byte of 10 with a base of 20
      // gives j = -10 + 256 = 246.
      val slot = offset xor seed
      var j = (slot and 255) - base
      if (j < 0) {
        j += 256
      }
      var k = ((slot and 65535) ushr 8) - base
      if (k < 0) {
        k += 256
      }
      var i = 0
      // Characters at even positions are XORed with j and those at odd positions with k. After
      // each character, its key is rotated right by 3 within a byte and XORed with the
      // just-decoded character, so every output depends on the earlier characters of the same
      // parity.
      while (i < chars.size) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor j).toChar()
          j = ((j ushr 3) or (j shl 5)) xor chars[i].code and 255
        }
        else {
          chars[i] = (chars[i].code xor k).toChar()
          k = ((k ushr 3) or (k shl 5)) xor chars[i].code and 255
        }
        i++
      }
      // Stored interned, so repeated calls for the same index return the same String instance.
      decodedStrings[index] = String(chars).intern()
    }
    return decodedStrings[index]!!
  }
}
