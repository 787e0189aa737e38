/*
 * Wraps a byte channel so that writes are queued and sent to the underlying channel later by a
 * background thread, while reads and isOpen pass straight through. write copies the caller's
 * remaining bytes into a queue and returns at once. A daemon thread started in the constructor
 * waits for the first queued buffer, sleeps for flushInterval so more writes can pile up, then
 * drains the queue and sends the batch in one gathering write. The two sides share the queue and
 * the failure reference: the thread records a write error there, and the next write call rethrows
 * it. When the lifetime ends, the thread is joined and then interrupted on the application
 * executor, and log texts come from a string table cached in the companion object.
 */
package com.intellij.platform.split.connection.buffered

import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.diagnostic.debug
import com.intellij.platform.split.connection.heartbeat.Named
import com.intellij.util.concurrency.AppExecutorUtil
import com.jetbrains.rd.platform.util.copyRemaining
import com.jetbrains.rd.util.RdDefaultErrorLoggerHolder
import com.jetbrains.rd.util.error
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.lifetime.isNotAlive
import tlschannel.NeedsWriteException
import java.nio.ByteBuffer
import java.nio.channels.ByteChannel
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.nio.channels.GatheringByteChannel
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * T must be both a ByteChannel and a GatheringByteChannel so the flush thread can hand a whole
 * array of queued buffers to one write call.
 */
