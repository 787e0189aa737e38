/*
 * Watches a component adapter for stalled drawing. An alarm tied to the adapter's disposable fires
 * repeatedly, compares the time since the last notifyFlush call with a configured interval, and
 * acts only when draw operations are still queued. On a stall it reads Swing repaint,
 * buffer-strategy and vsync state, partly through reflection, logs a warning, may apply recovery
 * steps to the window and root pane, and may force a flush. Settings come from JVM system
 * properties read once when the class loads, and the names and messages used are taken from an
 * encoded table that decryptString decodes on first use.
 */
@file:Suppress("JAVA_MODULE_DOES_NOT_EXPORT_PACKAGE")
package com.jetbrains.rdserver.lux.util

import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.Alarm
import com.jetbrains.rd.platform.codeWithMe.lux.util.setField
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.sun.java.swing.SwingUtilities3
import java.time.Instant
import javax.swing.RepaintManager
import javax.swing.RootPaneContainer
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Alarm responsible for auto-recovery and informing about potential issues within a component.
 */
class LuxFlushAwareAlarm(
    private val adapter: LuxComponentAdapter
) : Alarm(adapter.disposable) {

    companion object {
        private const val STRINGS_SEED = 119518141744563L

        // Decoding shift for a string table entry, chosen by the entry's first char
        private val DECODE_SHIFTS = intArrayOf(
            71, 41, 169, 171, 26, 213, 149, 218, 125, 241,
            22, 200, 52, 18, 121, 77, 25, 163, 248, 142,
            188, 139, 117, 64, 216, 8, 108, 102, 235, 36,
            59, 111, 229, 167, 46, 124, 228, 156, 110, 80,
            28, 10, 101, 189, 180, 243, 177, 168, 255, 165,
            182, 251, 100, 40, 203, 227, 87, 204, 20, 112,
            84, 128, 24, 231, 63, 134, 158, 32, 1, 127,
            104, 211, 55, 146, 83, 6, 181, 114, 33, 130,
            195, 144, 173, 247, 240, 51, 154, 3, 209, 37,
            174, 66, 212, 238, 16, 93, 162, 132, 58, 97,
            202, 79, 187, 60, 148, 92, 157, 147, 184, 199,
            223, 137, 118, 86, 0, 45, 70, 253, 4, 191,
            90, 38, 175, 232, 194, 98, 29, 91, 210, 215,
            159, 129, 82, 21, 153, 254, 197, 14, 244, 133,
            226, 19, 183, 15, 115, 220, 136, 17, 120, 198,
            141, 13, 206, 222, 151, 85, 113, 242, 230, 237,
            166, 54, 78, 119, 73, 207, 106, 179, 172, 44,
            30, 185, 34, 67, 75, 233, 2, 140, 249, 72,
            155, 214, 143, 152, 96, 245, 145, 221, 5, 126,
            48, 53, 103, 69, 89, 99, 105, 23, 7, 123,
            47, 170, 27, 49, 81, 196, 95, 193, 201, 35,
            219, 250, 208, 94, 88, 217, 135, 192, 74, 246,
            65, 42, 150, 9, 62, 107, 116, 178, 164, 11,
            138, 239, 12, 39, 131, 205, 50, 57, 31, 43,
            252, 234, 160, 225, 224, 236, 186, 122, 190, 176,
            68, 109, 61, 56, 76, 161
        )

        /**
         * Both unpack calls write into one table of 40 slots; the second starts at the slot count
         * returned by the first, so its entries follow the first call's entries without
         * overwriting them.
         */
        private val encryptedStrings: Array<String?> = arrayOfNulls<String>(40).also { table ->
            val count = unpackStrings("", 7, 95, table, 0)
            unpackStrings("", 25, 117, table, count)
        }
        /**
         * Parallel cache indexed like encryptedStrings; a slot stays null until decryptString
         * first decodes it.
         */
        private val decryptedStrings = arrayOfNulls<String>(40)

        private val FLUSH_AWARE_ENABLED_KEY = decryptString(-2086813612, 2086807657, STRINGS_SEED.toInt())
        private val FLUSH_AWARE_INFORM_KEY = decryptString(-2086813611, 2086827866, STRINGS_SEED.toInt())
        private val FLUSH_AWARE_INTERVAL_KEY = decryptString(-2086813614, 2086817782, STRINGS_SEED.toInt())
        private val FLUSH_AWARE_FIRST_FLUSH_DELAY_KEY = decryptString(-2086813613, -2086809666, STRINGS_SEED.toInt())
        private val FLUSH_AWARE_FORCE_FLUSH_KEY = decryptString(-2086813616, -2086803165, STRINGS_SEED.toInt())
        private val FLUSH_AWARE_AUTO_RECOVERY = decryptString(-2086813615, 2086822347, STRINGS_SEED.toInt())

        /**
         * Each setting falls back to its default when the property is absent or unparsable:
         * enabled, inform, force flush and auto recovery default to true, the interval to 100 ms
         * and the first delay to 2000 ms.
         */
        private val flushAwareEnabled =
            System.getProperty(decryptString(-2086813587, -2086800458, STRINGS_SEED.toInt()))?.toBoolean() ?: true
        private val flushAwareInformEnabled =
            System.getProperty(decryptString(-2086813590, 2086800351, STRINGS_SEED.toInt()))?.toBoolean() ?: true
        private val flushAwareIntervalMs =
            System.getProperty(decryptString(-2086813589, -2086807968, STRINGS_SEED.toInt()))?.toIntOrNull() ?: 100
        private val flushAwareFirstFlushDelayMs =
            System.getProperty(decryptString(-2086813592, 2086824159, STRINGS_SEED.toInt()))?.toIntOrNull() ?: 2000
        private val flushAwareForceFlush =
            System.getProperty(decryptString(-2086813591, -2086826562, STRINGS_SEED.toInt()))?.toBoolean() ?: true
        private val flushAwareAutoRecovery =
            System.getProperty(decryptString(-2086813610, 2086811120, STRINGS_SEED.toInt()))?.toBoolean() ?: true

        private val logger: Logger = Logger.getInstance(LuxFlushAwareAlarm::class.java)

        // Splits a blob into length-prefixed entries and XOR-decodes each with the given key
        private fun unpackStrings(blob: String, firstLength: Int, key: Int, table: Array<String?>, start: Int): Int {
            val mask = intArrayOf(71, 115, 45, 60, 10, 21, 83)
            // Entries are laid out as [chars][length char][chars]...; the first length comes from
            // the caller, each later length is read from the char right after the previous entry.
            var count = start
            var length = firstLength
            var position = -1
            while (true) {
                // Skips the length char; starting at -1 makes the first entry begin at offset 0.
                position++
                val chars = blob.substring(position, position + length).toCharArray()
                var index = 0
                do {
                    // The key is mixed with a seven-value mask cycled by char position, so index 8
                    // uses mask[1].
                    chars[index] = (chars[index].code xor (key xor mask[index % 7])).toChar()
                    index++
                } while (index < chars.size)
                table[count++] = String(chars).intern()
                position += length
                // The returned count is the next free table slot, which lets a second call append.
                if (position >= blob.length) return count
                length = blob[position].code
            }
        }

        // Decodes a string table entry on first use and caches the result
        private fun decryptString(id: Int, salt: Int, seed: Int): String {
            // Only the low 16 bits of the mixed id select the table slot.
            val index = (id xor seed xor 0xffffc5c5.toInt()) and 0xffff
            if (decryptedStrings[index] == null) {
                val chars = encryptedStrings[index]!!.toCharArray()
                // The first encoded char picks the shift, so entries with different first chars
                // start from different keys.
                val shift = DECODE_SHIFTS[chars[0].code and 0xff]
                val mixed = salt xor seed
                // The low byte of salt xor seed seeds even positions and the next byte seeds odd
                // positions; subtracting the shift wraps into 0..255, e.g. a low byte of 10 with
                // shift 40 gives -30 + 256 = 226.
                var even = (mixed and 0xff) - shift
                if (even < 0) {
                    even += 256
                }
                var odd = ((mixed and 0xffff) ushr 8) - shift
                if (odd < 0) {
                    odd += 256
                }
                for (i in chars.indices) {
                    if (i % 2 == 0) {
                        chars[i] = (chars[i].code xor even).toChar()
                        // Rotates the key right by 3 bits within a byte and folds in the
                        // just-decoded char, so each position's key depends on all earlier
                        // same-parity chars; decoding must run in order.
                        even = (((even ushr 3) or (even shl 5)) xor chars[i].code) and 0xff
                    } else {
                        chars[i] = (chars[i].code xor odd).toChar()
                        odd = (((odd ushr 3) or (odd shl 5)) xor chars[i].code) and 0xff
                    }
                }
                decryptedStrings[index] = String(chars).intern()
            }
            return decryptedStrings[index]!!
        }
    }

    /**
     * Starts at construction time, so the first inspection measures the stall from when the alarm
     * was created.
     */
    private var lastFlushTime: Instant = Instant.now()

    /**
     * Inspection only ever starts here; when disabled, nothing is scheduled and inspect never
     * runs.
     */
    init {
        if (flushAwareEnabled) schedule(flushAwareFirstFlushDelayMs)
    }

    /**
     * Called by whoever flushes the adapter; inspect reads this timestamp on the alarm's next run.
     */
    fun notifyFlush() {
        lastFlushTime = Instant.now()
    }

    @Suppress("UNCHECKED_CAST")
    private fun inspect() {
        val seed = 18906978406260L.toInt()
        val now = Instant.now()
        // E.g. a last flush 350 ms ago with the default 100 ms interval counts as a stall if the
        // queue is non-empty.
        val flushInterval = now.toEpochMilli() - lastFlushTime.toEpochMilli()
        val queue = adapter.drawOperationsCollected()
        if (adapter.isBound && queue > 0 && flushInterval > flushAwareIntervalMs) {
            val window = adapter.window
            val rootPane = (window as RootPaneContainer).rootPane
            val repaintManager = RepaintManager.currentManager(window)!!
            // Looks up a repaint manager property by name through Kotlin reflection; the value is
            // asserted non-null, so a missing property throws here.
            val bufferManagerFieldName = decryptString(-532378957, -532349584, seed)
            val bufferManagerField = repaintManager::class.memberProperties.firstOrNull {
                it.name == bufferManagerFieldName
            } as? KProperty1<Any, *>
            bufferManagerField?.isAccessible = true
            val bufferManager = bufferManagerField?.get(repaintManager)!!
            // Keeps only the simple class name, e.g. "a.b.C" becomes "C", which is also what the
            // recovery check compares.
            val bufferManagerClassName = bufferManager::class.java.name.split(".").last()
            // Buffer strategy, vsync flag and root pane flag are captured before recovery so the
            // warning shows the stalled state.
            val bufferStrategy = window.bufferStrategy
            val vsyncRequested = SwingUtilities3.isVsyncRequested(window)
            // Null when there is no root pane, no matching property, or the value is not a
            // Boolean.
            val rpLimitInterval = rootPane?.let {
                val limitInterval = decryptString(-532378955, -532356247, seed)
                (it::class.memberProperties.firstOrNull { prop ->
                    prop.name == limitInterval
                } as? KProperty1<Any, *>)?.let { prop ->
                    prop.isAccessible = true
                    prop.get(it) as? Boolean
                }
            }

            if(flushAwareInformEnabled) {
                // Adds an extra message part only when force flush is on; otherwise the part is
                // empty.
                val forceFlushState = if (flushAwareForceFlush) decryptString(-532378956, 532374663, seed) else ""

                // The message is assembled from fixed parts and the measured values, then
                // trimIndent strips shared indentation.
                val message = (decryptString(-532378953, -532363289, seed) + flushInterval +
                    decryptString(-532378954, -532362465, seed) + queue +
                    decryptString(-532378951, -532364612, seed) + forceFlushState +
                    decryptString(-532378952, 532372733, seed) + bufferManagerClassName +
                    decryptString(-532378949, -532380163, seed) + bufferStrategy +
                    decryptString(-532378950, 532352213, seed) + vsyncRequested +
                    decryptString(-532378947, -532366029, seed) + rpLimitInterval +
                    decryptString(-532378948, 532370602, seed)).trimIndent()
                logger.warn(message)
            }

            if (flushAwareAutoRecovery) {
                logger.info(decryptString(-532378945, 532368968, seed))

                logger.info(decryptString(-532378946, 532369547, seed))
                // Replaces the repaint manager's field with a fresh instance of a class loaded by
                // name, created through its declared no-arg constructor made accessible.
                if (bufferManagerClassName != decryptString(-532378975, 532350741, seed)) {
                    logger.info(decryptString(-532378976, -532354101, seed))
                    val dummyNsmClass = Class.forName(decryptString(-532378973, -532367298, seed))
                    val dummyNsmCnstr = dummyNsmClass.getDeclaredConstructor()
                    dummyNsmCnstr.isAccessible = true
                    setField(repaintManager, decryptString(-532378974, -532365584, seed), dummyNsmCnstr.newInstance())
                }

                logger.info(decryptString(-532378971, 532379310, seed))
                if (bufferStrategy == null) {
                    logger.info(decryptString(-532378972, 532371288, seed))
                    // Creates a two-buffer strategy for a window that had none.
                    window.createBufferStrategy(2)
                }

                logger.info(decryptString(-532378969, 532366634, seed))
                if (!vsyncRequested) {
                    logger.info(decryptString(-532378970, -532375274, seed))
                    // Turns vsync on for the window when it was off.
                    SwingUtilities3.setVsyncRequested(window, true)
                }

                logger.info(decryptString(-532378967, 532359718, seed))
                // Compared with false so that a null (unknown) value skips this step.
                if (rpLimitInterval == false){
                    logger.info(decryptString(-532378968, 532380159, seed))
                    // Sets the root pane field to true through setField.
                    setField(rootPane, decryptString(-532378965, -532378865, seed), true)
                }
            }

            // Forcing a flush drains the queue and, if the adapter calls notifyFlush, resets the
            // stall timer.
            if (flushAwareForceFlush) adapter.flush()
        }
        // Stops the self-rescheduling loop once the alarm is disposed; otherwise inspection
        // repeats every interval.
        if (isDisposed) return
        schedule(flushAwareIntervalMs)
    }

    private fun schedule(delay: Int) {
        // ModalityState.any() lets the check run even while a modal dialog is open.
        addRequest(::inspect, delay, ModalityState.any())
    }
}
