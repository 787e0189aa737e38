/*
 * Reports one guest client's connection lifecycle for a project session. connect() reads the
 * session id, connection result, endpoint and join session from the project's join-link and
 * connection managers into fields, then on the IO dispatcher emits a guest-connected statistics
 * event and a connected report through the join session. reportConnectionDuration() later measures
 * elapsed time, picks a disconnect reason from the connection status, and sends the disconnected
 * report and the guest-disconnected event on a background child coroutine. Both paths read what
 * connect() stored, so connect() has to run first; the four report helpers catch any Throwable and
 * only log a warning.
 */
package com.intellij.cwm.backend.guest

import com.intellij.codeWithMe.ClientId
import com.intellij.cwm.host.backend.BackendConnectionRouter
import com.intellij.cwm.host.backend.join.BackendJoinLinkData
import com.intellij.cwm.host.session.JoinSession
import com.intellij.cwm.host.session.clientMoniker
import com.intellij.cwm.plugin.following.FollowMeManager
import com.intellij.cwm.plugin.join.BackendJoinLinkManager
import com.intellij.cwm.plugin.join.withExponentialRetry
import com.intellij.cwm.plugin.permissions.CwmSharedPermissionManager
import com.intellij.cwm.plugin.permissions.toStatisticsData
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.idea.AppMode
import com.intellij.openapi.application.ex.ApplicationManagerEx
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.components.service
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.rd.util.launchChildBackground
import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.server.ClosedStatus
import com.intellij.platform.split.connection.server.ConnectionResult
import com.intellij.platform.split.connection.server.client.AuthenticatedConnection
import com.intellij.cwm.connection.ConnectionSession
import com.jetbrains.codeWithMe.auth.AuthenticatedUser
import com.jetbrains.codeWithMe.model.ReflectionHelper
import com.jetbrains.codeWithMe.model.RdUserModel
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleUsagesCollector.CodeWithMeLifecycleLogger
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rdserver.connection.RdServerConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.reflect.InvocationTargetException

/**
 * Holds the per-session state shared between the connect and disconnect paths; scope is the
 * coroutine scope that connect() launches its reporting job in.
 */
