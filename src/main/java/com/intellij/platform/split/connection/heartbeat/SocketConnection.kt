/*
 * Wraps an already-created SocketChannel as a ConnectionHandle and reports its lifecycle through
 * the `connected` property. The constructor checks that the channel is open, logs every state
 * change, and launches `runLoop` on the IO dispatcher for as long as the lifetime lasts. When the
 * lifetime ends, the job is cancelled and the channel is closed. `runLoop` finishes the connect,
 * polls until the socket is connected or closed, publishes ConnectedState, then polls until the
 * socket drops and publishes ConnectingState2; failures become ConnectionFailed. All log and name
 * text comes from `decodeString`, which decodes companion-table entries lazily and caches them.
 */
package com.intellij.platform.split.connection.heartbeat

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.trace
import com.intellij.openapi.progress.ProcessCanceledException
import com.intellij.platform.split.connection.config.timeouts.values.ConfigHolder
import com.intellij.platform.split.connection.state.ConnectedState
import com.intellij.platform.split.connection.state.ConnectingState2
import com.intellij.platform.split.connection.state.ConnectionFailed
import com.intellij.platform.split.connection.state.SynchronizedProperty
import com.jetbrains.rd.platform.codeWithMe.util.launchAndJoinOnTerminationWithSoftCancellation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.adviseWithPrev
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runInterruptible
import java.io.IOException
import java.nio.channels.ByteChannel
import java.nio.channels.SocketChannel
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

