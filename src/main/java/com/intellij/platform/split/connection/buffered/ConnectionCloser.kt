/*
 * Drains a split connection's pending outgoing frames onto its socket and then tears the
 * connection down. The single entry point runs as a coroutine extension: it writes frames until
 * the frame source is exhausted, the scope is cancelled or the socket closes, then closes the
 * socket and both queue channels. Expected shutdown exceptions are only logged, while other
 * failures may be logged as errors and forwarded to the connection's error handler. Every log text
 * is resolved at run time through a cached string table that the object's initializer builds.
 */
package com.intellij.platform.split.connection.buffered

import com.intellij.platform.split.connection.transport.buffered.frames.Frame
import java.io.IOException
import java.nio.channels.ClosedByInterruptException
import java.nio.channels.ClosedChannelException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tlschannel.NeedsReadException

internal object ConnectionCloser {

    /**
     * Runs as an extension on CoroutineScope so that `isActive` reflects cancellation of the
     * calling scope. The teardown steps at the end run however the send loop ends, unless the
     * exception handler itself throws.
     */
    internal suspend fun CoroutineScope.closeConnection(connection: SplitConnection) {
        // Converting the Long to Int keeps only its low 32 bits, and that value is reused as the
        // key for every string lookup below.
        val stringKey = 61125498154719L.toInt()

        SplitConnection.LOG.info("${connection.name}${decodeString(-476393914, 476394251, stringKey)}")
        try {
            // The loop re-checks both conditions before each frame, so cancellation or a closed
            // socket stops it after the current write.
            while (isActive && connection.socket.isOpen) {
                val frame: Frame? = connection.nextFrame()
                // A null frame means there is nothing further to send, and the loop ends normally.
                if (frame == null) {
                    SplitConnection.LOG.info("${connection.name}${decodeString(-476393913, 476381707, stringKey)}")
                    break
                }
                connection.writeFrame(frame)
            }
        } catch (e: CancellationException) {
            // Cancellation and interruption are only logged and not rethrown, so control still
            // reaches the close steps below.
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393916, 476383688, stringKey)}")
        } catch (e: ClosedByInterruptException) {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393915, 476403968, stringKey)}")
        } catch (e: InterruptedException) {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393918, -476394194, stringKey)}")
        } catch (e: ClosedChannelException) {  // extends IOException!
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393917, -476390532, stringKey)}")
        } catch (e: NeedsReadException) {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393920, 476411075, stringKey)}")
        } catch (e: Throwable) {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393919, -476395290, stringKey)}${e.message}")
            // Only failures whose message lacks the marker text are reported; a missing message is reported too.
            val report = e.message?.let { !it.contains(decodeString(-476393906, -476407206, stringKey)) } ?: true
            // A failure with no message counts as reportable because the elvis operator defaults
            // to true.
            if (report) {
                // I/O failures skip the error-level log but still reach `onError` below.
                if (e !is IOException) {
                    SplitConnection.LOG.error("${connection.name}${decodeString(-476393905, 476384145, stringKey)}${e.message}", e)
                }
                SplitConnection.LOG.info("${connection.name}${decodeString(-476393908, -476391740, stringKey)}${e.message}")
                connection.onError(e)
            }
        }

        // Each close has its own try, so a failure in one step does not prevent the later ones.
        try {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393907, 476413037, stringKey)}${connection.socket.hashCode()}${decodeString(-476393910, -476408508, stringKey)}${connection.socket.isOpen}")
            connection.socket.close()
        }
        catch (e: Throwable) {}

        try {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393909, 476396038, stringKey)}")
            connection.incomingQueue.channel.close()
        }
        catch (e: Throwable) {}

        try {
            SplitConnection.LOG.info("${connection.name}${decodeString(-476393912, -476388152, stringKey)}")
            connection.outgoingQueue.channel.close()
        }
        catch (e: Throwable) {}
    }

    // Decodes one entry of the string table on first use and caches it.
    private fun decodeString(code: Int, mask: Int, key: Int): String {
        // The table slot is derived from `code` mixed with the shared key and a constant, limited
        // to 16 bits.
        val index = (code xor key xor 0x6099) and 0xffff
        if (decodedStrings[index] == null) {
            val cs = encodedStrings[index]!!.toCharArray()
            // The first character's low byte selects a shift from SWITCH_TABLE, which both rolling
            // keys subtract.
            val shift = SWITCH_TABLE[cs[0].code and 0xff]
            val seed = mask xor key
            var rot1 = (seed and 0xff) - shift
            // Wraps a negative result into 0..255. For example, a low byte of 10 with a shift of
            // 30 gives -20, which becomes 236.
            if (rot1 < 0) {
                rot1 += 256
            }
            var rot2 = ((seed and 0xffff) ushr 8) - shift
            if (rot2 < 0) {
                rot2 += 256
            }
            for (i in cs.indices)
                // Even positions use one rolling key and odd positions use the other.
                if (i % 2 == 0) {
                    cs[i] = (cs[i].code xor rot1).toChar()
                    // Rotates the key right by 3 within a byte and mixes in the just-decoded char.
                    // Each character therefore depends on all earlier characters at the same
                    // parity.
                    rot1 = (((rot1 ushr 3) or (rot1 shl 5)) xor cs[i].code) and 0xff
                } else {
                    cs[i] = (cs[i].code xor rot2).toChar()
                    rot2 = (((rot2 ushr 3) or (rot2 shl 5)) xor cs[i].code) and 0xff
                }
            // Caching means each slot is decoded at most once, and later calls return the stored
            // string.
            decodedStrings[index] = String(cs).intern()
        }
        return decodedStrings[index]!!
    }

    // Removes the per-character mask from one packed chunk.
    private fun unmask(chunk: String, key: Int): String {
        val cs = chunk.toCharArray()
        var j = 0
        do {
            // The salt repeats with period 7 and is combined with the chunk key before XOR. The
            // do-while loop touches index 0 even for an empty chunk.
            val salt = when (j % 7) {
                0 -> 62
                1 -> 51
                2 -> 72
                3 -> 82
                4 -> 90
                5 -> 66
                else -> 3
            }
            cs[j] = (cs[j].code xor (key xor salt)).toChar()
            j++
        } while (j < cs.size)
        return String(cs).intern()
    }

    @Suppress("HardCodedStringLiteral")
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    // Splits the two packed data strings into length-prefixed chunks.
    init {
        // Collects up to 16 unmasked chunks, one slot per lookup index.
        val strings = arrayOfNulls<String>(16)
        var count = 0
        var data = ""
        var length = data.length
        var chunkLength = '+'.code
        var offset = -1
        var key = 86
        var lastPart = false
        while (true) {
            offset++
            strings[count++] = unmask(data.substring(offset, offset + chunkLength), key)
            offset += chunkLength
            if (offset < length) {
                // After the first chunk, each chunk's length is read from the character just
                // before it.
                chunkLength = data[offset].code
                continue
            }
            // There are two passes over separate data with different keys and start lengths, and
            // the loop stops after the second.
            if (lastPart) break
            data = ""
            length = data.length
            chunkLength = '3'.code
            offset = -1
            key = 74
            lastPart = true
        }
        encodedStrings = strings
        decodedStrings = arrayOfNulls(16)
    }

    /**
     * Indexed by a byte value in `decodeString`. Although it is declared after the init block, it
     * is already initialized whenever `decodeString` runs, because lookups happen only from
     * `closeConnection`.
     */
    private val SWITCH_TABLE = intArrayOf(125, 73, 11, 21, 127, 175, 103, 177, 217, 229, 90, 249, 185, 92, 206, 78, 216, 219, 209, 105, 8, 108, 176, 5, 196, 213, 114, 248, 158, 168, 59, 97, 250, 254, 22, 253, 199, 203, 200, 129, 152, 65, 17, 211, 197, 67, 118, 117, 41, 95, 150, 69, 91, 157, 37, 2, 93, 110, 130, 121, 24, 212, 29, 80, 42, 96, 231, 202, 112, 181, 57, 214, 75, 165, 79, 115, 40, 132, 99, 18, 33, 183, 0, 111, 226, 23, 149, 223, 154, 66, 6, 15, 252, 225, 147, 1, 46, 170, 13, 148, 26, 77, 107, 247, 172, 164, 14, 27, 74, 133, 87, 49, 162, 98, 64, 156, 245, 227, 171, 141, 240, 230, 82, 45, 204, 35, 142, 187, 71, 104, 55, 116, 56, 88, 10, 191, 179, 208, 220, 36, 193, 44, 236, 62, 235, 186, 109, 134, 241, 139, 180, 50, 128, 25, 188, 145, 7, 155, 30, 138, 198, 131, 72, 146, 106, 151, 51, 94, 85, 124, 119, 163, 255, 159, 184, 246, 53, 58, 195, 38, 12, 194, 102, 120, 54, 190, 70, 126, 9, 34, 137, 100, 39, 237, 182, 143, 173, 205, 60, 86, 101, 161, 76, 52, 228, 242, 16, 48, 224, 174, 210, 234, 28, 233, 135, 178, 160, 68, 192, 166, 43, 169, 32, 144, 222, 31, 153, 19, 215, 83, 136, 89, 63, 189, 232, 3, 84, 244, 20, 140, 218, 123, 243, 221, 47, 61, 238, 4, 113, 207, 81, 167, 122, 251, 201, 239)
}
