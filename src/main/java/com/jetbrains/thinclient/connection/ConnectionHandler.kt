/*
 * Keeps a client session connected to the latest connection settings. monitorConnection runs on
 * the IO dispatcher and collects a StateFlow of ConnectionInfo. For each value, connectOn connects
 * under a fresh lifetime from SequentialLifetimes, runs a handshake on the resulting channel and,
 * only when the handshake succeeds, hands the channel to the transport. onWireStateChanged is
 * called separately with wire states: it logs them, reports failures to usage statistics and
 * signals stateChanges. Log text comes from the companion's string tables, which its init block
 * fills before LOG exists.
 */
package com.jetbrains.thinclient.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.W.G.M
import com.intellij.platform.split.connection.W.G.V
import com.intellij.platform.split.connection.W.G.z
import com.intellij.platform.split.connection.W.e
import com.intellij.platform.split.connection.W.f
import com.intellij.platform.split.connection.W.k
import com.intellij.platform.split.connection.W.l
import com.intellij.platform.split.connection.W.m
import com.intellij.platform.split.connection.W.n.W.j
import com.intellij.platform.split.connection.W.p
import com.intellij.platform.split.connection.W.x
import com.intellij.platform.split.connection.n.F
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.SequentialLifetimes
import com.jetbrains.rd.framework.util.nextValue
import com.jetbrains.thinclient.connection.exceptions.ConnectionFailedException
import com.jetbrains.thinclient.connection.exceptions.WireStateException
import com.jetbrains.thinclient.link.remDevLinkFlowType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.time.Duration