class GuestConnectionService(
  private val session: ClientProjectSession,
  private val scope: CoroutineScope,
) : LifetimedService() {
  /**
   * Set by connect() from the connection result and read later by reportGuestConnected and
   * reportDisconnected; it stays null until connect() runs or if the result carries no connection
   * session.
   */
  var endpoint: ConnectionSession? = null
  /**
   * Captured once in connect(), so the disconnect report uses the id seen at connect time rather
   * than rereading the join-link manager.
   */
  private var currentSessionId: String? = null
  /**
   * Null when the join-link data is not BackendJoinLinkData or has no settings source; in that
   * case sendConnected and sendDisconnected return without reporting.
   */
  private var joinSession: JoinSession? = null
  private var connectionResult: ConnectionResult? = null
  /**
   * Filled in the init block, so durations are measured from construction of the service, not from
   * the call to connect().
   */
  private var connectedAtMillis: Long

  init {
    // The timestamp is read through a reflectively resolved method
    val arguments = ReflectionHelper.arguments()
    val timeMethod = ReflectionHelper.resolveMethod(-2675343165056932750L, 73574434200403L)
    // The resolved method is invoked with a null receiver, so it must be static; its result is
    // cast straight to Long.
    connectedAtMillis = try {
      timeMethod.invoke(null, *arguments) as Long
    }
    catch (e: InvocationTargetException) {
      // Rethrowing the wrapped cause makes callers see the exception the invoked method raised
      // instead of the reflection wrapper.
      throw e.targetException
    }
  }

  fun connect() {
    val key = 110060053553226L
    val connectionManager = BackendConnectionRouter.getInstance(session.project).connectionManager
    // The cast assumes the router's connection manager is an RdServerConnectionManager; any other
    // implementation makes connect() throw ClassCastException before any field is set.
    val clientEntry = (connectionManager as RdServerConnectionManager).clients.forClient(session.clientId)
    val joinLinkManager = BackendJoinLinkManager.getInstance(session.project)
    currentSessionId = joinLinkManager.currentSessionId
    connectionResult = clientEntry.connectionHolder.result
    endpoint = connectionResult?.connectionSession
    // The safe cast plus safe calls turn any missing link in this chain into a null joinSession
    // instead of an exception.
    joinSession = (joinLinkManager.joinLinkData as? BackendJoinLinkData)?.settingsSource?.joinSession

    if (joinSession == null) {
      // The missing join session is reported as an error only outside source runs and integration
      // tests; in every case connect() continues and the send methods later skip the join-session
      // reports.
      if (!PluginManagerCore.isRunningFromSources()) {
        if (!ApplicationManagerEx.isInIntegrationTest()) {
          LOG.error(decrypt(1516610970 - 39434, 1516610970 - 32172, key.toInt()))
        }
      }
    }

    // The two reports run one after the other on the IO dispatcher; since each catches its own
    // Throwable, a failure in the statistics event does not stop the connected report.
    scope.launch(Dispatchers.IO) {
      reportGuestConnected()
      reportConnected(connectionManager)
    }
  }

  fun reportConnectionDuration() {
    val key = 8334784369338L
    val connectionManager = BackendConnectionRouter.getInstance(session.project).connectionManager
    // Requires a prior connect(): with no stored connection result the non-null assertion throws
    // here, before any reporting is launched.
    val connection = connectionResult!!
    // The reason is one of two fixed decoded texts, chosen only by whether the connection status
    // currently holds a ClosedStatus.
    val disconnectReason = if (connection.connectionStatus.value is ClosedStatus) {
      decrypt(-1747163100 - -37181, -1747163100 - -19488, key.toInt())
    }
    else {
      decrypt(-1747163100 - -37186, 1747163100 - 35269, key.toInt())
    }
    val arguments = ReflectionHelper.arguments()
    val timeMethod = ReflectionHelper.resolveMethod(-7839077078797619813L, key)
    val now = try {
      timeMethod.invoke(null, *arguments) as Long
    }
    catch (e: InvocationTargetException) {
      throw e.targetException
    }
    // For example, connectedAtMillis 1_000 and now 181_000 give 180_000 ms, which
    // reportGuestDisconnected later turns into 3 minutes.
    val clientConnectionDurationInMillis = now - connectedAtMillis
    // Guest count, participant and session id are read here on the calling thread so the
    // background job reports values as they were when this method was called.
    val clientHandle = session.project.service<GuestCounter>().currentGuests
    val followMeManager = FollowMeManager.getInstance(session.project)
    val participant = followMeManager.getUser(session.clientId)
    val sessionId = currentSessionId
    // With no captured session id nothing is reported at all; both the disconnected report and the
    // statistics event are skipped.
    if (sessionId == null) {
      LOG.error(decrypt(-1747163100 - -37187, -1747163100 - -12646, key.toInt()))
      return
    }
    scope.launchChildBackground {
      // The cast repeats the assumption made in connect() about the connection manager type.
      reportDisconnected(connectionManager as RdServerConnectionManager, clientConnectionDurationInMillis, disconnectReason)
      reportGuestDisconnected(clientConnectionDurationInMillis, clientHandle, participant, sessionId)
    }
  }

  private suspend fun reportDisconnected(
    connectionManager: RdServerConnectionManager,
    clientConnectionDurationInMillis: Long,
    disconnectReason: String,
  ) {
    val key = 94996213629309L
    try {
      // Uses the endpoint cached by connect() rather than looking the client up again, because the
      // connection may already be gone by the time this runs.
      val connectionSession = endpoint
      if (connectionSession == null) {
        LOG.error(decrypt(127006830 - 3531, -127006830 - -12855, key.toInt()))
        return
      }
      // Moniker and subject are only available for an authenticated connection whose principal is
      // an AuthenticatedUser; otherwise both are sent as null.
      val user = (connectionResult as? AuthenticatedConnection)?.handshake?.principal as? AuthenticatedUser
      val disconnectedClientMoniker = user?.let { clientMoniker(it) }
      val disconnectedUserSubject = user?.subject
      val installInfo = connectionManager.installInfo(connectionSession)
      sendDisconnected(connectionSession.transport, installInfo.anonymizedInstallId, clientConnectionDurationInMillis,
                       disconnectedClientMoniker, disconnectReason, disconnectedUserSubject)
    }
    catch (t: Throwable) {
      // Any failure, including one from installInfo or the join-session call, is logged as a
      // warning with its message appended and then swallowed.
      LOG.warn(decrypt(127006830 - 3532, 127006830 - 12431, key.toInt()) + t.message, t)
    }
  }

  private suspend fun reportConnected(connectionManager: RdServerConnectionManager) {
    val key = 17265161610169L
    try {
      // Unlike the disconnect path, this looks the client up again instead of using the cached
      // connection result.
      val clientEntry = connectionManager.clients.forClient(session.clientId)
      val connection = clientEntry.connectionHolder.result
      val connectionSession = connection.connectionSession
      if (connectionSession == null) {
        LOG.error(decrypt(-606854100 - 56260, -606985170 - -62496, key.toInt()))
        return
      }
      val user = (connection as? AuthenticatedConnection)?.handshake?.principal as? AuthenticatedUser
      val connectedClientMoniker = user?.let { clientMoniker(it) }
      val connectedUserSubject = user?.subject
      val installInfo = connectionManager.installInfo(connectionSession)
      sendConnected(connectionSession.transport, installInfo.anonymizedInstallId, connectedClientMoniker, connectedUserSubject)
    }
    catch (t: Throwable) {
      LOG.warn(decrypt(-606854100 - 56257, -606854100 - 43382, key.toInt()) + t.message, t)
    }
  }

  private fun reportGuestConnected() {
    val key = 86348997242091L
    try {
      // The count covers every guest session open in the project at this moment, including this
      // one.
      val guestCount = ClientSessionsManager.getProjectSessions(session.project, ClientKind.GUEST).size
      val permissionModel = CwmSharedPermissionManager.getInstance(session.project).getClientPermissionModel(session)
      // Both this assertion and endpoint!! below throw when connect() saw no session id or
      // endpoint; the catch turns that into a warning and the event is not sent.
      val sessionId = BackendJoinLinkManager.getInstance(session.project).currentSessionId!!
      CodeWithMeLifecycleLogger.onCwmGuestConnected(
        sessionId,
        session.clientId,
        guestCount,
        permissionModel.toStatisticsData(),
        endpoint!!.transport,
        AppMode.isRemoteDevHost()
      )
    }
    catch (t: Throwable) {
      LOG.warn(decrypt(-1320268110 - -30861, -1320268110 - -40887, key.toInt()) + t.message, t)
    }
  }

  private fun reportGuestDisconnected(clientConnectionDurationInMillis: Long, currentGuests: Int, user: RdUserModel, id: String) {
    val key = 65716399790731L
    try {
      // Integer division truncates toward zero: 179_999 ms gives 179 s, then 2 minutes, so
      // sessions shorter than a minute report 0.
      val connectionTime = (clientConnectionDurationInMillis / 1000 / 60).toInt()
      CodeWithMeLifecycleLogger.onCwmGuestDisconnected(
        id,
        ClientId(user.userId.clientIdValue),
        currentGuests,
        connectionTime
      )
    }
    catch (t: Throwable) {
      LOG.warn(decrypt(-894814890 - 1016, 894814890 - 8246, key.toInt()) + t.message, t)
    }
  }

  private suspend fun sendConnected(
    transportType: TransportType,
    clientAnonymizedInstallId: String,
    connectedClientMoniker: String?,
    connectedUserSubject: String?,
  ) {
    val key = 50058758328575L
    // The same null check and logging conditions as in connect() apply; without a join session the
    // report is dropped after logging.
    if (joinSession == null) {
      if (!PluginManagerCore.isRunningFromSources()) {
        if (!ApplicationManagerEx.isInIntegrationTest()) {
          LOG.error(decrypt(914475390 + 45483, -914475390 - 26720, key.toInt()))
        }
      }
      return
    }
    // joinSession is re-asserted inside the block because it is a mutable property and cannot be
    // smart-cast across the lambda.
    withExponentialRetry(2.0, 3) {
      joinSession!!.reportConnected(transportName(transportType), clientAnonymizedInstallId, connectedClientMoniker,
                                    connectedUserSubject)
    }
  }

  private suspend fun sendDisconnected(
    transportType: TransportType,
    clientAnonymizedInstallId: String,
    clientConnectionDurationInMillis: Long,
    disconnectedClientMoniker: String?,
    disconnectReason: String,
    disconnectedUserSubject: String?,
  ) {
    val key = 119129900481981L
    // Mirrors sendConnected: without a join session the disconnected report is dropped after
    // logging.
    if (joinSession == null) {
      if (!PluginManagerCore.isRunningFromSources()) {
        if (!ApplicationManagerEx.isInIntegrationTest()) {
          LOG.error(decrypt(392554650 + 11728, 392554650 + 11134, key.toInt()))
        }
      }
      return
    }
    withExponentialRetry(2.0, 3) {
      // Passes the duration in milliseconds, unlike the statistics event, which receives whole
      // minutes.
      joinSession!!.reportDisconnected(transportName(transportType), clientConnectionDurationInMillis, disconnectReason,
                                       clientAnonymizedInstallId, disconnectedClientMoniker, disconnectedUserSubject)
    }
  }

  companion object {
    // Encrypted string table; entries are decoded on first use by decrypt()
    private val encryptedStrings: Array<String?> = arrayOfNulls(17)
    /**
     * Cache of decoded texts parallel to encryptedStrings; a slot is filled the first time
     * decrypt() asks for it and is reused afterwards.
     */
    private val decryptedStrings: Array<String?> = arrayOfNulls(17)

    /**
     * The second call starts at the count returned by the first, so the two batches fill
     * consecutive slots of encryptedStrings.
     */
    init {
      val count = unpackStrings("", '\u000e', 56, 0)
      unpackStrings("", 'G', 33, count)
    }

    private val LOG = Logger.getInstance(GuestConnectionService::class.java)

    /**
     * Relies on the enum's toString, so the reported transport name follows the constant's name.
     */
    private fun transportName(type: TransportType): String = type.toString()

    /**
     * Splits data into length-prefixed chunks: the first length comes from firstLength, and each
     * later length is the character just before its chunk. Every character is XORed with key xor
     * chunkMask(position), the result is interned into the next slot from start, and the next free
     * index is returned once offset reaches the end of data.
     */
    private fun unpackStrings(data: String, firstLength: Char, key: Int, start: Int): Int {
      var count = start
      var length = firstLength.code
      var offset = 0
      while (true) {
        val chars = data.substring(offset, offset + length).toCharArray()
        for (position in chars.indices) {
          chars[position] = (chars[position].code xor (key xor chunkMask(position))).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        offset += length
        if (offset >= data.length) {
          return count
        }
        length = data[offset].code
        offset++
      }
    }

    /**
     * The mask depends only on a character's position within its chunk and repeats every seven
     * characters.
     */
    private fun chunkMask(position: Int): Int = when (position % 7) {
      0 -> 62
      1 -> 78
      2 -> 55
      3 -> 57
      4 -> 39
      5 -> 96
      else -> 41
    }

    /**
     * Decodes and caches one table entry. The callers pass a Long key truncated to Int, and the
     * same key is mixed into both the slot index and the starting bytes, so id, seed and key have
     * to be used together.
     */
    private fun decrypt(id: Int, seed: Int, key: Int): String {
      // XORing id with key and the constant selects one of the 17 slots; the low 16 bits are kept.
      val index = (id xor key xor 0x6bd8) and 0xffff
      if (decryptedStrings[index] == null) {
        val chars = encryptedStrings[index]!!.toCharArray()
        // The first character's low byte picks the shift that is subtracted from both starting
        // bytes.
        val shift = seedShift(chars[0].code and 0xff)
        val mixed = seed xor key
        // Even positions start from the low byte of seed xor key and odd positions from the second
        // byte. Subtracting the shift wraps into 0..255, so a byte of 16 with a shift of 20
        // becomes 252.
        var even = (mixed and 0xff) - shift
        if (even < 0) {
          even += 256
        }
        var odd = ((mixed and 0xffff) ushr 8) - shift
        if (odd < 0) {
          odd += 256
        }
        for (position in chars.indices) {
          if (position % 2 == 0) {
            chars[position] = (chars[position].code xor even).toChar()
            // After each character the running byte is rotated right by 3 within eight bits and
            // XORed with the decoded character, so 0x81 rotates to 0x30 before the XOR. Every
            // later character therefore depends on the ones before it at the same parity.
            even = (((even ushr 3) or (even shl 5)) xor chars[position].code) and 0xff
          }
          else {
            chars[position] = (chars[position].code xor odd).toChar()
            odd = (((odd ushr 3) or (odd shl 5)) xor chars[position].code) and 0xff
          }
        }
        // Storing the interned result means later calls with the same index skip decoding and
        // return the same instance.
        decryptedStrings[index] = String(chars).intern()
      }
      return decryptedStrings[index]!!
    }

    /**
     * Called only with a value masked to 0..255; inputs 0 to 254 map through the table, and
     * everything else, which here is only 255, maps to 33.
     */
    private fun seedShift(value: Int): Int = when (value) {
      0 -> 109
      1 -> 156
      2 -> 88
      3 -> 148
      4 -> 25
      5 -> 28
      6 -> 98
      7 -> 116
      8 -> 160
      9 -> 36
      10 -> 245
      11 -> 133
      12 -> 96
      13 -> 162
      14 -> 152
      15 -> 155
      16 -> 2
      17 -> 18
      18 -> 44
      19 -> 8
      20 -> 147
      21 -> 223
      22 -> 81
      23 -> 105
      24 -> 0
      25 -> 205
      26 -> 238
      27 -> 30
      28 -> 55
      29 -> 127
      30 -> 83
      31 -> 39
      32 -> 197
      33 -> 58
      34 -> 90
      35 -> 131
      36 -> 48
      37 -> 161
      38 -> 199
      39 -> 231
      40 -> 76
      41 -> 215
      42 -> 94
      43 -> 50
      44 -> 80
      45 -> 168
      46 -> 38
      47 -> 190
      48 -> 225
      49 -> 229
      50 -> 60
      51 -> 234
      52 -> 165
      53 -> 195
      54 -> 159
      55 -> 6
      56 -> 4
      57 -> 209
      58 -> 16
      59 -> 184
      60 -> 150
      61 -> 254
      62 -> 207
      63 -> 66
      64 -> 193
      65 -> 101
      66 -> 126
      67 -> 244
      68 -> 249
      69 -> 213
      70 -> 102
      71 -> 137
      72 -> 219
      73 -> 139
      74 -> 91
      75 -> 128
      76 -> 71
      77 -> 117
      78 -> 217
      79 -> 169
      80 -> 237
      81 -> 70
      82 -> 11
      83 -> 3
      84 -> 64
      85 -> 232
      86 -> 246
      87 -> 53
      88 -> 173
      89 -> 68
      90 -> 167
      91 -> 183
      92 -> 192
      93 -> 141
      94 -> 253
      95 -> 255
      96 -> 144
      97 -> 15
      98 -> 103
      99 -> 224
      100 -> 47
      101 -> 204
      102 -> 130
      103 -> 136
      104 -> 84
      105 -> 157
      106 -> 89
      107 -> 146
      108 -> 79
      109 -> 46
      110 -> 158
      111 -> 107
      112 -> 233
      113 -> 172
      114 -> 77
      115 -> 251
      116 -> 188
      117 -> 120
      118 -> 13
      119 -> 149
      120 -> 153
      121 -> 100
      122 -> 222
      123 -> 95
      124 -> 171
      125 -> 26
      126 -> 242
      127 -> 118
      128 -> 115
      129 -> 85
      130 -> 61
      131 -> 203
      132 -> 202
      133 -> 214
      134 -> 164
      135 -> 228
      136 -> 143
      137 -> 181
      138 -> 211
      139 -> 236
      140 -> 142
      141 -> 196
      142 -> 37
      143 -> 185
      144 -> 227
      145 -> 186
      146 -> 106
      147 -> 123
      148 -> 104
      149 -> 216
      150 -> 22
      151 -> 187
      152 -> 97
      153 -> 194
      154 -> 23
      155 -> 24
      156 -> 74
      157 -> 198
      158 -> 99
      159 -> 86
      160 -> 40
      161 -> 59
      162 -> 250
      163 -> 9
      164 -> 208
      165 -> 119
      166 -> 252
      167 -> 248
      168 -> 247
      169 -> 92
      170 -> 1
      171 -> 220
      172 -> 174
      173 -> 175
      174 -> 45
      175 -> 72
      176 -> 7
      177 -> 226
      178 -> 56
      179 -> 20
      180 -> 145
      181 -> 218
      182 -> 122
      183 -> 93
      184 -> 240
      185 -> 166
      186 -> 49
      187 -> 243
      188 -> 62
      189 -> 12
      190 -> 138
      191 -> 43
      192 -> 129
      193 -> 10
      194 -> 151
      195 -> 78
      196 -> 113
      197 -> 135
      198 -> 170
      199 -> 52
      200 -> 51
      201 -> 163
      202 -> 134
      203 -> 54
      204 -> 201
      205 -> 132
      206 -> 212
      207 -> 178
      208 -> 41
      209 -> 111
      210 -> 241
      211 -> 108
      212 -> 110
      213 -> 140
      214 -> 112
      215 -> 19
      216 -> 125
      217 -> 87
      218 -> 182
      219 -> 32
      220 -> 239
      221 -> 34
      222 -> 189
      223 -> 206
      224 -> 29
      225 -> 31
      226 -> 21
      227 -> 5
      228 -> 230
      229 -> 210
      230 -> 57
      231 -> 75
      232 -> 235
      233 -> 114
      234 -> 176
      235 -> 65
      236 -> 42
      237 -> 121
      238 -> 200
      239 -> 63
      240 -> 73
      241 -> 82
      242 -> 14
      243 -> 17
      244 -> 67
      245 -> 221
      246 -> 180
      247 -> 191
      248 -> 69
      249 -> 35
      250 -> 154
      251 -> 27
      252 -> 179
      253 -> 124
      254 -> 177
      else -> 33
    }
  }
}
