/*
 * Adds causality metadata to outgoing RPC call requests and waits on clocks that come back in call
 * results. For each request it may add the compressed client clock from the bound database, and,
 * when the server flag allows it, the id of the last queued frontend async request. Each item goes
 * under its own metadata key. For each result, when the server flag is set, it reads a serialized
 * vector clock from the result metadata and suspends until `await` returns. A timeout becomes
 * `RpcCausalityTimeout`. Metadata keys and log text come from `decryptString`, which decodes slots
 * of a string table built at load time and caches each slot.
 */
package com.intellij.platform.kernel.frontend.split

import com.intellij.ide.client.ClientHandle
import com.intellij.openapi.application.Application
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.client.ClientAppSession
import com.jetbrains.rd.platform.codeWithMe.patchEngine.PatchEngineSynchronizationData
import com.jetbrains.rdclient.client.frontendSessionOrNull
import com.jetbrains.rdclient.requests.FrontendAsyncRequestExecutor
import com.jetbrains.rhizomedb.DbContext

import fleet.kernel.TimedOutWaitingForClockException
import fleet.kernel.Transactor
import fleet.kernel.await
import fleet.kernel.db
import fleet.kernel.rebase.ClientClock
import fleet.kernel.rebase.getClientClock
import fleet.rpc.client.RpcCausalityTimeout
import fleet.rpc.client.RpcInterceptor
import fleet.rpc.core.RpcMessage
import fleet.util.CompressedVectorClock
import fleet.util.WithoutCausalityContextElement
import fleet.util.logging.KLogger
import fleet.util.logging.KLoggers

import kotlin.coroutines.coroutineContext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

object ClientCausalityRequestInterceptor : RpcInterceptor {
  /**
   * Seven per-position values, cycled with `j % 7` by `decodeSegment`.
   */
  private val charKeys = intArrayOf(100, 103, 8, 97, 65, 74, 51)

  /**
   * Holds 256 entries, so any low byte of a char is a valid index. The value found is the shift
   * that `decryptString` subtracts from both of its starting keys.
   */
  private val keyPermutation = intArrayOf(
    36, 214, 94, 101, 158, 157, 4, 181, 126, 13,
    105, 12, 113, 62, 210, 61, 52, 89, 69, 118,
    170, 0, 11, 142, 238, 85, 70, 131, 97, 102,
    23, 175, 189, 55, 177, 5, 79, 45, 114, 243,
    200, 68, 235, 182, 57, 195, 87, 212, 103, 187,
    140, 90, 2, 169, 242, 67, 53, 166, 171, 58,
    155, 139, 206, 150, 226, 137, 34, 21, 35, 19,
    54, 234, 252, 119, 7, 184, 84, 154, 121, 77,
    145, 80, 188, 165, 110, 149, 190, 18, 20, 30,
    240, 31, 120, 14, 136, 63, 183, 39, 26, 123,
    107, 153, 71, 28, 163, 50, 134, 43, 201, 199,
    106, 65, 109, 209, 202, 191, 215, 129, 241, 130,
    197, 217, 216, 128, 247, 255, 95, 135, 64, 44,
    249, 251, 138, 245, 133, 99, 213, 180, 223, 6,
    38, 56, 204, 32, 228, 244, 122, 27, 132, 115,
    33, 146, 100, 104, 254, 176, 48, 144, 49, 24,
    205, 164, 168, 246, 127, 148, 160, 22, 60, 221,
    178, 16, 116, 75, 74, 88, 232, 81, 98, 198,
    86, 143, 179, 172, 174, 93, 230, 82, 76, 224,
    203, 156, 220, 10, 186, 15, 225, 159, 231, 66,
    229, 141, 46, 1, 167, 151, 92, 222, 125, 73,
    59, 41, 250, 162, 17, 37, 236, 29, 8, 193,
    208, 218, 83, 42, 96, 196, 9, 152, 40, 227,
    211, 147, 194, 124, 173, 47, 91, 239, 192, 78,
    219, 237, 25, 253, 161, 72, 185, 233, 111, 3,
    51, 207, 108, 117, 248, 112
  )

  // Length-prefixed string table made of two segments, each with its own key
  private val stringTable: Array<String?> = arrayOfNulls<String>(10).also { table ->
    val next = decodeSegment("", '/'.code, 23, table, 0)
    // The second segment starts at the slot returned by the first, so slots fill in order.
    decodeSegment("", '\''.code, 3, table, next)
  }

  /**
   * Parallel to `stringTable`. A non-null slot is returned directly instead of being decrypted
   * again.
   */
  private val stringCache = arrayOfNulls<String>(10)

  private val log: KLogger = KLoggers.logger(ClientCausalityRequestInterceptor::class)

  /**
   * Nullable serializers let a JSON null decode to null, which `interceptCallResult` treats as no
   * clock.
   */
  private val clockSerializer: KSerializer<CompressedVectorClock?> = CompressedVectorClock.serializer().nullable
  private val patchEngineSerializer: KSerializer<PatchEngineSynchronizationData?> = PatchEngineSynchronizationData.serializer().nullable

  override suspend fun interceptCallRequest(request: RpcMessage.CallRequest): RpcMessage.CallRequest {
    // The flag is read before the helpers run and restored afterwards only when a `ClientHandle`
    // exists. Otherwise, whatever the helpers leave in place stays.
    val old = FrontendRemoteApiProviderService.useFetchForOutgoingRpc()
    var requestWithClock = request.withClock()
    // Each helper returns either the same request or a copy with one more metadata entry, so the
    // clock entry is added before the patch-engine entry.
    requestWithClock = requestWithClock.withPatchEngine()
    if (ClientHandle.getInstance() != null) {
      FrontendRemoteApiProviderService.setUseFetchForOutgoingRpc(old)
    }
    return requestWithClock
  }