internal class SocketConnection(
  lt: Lifetime,
  connectionName: String,
  private val channel: SocketChannel,
) : ConnectionHandle {
  /**
   * The decoded prefix is joined with `connectionName`, and the result starts every log line
   * written by `runLoop`.
   */
  override val name: String =
    decodeString(894028470 + 10529, -894028470 - 7094, 77933075618925L.toInt()) + connectionName

  /**
   * Written only by `runLoop`. Listeners registered through `adviseWithPrev` see each transition.
   */
  override val connected: SynchronizedProperty = SynchronizedProperty()

  /**
   * Exposes the same channel object, so callers read and write the socket directly while this
   * class only watches its state.
   */
  override val byteChannel: ByteChannel = channel

  init {
    // Fails with IllegalArgumentException before any listener or coroutine is set up. The message
    // is built only when the check fails.
    require(channel.isOpen) {
      name + decodeString(894028470 + 10522, 894028470 - 17399, 77933075618925L.toInt()) +
        javaClass.simpleName + decodeString(894028470 + 10523, 894028470 + 8295, 77933075618925L.toInt())
    }

    // The first notification has no previous value, which is why `from` is passed as a nullable.
    connected.adviseWithPrev(lt) { from, to ->
      logger.info(onStateChanged(from.asNullable, to))
    }
    // The termination action cancels the job first, so a pending `delay` in `runLoop` throws, and
    // only then closes the channel. Cancellation exceptions from `close` are rethrown; any other
    // failure is only logged.
    lt.launchAndJoinOnTerminationWithSoftCancellation(
      decodeString(894028470 + 10524, 894028470 - 15179, 77933075618925L.toInt()),
      ConfigHolder.terminationTimeout().get(),
      { job: Job ->
        job.cancel()
        if (channel.isOpen) {
          try {
            channel.close()
          } catch (e: ProcessCanceledException) {
            throw e
          } catch (e: CancellationException) {
            throw e
          } catch (t: Throwable) {
            logger.warn(null as String?, t)
          }
        }
      },
      Dispatchers.IO,
    ) {
      runLoop()
    }
  }

  private suspend fun runLoop() {
    val connectCheckDelay = 10.milliseconds
    val nextTickDelay = 50.milliseconds
    try {
      logger.debug { name + decodeString(-551018280 - -20699, -551018280 - -6726, 107687164009997L.toInt()) }
      try {
        logger.trace { name + decodeString(-551018280 - -20708, -551018280 - -6935, 107687164009997L.toInt()) }
        // `runInterruptible` lets cancellation interrupt a blocking `finishConnect`. Any throwable
        // here, cancellation included, is recorded as ConnectionFailed and ends the loop without
        // rethrowing.
        runInterruptible { channel.finishConnect() }
      } catch (e: Throwable) {
        logger.warn(name + decodeString(-551018280 - -20709, -551018280 - 4393, 107687164009997L.toInt()), e)
        connected.trySetValue(ConnectionFailed(e))
        return
      }
      logger.trace { name + decodeString(-551018280 - -20710, 551018280 + 2979, 107687164009997L.toInt()) }

      // Wait until the non-blocking connect completes or the channel gets closed
      while (!channel.isConnected && channel.isOpen) {
        // Polls every 10 ms, so a connect that completes between checks is seen at most one
        // interval late.
        delay(connectCheckDelay)
      }
      // Reached when the channel was closed before the connect completed, for example by the
      // termination action.
      if (!channel.isOpen) {
        logger.trace { name + decodeString(-551018280 - -20711, -551018280 - -21050, 107687164009997L.toInt()) }
        connected.trySetValue(
          ConnectionFailed(IOException(decodeString(-551018280 - -20704, 551018280 - 18395, 107687164009997L.toInt())))
        )
        return
      }
      logger.debug { name + decodeString(-551018280 - -20705, -551018280 - 5856, 107687164009997L.toInt()) }
      connected.set(ConnectedState)
      logger.debug { name + decodeString(-551018280 - -20706, 551018280 - 18697, 107687164009997L.toInt()) }

      try {
        // Polls every 50 ms. The loop ends once the socket is no longer connected, such as after
        // the channel is closed.
        while (channel.isConnected) {
          delay(nextTickDelay)
        }
      } catch (e: Throwable) {
        logger.debug { name + decodeString(-551018280 - -20684, 551018280 - 10072, 107687164009997L.toInt()) }
        // Resets the state before rethrowing, so observers never keep ConnectedState after the
        // loop is cancelled.
        connected.set(ConnectingState2)
        throw e
      }
      logger.debug { name + decodeString(-551018280 - -20707, -551018280 - -9931, 107687164009997L.toInt()) }
      connected.set(ConnectingState2)
      logger.debug { name + decodeString(-551018280 - -20685, -551018280 - -13785, 107687164009997L.toInt()) }
    } catch (e: CancellationException) {
      logger.debug { name + decodeString(-551018280 - -20686, 551018280 - 61, 107687164009997L.toInt()) }
      throw e
    } catch (e: Throwable) {
      // Any other error is logged and recorded as ConnectionFailed rather than propagated.
      logger.warn(name + decodeString(-551018280 - -20687, 551018280 - 10157, 107687164009997L.toInt()) + e.message, e)
      connected.trySetValue(ConnectionFailed(e))
    }
  }

  companion object {
    /**
     * Both arrays are indexed by the cache index computed in `decodeString`; a decoded slot is
     * filled on its first use.
     */
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // XOR key cycled over the characters of each packed entry
    private val unpackKey = intArrayOf(7, 11, 121, 108, 10, 100, 113)

    init {
      val strings = arrayOfNulls<String>(24)
      // The second call stores its entries right after those of the first, starting at the count
      // the first call returns.
      val count = unpackStrings("", 8, 46, strings, 0)
      unpackStrings("", 7, 86, strings, count)
      encodedStrings = strings
      decodedStrings = arrayOfNulls(24)
    }

    // Splits a packed literal into length-prefixed entries, unmasks each one and stores it from `start` on.
    private fun unpackStrings(
      packed: String,
      firstLength: Int,
      base: Int,
      target: Array<String?>,
      start: Int,
    ): Int {
      var count = start
      var length = firstLength
      // `pos` starts at -1 so that the increment at the top of each pass lands on index 0 first,
      // and on the character just after each length marker afterwards.
      var pos = -1
      while (true) {
        pos++
        val chars = packed.substring(pos, pos + length).toCharArray()
        var i = 0
        do {
          // The mask depends on `base` and on the position within the entry modulo 7, so equal
          // characters at different positions unmask differently.
          chars[i] = (chars[i].code xor (base xor unpackKey[i % 7])).toChar()
          i++
        } while (i < chars.size)
        target[count++] = String(chars).intern()
        pos += length
        if (pos >= packed.length) return count
        // The character after an entry gives the next entry's length. For example, packed `abcXde`
        // where `X` has code 2 yields entries `abc` and `de` when `firstLength` is 3.
        length = packed[pos].code
      }
    }

    /**
     * Indexed by a value masked to 0..255; it gives the shift that `decodeString` subtracts from
     * both seeds.
     */
    private val char_table =
      intArrayOf(
        201, 145, 102, 180, 227, 193, 46, 21, 171, 48,
        22, 250, 40, 109, 240, 199, 110, 196, 213, 187,
        24, 223, 38, 99, 166, 230, 222, 167, 114, 215,
        202, 70, 134, 82, 148, 159, 217, 83, 17, 219,
        132, 182, 252, 241, 208, 177, 73, 168, 231, 34,
        28, 204, 41, 112, 121, 30, 86, 60, 249, 85,
        156, 64, 108, 55, 71, 174, 65, 133, 144, 16,
        15, 210, 138, 31, 164, 151, 243, 232, 87, 129,
        118, 218, 198, 0, 152, 139, 23, 42, 214, 124,
        72, 117, 111, 165, 209, 77, 157, 130, 105, 59,
        91, 98, 184, 3, 254, 200, 116, 33, 229, 56,
        13, 131, 142, 104, 61, 192, 220, 88, 236, 162,
        100, 93, 69, 107, 212, 147, 9, 244, 119, 50,
        45, 97, 155, 216, 245, 207, 80, 26, 126, 246,
        75, 221, 113, 44, 2, 27, 188, 251, 186, 242,
        247, 197, 37, 89, 136, 239, 53, 205, 76, 127,
        36, 57, 176, 43, 190, 51, 163, 78, 5, 84,
        29, 228, 206, 39, 173, 81, 253, 66, 161, 11,
        7, 234, 195, 181, 178, 135, 194, 74, 169, 115,
        170, 96, 4, 179, 101, 141, 224, 137, 18, 67,
        189, 35, 123, 6, 19, 62, 233, 122, 1, 248,
        150, 58, 191, 203, 160, 120, 54, 49, 106, 149,
        94, 225, 237, 172, 95, 52, 25, 255, 175, 128,
        32, 103, 226, 125, 63, 211, 90, 143, 153, 68,
        20, 158, 154, 235, 47, 140, 79, 183, 146, 14,
        12, 10, 92, 238, 185, 8,
      )

    private fun decodeString(
      index1: Int,
      index2: Int,
      index3: Int,
    ): String {
      // The masked result must fall within the 24 slots of the arrays.
      val cacheIdx = (index1 xor index3 xor 0x2fb9) and 0xFFFF
      if (decodedStrings[cacheIdx] == null) {
        val chars = encodedStrings[cacheIdx]!!.toCharArray()

        val shift = char_table[chars[0].code and 0xFF]
        val seed = index2 xor index3
        // Wraps into 0..255. For example, a low byte of 10 with a shift of 20 gives -10, which
        // becomes 246.
        var seed1 = (seed and 0xFF) - shift
        if (seed1 < 0) seed1 += 256

        var seed2 = ((seed and 0xFFFF) ushr 8) - shift
        if (seed2 < 0) seed2 += 256

        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor seed1).toChar()
            // Rotates the 8-bit seed right by 3, turning 1 into 32, then mixes in the just-decoded
            // character. Each output therefore depends on every earlier character of the same
            // parity.
            seed1 = (((seed1 ushr 3) or (seed1 shl 5)) xor chars[i].code) and 0xFF
          } else {
            chars[i] = (chars[i].code xor seed2).toChar()
            seed2 = (((seed2 ushr 3) or (seed2 shl 5)) xor chars[i].code) and 0xFF
          }
        }

        // Later calls with the same index return this cached instance without decoding again.
        decodedStrings[cacheIdx] = String(chars).intern()
      }
      return decodedStrings[cacheIdx]!!
    }
  }
}
