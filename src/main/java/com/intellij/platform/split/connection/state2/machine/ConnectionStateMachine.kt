/*
 * Holds a connection's current ConnectionStateKind and moves it only along allowed transitions.
 * Callers pass requested states to publishState, which queues them on an internal event flow. A
 * coroutine started in the constructor checks each request against the current state and, if it is
 * accepted, emits it on the state flow. A second coroutine then passes every emitted state,
 * starting with NotConnected, to the subclass's updateState. A session id shared by all instances
 * gates publishing, and a companion-level string table supplies the log and error messages.
 */
package com.intellij.platform.split.connection.state2.machine

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.state.ConnectionState
import com.jetbrains.rd.platform.codeWithMe.comms.state.ConnectionStateKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses supply logTag, updateState and terminate. Both collectors run in scope and never
 * complete on their own, so they stop only when that scope is cancelled.
 */
abstract class ConnectionStateMachine(private val scope: CoroutineScope) {
  /**
   * A replay of 1 keeps the latest accepted state for first() and for new subscribers. The 10
   * extra buffer slots let emit run ahead of a slow updateState before it suspends, which is the
   * default overflow behaviour.
   */
  private val stateFlow = MutableSharedFlow<ConnectionStateKind>(REPLAY_COUNT, BUFFER_CAPACITY)
  /**
   * Holds requested states that have not been checked yet. An emit here suspends once the buffer
   * is full and the validating collector is behind.
   */
  private val stateEvents = MutableSharedFlow<ConnectionStateKind>(REPLAY_COUNT, BUFFER_CAPACITY)

  init {
    val currentSessionId = getSessionId()
    // With no subscribers yet, tryEmit just fills the replay slot, so getCurrentState returns
    // NotConnected before anything is published.
    stateFlow.tryEmit(initialState)
    // There is a single collector, so requests are checked and applied one at a time in emission
    // order. A request that returns false is dropped, and an exception thrown by isValidTransition
    // ends this collector.
    scope.launch {
      stateEvents.collect { newState ->
        if (isValidTransition(stateFlow.first(), newState)) {
          stateFlow.emit(newState)
        }
      }
    }
    scope.launch {
      // Subscribes after the replay slot is filled, so updateState receives the initial
      // NotConnected first.
      stateFlow.collect { state ->
        updateState(state)
      }
    }
    if (currentSessionId == null) {
      ConnectionState.setFlag(ConnectionState.isFlagSet())
    }
  }

  abstract val logTag: String

  protected fun getScope(): CoroutineScope = scope
  protected fun getStateFlow(): MutableSharedFlow<ConnectionStateKind> = stateFlow

  /**
   * Read-only view of the accepted states. A collector gets the latest state immediately and then
   * each later one.
   */
  val states: SharedFlow<ConnectionStateKind>
    get() = stateFlow.asSharedFlow()

  abstract suspend fun updateState(state: ConnectionStateKind)

  /**
   * Drops the state and returns at once while the session id is null. Otherwise it only enqueues
   * the request, so when this returns the state may not yet be applied, or may later be rejected.
   */
  suspend fun publishState(state: ConnectionStateKind) {
    if (getSessionId() == null) return
    if (logger.isDebugEnabled) {
      logger.debug(
        "$logTag" + decrypt(-433780048, -433761751, 433762473) +
          "" + state + ""
      )
    }
    stateEvents.emit(state)
  }

  abstract suspend fun terminate(exitCode: Int, message: String?)

  /**
   * Does not wait for a new state: the replay slot is filled in init, so first() returns the
   * latest accepted state immediately.
   */
  suspend fun getCurrentState(): ConnectionStateKind {
    return stateFlow.first()
  }

