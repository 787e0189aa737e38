/*
 * Frames go out on a byte channel as a 4-byte payload length followed by the encoded payload, and
 * come back the same way through a reader coroutine on Dispatchers.IO that close() launches. That
 * reader puts each decoded frame into the outgoing queue and any failure into the errors queue,
 * and closes both when it stops. start() forwards those queues into shared flows that collect()
 * and subscribeErrors() handlers consume. receive() instead takes frames straight from the queue,
 * and its checks require that close() has run and start() has not. Frames that fit in 64 KiB use
 * per-thread buffers, and larger ones get a fresh allocation.
 */
package com.intellij.platform.split.connection.buffered

import com.intellij.openapi.diagnostic.debug
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.diagnostic.trace
import com.intellij.platform.split.connection.transport.buffered.frames.AckFrame
import com.intellij.platform.split.connection.transport.buffered.frames.ControlFrame
import com.intellij.platform.split.connection.transport.buffered.frames.Frame
import com.intellij.platform.split.connection.transport.buffered.frames.FrameCodec
import com.intellij.platform.split.connection.transport.buffered.frames.UnexpectedFrameException
import com.intellij.platform.split.connection.heartbeat.Named
import com.jetbrains.rd.platform.util.readAll
import com.jetbrains.rd.platform.util.writeAll
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.threading.coroutines.launch
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Frame connection over a byte channel. Each frame is written as a length header followed by its payload.
 */