  private suspend fun RpcMessage.CallRequest.withClock(): RpcMessage.CallRequest {
    // If the coroutine opted out, no `DbContext` is bound, or no client clock exists, the request
    // is returned unchanged.
    if (coroutineContext[WithoutCausalityContextElement] != null) return this
    if (!DbContext.isBound()) return this
    val clock: ClientClock = db().getClientClock() ?: return this
    val serializedClock = Json.encodeToJsonElement(clockSerializer, clock.compressed())
    // `meta + pair` builds a new map, and an existing entry with the same key is replaced.
    return copy(meta = meta + (decryptString(395794073, 395798062, 395793579) to serializedClock))
  }

  private fun RpcMessage.CallRequest.withPatchEngine(): RpcMessage.CallRequest {
    val old = FrontendRemoteApiProviderService.serverProcSupportPatchEngineMetadata
    if (!old) return this
    val application: Application = ApplicationManager.getApplication()
    val session: ClientAppSession? = application.frontendSessionOrNull
    if (session == null || session.isDisposed) return this
    val frontendAsyncRequestExecutor = FrontendAsyncRequestExecutor.getInstance(session)
    val lastQueuedRequest: Long = frontendAsyncRequestExecutor.lastQueuedRequest
    // A value of -1 means nothing has been queued, so no patch-engine metadata is sent.
    if (lastQueuedRequest == -1L) return this
    val serializedPatchEngine = Json.encodeToJsonElement(patchEngineSerializer, PatchEngineSynchronizationData(lastQueuedRequest))
    return copy(meta = meta + (decryptString(1323072595, 1323064271, 1323073123) to serializedPatchEngine))
  }

  override suspend fun interceptCallResult(displayName: String, result: RpcMessage.CallResult) {
    val old = FrontendRemoteApiProviderService.serverProcSupportPatchEngineMetadata
    // Without the server flag, no clock is awaited at all.
    if (!old) return
    val element: JsonElement = result.meta[decryptString(-356949694, -356959418, -356949131)] ?: return
    // A missing key or a JSON null returns without waiting.
    val clock = Json.decodeFromJsonElement(clockSerializer, element) ?: return
    log.trace {
      decryptString(-356949693, -356945231, -356949131) + coroutineContext[Transactor] +
      decryptString(-356949696, 356963046, -356949131) + clock
    }
    try {
      // A timeout is logged with the call's `displayName` and rethrown wrapped in
      // `RpcCausalityTimeout`, so callers see an RPC-level error.
      await(clock = clock)
    } catch (timedOutWaitingForClockException: TimedOutWaitingForClockException) {
      if (old) {
        log.warn(timedOutWaitingForClockException) {
          displayName + decryptString(-356949695, -356953907, -356949131)
        }
      }
      throw RpcCausalityTimeout(decryptString(-356949682, -356966212, -356949131), timedOutWaitingForClockException)
    }
  }

  // Decodes one segment of the string table into consecutive slots and returns the next free slot
  private fun decodeSegment(data: String, firstLength: Int, segmentKey: Int, table: Array<String?>, start: Int): Int {
    // The first entry's length is `firstLength`, and every later entry is preceded by one char
    // holding its length. `offset` starts at -1 so the increment that skips a length char lands
    // the first entry at 0. After each entry, `offset` points at the next length char, and the
    // loop returns once it reaches the end. Each char is XORed with `segmentKey xor charKeys[j %
    // 7]`.
    var index = start
    var length = firstLength
    var offset = -1
    while (true) {
      offset++
      val chars = data.substring(offset, offset + length).toCharArray()
      var j = 0
      do {
        chars[j] = (chars[j].code xor (segmentKey xor charKeys[j % 7])).toChar()
        j++
      } while (j < chars.size)
      table[index++] = String(chars).intern()
      offset += length
      if (offset >= data.length) return index
      length = data[offset].code
    }
  }

  // Decrypts an entry of the string table, caching the result
  private fun decryptString(slotBits: Int, seedBits: Int, methodKey: Int): String {
    // Only the low 16 bits are kept. The result must fall within the ten table slots, or the array
    // access fails.
    val slot = (slotBits xor methodKey xor 0x233) and 0xffff
    if (stringCache[slot] == null) {
      val chars = stringTable[slot]!!.toCharArray()
      // The first encrypted char's low byte selects the shift from `keyPermutation`.
      val shift = keyPermutation[chars[0].code and 0xff]
      val seed = seedBits xor methodKey
      // `evenKey` comes from the seed's low byte and `oddKey` from its second byte, each minus the
      // shift and wrapped into 0..255. For example, low byte 16 with shift 36 gives -20, which
      // becomes 236.
      var evenKey = (seed and 0xff) - shift
      if (evenKey < 0) evenKey += 256
      var oddKey = ((seed and 0xffff) ushr 8) - shift
      if (oddKey < 0) oddKey += 256
      // Even and odd positions use separate key streams. After each char, its key is rotated right
      // by 3 within a byte and XORed with the decoded char. For example, key 1 rotates to 32, so
      // each output depends on the earlier chars of the same parity.
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor evenKey).toChar()
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interning and caching mean later calls for this slot skip decryption.
      stringCache[slot] = String(chars).intern()
    }
    return stringCache[slot]!!
  }
}