  /**
   * Returns true to apply newValue and false to drop it. NotConnected may only go to Connecting.
   * Connecting may go to any later state. Faulted, Closed and Declined may retry through
   * Connecting or end in Terminated, and Terminated accepts only itself. Any move into
   * NotConnected, or out of Terminated, throws. Same-state requests return false, except
   * NotConnected to NotConnected. Every other unlisted move is logged as an error but returns
   * true, so it is still applied.
   */
  private fun isValidTransition(currentValue: ConnectionStateKind, newValue: ConnectionStateKind): Boolean {
    val currentSessionId = getSessionId()
    // The debug trace is written only while a session id is set.
    if (currentSessionId != null && logger.isDebugEnabled) {
      logger.debug(
        "$logTag" + decrypt(1421254512, -1421251682, -1421269654) +
          "" + currentValue +
          "" + decrypt(1421254513, 1421272308, -1421269654) +
          "" + newValue + ""
      )
    }
    return when (currentValue) {
      is ConnectionStateKind.NotConnected -> when (newValue) {
        is ConnectionStateKind.NotConnected -> {
          // NotConnected is only the initial state, so re-entering it, even from itself, throws
          // instead of returning false.
          throwInvalidNotConnected(currentValue, newValue)
        }
        is ConnectionStateKind.Connecting -> {
          true
        }
        is ConnectionStateKind.Connected, is ConnectionStateKind.Faulted, is ConnectionStateKind.Closed, is ConnectionStateKind.Declined, is ConnectionStateKind.Terminated -> {
          // Logged at error level, yet the result is true, so the state still changes to newValue.
          logInvalidTransition(currentValue, newValue)
        }
      }
      is ConnectionStateKind.Connecting -> when (newValue) {
        is ConnectionStateKind.NotConnected -> {
          throwInvalidNotConnected(currentValue, newValue)
        }
        is ConnectionStateKind.Connecting -> {
          // A repeated state is dropped without logging, so updateState is not called again for
          // it.
          false
        }
        is ConnectionStateKind.Connected, is ConnectionStateKind.Faulted, is ConnectionStateKind.Closed, is ConnectionStateKind.Declined, is ConnectionStateKind.Terminated -> {
          true
        }
      }
      is ConnectionStateKind.Connected -> when (newValue) {
        is ConnectionStateKind.NotConnected -> {
          throwInvalidNotConnected(currentValue, newValue)
        }
        is ConnectionStateKind.Connecting -> {
          logInvalidTransition(currentValue, newValue)
        }
        is ConnectionStateKind.Connected -> {
          false
        }
        is ConnectionStateKind.Faulted, is ConnectionStateKind.Closed, is ConnectionStateKind.Declined, is ConnectionStateKind.Terminated -> {
          true
        }
      }
      is ConnectionStateKind.Faulted -> when (newValue) {
        is ConnectionStateKind.NotConnected -> {
          throwInvalidNotConnected(currentValue, newValue)
        }
        is ConnectionStateKind.Connecting -> {
          true
        }
        is ConnectionStateKind.Connected -> {
          logInvalidTransition(currentValue, newValue)
        }
        is ConnectionStateKind.Faulted -> {
          false
        }
        is ConnectionStateKind.Closed, is ConnectionStateKind.Declined -> {
          logInvalidTransition(currentValue, newValue)
        }
        is ConnectionStateKind.Terminated -> {
          true
        }
      }
      is ConnectionStateKind.Closed -> when (newValue) {
        is ConnectionStateKind.NotConnected -> {
          throwInvalidNotConnected(currentValue, newValue)
        }
        is ConnectionStateKind.Connecting -> {
          true
        }
        is ConnectionStateKind.Connected, is ConnectionStateKind.Faulted -> {
          logInvalidTransition(currentValue, newValue)
        }
        is ConnectionStateKind.Closed -> {
          false
        }
        is ConnectionStateKind.Declined -> {
          logInvalidTransition(currentValue, newValue)
        }
        is ConnectionStateKind.Terminated -> {
          true
        }
      }
      is ConnectionStateKind.Declined -> when (newValue) {
        is ConnectionStateKind.NotConnected -> {
          throwInvalidNotConnected(currentValue, newValue)
        }
        is ConnectionStateKind.Connecting -> {
          true
        }
        is ConnectionStateKind.Connected, is ConnectionStateKind.Faulted, is ConnectionStateKind.Closed -> {
          logInvalidTransition(currentValue, newValue)
        }
        is ConnectionStateKind.Declined -> {
          false
        }
        is ConnectionStateKind.Terminated -> {
          true
        }
      }
      is ConnectionStateKind.Terminated -> when (newValue) {
        is ConnectionStateKind.NotConnected, is ConnectionStateKind.Connecting, is ConnectionStateKind.Connected, is ConnectionStateKind.Faulted, is ConnectionStateKind.Closed, is ConnectionStateKind.Declined -> {
          // Terminated is final: any request for a different state throws.
          throwInvalidTerminated(currentValue, newValue)
        }
        is ConnectionStateKind.Terminated -> {
          false
        }
      }
    }
  }

  /**
   * The Nothing return type lets this call stand as a Boolean branch of the when.
   */
  private fun throwInvalidNotConnected(currentState: ConnectionStateKind, newState: ConnectionStateKind.NotConnected): Nothing {
    throw IllegalStateException(
      decrypt(-569161993, -569170723, 569179371) +
        "" + currentState +
        decrypt(-569161994, 569175365, 569179371) +
        "" + newState + ""
    )
  }

  /**
   * Reports an unexpected transition at error level but lets it through by returning true.
   */
  private fun logInvalidTransition(currentState: ConnectionStateKind, newState: ConnectionStateKind): Boolean {
    logger.error(
      decrypt(-544290334, -544284291, 544306172) +
        "" + currentState +
        decrypt(-544290335, 544301650, 544306172) +
        "" + newState + ""
    )
    return true
  }

