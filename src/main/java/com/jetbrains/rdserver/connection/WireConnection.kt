/*
 * Tracks one client session that may arrive over several wires, asks the host once for
 * confirmation, and settles on a single wire for the session. Each wire passed to addWire is
 * queued in pendingWires and triggers at most one confirmation request; the host's answer
 * completes stateFuture. handleState and onStateChanged turn that answer into a shared
 * resultFuture holding the chosen wire, or none. Each caller of addWire gets that shared result
 * mapped to its own AcceptanceResult. The chosen wire's status is then watched under lifetime, and
 * terminating lifetime, by close or by a failed status, reports the connection to the host as
 * terminated.
 */
package com.jetbrains.rdserver.connection

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.wire.AcceptanceResult
import com.intellij.platform.split.connection.wire.ClientWire
import com.intellij.platform.split.connection.wire.ConnectedStatus
import com.intellij.platform.split.connection.wire.ConnectingStatus
import com.intellij.platform.split.connection.wire.WireStatus
import com.jetbrains.rd.platform.util.delayFuture
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.session.ConnectionManager
import com.jetbrains.rdserver.session.SessionSettings
import java.time.Duration
import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.atomic.AtomicBoolean

class WireConnection(
  val host: ConnectionManager,
  val settings: SessionSettings,
  private val guestMode: Boolean
) {
  companion object {
    /**
     * Both arrays have 22 slots: encryptedStrings is filled once by the init block below, and
     * decodedStrings caches each entry the first time decodeString reads it.
     */
    private val encryptedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    init {
      // Unpacks the encoded string constants from two length-prefixed blocks
      val strings = arrayOfNulls<String>(22)
      var count = 0
      var data = ""
      var length = 17
      var position = -1
      var key = 72
      var secondBlock = false
      // Each pass reads one entry of the current block, unmasks it, and stores it in the next free
      // slot; the loop ends only after the second block runs out.
      while (true) {
        position++
        val chars = data.substring(position, position + length).toCharArray()
        for (i in chars.indices) {
          // Each character is XORed with the block key combined with one of seven masks, chosen by
          // the character's index modulo 7, so the pattern repeats every seven characters.
          val mask = when (i % 7) {
            0 -> 120
            1 -> 49
            2 -> 9
            3 -> 14
            4 -> 22
            5 -> 79
            else -> 123
          }
          chars[i] = (chars[i].code xor (key xor mask)).toChar()
        }
        strings[count++] = String(chars).intern()
        position += length
        // The character right after an entry holds the length of the next entry; once position
        // passes the end of the block, the block is finished.
        if (position < data.length) {
          length = data[position].code
          continue
        }
        // When the first block runs out, the loop switches to the second block, with its own
        // starting length and key, and decodes it the same way.
        if (secondBlock) {
          break
        }
        data = ""
        length = '$'.code
        position = -1
        key = 14
        secondBlock = true
      }
      encryptedStrings = strings
      decodedStrings = arrayOfNulls(22)
    }

    private val LOG = Logger.getInstance(WireConnection::class.java)

    // Decodes one of the encoded string constants, caching the result
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      // The slot comes from index XOR key XOR a fixed constant, kept to the low 16 bits; callers
      // choose arguments whose slot falls within the 22 stored entries.
      val slot = (index xor key xor 0x68a3) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encryptedStrings[slot]!!.toCharArray()
        // The first stored character, cut to one byte and passed through the substitution table,
        // gives a shift that is taken off both starting keys.
        val shift = substitution(chars[0].code and 0xff)
        val mixed = seed xor key
        // Even-position characters use the low byte of seed XOR key, and odd positions use the
        // next byte; both drop the shift and wrap into 0..255, so a low byte of 10 with a shift of
        // 30 gives -20 and then 236.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each character, its key is rotated right by three bits within one byte and
            // XORed with the decoded character. For example, key 1 becomes 32 before that XOR, so
            // every later key depends on the text decoded so far.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }

    /**
     * A fixed lookup from one byte value to another, used only for the shift in decodeString; any
     * input not listed maps to the else value.
     */
    private fun substitution(value: Int): Int = when (value) {
      0 -> 104; 1 -> 76; 2 -> 23; 3 -> 63; 4 -> 52; 5 -> 133; 6 -> 199; 7 -> 54
      8 -> 39; 9 -> 41; 10 -> 51; 11 -> 153; 12 -> 6; 13 -> 254; 14 -> 92; 15 -> 151
      16 -> 99; 17 -> 55; 18 -> 109; 19 -> 15; 20 -> 211; 21 -> 148; 22 -> 205; 23 -> 17
      24 -> 135; 25 -> 129; 26 -> 31; 27 -> 0; 28 -> 147; 29 -> 26; 30 -> 171; 31 -> 152
      32 -> 155; 33 -> 69; 34 -> 88; 35 -> 145; 36 -> 198; 37 -> 185; 38 -> 229; 39 -> 120
      40 -> 243; 41 -> 85; 42 -> 164; 43 -> 48; 44 -> 119; 45 -> 7; 46 -> 141; 47 -> 101
      48 -> 202; 49 -> 130; 50 -> 165; 51 -> 18; 52 -> 150; 53 -> 249; 54 -> 166; 55 -> 210
      56 -> 161; 57 -> 4; 58 -> 94; 59 -> 236; 60 -> 70; 61 -> 170; 62 -> 217; 63 -> 230
      64 -> 93; 65 -> 127; 66 -> 207; 67 -> 156; 68 -> 58; 69 -> 201; 70 -> 213; 71 -> 167
      72 -> 78; 73 -> 44; 74 -> 224; 75 -> 206; 76 -> 113; 77 -> 157; 78 -> 66; 79 -> 30
      80 -> 28; 81 -> 174; 82 -> 252; 83 -> 42; 84 -> 235; 85 -> 190; 86 -> 14; 87 -> 255
      88 -> 204; 89 -> 159; 90 -> 175; 91 -> 24; 92 -> 116; 93 -> 68; 94 -> 74; 95 -> 146
      96 -> 215; 97 -> 203; 98 -> 233; 99 -> 57; 100 -> 231; 101 -> 114; 102 -> 197; 103 -> 181
      104 -> 186; 105 -> 22; 106 -> 97; 107 -> 234; 108 -> 220; 109 -> 115; 110 -> 10; 111 -> 188
      112 -> 89; 113 -> 136; 114 -> 80; 115 -> 13; 116 -> 108; 117 -> 53; 118 -> 21; 119 -> 107
      120 -> 247; 121 -> 238; 122 -> 216; 123 -> 248; 124 -> 9; 125 -> 140; 126 -> 212; 127 -> 183
      128 -> 149; 129 -> 219; 130 -> 222; 131 -> 81; 132 -> 189; 133 -> 50; 134 -> 106; 135 -> 180
      136 -> 112; 137 -> 169; 138 -> 35; 139 -> 3; 140 -> 126; 141 -> 223; 142 -> 172; 143 -> 75
      144 -> 128; 145 -> 246; 146 -> 160; 147 -> 45; 148 -> 241; 149 -> 240; 150 -> 49; 151 -> 132
      152 -> 47; 153 -> 177; 154 -> 102; 155 -> 179; 156 -> 251; 157 -> 163; 158 -> 61; 159 -> 84
      160 -> 34; 161 -> 90; 162 -> 195; 163 -> 214; 164 -> 36; 165 -> 154; 166 -> 239; 167 -> 1
      168 -> 137; 169 -> 16; 170 -> 227; 171 -> 38; 172 -> 226; 173 -> 64; 174 -> 242; 175 -> 46
      176 -> 168; 177 -> 182; 178 -> 12; 179 -> 67; 180 -> 95; 181 -> 232; 182 -> 11; 183 -> 225
      184 -> 73; 185 -> 100; 186 -> 253; 187 -> 250; 188 -> 162; 189 -> 184; 190 -> 32; 191 -> 96
      192 -> 208; 193 -> 91; 194 -> 71; 195 -> 124; 196 -> 123; 197 -> 8; 198 -> 60; 199 -> 2
      200 -> 105; 201 -> 82; 202 -> 139; 203 -> 87; 204 -> 59; 205 -> 43; 206 -> 122; 207 -> 65
      208 -> 5; 209 -> 187; 210 -> 237; 211 -> 110; 212 -> 143; 213 -> 111; 214 -> 244; 215 -> 77
      216 -> 86; 217 -> 134; 218 -> 117; 219 -> 25; 220 -> 245; 221 -> 218; 222 -> 98; 223 -> 72
      224 -> 138; 225 -> 62; 226 -> 196; 227 -> 191; 228 -> 118; 229 -> 200; 230 -> 103; 231 -> 142
      232 -> 33; 233 -> 40; 234 -> 193; 235 -> 144; 236 -> 228; 237 -> 158; 238 -> 83; 239 -> 125
      240 -> 178; 241 -> 121; 242 -> 221; 243 -> 20; 244 -> 209; 245 -> 173; 246 -> 194; 247 -> 37
      248 -> 19; 249 -> 27; 250 -> 56; 251 -> 131; 252 -> 192; 253 -> 79; 254 -> 29
      else -> 176
    }
  }

  val sessionKey: String
  val clientId: String
  private val lifetime: LifetimeDefinition
  /**
   * Completed with the host's answer to the confirmation request that requestConfirmation starts.
   */
  private val stateFuture: CompletableFuture<ConfirmationState>
  /**
   * Shared result for every wire: the chosen wire, or null when the session was refused, paired
   * with the confirmation state. It is completed at most once.
   */
  private val resultFuture: CompletableFuture<Pair<ClientWire?, ConfirmationState>>
  /**
   * Every wire offered through addWire, in arrival order; the first entry is the fallback when no
   * wire was selected.
   */
  private val pendingWires: ArrayList<ClientWire>
  /**
   * Ensures the host is asked for confirmation only once, however many wires arrive.
   */
  private val confirmationStarted: AtomicBoolean
  /**
   * First wire that passed canAccept; it takes priority over pendingWires when the result is
   * built.
   */
  private var selectedWire: ClientWire? = null

  init {
    sessionKey = settings.sessionKey
    clientId = settings.clientId
    lifetime = LifetimeDefinition()
    stateFuture = CompletableFuture()
    resultFuture = CompletableFuture()
    pendingWires = ArrayList()
    confirmationStarted = AtomicBoolean()
    // These callbacks are attached before any wire is added, so the confirmation answer, the final
    // result and termination are each handled exactly once.
    stateFuture.thenAccept { state -> handleState(state) }
    lifetime.onTermination { shutdown(this) }
    resultFuture.handle { pair, error -> onResultReady(this, pair, error) }
  }

  /**
   * Terminating the lifetime runs shutdown, which tells the host this connection ended, and ends
   * the status subscription set up in onResultReady.
   */
  fun close() {
    lifetime.terminate()
  }

  private fun onStateChanged(state: ConfirmationState) {
    // Whoever completes resultFuture first wins; a late state change, such as the delayed call
    // from handleState, is ignored.
    if (resultFuture.isDone) {
      return
    }
    // With no selected wire, the earliest pending wire is used; if no wire was ever added, first()
    // throws NoSuchElementException.
    val wire = selectedWire ?: pendingWires.first()

    if (LOG.isDebugEnabled) {
      LOG.debug(
        decodeString(-498197070 - 18466, -498197070 + -(-30405).toChar().code, 98955548278065L.toInt()) + wire.id
                + decodeString(-498197070 - 18465, 498197070 + (-28109).toChar().code, 98955548278065L.toInt()) + sessionKey,
        null
      )
    }

    resultFuture.complete(Pair<ClientWire?, ConfirmationState>(wire, state))
  }

  private fun requestConfirmation(settings: SessionSettings, wire: ClientWire) {
    // Only the first caller flips the flag and asks the host; later wires just wait on the same
    // stateFuture.
    if (!confirmationStarted.compareAndSet(false, true)) {
      return
    }
    host.askForConfirmationIfNeeded(sessionKey, settings, wire, stateFuture)
  }

  /**
   * A wire qualifies for selection only when its handshake and that handshake's request are both
   * present and the request is marked primary.
   */
  private fun canAccept(wire: ClientWire): Boolean {
    val initWire = wire.handshake ?: return false
    val initResponse = initWire.request ?: return false
    return initResponse.isPrimary
  }

  fun addWire(wire: ClientWire, settings: SessionSettings): CompletableFuture<AcceptanceResult> {
    if (canAccept(wire)) {
      // Only the first qualifying wire becomes selectedWire; later primary wires are queued and
      // will receive DECLINED.
      if (selectedWire == null) {
        if (LOG.isDebugEnabled) {
          LOG.debug(
            decodeString(1501275780 - 1350, 1501275780 + 9056, 117043655068059L.toInt()) + wire.id
                    + decodeString(1501275780 - 1349, -1501275780 - 22104, 117043655068059L.toInt()),
            null
          )
        }
        selectedWire = wire
        // If the host already answered, the result is completed now with this wire instead of
        // waiting for another state change.
        if (stateFuture.isDone) {
          if (LOG.isDebugEnabled) {
            LOG.debug(
              decodeString(1501275780 - 1364, -1501275780 - -1256, 117043655068059L.toInt()) + stateFuture.get(),
              null
            )
          }
          onStateChanged(stateFuture.get())
        }
      }
    }

    // pendingWires is a plain ArrayList, so additions are made under its own lock.
    synchronized(pendingWires) {
      pendingWires.add(wire)
    }

    if (LOG.isDebugEnabled) {
      LOG.debug(
        decodeString(1501275780 - 1362, -1501275780 - 21809, 117043655068059L.toInt()) + wire.id
                + decodeString(1501275780 - 1361, 1501275780 - 5805, 117043655068059L.toInt()) + sessionKey + "",
        null
      )
    }

    // The wire is queued before confirmation is requested, so onStateChanged has a pending wire to
    // fall back on.
    requestConfirmation(settings, wire)
    val function = { resultOn: Pair<ClientWire?, ConfirmationState>, err: Throwable? ->
      logResult(wire, resultOn, err)
    }

    // Each call gets its own view of the shared result, translated for this particular wire by
    // logResult.
    return resultFuture.handle { t, u -> function(t, u) }
  }

  private fun handleState(state: ConfirmationState?) {
    when (state) {
      // A refusal settles the session at once with no wire, which makes onResultReady terminate
      // the connection.
      ConfirmationState.USER_DECLINED, ConfirmationState.GUEST_LIMIT_REACHED -> {
        resultFuture.complete(null to state)
        return
      }
      else -> {}
    }
    if (selectedWire == null) {
      // No wire selected yet: wait briefly before falling back to the first pending one
      delayFuture(Duration.ofSeconds(2L)).thenAccept { onStateChanged(state!!) }
      return
    }
    onStateChanged(state!!)
  }

  private fun shutdown(connection: WireConnection) {
    if (LOG.isDebugEnabled) {
      LOG.debug(
        decodeString(1820693370 + 25405, 1820693370 + 3809, 77723548884506L.toInt()) + sessionKey
                + decodeString(1820693370 + 25404, 1820693370 + 16753, 77723548884506L.toInt()), null
      )
    }

    host.onConnectionTerminated(connection)
  }

  private fun onResultReady(connection: WireConnection, pair: Pair<ClientWire?, ConfirmationState>, error: Throwable?): Any {
    // A null wire means the session was refused, so the lifetime ends and shutdown notifies the
    // host.
    val wire = pair.first ?: return lifetime.terminate()

    val flow = wire.status ?: return lifetime.terminate()

    // The subscription is bound to lifetime, so it is dropped when the connection terminates.
    flow.advise(lifetime.lifetime) { status -> handleWireStatus(connection, status) }

    return Unit
  }

  private fun handleWireStatus(connection: WireConnection, state: WireStatus) {
    if (state == ConnectingStatus) {
      return
    }

    if (state == ConnectedStatus) {
      return
    }

    // Any status other than connecting or connected ends the session, which runs shutdown.
    lifetime.terminate()
  }

  private fun logResult(wire: ClientWire, pair: Pair<ClientWire?, ConfirmationState>, error: Throwable?): AcceptanceResult {
    val selected = pair.first
    val responseState = pair.second

    if (LOG.isDebugEnabled) {
      LOG.debug(
        decodeString(397404240 + 13266, 397404240 + (-30444).toChar().code, 107365989905552L.toInt()) + wire.id
                + decodeString(397404240 + 13265, 397404240 + 18307, 107365989905552L.toInt()) + selected?.id
                + decodeString(397404240 + 13264, -397404240 - 17550, 107365989905552L.toInt()) + responseState + "",
        null
      )
    }

    // The result applies to this wire if it was the chosen one or no wire was chosen
    val isSelected = selected === wire || selected == null
    if (LOG.isDebugEnabled) {
      LOG.debug(decodeString(397404240 + 13271, -397404240 - 15407, 107365989905552L.toInt()) + isSelected, null)
    }
    // For example, with wires A (selected) and B and a result of A with ACCEPTED, A gets ACCEPTED
    // and B gets DECLINED; with a result of no wire and USER_DECLINED, both get USER_DECLINED.
    return if (!isSelected) AcceptanceResult.DECLINED else when (responseState) {
      ConfirmationState.USER_DECLINED -> AcceptanceResult.USER_DECLINED
      ConfirmationState.GUEST_LIMIT_REACHED -> AcceptanceResult.GUEST_LIMIT_REACHED
      ConfirmationState.ACCEPTED -> AcceptanceResult.ACCEPTED
      ConfirmationState.PASSWORD_REQUIRED -> AcceptanceResult.PASSWORD_REQUIRED
    }
  }
}
