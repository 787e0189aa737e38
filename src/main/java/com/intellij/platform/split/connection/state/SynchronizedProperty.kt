/*
 * Holds a connection state that can be read, watched and changed by several threads, and enforces
 * which transitions are allowed. Every write goes through assignValue under one reentrant lock:
 * from ConnectingState or ConnectedState any other state is applied, while finished states only
 * accept repeats or Disconnected, which are silently dropped, and reject the rest with an error.
 * Listeners are notified through a signal after the lock is released, and asFlow bridges that
 * signal into a coroutine Flow. Error texts are stored encoded in the companion and decoded on
 * first use.
 */
package com.intellij.platform.split.connection.state

import com.intellij.openapi.rd.IPropertyViewWithFlow
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.ISource
import com.jetbrains.rd.util.reactive.Signal
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class SynchronizedProperty : IProperty<ConnectionState>, IPropertyViewWithFlow<ConnectionState> {
  /**
   * Guards current and subscription setup; reentrant because trySetValue and advise call into code
   * that takes it again.
   */
  private val lock = ReentrantLock()
  /**
   * Starts as ConnectingState; only reset can bring it back there, since assignValue rejects
   * ConnectingState as a new value.
   */
  private var current: ConnectionState = ConnectingState
  private val changeSignal = Signal<ConnectionState>()

  override fun set(newValue: ConnectionState) {
    value = newValue
  }

  override var value: ConnectionState
    get() = current
    set(newValue) {
      // A false result means the value was unchanged or the transition was dropped, so listeners
      // are not notified.
      if (!assignValue(newValue)) return
      // Fired outside the lock, so handlers run without holding it.
      changeSignal.fire(newValue)
    }

  fun trySetValue(newValue: ConnectionState): Boolean {
    lock.withLock {
      // Once a finished state is reached, the call returns false without touching assignValue, so
      // it never throws for those states.
      if (value == ConnectingState || value == ConnectedState) {
        if (!assignValue(newValue)) {
          return false
        }
      }
      else {
        return false
      }
    }
    changeSignal.fire(newValue)
    return true
  }

  /**
   * Runs block only when trySetValue applied the change, after listeners have already been
   * notified.
   */
  fun setIfChangedThen(newValue: ConnectionState, block: () -> Unit) {
    if (!trySetValue(newValue)) return
    block()
  }

  override fun asFlow(): Flow<ConnectionState> {
    return object : Flow<ConnectionState> {
      override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        // An unlimited buffer lets trySend from the signal handler never suspend or drop while the
        // collector is slow.
        val states = Channel<ConnectionState>(Channel.UNLIMITED)
        val definition = LifetimeDefinition()
        try {
          lock.withLock {
            // The first item sent is the current value, followed by every later change.
            advise(definition) { status ->
              states.trySend(status)
            }
          }
          // The channel is never closed, so collection ends only through cancellation or an
          // exception from the collector.
          for (state in states) {
            collector.emit(state)
          }
        }
        finally {
          // Ending the lifetime removes the subscription made by advise.
          definition.terminate()
        }
      }
    }
  }

  override val change: ISource<ConnectionState>
    get() = changeSignal

  /**
   * Nothing is registered for an already terminated lifetime.
   */
  override fun advise(lifetime: Lifetime, handler: (ConnectionState) -> Unit) {
    if (!lifetime.isAlive) return
    lock.withLock {
      // Reading the value and subscribing under the same lock keeps assignValue from changing the
      // state between the two steps.
      handler(value)
      change.advise(lifetime, handler)
    }
  }

  /**
   * Restores the initial state without notifying listeners.
   */
  fun reset() {
    lock.withLock {
      current = ConnectingState
    }
  }

  private fun assignValue(newValue: ConnectionState): Boolean {
    // Only the low 32 bits of the literal are kept.
    val seed = 135344175990823L.toInt()
    lock.withLock {
      if (current == newValue) return false
      // Reached only when the value differs, so any move into ConnectingState is an error.
      if (newValue == ConnectingState) {
        error(decryptString(1166561285, -1166545594, seed) + current + decryptString(1166561282, -1166544776, seed))
      }

      // Leaving a finished state is never applied: the transition is either ignored or rejected
      when (current) {
        is ConnectionClosed -> {
          when (newValue) {
            is ConnectingState -> error(decryptString(1166561283, 1166572521, seed))
            is ConnectionClosed, is Disconnected -> {
              // ignored
            }
            is ConnectionFailed -> {
              error(decryptString(1166561280, 1166567654, seed) + current + decryptString(1166561281, -1166572416, seed) + newValue)
            }
            is ConnectedState -> {
              error(decryptString(1166561294, -1166555721, seed) + current + decryptString(1166561295, 1166560545, seed) + newValue)
            }
          }
          // Drops the transition so the finished state stays in place.
          return false
        }
        is ConnectionFailed -> {
          when (newValue) {
            is ConnectingState -> error(decryptString(1166561292, 1166546263, seed))
            is ConnectionClosed -> {
              error(decryptString(1166561294, -1166555721, seed) + current + decryptString(1166561295, 1166560545, seed) + newValue)
            }
            is Disconnected, is ConnectionFailed -> {
              // ignored
            }
            is ConnectedState -> {
              error(decryptString(1166561294, -1166555721, seed) + current + decryptString(1166561295, 1166560545, seed) + newValue)
            }
          }
          return false
        }
        is Disconnected -> {
          when (newValue) {
            is ConnectingState -> error(decryptString(1166561292, 1166546263, seed))
            is ConnectionClosed, is ConnectedState, is ConnectionFailed -> {
              error(decryptString(1166561294, -1166555721, seed) + current + decryptString(1166561295, 1166560545, seed) + newValue)
            }
            is Disconnected -> {
              // ignored
            }
          }
          return false
        }
        is ConnectingState, is ConnectedState -> {}
      }

      // Reached only from ConnectingState or ConnectedState.
      current = newValue
      return true
    }
  }

  companion object {
    /** Whether the connection is still usable: connecting or connected. */
    fun SynchronizedProperty.check(): Boolean = value == ConnectingState || value == ConnectedState
    /**
     * Unlike check, this is false while still connecting.
     */
    fun SynchronizedProperty.isConnected(): Boolean = value == ConnectedState

    private val KEY_TABLE = intArrayOf(
      34, 254, 44, 103, 111, 181, 13, 90, 77, 24,
      213, 194, 154, 118, 45, 145, 219, 2, 221, 108,
      40, 37, 127, 27, 170, 116, 122, 229, 83, 41,
      119, 223, 176, 105, 240, 190, 17, 85, 15, 143,
      133, 139, 148, 60, 1, 251, 187, 5, 255, 58,
      52, 21, 230, 198, 107, 80, 149, 57, 104, 81,
      55, 173, 241, 78, 124, 3, 96, 157, 8, 132,
      120, 39, 115, 93, 86, 179, 123, 137, 12, 140,
      73, 49, 56, 147, 141, 91, 23, 212, 30, 67,
      158, 63, 177, 16, 156, 242, 76, 129, 51, 245,
      175, 237, 203, 113, 94, 82, 232, 59, 163, 22,
      25, 100, 174, 64, 117, 89, 161, 197, 225, 226,
      136, 218, 7, 47, 99, 19, 146, 151, 70, 204,
      200, 84, 231, 227, 28, 186, 202, 66, 172, 233,
      126, 196, 159, 144, 153, 192, 46, 72, 191, 193,
      220, 180, 54, 131, 253, 250, 26, 101, 98, 68,
      0, 209, 6, 69, 142, 138, 235, 95, 199, 178,
      167, 48, 36, 18, 155, 71, 206, 38, 165, 244,
      207, 211, 216, 228, 50, 134, 162, 14, 195, 249,
      32, 252, 106, 222, 87, 35, 43, 160, 150, 248,
      224, 208, 169, 79, 10, 88, 210, 188, 102, 53,
      65, 239, 130, 246, 238, 171, 185, 92, 110, 109,
      29, 135, 164, 9, 97, 152, 61, 243, 236, 31,
      189, 166, 168, 214, 184, 74, 33, 128, 112, 62,
      215, 205, 11, 121, 201, 20, 4, 125, 182, 42,
      217, 234, 75, 183, 247, 114
    )
    /**
     * Seven masks, applied by character position modulo 7 while unpacking.
     */
    private val CHUNK_MASKS = intArrayOf(64, 35, 73, 29, 8, 54, 25)
    private val encryptedStrings: Array<String?> = arrayOfNulls(13)
    private val decryptedStrings: Array<String?> = arrayOfNulls(13)

    // Messages are kept encrypted; each packed chunk is followed by the length of the next one
    init {
      // The returned count is the next free slot, so the second batch is stored after the first.
      val count = unpackStrings("", 11, 0)
      unpackStrings("", 24, count)
    }

    private fun unpackStrings(packed: String, key: Int, start: Int): Int {
      var count = start
      // The first chunk is always 8 characters long; each later length is read from the character
      // that follows the previous chunk.
      var length = 8
      var position = -1
      while (true) {
        position++
        val chars = packed.substring(position, position + length).toCharArray()
        for (i in chars.indices) {
          // Each character is XORed with the key combined with the mask for its position.
          chars[i] = (chars[i].code xor (key xor CHUNK_MASKS[i % 7])).toChar()
        }
        encryptedStrings[count++] = String(chars).intern()
        position += length
        if (position >= packed.length) return count
        length = packed[position].code
      }
    }

    // Decrypts a message on first use and caches the result
    private fun decryptString(id: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits are used as the slot index into the 13-entry caches.
      val index = (id xor seed xor 0x1821) and 0xffff
      decryptedStrings[index]?.let { return it }
      val chars = encryptedStrings[index]!!.toCharArray()
      // The first encoded character picks a table entry that is subtracted from both starting
      // keys.
      val offset = KEY_TABLE[chars[0].code and 0xff]
      val mixed = salt xor seed
      // Even positions use the low byte of salt xor seed and odd positions the next byte; a
      // negative difference wraps into 0..255, for example 10 minus 30 gives 236.
      var evenKey = (mixed and 0xff) - offset
      if (evenKey < 0) {
        evenKey += 256
      }
      var oddKey = ((mixed and 0xffff) ushr 8) - offset
      if (oddKey < 0) {
        oddKey += 256
      }
      for (i in chars.indices) {
        if (i % 2 == 0) {
          chars[i] = (chars[i].code xor evenKey).toChar()
          // The key is rotated right by 3 within 8 bits and XORed with the decoded character, so
          // each character depends on the ones before it at the same parity.
          evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
        }
        else {
          chars[i] = (chars[i].code xor oddKey).toChar()
          oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
        }
      }
      val result = String(chars).intern()
      decryptedStrings[index] = result
      return result
    }
  }
}