  private fun throwInvalidTerminated(currentState: ConnectionStateKind.Terminated, newState: ConnectionStateKind): Nothing {
    throw IllegalStateException(
      decrypt(2147043371, -2147030763, -2147028428) +
        "" + currentState +
        decrypt(2147043369, -2147032166, -2147028428) +
        "" + newState + ""
    )
  }

  companion object {
    private const val REPLAY_COUNT = 1
    private const val BUFFER_CAPACITY = 10
    /**
     * Static state shared by every instance. The constructor and publishState read it, and
     * setSessionId replaces it.
     */
    private var sessionId: String? = ""
    /**
     * Filled once when the companion is initialized. decrypt reads entries from it by index.
     */
    private val encryptedStrings: Array<String?> = unpackStrings()
    /**
     * Cache that runs parallel to encryptedStrings with the same 9 slots. A slot stays null until
     * decrypt first asks for that index.
     */
    private val decryptedStrings = arrayOfNulls<String>(9)
    private val logger = Logger.getInstance(Companion::class.java)
    /**
     * The one state that the transition table never lets the machine re-enter.
     */
    private val initialState: ConnectionStateKind = ConnectionStateKind.NotConnected

    @JvmStatic
    fun setSessionId(id: String?) {
      sessionId = id
    }

    @JvmStatic
    fun getSessionId(): String? = sessionId

    // Splits the packed string blocks into length-prefixed chunks and unmasks each chunk.
    private fun unpackStrings(): Array<String?> {
      // Has 9 slots. The total number of chunks across both blocks must not exceed this, or
      // count++ runs past the array.
      val strings = arrayOfNulls<String>(9)
      var count = 0
      // Each triple holds the packed data, the length of its first chunk, and a key that is XORed
      // into every char of that block.
      for ((data, firstChunkLength, blockKey) in listOf(Triple("", 14, 27), Triple("", 34, 99))) {
        var chunkLength = firstChunkLength
        var index = 0
        while (true) {
          val chars = data.substring(index, index + chunkLength).toCharArray()
          for (i in chars.indices) {
            // The mask cycles with a period of 7 over a chunk's char positions, so positions 0 and
            // 7 share chunkMask(0).
            chars[i] = (chars[i].code xor (blockKey xor chunkMask(i % 7))).toChar()
          }
          strings[count++] = String(chars).intern()
          index += chunkLength
          if (index >= data.length) break
          // After the first chunk, each chunk is preceded by one char whose code is that chunk's
          // length. index++ then skips over that length char.
          chunkLength = data[index].code
          index++
        }
      }
      return strings
    }

    /**
     * Fixed per-position mask for unpackStrings. Positions 6 and above return 15, although callers
     * pass only 0 to 6.
     */
    private fun chunkMask(position: Int): Int = when (position) {
      0 -> 56
      1 -> 44
      2 -> 107
      3 -> 92
      4 -> 21
      5 -> 89
      else -> 15
    }

    // Decrypts the table entry picked by the index key and seed, caching the result.
    private fun decrypt(indexKey: Int, charKey: Int, seed: Int): String {
      // Only the low 16 bits are kept. The three keys must combine to a value below 9 to land
      // inside the table.
      val index = (indexKey xor seed xor 0xffffba18.toInt()) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The first char's low byte selects a substitution byte, which is subtracted from both
        // running keys.
        val tableKey = tableKey(chars[0].code and 0xff)
        val mixed = charKey xor seed
        // Wraps the result into 0 to 255. For example, a low byte of 10 with a tableKey of 30
        // gives -20, which becomes 236.
        var evenKey = (mixed and 0xff) - tableKey
        if (evenKey < 0) {
          evenKey += 256
        }
        // The second byte of mixed seeds the key for odd positions in the same way.
        var oddKey = ((mixed and 0xffff) ushr 8) - tableKey
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Rotates the key right by 3 bits within one byte, so 0x01 becomes 0x20, then folds in
            // the unmasked char. As a result, each char depends on all earlier chars of the same
            // parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The result is interned and cached, so later calls for the same index skip the loop.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }

    /**
     * Byte substitution used by decrypt. Its argument is already masked to 0 to 255, so the else
     * branch covers only 255.
     */
    private fun tableKey(value: Int): Int = when (value) {
      0 -> 167
      1 -> 159
      2 -> 149
      3 -> 128
      4 -> 76
      5 -> 158
      6 -> 231
      7 -> 189
      8 -> 28
      9 -> 168
      10 -> 163
      11 -> 30
      12 -> 218
      13 -> 53
      14 -> 88
      15 -> 23
      16 -> 99
      17 -> 120
      18 -> 130
      19 -> 205
      20 -> 33
      21 -> 175
      22 -> 222
      23 -> 132
      24 -> 197
      25 -> 49
      26 -> 47
      27 -> 254
      28 -> 111
      29 -> 134
      30 -> 98
      31 -> 192
      32 -> 9
      33 -> 57
      34 -> 69
      35 -> 211
      36 -> 124
      37 -> 4
      38 -> 165
      39 -> 117
      40 -> 113
      41 -> 219
      42 -> 2
      43 -> 217
      44 -> 107
      45 -> 193
      46 -> 142
      47 -> 229
      48 -> 51
      49 -> 182
      50 -> 186
      51 -> 194
      52 -> 141
      53 -> 187
      54 -> 214
      55 -> 55
      56 -> 191
      57 -> 188
      58 -> 203
      59 -> 115
      60 -> 108
      61 -> 126
      62 -> 31
      63 -> 38
      64 -> 60
      65 -> 127
      66 -> 70
      67 -> 138
      68 -> 154
      69 -> 116
      70 -> 234
      71 -> 16
      72 -> 224
      73 -> 136
      74 -> 5
      75 -> 3
      76 -> 121
      77 -> 200
      78 -> 104
      79 -> 172
      80 -> 243
      81 -> 244
      82 -> 131
      83 -> 48
      84 -> 246
      85 -> 237
      86 -> 204
      87 -> 29
      88 -> 86
      89 -> 129
      90 -> 59
      91 -> 216
      92 -> 52
      93 -> 125
      94 -> 17
      95 -> 114
      96 -> 164
      97 -> 180
      98 -> 208
      99 -> 61
      100 -> 93
      101 -> 248
      102 -> 64
      103 -> 207
      104 -> 157
      105 -> 255
      106 -> 32
      107 -> 226
      108 -> 75
      109 -> 139
      110 -> 67
      111 -> 58
      112 -> 232
      113 -> 183
      114 -> 251
      115 -> 161
      116 -> 110
      117 -> 20
      118 -> 170
      119 -> 152
      120 -> 45
      121 -> 15
      122 -> 66
      123 -> 195
      124 -> 220
      125 -> 148
      126 -> 90
      127 -> 95
      128 -> 240
      129 -> 35
      130 -> 151
      131 -> 54
      132 -> 209
      133 -> 235
      134 -> 221
      135 -> 201
      136 -> 103
      137 -> 74
      138 -> 84
      139 -> 73
      140 -> 137
      141 -> 46
      142 -> 178
      143 -> 245
      144 -> 162
      145 -> 239
      146 -> 176
      147 -> 102
      148 -> 10
      149 -> 63
      150 -> 140
      151 -> 242
      152 -> 44
      153 -> 80
      154 -> 133
      155 -> 233
      156 -> 150
      157 -> 166
      158 -> 206
      159 -> 92
      160 -> 101
      161 -> 118
      162 -> 145
      163 -> 18
      164 -> 156
      165 -> 56
      166 -> 250
      167 -> 173
      168 -> 0
      169 -> 174
      170 -> 109
      171 -> 199
      172 -> 228
      173 -> 79
      174 -> 230
      175 -> 40
      176 -> 96
      177 -> 7
      178 -> 112
      179 -> 39
      180 -> 223
      181 -> 169
      182 -> 37
      183 -> 225
      184 -> 160
      185 -> 82
      186 -> 85
      187 -> 105
      188 -> 185
      189 -> 153
      190 -> 71
      191 -> 106
      192 -> 12
      193 -> 22
      194 -> 198
      195 -> 227
      196 -> 1
      197 -> 43
      198 -> 238
      199 -> 27
      200 -> 24
      201 -> 249
      202 -> 19
      203 -> 25
      204 -> 253
      205 -> 62
      206 -> 68
      207 -> 65
      208 -> 123
      209 -> 190
      210 -> 94
      211 -> 21
      212 -> 81
      213 -> 212
      214 -> 147
      215 -> 13
      216 -> 50
      217 -> 6
      218 -> 8
      219 -> 241
      220 -> 91
      221 -> 210
      222 -> 146
      223 -> 247
      224 -> 252
      225 -> 144
      226 -> 181
      227 -> 36
      228 -> 215
      229 -> 179
      230 -> 14
      231 -> 11
      232 -> 100
      233 -> 196
      234 -> 77
      235 -> 213
      236 -> 42
      237 -> 34
      238 -> 119
      239 -> 177
      240 -> 143
      241 -> 41
      242 -> 97
      243 -> 171
      244 -> 202
      245 -> 89
      246 -> 26
      247 -> 236
      248 -> 135
      249 -> 122
      250 -> 72
      251 -> 184
      252 -> 87
      253 -> 83
      254 -> 155
      else -> 78
    }
  }
}