class BufferedByteChannel<T>(
  private val lifetime: Lifetime,
  private val channelName: String,
  private val channel: T,
  private val flushInterval: Duration,
) : Named, ByteChannel where T : ByteChannel, T : GatheringByteChannel {

  /**
   * The queue is unbounded, so put in write never waits for space, and it holds private copies of
   * the caller's bytes.
   */
  private val queue: BlockingQueue<ByteBuffer> = LinkedBlockingQueue()
  /**
   * Only recordFailure sets this, from the flush thread; once it is non-null, the flush loop stops
   * and every later write throws the stored error.
   */
  private val failure = AtomicReference<Throwable?>()
  override val name: String = decode(557148005, 557149650, 108603100196987L.toInt()) + channelName + ""

  init {
    // The thread starts as soon as the object is built; as a daemon it does not keep the JVM
    // running.
    val flushThread = thread(isDaemon = true, name = decode(557148002, -557154243, 108603100196987L.toInt()) + channelName, priority = Thread.MAX_PRIORITY) {
      val seed = 55441260835919L.toInt()
      val logger = BufferedLogs.logger()
      logger.debug(decode(1822974789, 1822968160, seed) + channelName + decode(1822974794, 1822951355, seed))

      try {
        while (failure.get() == null && !Thread.currentThread().isInterrupted) {
          if (logger.isTraceEnabled) {
            logger.trace(name + decode(1822974795, 1822972466, seed))
          }
          // The one-second timeout lets the loop recheck failure and the interrupt flag while
          // idle; on timeout, written is null and only whatever is already queued gets drained.
          val written = queue.poll(1000, TimeUnit.MILLISECONDS)

          if (logger.isTraceEnabled) {
            logger.trace(name + decode(1822974792, -1822954337, seed) + queue.size)
          }
          // The pause gives more writes time to queue: with a 10 ms interval, writes arriving
          // within about 10 ms of the first go out in one batch; an interrupt here ends the loop
          // through InterruptedException.
          Thread.sleep(flushInterval.toLong(DurationUnit.MILLISECONDS))

          // poll already took this buffer off the queue, so it must be passed in or its bytes
          // would never be written.
          writeBuffers(written)
          // Writers may keep queueing during a flush, so the batch write repeats until the queue
          // is empty or a failure is recorded.
          while (queue.isNotEmpty() && failure.get() == null) {
            writeBuffers()
          }
        }
      }
      catch (e: InterruptedException) {
        logger.debug { name + decode(1822974793, -1822954536, seed) }
      }
      catch (e: Throwable) {
        logger.error(name + decode(1822974798, -1822972220, seed) + e.message, e)
      }
      logger.debug { name + decode(1822974799, -1822960231, seed) }
    }

    // The join is registered only if the lifetime is still alive, so it runs once, on termination.
    lifetime.onTerminationIfAlive {
      flushThread.joinAsync()
    }
  }

  override fun isOpen(): Boolean = channel.isOpen()

  /**
   * Closing goes straight to the underlying channel; the flush thread is stopped only through the
   * lifetime.
   */
  override fun close() {
    val logger: Logger = BufferedLogs.logger()
    if (logger.isTraceEnabled) {
      logger.trace(name + decode(-1292488518, -1292486389, 84098462132129L.toInt()))
    }
    channel.close()
  }

  override fun read(dst: ByteBuffer): Int = channel.read(dst)

  override fun write(src: ByteBuffer): Int {
    val seed = 179392672116L.toInt()
    // Once the channel is closed or the lifetime has ended, every write fails with
    // ClosedChannelException before anything is queued.
    if (!isOpen() || lifetime.isNotAlive) {
      BufferedLogs.logger().let {
        if (it.isTraceEnabled)
          it.trace(name + decode(-995957152, 995968351, seed) + isOpen() + decode(-995957149, 995965030, seed) + lifetime.isAlive)
      }
      throw ClosedChannelException()
    }

    // A failure recorded by the flush thread reaches callers here, on their next write.
    failure.get()?.let {
      BufferedLogs.logger().let {
        if (it.isTraceEnabled)
          it.trace(name + decode(-995957150, -995969976, seed))
      }
      throw it
    }

    // The result counts the bytes as accepted once queued, not once sent; an empty buffer queues
    // nothing and returns 0.
    val size = src.remaining()
    if (size > 0) {
      queue.put(ByteBuffer.wrap(src.copyRemaining()))
    }

    BufferedLogs.logger().let {
      if (it.isTraceEnabled) {
        it.trace(name + decode(-995957147, 995982759, seed) + size + decode(-995957148, 995973287, seed))
      }
    }
    return size
  }

  /**
   * Sends firstElement plus everything queued at this moment as one batch.
   */
  private fun writeBuffers(firstElement: ByteBuffer? = null) {
    val seed = 94795026141471L.toInt()
    val buffer = ArrayList<ByteBuffer>()
    if (firstElement != null) {
      buffer.add(firstElement)
    }

    queue.drainTo(buffer)
    if (buffer.isNotEmpty()) {
      try {
        // The array holds the same ByteBuffer objects as the list, so hasRemaining on the list
        // shows the progress of the gathering write, and the loop repeats until a partial write
        // has finished every buffer.
        buffer.toTypedArray().let {
          BufferedLogs.logger().let {
            if (it.isTraceEnabled)
              it.trace(name + decode(802948620, -802973489, seed) + buffer.fold(0, { acc, elem -> acc + elem.remaining() }) + decode(802948621, -802976546, seed))
          }

          while (buffer.any { buffer -> buffer.hasRemaining() }) channel.write(it)
        }
      }
      catch (e: ClosedByInterruptException) {
        handleWriteFailure(e, buffer)
      }
      catch (e: InterruptedException) {
        handleWriteFailure(e, buffer)
      }
      catch (e: ClosedChannelException) {
        handleWriteFailure(e, buffer)
      }
      catch (e: NeedsWriteException) {
        handleWriteFailure(e, buffer)
      }
      catch (e: Throwable) {
        recordFailure(e)
        handleWriteFailure(e, buffer)
      }
    }
  }

  /**
   * Runs on the application executor so the termination callback does not block: the thread gets
   * 500 ms to finish, is then interrupted, gets another 500 ms, and a warning is logged if it is
   * still alive.
   */
  private fun Thread.joinAsync() {
    val seed = 16725296907322L.toInt()
    val logger: Logger = BufferedLogs.logger()

    if (logger.isTraceEnabled) {
      logger.trace(this@BufferedByteChannel.name + decode(694260535, 694258437, seed))
    }

    AppExecutorUtil.getAppExecutorService().execute {
      val errorSeed = 118295651049459L.toInt()
      val errorLogger = RdDefaultErrorLoggerHolder.defaultErrorLogger
      try {
        this@joinAsync.join(500)
        this@joinAsync.interrupt()
        this@joinAsync.join(500)
        if (this@joinAsync.isAlive) {
          BufferedLogs.logger().warn(this@BufferedByteChannel.name + decode(-633190160, -633182088, errorSeed))
        }
      }
      catch (e: Throwable) {
        errorLogger.error(decode(-633190159, 633187070, errorSeed) + "${e::class.java.name} ${e.message}", e)
      }
    }
  }

  /**
   * Logs the error, warns again if any buffer in the batch still had unsent bytes, and closes the
   * channel if it is still open.
   */
  private fun handleWriteFailure(t: Throwable, buffers: List<ByteBuffer>) {
    val seed = 108314187299673L.toInt()
    BufferedLogs.logger().warn(name + decode(-592941995, -592961927, seed), t)
    if (buffers.any { it.hasRemaining() }) {
      BufferedLogs.logger().warn(name + decode(-592941994, 592960809, seed))
    }
    if (isOpen()) {
      BufferedLogs.logger().info(name + decode(-592941993, -592950041, seed))
      close()
    }
  }

  /**
   * When the message contains one table text (compared ignoring case), the error is only logged
   * and failure stays unset; otherwise it is stored, which stops the flush loop.
   */
  private fun recordFailure(t: Throwable) {
    val seed = 90370177704707L.toInt()
    if (t.message?.contains(decode(-229166070, 229161807, seed), ignoreCase = true) == true) {
      BufferedLogs.logger().warn(name + decode(-229166069, 229166364, seed) + isOpen())
      return
    }

    BufferedLogs.logger().warn(name + decode(-229166072, 229147335, seed), t)
    failure.set(t)
  }

  companion object {
    // per-string key offsets, selected by the first char of an encoded string
    private val keyShifts = intArrayOf(
      131, 181, 170, 162, 229, 45, 163, 48, 53, 152, 52, 56, 132, 15, 205, 188,
      76, 245, 102, 160, 82, 137, 130, 64, 21, 104, 183, 238, 129, 84, 223, 178,
      115, 109, 83, 180, 166, 27, 204, 72, 12, 233, 110, 1, 241, 14, 17, 70,
      173, 18, 249, 146, 31, 44, 138, 168, 210, 126, 100, 94, 123, 147, 211, 206,
      8, 208, 218, 65, 135, 62, 246, 154, 187, 2, 176, 95, 190, 195, 217, 186,
      222, 136, 113, 96, 122, 80, 142, 74, 105, 193, 98, 254, 68, 37, 97, 112,
      61, 77, 161, 220, 91, 6, 47, 63, 219, 4, 54, 23, 234, 175, 158, 224,
      239, 19, 50, 235, 189, 46, 26, 127, 22, 0, 182, 231, 144, 240, 25, 185,
      10, 78, 13, 236, 58, 225, 42, 133, 140, 165, 16, 116, 11, 89, 93, 69,
      114, 244, 199, 230, 40, 179, 203, 192, 43, 228, 255, 251, 120, 253, 150, 169,
      209, 212, 201, 73, 57, 177, 226, 145, 5, 196, 55, 107, 159, 85, 66, 9,
      156, 215, 29, 157, 32, 92, 71, 149, 134, 90, 125, 108, 79, 20, 237, 99,
      174, 101, 111, 213, 194, 242, 197, 87, 248, 139, 247, 153, 118, 167, 124, 81,
      128, 148, 24, 49, 191, 67, 59, 41, 198, 200, 39, 151, 86, 36, 38, 34,
      184, 202, 141, 172, 143, 7, 51, 3, 28, 221, 214, 75, 88, 33, 164, 250,
      252, 207, 119, 227, 117, 35, 103, 216, 171, 30, 106, 243, 232, 60, 121, 155,
    )

    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // splits the packed data into length-prefixed segments and unmasks each of them
    init {
      val strings = arrayOfNulls<String>(32)
      var count = 0
      // Each triple gives the packed data, the length of its first segment and a key; each later
      // segment is preceded by one char whose code is that segment's length.
      for ((data, firstLength, key) in listOf(Triple("", 8, 68), Triple("", 55, 84))) {
        var position = 0
        var length = firstLength
        while (true) {
          val chars = data.substring(position, position + length).toCharArray()
          var index = 0
          do {
            // The mask repeats every 7 chars and is combined with the segment key before the xor.
            val mask = when (index % 7) {
              0 -> 33
              1 -> 65
              2 -> 100
              3 -> 68
              4 -> 46
              5 -> 100
              else -> 13
            }
            chars[index] = (chars[index].code xor (key xor mask)).toChar()
            index++
          } while (index < chars.size)
          strings[count++] = String(chars).intern()
          position += length
          if (position >= data.length) break
          length = data[position].code
          position++
        }
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(32)
    }

    // decodes the string table entry selected by id and seed, caching the result
    private fun decode(id: Int, key: Int, seed: Int): String {
      // Only the low 16 bits of id xor seed xor 0x171d form the table index.
      val index = (id xor seed xor 0x171d) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The first char of the stored entry picks the shift that is subtracted from both key
        // bytes.
        val shift = keyShifts[chars[0].code and 0xff]
        val mixed = key xor seed
        // The low byte of key xor seed decodes even positions and the next byte decodes odd ones;
        // each result wraps into 0..255 after the shift is subtracted.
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
            // After each char, its key is rotated right by 3 within a byte and xored with the
            // decoded char, so each output depends on the earlier chars of the same parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The decoded text is stored, so later calls for the same index skip the work.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