internal class ConnectionHandler(
  val session: ClientSession,
) {
  /**
   * Each next() call terminates the lifetime it handed out before, so resources from a superseded
   * connection attempt are released; every one of them is also bounded by the session lifetime.
   */
  private val lifetimes = SequentialLifetimes(session.lifetime)
  private val transport: p = session.transport
  private val sessionId: String = session.transport.W()
  private val clientId: ClientId = session.transport.W_1()
  private val linkType: String = session.connectionDetails.linkType
  /**
   * With replay 1 and DROP_OLDEST, tryEmit always succeeds without suspending, and a late
   * subscriber still sees the most recent signal; the Unit payload only marks that something
   * changed.
   */
  private val stateChanges = MutableSharedFlow<Unit>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  /**
   * Connects, gets a channel from the connector and handshakes on it; the `!!` throws
   * NullPointerException if connect returns null, and any exception here propagates out of the
   * collect in collectConnectionInfo.
   */
  private suspend fun connectOn(transportLifetime: Lifetime, connectionSettings: ConnectionInfo) {
    // Only the low 32 bits of the Long literal are kept; every decode call in this method passes
    // this salt along with its own index and seed.
    val salt = 115940719392901L.toInt()
    val connector = j(transportLifetime)
    val connection = ThinClientConnector.connect(transportLifetime, connectionSettings, null)
    val endpoints = connection!!.W()
    connector.W(endpoints)

    logMessage(LOG, decode(1922765258, 1922780260, salt))
    val channel = connector.W(transportLifetime)
    LOG.info(decode(1922765261, -1922772176, salt) + sessionId + decode(1922765260, -1922770271, salt) + channel.name)

    // The handshake result picks the branch: an M result or null makes this method throw
    // ConnectionFailedException, and only a z result attaches the channel to the transport.
    when (V.W(clientId, HandshakeInfoProvider.current().clientInfo(), channel)) {
      is M -> throw ConnectionFailedException(transport.name + decode(1922765263, 1922762121, salt))
      is z -> {
        LOG.info(transport.W() + decode(1922765262, -1922764199, salt) + clientId.value)
        logMessage(LOG, decode(1922765248, -1922764706, salt) + channel.name)
        transport.W(channel)
        logMessage(LOG, decode(1922765251, -1922781280, salt))
        // Wait until the wire leaves its initial state
        transport.W_2().nextValue { it != l }
      }
      // The channel call here runs before the throw, so it happens even though the connection
      // attempt is abandoned.
      null -> {
        channel.W().j()
        throw ConnectionFailedException(transport.name + decode(1922765249, -1922781817, salt))
      }
    }
    // Reached only after the z branch, because both other branches throw.
    transport.n()
  }

  /**
   * Builds the line as a decoded prefix, the session id, a decoded separator and the message, and
   * logs it at info level with the optional cause.
   */
  private fun logMessage(logger: Logger, message: String, cause: Throwable? = null) {
    LOG.info(decode(-1504398111, -1504399937, 45803035647404L.toInt()) + sessionId +
             decode(-1504398110, -1504407064, 45803035647404L.toInt()) + message, cause)
  }

  /**
   * Collecting a StateFlow never completes normally, so this ends only through cancellation or an
   * exception from connectOn; awaitCancellation makes the Nothing return type hold.
   */
  suspend fun monitorConnection(connectionInfoFlow: StateFlow<ConnectionInfo>): Nothing = withContext(Dispatchers.IO) {
    collectConnectionInfo(connectionInfoFlow)
    awaitCancellation()
  }

  private suspend fun collectConnectionInfo(connectionInfoFlow: StateFlow<ConnectionInfo>) {
    coroutineScope {
      // collect runs connectOn for one value at a time, so a new ConnectionInfo is handled only
      // after the previous attempt returns; StateFlow conflation skips values that arrive
      // meanwhile and keeps only the latest.
      connectionInfoFlow.collect { connectOn(lifetimes.next(), it) }
    }
  }

  /**
   * Maps a wire state to a reaction: l returns without signalling, f throws WireStateException
   * built from its W() value, e signals only, and k or m log, report a connection failure with the
   * current direct and UI-thread ping values, and then signal.
   */
  fun onWireStateChanged(wireState: x) {
    val salt = 91870215106864L.toInt()
    LOG.info(decode(-864642958, 864618624, salt) + wireState)
    when (wireState) {
      // Returning here skips the tryEmit below, so an l state never reaches stateChanges
      // subscribers.
      l -> return
      is f -> throw WireStateException(wireState.W())
      e -> {}
      is k, m -> {
        logMessage(LOG, decode(-864642957, -864644259, salt) + wireState + decode(-864642964, -864627568, salt))
        CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onConnectionFailed(
          linkType,
          session.pingTracker.pingDirect.value,
          session.pingTracker.pingUiThread.value,
        )
      }
    }
    // Reached only for e, k and m, because l returns and f throws.
    stateChanges.tryEmit(Unit)
  }

  /**
   * Reports a successful reconnection with host id, link type, both ping values and the duration
   * truncated to whole milliseconds, so 1999.7 ms is sent as 1999.
   */
  private fun logReconnection(reconnectionDuration: Duration) {
    val ping = session.pingTracker
    CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger.onReconnectionSucceeded(
      session.connectionDetails.hostId,
      true,
      linkType,
      ping.pingDirect.value,
      ping.pingUiThread.value,
      reconnectionDuration.inWholeMilliseconds,
      F.W(session.connectionDetails),
      remDevLinkFlowType
    )
  }

  companion object {
    /**
     * Both arrays have 19 slots: unpackStrings fills encodedStrings, and decodedStrings caches
     * each decode result under the same slot index.
     */
    private val encodedStrings: Array<String?> = arrayOfNulls(19)
    private val decodedStrings: Array<String?> = arrayOfNulls(19)

    /**
     * The second unpack starts at the slot count returned by the first, so its entries follow the
     * first table's entries instead of overwriting them.
     */
    init {
      val count = unpackStrings("", 10, 52, 0)
      unpackStrings("", 5, 48, count)
    }

    private val LOG = Logger.getInstance(Companion::class.java)

    // Splits a packed table into length-prefixed entries and unmasks each one
    private fun unpackStrings(packed: String, firstLength: Int, mask: Int, start: Int): Int {
      var count = start
      var position = 0
      var length = firstLength
      while (true) {
        val chars = packed.substring(position, position + length).toCharArray()
        var index = 0
        do {
          chars[index] = (chars[index].code xor (mask xor maskKey(index % 7))).toChar()
          index++
        }
        while (index < chars.size)
        encodedStrings[count++] = String(chars).intern()
        position += length
        // Returns the next unused slot, which the second init call uses as its start.
        if (position >= packed.length) return count
        length = packed[position].code
        position++
      }
    }

    private fun maskKey(position: Int): Int = when (position) {
      0 -> 3; 1 -> 23; 2 -> 122; 3 -> 54; 4 -> 40; 5 -> 98
      else -> 104
    }

    // Decodes a table entry once and caches the result
    private fun decode(index: Int, seed: Int, salt: Int): String {
      // Only the low 16 bits are kept, and the result must fall within 0..18 or the array access
      // throws.
      val slot = (index xor salt xor 0xffffe94c.toInt()) and 0xffff
      // The cache is keyed by slot alone, so a later call for the same slot returns the stored
      // string whatever seed it passes.
      decodedStrings[slot]?.let { return it }
      // The `!!` throws if no table entry was unpacked into this slot.
      val chars = encodedStrings[slot]!!.toCharArray()
      val offset = substitution(chars[0].code and 0xff)
      val mixed = seed xor salt
      var evenKey = (mixed and 0xff) - offset
      // The subtraction wraps into 0..255: a low byte of 16 with an offset of 200 gives -184,
      // which becomes 72.
      if (evenKey < 0) evenKey += 256
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) oddKey += 256
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // Rotates the 8-bit key right by 3 and mixes in the character just produced, so each
          // character's key depends on the previous result at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val decoded = String(chars).intern()
      decodedStrings[slot] = decoded
      return decoded
    }

    /**
     * Maps each value from 0 to 254 to its listed result and anything else to 146; decode passes
     * only values masked to 0..255.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 121; 1 -> 12; 2 -> 32; 3 -> 142; 4 -> 153; 5 -> 115; 6 -> 191; 7 -> 122; 8 -> 6; 9 -> 164
      10 -> 71; 11 -> 81; 12 -> 175; 13 -> 27; 14 -> 56; 15 -> 82; 16 -> 241; 17 -> 222; 18 -> 232; 19 -> 242
      20 -> 79; 21 -> 42; 22 -> 156; 23 -> 216; 24 -> 92; 25 -> 166; 26 -> 178; 27 -> 182; 28 -> 244; 29 -> 84
      30 -> 22; 31 -> 173; 32 -> 3; 33 -> 174; 34 -> 25; 35 -> 37; 36 -> 76; 37 -> 36; 38 -> 23; 39 -> 62
      40 -> 20; 41 -> 116; 42 -> 252; 43 -> 245; 44 -> 114; 45 -> 112; 46 -> 196; 47 -> 155; 48 -> 138; 49 -> 30
      50 -> 33; 51 -> 113; 52 -> 77; 53 -> 143; 54 -> 181; 55 -> 58; 56 -> 14; 57 -> 99; 58 -> 186; 59 -> 91
      60 -> 120; 61 -> 52; 62 -> 98; 63 -> 189; 64 -> 217; 65 -> 60; 66 -> 125; 67 -> 243; 68 -> 104; 69 -> 0
      70 -> 47; 71 -> 124; 72 -> 137; 73 -> 154; 74 -> 167; 75 -> 215; 76 -> 2; 77 -> 152; 78 -> 149; 79 -> 43
      80 -> 187; 81 -> 159; 82 -> 227; 83 -> 48; 84 -> 101; 85 -> 11; 86 -> 148; 87 -> 93; 88 -> 228; 89 -> 151
      90 -> 105; 91 -> 53; 92 -> 90; 93 -> 195; 94 -> 255; 95 -> 197; 96 -> 161; 97 -> 74; 98 -> 246; 99 -> 111
      100 -> 165; 101 -> 131; 102 -> 214; 103 -> 110; 104 -> 145; 105 -> 68; 106 -> 168; 107 -> 95; 108 -> 223; 109 -> 51
      110 -> 31; 111 -> 75; 112 -> 163; 113 -> 103; 114 -> 233; 115 -> 72; 116 -> 117; 117 -> 135; 118 -> 1; 119 -> 50
      120 -> 19; 121 -> 66; 122 -> 78; 123 -> 188; 124 -> 141; 125 -> 17; 126 -> 136; 127 -> 211; 128 -> 150; 129 -> 180
      130 -> 38; 131 -> 85; 132 -> 8; 133 -> 80; 134 -> 119; 135 -> 218; 136 -> 184; 137 -> 97; 138 -> 64; 139 -> 16
      140 -> 238; 141 -> 35; 142 -> 221; 143 -> 28; 144 -> 210; 145 -> 140; 146 -> 234; 147 -> 10; 148 -> 203; 149 -> 94
      150 -> 201; 151 -> 127; 152 -> 183; 153 -> 9; 154 -> 206; 155 -> 139; 156 -> 199; 157 -> 86; 158 -> 87; 159 -> 123
      160 -> 40; 161 -> 128; 162 -> 5; 163 -> 220; 164 -> 45; 165 -> 100; 166 -> 67; 167 -> 109; 168 -> 172; 169 -> 225
      170 -> 239; 171 -> 193; 172 -> 169; 173 -> 224; 174 -> 46; 175 -> 204; 176 -> 162; 177 -> 247; 178 -> 88; 179 -> 171
      180 -> 219; 181 -> 179; 182 -> 185; 183 -> 69; 184 -> 49; 185 -> 144; 186 -> 63; 187 -> 65; 188 -> 177; 189 -> 55
      190 -> 160; 191 -> 21; 192 -> 230; 193 -> 170; 194 -> 237; 195 -> 133; 196 -> 208; 197 -> 130; 198 -> 61; 199 -> 235
      200 -> 132; 201 -> 118; 202 -> 108; 203 -> 226; 204 -> 250; 205 -> 254; 206 -> 134; 207 -> 194; 208 -> 229; 209 -> 198
      210 -> 39; 211 -> 15; 212 -> 13; 213 -> 41; 214 -> 202; 215 -> 158; 216 -> 102; 217 -> 57; 218 -> 253; 219 -> 4
      220 -> 107; 221 -> 176; 222 -> 200; 223 -> 157; 224 -> 18; 225 -> 89; 226 -> 34; 227 -> 73; 228 -> 106; 229 -> 126
      230 -> 190; 231 -> 59; 232 -> 209; 233 -> 240; 234 -> 129; 235 -> 249; 236 -> 70; 237 -> 29; 238 -> 236; 239 -> 207
      240 -> 26; 241 -> 192; 242 -> 96; 243 -> 251; 244 -> 248; 245 -> 83; 246 -> 44; 247 -> 24; 248 -> 212; 249 -> 7
      250 -> 231; 251 -> 205; 252 -> 54; 253 -> 213; 254 -> 147
      else -> 146
    }
  }
}
