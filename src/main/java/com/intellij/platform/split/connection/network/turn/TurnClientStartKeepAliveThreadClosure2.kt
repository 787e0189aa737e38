/*
 * Keeps a TURN allocation and its channel bindings refreshed for as long as a lifetime stays
 * alive, as a suspend function object that a coroutine runs. Each pass waits refreshDelay and
 * reads the client's active allocation. It skips the pass when there is none or its lifetime has
 * ended, refreshes it when it asks for that, then rebinds every channel that needs a refresh. A
 * failure inside a pass is logged and the loop goes on, while interruption or cancellation ends it
 * with a log line. Log texts come from a companion table of masked strings that are decoded on
 * first use and cached.
 */
package com.intellij.platform.split.connection.network.turn

import com.intellij.openapi.diagnostic.debug
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.ice4j.Transport
import org.ice4j.TransportAddress

internal class TurnClientStartKeepAliveThreadClosure2(
  private val client: TurnClient,
  private val lifetime: Lifetime,
  private val refreshDelay: Duration,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The client's running flag is set before the first wait, so it already reads true while the
    // first delay runs.
    client.isKeepAliveThreadRunning.set(true)

    TurnClient.logger.info(decodeStringConstant(-190837920 + -(-26092 and 0xffff), 190837920 + (-9736 and 0xffff), STRING_MASK.toInt()))

    try {
      while (lifetime.isAlive) {
        // The wait comes first, so the first refresh happens one refreshDelay after start. The
        // wait sits outside the inner try, so a cancellation while waiting reaches the outer
        // CancellationException handler and ends the loop.
        delay(refreshDelay)

        try {
          TurnClient.logger.debug { decodeStringConstant(-190837920 + -(-26093 and 0xffff), 190837920 + (-10605 and 0xffff), STRING_MASK.toInt()) }

          val allocation = client.getActiveAllocationOrNull()

          TurnClient.logger.debug { decodeStringConstant(-190837920 + -(-26094 and 0xffff), -190837920 + -(-8981 and 0xffff), STRING_MASK.toInt()) + allocation?.relayedAddress }

          // With no allocation, the pass ends here and the loop simply waits another refreshDelay.
          if (allocation == null) {
            TurnClient.logger.info(decodeStringConstant(-190837920 + -(-26095 and 0xffff), 190837920 + (-7079 and 0xffff), STRING_MASK.toInt()))
            continue
          }

          if (allocation.lifetime.isNotAlive) {
            TurnClient.logger.info(decodeStringConstant(-190837920 + -(-26088 and 0xffff), 190837920 + (-24987 and 0xffff), STRING_MASK.toInt()))
            continue
          }

          // The channel pass below runs whether or not the allocation needed a refresh.
          if (allocation.isRefreshRequired) {
            client.refreshAllocation()
          }

          TurnClient.logger.debug { decodeStringConstant(-190837920 + -(-26089 and 0xffff), 190837920 + (-2304 and 0xffff), STRING_MASK.toInt()) }

          // Each channel that needs a refresh is bound again under its own number, with its peer
          // address wrapped as a UDP transport address.
          for (channelInfo in client.socket.peersByChannel.values) {
            if (channelInfo.isRefreshRequired) {
              val channelNumber = channelInfo.channelNumber
              val peerAddress = TransportAddress(channelInfo.peerAddress, Transport.UDP)
              client.channelBind(channelNumber, peerAddress)
            }
          }
        }
        catch (e: TurnError) {
          // TurnError and any other Throwable raised during a pass are both logged as errors with
          // their message, and the while loop then continues with the next delay.
          TurnClient.logger.error(decodeStringConstant(-190837920 + -(-26091 and 0xffff), -190837920 + -(-20967 and 0xffff), STRING_MASK.toInt()) + e.message, e)
        }
        catch (e: Throwable) {
          TurnClient.logger.error(decodeStringConstant(-190837920 + -(-26084 and 0xffff), -190837920 + -(-14923 and 0xffff), STRING_MASK.toInt()) + e.message, e)
        }
      }

      // Reached only when the lifetime check at the top of the loop finds it no longer alive.
      TurnClient.logger.info(decodeStringConstant(-190837920 + -(-26085 and 0xffff), -190968990 - -(-1168 and 0xffff), STRING_MASK.toInt()))
    }
    catch (_: InterruptedException) {
      // Interruption and cancellation are logged at info level and not rethrown, so the coroutine
      // returns normally.
      TurnClient.logger.info(decodeStringConstant(-190837920 + -(-26086 and 0xffff), 190837920 + (-7980 and 0xffff), STRING_MASK.toInt()))
    }
    catch (_: CancellationException) {
      TurnClient.logger.info(decodeStringConstant(-190837920 + -(-26087 and 0xffff), -190837920 + -(-22527 and 0xffff), STRING_MASK.toInt()))
    }
    catch (e: Throwable) {
      // Any other failure that escapes the loop is logged as an error and also not rethrown.
      TurnClient.logger.error(decodeStringConstant(-190837920 + -(-26080 and 0xffff), 190837920 + (-3942 and 0xffff), STRING_MASK.toInt()) + e.message, e)
    }
  }

  companion object {
    /**
     * Only the low 32 bits are used, because callers pass it through toInt.
     */
    private const val STRING_MASK = 96409321788695L

    /**
     * The low byte of an encoded string's first character picks an entry here, which is subtracted
     * from both starting keys in decodeStringConstant.
     */
    private val SWITCH_VALUES = intArrayOf(
      154, 205, 163, 189, 214, 112, 157, 176, 158, 245, 13, 8, 142, 125, 251, 0, 5, 6, 14, 182, 25, 64,
      34, 180, 247, 110, 248, 115, 184, 123, 194, 54, 109, 86, 174, 249, 228, 80, 16, 224, 120, 151, 188,
      135, 91, 7, 98, 140, 78, 209, 222, 233, 183, 255, 195, 96, 75, 40, 230, 193, 239, 190, 97, 235, 238,
      58, 39, 67, 159, 73, 178, 169, 243, 133, 122, 83, 225, 217, 155, 254, 175, 9, 111, 191, 227, 26, 20,
      42, 24, 242, 63, 99, 28, 15, 72, 61, 170, 90, 17, 196, 215, 198, 204, 137, 161, 50, 100, 126, 43, 129,
      18, 37, 127, 185, 250, 131, 52, 47, 30, 104, 128, 252, 147, 68, 119, 148, 153, 192, 220, 223, 103, 108,
      197, 216, 144, 203, 66, 139, 44, 208, 253, 210, 181, 31, 118, 201, 218, 55, 177, 149, 206, 213, 234, 93,
      27, 236, 89, 51, 207, 172, 165, 56, 186, 1, 160, 101, 106, 146, 57, 221, 132, 69, 226, 187, 76, 22, 46,
      246, 244, 202, 53, 59, 237, 85, 150, 162, 116, 152, 77, 231, 171, 145, 166, 102, 130, 11, 121, 200, 141,
      95, 143, 29, 81, 79, 38, 229, 4, 241, 65, 70, 33, 3, 167, 45, 88, 164, 173, 134, 179, 12, 124, 82, 74,
      62, 168, 232, 41, 199, 219, 138, 19, 48, 212, 113, 10, 32, 35, 21, 240, 71, 84, 117, 105, 136, 114, 23,
      156, 94, 92, 2, 36, 107, 60, 49, 87, 211
    )
    /**
     * Cycled by character position modulo 7 while chunks are unpacked.
     */
    private val KEYS = intArrayOf(73, 88, 111, 37, 43, 22, 49)

    /**
     * The encoded array is filled once in init, while the decoded array starts empty and fills
     * slot by slot as strings are requested.
     */
    private var encodedStrings = null as Array<String?>?
    private var decodedStrings = null as Array<String?>?

    init {
      val strings = arrayOfNulls<String>(14)
      var count = 0
      // The count returned by the first call becomes the start of the second call, so the second
      // batch lands right after the first.
      count = unpackStrings("", '8'.code, 80, strings, count)
      unpackStrings("", '='.code, 57, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(14)
    }

    // Splits a blob of length-prefixed chunks, unmasks each chunk and stores it from position start on
    private fun unpackStrings(blob: String, firstLength: Int, mask: Int, out: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var pos = 0
      while (true) {
        // Every chunk after the first takes its length from the character just before it.
        val chars = blob.substring(pos, pos + length).toCharArray()
        var k = 0
        do {
          chars[k] = (chars[k].code xor (mask xor KEYS[k % 7])).toChar()
          k++
        } while (k < chars.size)
        out[count++] = String(chars).intern()
        pos += length
        // Unpacking stops once the position reaches the end of the blob, and otherwise the next
        // character is read as the next chunk length.
        if (pos >= blob.length) return count
        length = blob[pos].code
        pos++
      }
    }

    // Decodes the stored string selected by index and mask once and caches the result
    private fun decodeStringConstant(index: Int, seed: Int, mask: Int): String {
      // Mixing the index with the mask and a constant and keeping 16 bits yields the slot in both
      // arrays.
      val idx = (index xor mask xor 0xffffa45b.toInt()) and 0xffff
      if (decodedStrings!![idx] == null) {
        val arr = encodedStrings!![idx]!!.toCharArray()
        val offset = SWITCH_VALUES[arr[0].code and 0xff]
        // The starting key for even positions is the low byte of seed xor mask minus the table
        // offset, wrapped into 0..255. For example, 0x1234 with offset 0x20 gives 0x34 - 0x20 =
        // 0x14.
        var xor = (seed xor mask and 0xff) - offset
        if (xor < 0) {
          xor += 256
        }
        // The starting key for odd positions uses the next byte: in the same example, 0x12 - 0x20
        // = -14, which wraps to 242.
        var j = ((seed xor mask and 0xffff) ushr 8) - offset
        if (j < 0) {
          j += 256
        }
        for (i in arr.indices) {
          val c = arr[i]
          if (i % 2 == 0) {
            arr[i] = (c.code xor xor).toChar()
            // After each character the key is rotated and mixed with the decoded character, so
            // every output character depends on the earlier ones of the same parity.
            xor = ((xor shl 5 or (xor ushr 3)) xor arr[i].code) and 0xff
          }
          else {
            arr[i] = (c.code xor j).toChar()
            j = ((j shl 5 or (j ushr 3)) xor arr[i].code) and 0xff
          }
        }
        // The interned result is cached, so later calls with the same slot skip the decoding.
        decodedStrings!![idx] = String(arr).intern()
      }
      return decodedStrings!![idx]!!
    }
  }
}