class SplitConnection(
  private val lifetime: Lifetime,
  name: String,
  private val channel: ByteChannel,
) : FrameChannel, Named {
  /**
   * The name is a decoded prefix followed by the constructor argument, and every log message below
   * starts with it.
   */
  override val name: String = "${decodeString(-145225560 + 34504, -145225560 + 62680, 40613355933398L.toInt())}$name"

  /**
   * Shared flow with no replay and no buffer: emit waits until every current collector takes the
   * value, and a value emitted while there are no collectors is lost.
   */
  private val frameFlow = NamedFlow<Frame>(decodeString(-145225560 + 34511, 145225560 - 62433, 40613355933398L.toInt()), MutableSharedFlow())
  /**
   * Unlimited queue filled by the reader loop in close(). Each frame goes to exactly one consumer,
   * whichever of the start() pump or receive() takes it first.
   */
  private val outgoing = NamedChannel<Frame>(decodeString(-145225560 + 34510, 145225560 - 33973, 40613355933398L.toInt()), Channel(UNLIMITED))
  private val errorFlow = NamedFlow<Throwable>(decodeString(-145225560 + 34509, 145225560 - 48314, 40613355933398L.toInt()), MutableSharedFlow())
  /**
   * Unlimited, so sendError never suspends while the queue is open.
   */
  private val errors = NamedChannel<Throwable>(decodeString(-145225560 + 34508, -145225560 + 32609, 40613355933398L.toInt()), Channel(UNLIMITED))

  /**
   * Set by the first start() only, through compareAndSet.
   */
  private val started = AtomicBoolean(false)
  private val isStarted get() = started.get()
  /**
   * Set by the first close() only, which is the call that launches the reader.
   */
  private val isClosed = AtomicBoolean(false)
  private val closed get() = isClosed.get()

  init {
    // Runs once, when the reader's finally block closes the queue; the cause is null on a normal
    // close.
    outgoing.channel.invokeOnClose {
      log.debug { "$name${decodeString(-2043119160 - 43607, 2043119160 + 46224, 23366665244401L.toInt())}$it" }
    }
    errors.channel.invokeOnClose {
      log.debug { "$name${decodeString(-585096480 - 61004, -585096480 - 61996, 82098885031191L.toInt())}$it" }
    }
  }

  /**
   * Rewinding first means the whole buffer up to its limit is sent, whatever an earlier reader
   * left its position at.
   */
  override fun send(frame: Frame) {
    val payloadBuffer = frame.buffer.also { it.rewind() }
    val payloadSize = payloadBuffer.remaining()
    val frameSize = HEADER_SIZE + payloadSize
    log.trace {
      "$name${decodeString(1818203040 + 8725, -1818203040 + 2193, 21795140826137L.toInt())}$payloadSize" +
      decodeString(1818203040 + 8726, -1818203040 - 13432, 21795140826137L.toInt())
    }

    // Example: a 100-byte payload needs 104 bytes and fits in a slice of the thread's buffer; a
    // 65533-byte payload needs 65537 and gets its own allocation.
    val writeBuffer = if (frameSize > BUFFER_SIZE) {
      ByteBuffer.allocate(frameSize)
    } else {
      writeBuffers.get().run {
        // The slice starts at the thread buffer's position, which stays 0 because only slices are
        // ever written.
        slice().apply {
          limit(frameSize)
        }
      }
    }
      .apply {
        // ByteBuffer writes the int big-endian by default, and readFrame reads it back with getInt
        // the same way.
        putInt(payloadSize)
        put(payloadBuffer)
        // Rewinding moves the position back to the header, so writeAll sends the header and then
        // the payload.
        rewind()
      }

    // Once the channel is closed, the encoded frame is dropped without an error.
    if (!channel.isOpen) {
      log.trace { "$name${decodeString(1818203040 + 8727, -1818203040 - 18106, 21795140826137L.toInt())}" }
      return
    }
    // Throws when writeAll reports that it did not write the whole buffer.
    if (!channel.writeAll(writeBuffer)) {
      throw IllegalStateException("$name${decodeString(1818203040 + 8720, 1818203040 + 910, 21795140826137L.toInt())}")
    }
  }

  /**
   * Returns null when the channel is closed or the header cannot be read in full, and throws when
   * the length is out of range or the payload is short. readFrame and send never suspend, so each
   * thread-local buffer stays on one thread for the whole call.
   */
  private fun readFrame(): Frame? {
    val buffer = readBuffers.get().apply {
      rewind()
    }
    // A 4-byte view of the thread buffer, so readAll fills in only the header.
    val readBuffer = buffer
      .slice()
      .apply {
        limit(HEADER_SIZE)
      }

    if (!channel.isOpen) {
      log.warn("$name${decodeString(2100396750 + 30383, -2100396750 - 6988, 81580803373249L.toInt())}")
      return null
    }

    if (!channel.readAll(readBuffer)) {
      log.warn("$name${decodeString(2100396750 + 30384, -2100396750 - 28947, 81580803373249L.toInt())}")
      return null
    }

    // The slice shares the buffer's contents, so the header is read from position 0 of the buffer.
    val payloadBytes = with(buffer) {
      rewind()
      getInt()
    }
    // Lengths from 0 through MAX_FRAME_SIZE are accepted; zero gives an empty payload to the
    // codec.
    if (payloadBytes < 0) {
      throw IllegalStateException("$name${decodeString(2100396750 + 30385, 2100396750 + 17471, 81580803373249L.toInt())}$payloadBytes")
    }
    if (payloadBytes > MAX_FRAME_SIZE) {
      throw IllegalStateException(
        "$name${decodeString(2100396750 + 30378, -2100396750 - 26323, 81580803373249L.toInt())}$payloadBytes" +
        decodeString(2100396750 + 30379, 2100396750 + 13539, 81580803373249L.toInt())
      )
    }

    // The header has already been consumed, so a payload that fits can overwrite it in the same
    // buffer. Example: 70000 bytes exceeds 65536 and gets a fresh buffer.
    val payloadBuffer = if (payloadBytes > BUFFER_SIZE) {
      ByteBuffer.allocate(payloadBytes)
    } else {
      buffer.rewind()
      buffer
    }

    val read = channel.readAll(payloadBuffer.slice().apply { limit(payloadBytes) })
    // check throws IllegalStateException when readAll reports a short read.
    check(read) {
      "$name${decodeString(2100396750 + 30381, 2100396750 + 22911, 81580803373249L.toInt())}$payloadBytes"
    }

    return payloadBuffer
      .apply {
        rewind()
      }
      .slice()
      .apply {
        // The limit lets FrameCodec see exactly the payload bytes and none of the leftover buffer
        // contents.
        limit(payloadBytes)
      }
      .let { FrameCodec.decode(it) }
      .also { log.trace { "$name${decodeString(2100396750 + 30326, -2100396750 - 17674, 81580803373249L.toInt())}$it" } }
  }

  override fun collect(lifetime: Lifetime, filter: (Frame) -> Boolean, handler: (Frame) -> Unit) {
    // The collector lives until the given lifetime ends, and the filter runs before the handler
    // for each frame.
    pump(lifetime, frameFlow, filter, handler)
  }

  override fun subscribeErrors(lifetime: Lifetime, handler: (Throwable) -> Unit) {
    // The default filter accepts everything, so every error reaches the handler.
    pump(lifetime, errorFlow, handler = handler)
  }

  override fun start() {
    // A second call logs a warning and does nothing, so only one pair of forwarding coroutines is
    // ever launched.
    if (!started.compareAndSet(false, true)) {
      log.warn("$name${decodeString(982762860 + 24185, 982762860 + 33929, 41226408288849L.toInt())}")
      return
    }

    // Both pumps run on the class lifetime, not on a caller's.
    pump(outgoing, frameFlow)
    pump(errors, errorFlow)
  }

  @Throws(UnexpectedFrameException::class)
  override suspend fun receive(): AckFrame {
    // Passes only after close() has launched the reader, and only while start() has not been
    // called.
    check(closed) { decodeString(327412860 - 48536, 327412860 - 55984, 112927247757139L.toInt()) }
    check(!isStarted) { decodeString(327412860 - 48535, 327412860 - 57351, 112927247757139L.toInt()) }

    // If the queue has been closed and drained, Channel.receive throws instead of returning.
    return when (val frame = outgoing.channel.receive()) {
      is AckFrame -> {
        log.trace { "$name${decodeString(327412860 - 48538, 327412860 - 58653, 112927247757139L.toInt())}$frame" }
        frame
      }
      // control frames are skipped
      is ControlFrame -> receive()
      else -> throw UnexpectedFrameException(AckFrame::class.java, frame)
    }
  }

  override fun close() {
    log.debug { "$name${decodeString(1153678140 + 27536, 1153678140 + 44084, 62451965749119L.toInt())}" }

    // Throws IllegalStateException when the channel is already closed, even on a repeated call.
    check(channel.isOpen) {
      "$name${decodeString(1153678140 + 27537, 1153678140 + 22041, 62451965749119L.toInt())}$channel"
    }

    if (isClosed.compareAndSet(false, true)) {
      // The reader runs until the channel closes or readFrame returns null.
      lifetime.launch(Dispatchers.IO) {
        try {
          while (channel.isOpen) {
            val frame = readFrame() ?: break
            sendFrame(frame)
          }
        }
        catch (e: CancellationException) {
          // Cancellation is rethrown so that ending the lifetime is not reported as a connection
          // error.
          throw e
        }
        catch (e: Throwable) {
          // The error is queued before the finally block closes the queue, so the error pump still
          // delivers it.
          sendError(e)
        }
        finally {
          // Closing ends both pump loops once they have drained what is queued, and makes
          // receive() fail afterwards.
          outgoing.channel.close()
          errors.channel.close()
        }
      }
      return
    }

    // Reached only by calls after the first one while the channel is still open.
    log.info("$name${decodeString(1153678140 + 27526, -1153678140 - 30079, 62451965749119L.toInt())}")
  }

  private suspend fun sendFrame(frame: Frame) = sendEntry(outgoing, frame)
  private suspend fun sendError(error: Throwable) = sendEntry(errors, error)

  // the names ConnectionCloser reaches these members by
  internal val socket: ByteChannel get() = channel
  /**
   * incomingQueue exposes the frame queue and outgoingQueue exposes the error queue.
   */
  internal val incomingQueue get() = outgoing
  internal val outgoingQueue get() = errors
  internal fun nextFrame(): Frame? = readFrame()
  internal suspend fun writeFrame(frame: Frame) = sendFrame(frame)
  internal suspend fun onError(error: Throwable) = sendError(error)

  private suspend fun <T : Any> sendEntry(channel: NamedChannel<T>, entry: T) {
    log.trace {
      "$name${decodeString(1398779040 - 13323, 1398779040 - 32700, 110894656829713L.toInt())}${channel.name}" +
      "${decodeString(1398779040 - 13322, -1398779040 + 43141, 110894656829713L.toInt())}$entry"
    }

    // Throws if the target queue is already closed; otherwise it returns at once, because both
    // queues are unlimited.
    channel.channel.send(entry)
  }

  private fun <T> pump(lifetime: Lifetime, flow: NamedFlow<T>, filter: (T) -> Boolean = { true }, handler: (T) -> Unit) {
    log.debug { "${decodeString(1631166150 - 7428, 1631166150 + 17927, 108347508801604L.toInt())}${flow.name}" }

    // Frames emitted before a subscription are not replayed, so subscribing after start() can miss
    // them.
    if (isStarted) {
      log.warn("$name${decodeString(1631166150 - 7425, 1631166150 + 8313, 108347508801604L.toInt())}")
    }

    lifetime.launch(Dispatchers.IO) {
      // collect never completes on its own; only the end of the lifetime stops it.
      flow.mutable.collect {
        if (filter(it)) {
          handler(it)
        }
      }
    }
  }

  /**
   * Forwards queued entries into a flow until the queue is closed and empty. emit waits for the
   * collectors, so a slow handler leaves entries waiting in the unlimited queue.
   */
  private fun <T : Any> pump(
    channel: NamedChannel<T>,
    flow: NamedFlow<T>,
  ) {
    lifetime.launch(Dispatchers.IO) {
      for (entry in channel.channel) {
        flow.mutable.emit(entry)
      }
    }
  }

  companion object {
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Unpacks the string table: each entry is length-prefixed and masked with a per-position value.
    init {
      // The table has 40 slots, and decodedStrings mirrors it as a cache that is filled on demand.
      val entries = arrayOfNulls<String>(40)
      var count = 0
      var blob = ""
      var blobLength = blob.length
      // Starting length and mask for the first pass; the second pass sets its own at the bottom of
      // the loop.
      var entryLength = 8
      var offset = -1
      var mask = 43
      var lastBlob = false
      while (true) {
        offset++
        val chars = blob.substring(offset, offset + entryLength).toCharArray()
        var index = 0
        do {
          val shift = when (index % 7) {
            0 -> 65
            1 -> 110
            2 -> 35
            3 -> 110
            4 -> 8
            5 -> 11
            else -> 38
          }
          // Each character's key is the pass mask XORed with one of seven fixed values chosen by
          // position modulo 7, so the pattern repeats every seven characters.
          chars[index] = (chars[index].code xor (mask xor shift)).toChar()
          index++
        } while (index < chars.size)
        // Entries are stored in the order they are read, so slot numbers follow their order across
        // both passes.
        entries[count++] = String(chars).intern()
        offset += entryLength
        if (offset < blobLength) {
          // The character right after an entry gives the length of the next entry.
          entryLength = blob[offset].code
          continue
        }
        // lastBlob stops the loop after the second pass.
        if (lastBlob) {
          break
        }
        blob = ""
        blobLength = blob.length
        entryLength = 42
        offset = -1
        mask = 88
        lastBlob = true
      }
      encodedStrings = entries
      decodedStrings = arrayOfNulls(40)
    }

    private val log = logger<SplitConnection>()
    /**
     * Lets other code in the module log under this class's logger.
     */
    internal val LOG get() = log

    /**
     * Size of the int length header, which is 4 bytes.
     */
    private const val HEADER_SIZE = Integer.BYTES
    private const val BUFFER_SIZE = 65536
    private const val MAX_FRAME_SIZE = 300000000

    /**
     * Each thread has its own read buffer and its own write buffer, so send calls on different
     * threads never share one, and a send during a read on the same thread does not overwrite the
     * read.
     */
    private val readBuffers = ThreadLocal.withInitial {
      ByteBuffer.allocate(BUFFER_SIZE)
    }

    private val writeBuffers = ThreadLocal.withInitial {
      ByteBuffer.allocate(BUFFER_SIZE)
    }

    // Decodes an entry of the string table on first use and caches it.
    private fun decodeString(index: Int, seed: Int, key: Int): String {
      val slot = (index xor key xor 0xffffc1a5.toInt()) and 0xffff
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // The low byte of the entry's first character picks an offset from a fixed substitution
        // table.
        val offset = when (chars[0].code and 0xff) {
          0 -> 131; 1 -> 245; 2 -> 174; 3 -> 88; 4 -> 152; 5 -> 138; 6 -> 38; 7 -> 42
          8 -> 255; 9 -> 113; 10 -> 156; 11 -> 162; 12 -> 1; 13 -> 165; 14 -> 34; 15 -> 186
          16 -> 185; 17 -> 43; 18 -> 135; 19 -> 59; 20 -> 219; 21 -> 176; 22 -> 49; 23 -> 114
          24 -> 192; 25 -> 91; 26 -> 248; 27 -> 241; 28 -> 50; 29 -> 253; 30 -> 48; 31 -> 211
          32 -> 134; 33 -> 182; 34 -> 64; 35 -> 69; 36 -> 86; 37 -> 83; 38 -> 158; 39 -> 94
          40 -> 90; 41 -> 13; 42 -> 61; 43 -> 215; 44 -> 17; 45 -> 198; 46 -> 141; 47 -> 223
          48 -> 110; 49 -> 177; 50 -> 51; 51 -> 226; 52 -> 151; 53 -> 29; 54 -> 252; 55 -> 181
          56 -> 44; 57 -> 112; 58 -> 233; 59 -> 169; 60 -> 207; 61 -> 74; 62 -> 249; 63 -> 22
          64 -> 96; 65 -> 117; 66 -> 5; 67 -> 65; 68 -> 213; 69 -> 178; 70 -> 101; 71 -> 164
          72 -> 93; 73 -> 129; 74 -> 6; 75 -> 171; 76 -> 227; 77 -> 193; 78 -> 195; 79 -> 147
          80 -> 246; 81 -> 132; 82 -> 0; 83 -> 82; 84 -> 157; 85 -> 14; 86 -> 98; 87 -> 78
          88 -> 80; 89 -> 70; 90 -> 11; 91 -> 99; 92 -> 125; 93 -> 63; 94 -> 128; 95 -> 67
          96 -> 85; 97 -> 75; 98 -> 81; 99 -> 217; 100 -> 194; 101 -> 159; 102 -> 189; 103 -> 237
          104 -> 100; 105 -> 238; 106 -> 148; 107 -> 204; 108 -> 149; 109 -> 187; 110 -> 191; 111 -> 136
          112 -> 201; 113 -> 240; 114 -> 32; 115 -> 150; 116 -> 210; 117 -> 109; 118 -> 133; 119 -> 206
          120 -> 103; 121 -> 12; 122 -> 53; 123 -> 116; 124 -> 77; 125 -> 180; 126 -> 224; 127 -> 66
          128 -> 254; 129 -> 155; 130 -> 58; 131 -> 104; 132 -> 244; 133 -> 146; 134 -> 87; 135 -> 52
          136 -> 173; 137 -> 247; 138 -> 71; 139 -> 251; 140 -> 126; 141 -> 209; 142 -> 27; 143 -> 203
          144 -> 229; 145 -> 107; 146 -> 60; 147 -> 37; 148 -> 154; 149 -> 222; 150 -> 190; 151 -> 220
          152 -> 144; 153 -> 175; 154 -> 202; 155 -> 7; 156 -> 184; 157 -> 79; 158 -> 127; 159 -> 188
          160 -> 139; 161 -> 33; 162 -> 84; 163 -> 196; 164 -> 106; 165 -> 234; 166 -> 221; 167 -> 31
          168 -> 168; 169 -> 76; 170 -> 41; 171 -> 28; 172 -> 122; 173 -> 89; 174 -> 8; 175 -> 108
          176 -> 3; 177 -> 23; 178 -> 95; 179 -> 56; 180 -> 54; 181 -> 24; 182 -> 47; 183 -> 97
          184 -> 15; 185 -> 102; 186 -> 46; 187 -> 124; 188 -> 72; 189 -> 250; 190 -> 140; 191 -> 212
          192 -> 21; 193 -> 57; 194 -> 179; 195 -> 225; 196 -> 30; 197 -> 25; 198 -> 142; 199 -> 36
          200 -> 40; 201 -> 214; 202 -> 239; 203 -> 230; 204 -> 120; 205 -> 19; 206 -> 228; 207 -> 4
          208 -> 55; 209 -> 121; 210 -> 197; 211 -> 26; 212 -> 119; 213 -> 163; 214 -> 115; 215 -> 16
          216 -> 145; 217 -> 130; 218 -> 232; 219 -> 170; 220 -> 205; 221 -> 200; 222 -> 68; 223 -> 10
          224 -> 118; 225 -> 105; 226 -> 231; 227 -> 137; 228 -> 236; 229 -> 92; 230 -> 2; 231 -> 39
          232 -> 153; 233 -> 167; 234 -> 172; 235 -> 208; 236 -> 166; 237 -> 235; 238 -> 143; 239 -> 20
          240 -> 73; 241 -> 183; 242 -> 243; 243 -> 123; 244 -> 161; 245 -> 45; 246 -> 18; 247 -> 218
          248 -> 242; 249 -> 216; 250 -> 35; 251 -> 62; 252 -> 9; 253 -> 199; 254 -> 160
          else -> 111
        }
        val mixed = seed xor key
        // Keys wrap modulo 256. Example: a low byte of 10 with an offset of 30 gives -20, which
        // becomes 236.
        var evenKey = (mixed and 0xff) - offset
        if (evenKey < 0) {
          evenKey += 256
        }
        // The odd-position key comes from the second byte of seed XOR key, while the even-position
        // key comes from the low byte.
        var oddKey = ((mixed and 0xffff) ushr 8) - offset
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // After each character, its key rotates right by 3 within 8 bits and is XORed with the
            // decoded character. Example: a key of 8 rotates to 1 before that XOR.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
