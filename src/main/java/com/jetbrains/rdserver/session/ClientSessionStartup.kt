/*
 * Runs the startup sequence that hands a ready project session and its solution to one connected
 * client, inside a single telemetry span. start calls the listener's solutionReady on the EDT,
 * begins per-client message delivery, fires the solution's init signal on the EDT, preloads
 * project services, and then calls the listener again through deliverAll. The span name and event
 * labels come from decryptString, which reads a string table the companion object builds once at
 * class load and caches each entry it decodes. The steps run strictly in this order within one
 * suspending call.
 */
package com.jetbrains.rdserver.session

import com.intellij.codeWithMe.asContextElement
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.asContextElement
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.remoteDev.tracing.RDCT
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import com.jetbrains.rdserver.protocol.PerClientProtocolExtListenerManager
import io.opentelemetry.api.trace.StatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds one client's collaborators; the same lifetime and project session are passed to every
 * listener call.
 */
internal class ClientSessionStartup(
    private val appSession: RemoteAppSessionImpl,
    private val listenerManager: PerClientProtocolExtListenerManager,
    private val projectSession: RemoteProjectSessionImpl,
    private val solution: Solution,
    private val clientListener: RemoteClientSessionListener,
    private val lifetime: LifetimeDefinition,
) {
    /**
     * Each EDT switch uses ModalityState.any(), so the UI-thread steps run even while a modal
     * dialog is open; the first and last switches also carry the client id so listener code runs
     * under that client.
     */
    suspend fun start(coroutineScope: CoroutineScope) {
        // Building the span does not start it; startSpan below does.
        val builder = TelemetryManager.getTracer(RDCT).spanBuilder(decryptString(154662600 + 4858, 154662600 + 11393, STRING_KEY.toInt()))
        val span = builder.startSpan()
        try {
            // makeCurrent makes the span the current context for the block, and use closes that
            // scope before the finally block ends the span.
            span.makeCurrent().use {
                withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
                    deliver(clientListener, lifetime, projectSession)
                }

                // Marks in the span that the first listener notification returned.
                span.addEvent(decryptString(154662600 + 4862, 154662600 + 26972, STRING_KEY.toInt()))

                // Runs on the caller's dispatcher, between the two EDT steps.
                listenerManager.startDeliveringMessages(projectSession, solution)

                // Unlike the other two switches, this one sets no client id element.
                withContext(Dispatchers.EDT + ModalityState.any().asContextElement()) {
                    deliverSolution(solution)
                }

                span.addEvent(decryptString(154662600 + 4860, -154662600 - 26495, STRING_KEY.toInt()))

                // Preloading is given the caller's scope rather than a scope of its own.
                projectSession.preloadServices(coroutineScope)

                withContext(Dispatchers.EDT + appSession.clientId.asContextElement() + ModalityState.any().asContextElement()) {
                    deliverAll(clientListener, lifetime, projectSession, solution)
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown without an ERROR status, so a cancelled startup is not
            // recorded as a failure.
            if (e is CancellationException) {
                throw e
            }

            // Any other throwable marks the span as failed and then propagates unchanged.
            span.setStatus(StatusCode.ERROR)

            throw e
        } finally {
            // The span is ended on success, failure and cancellation alike.
            span.end()
        }
    }

    companion object {
        /**
         * Passed as the key through toInt(), which keeps only the low 32 bits.
         */
        private const val STRING_KEY = 126082905276003L

        /**
         * Seven masks cycled by character index in unpack; index 8 uses the entry at position 1.
         */
        private val CHUNK_KEYS = intArrayOf(96, 72, 92, 92, 20, 76, 63)

        /**
         * Indexed by the low byte of an entry's first character to get the offset taken from both
         * running keys in decryptString.
         */
        private val SUBSTITUTION = intArrayOf(
            47, 149, 244, 8, 29, 201, 35, 238, 48, 22, 185, 97, 203, 83,
            9, 85, 103, 38, 106, 246, 177, 173, 145, 143, 166, 123, 99, 210, 109, 245, 17,
            89, 175, 199, 59, 78, 229, 108, 163, 156, 212, 15, 128, 16, 169, 24, 196, 187, 170, 61,
            174, 255, 195, 0, 236, 146, 1, 157, 101, 197, 234, 230, 178, 4, 95, 218, 65, 64,
            98, 225, 205, 63, 31, 121, 69, 100, 251, 186, 227, 167, 94, 53, 86, 112, 75,
            140, 204, 54, 39, 88, 190, 198, 200, 96, 11, 138, 46, 207, 254, 72, 126, 27, 104, 5,
            58, 107, 117, 56, 153, 214, 219, 50, 213, 52, 45, 226, 28, 34, 179, 189, 67, 90, 81,
            249, 215, 130, 49, 240, 232, 208, 113, 172, 26, 164, 127, 55, 110, 125, 247, 209, 71, 66,
            41, 191, 193, 176, 223, 32, 151, 80, 183, 114, 19, 158, 155, 76, 133, 243, 144, 21, 62,
            137, 211, 60, 141, 43, 36, 42, 134, 242, 33, 142, 129, 184, 168, 74, 14, 13, 77,
            70, 20, 248, 30, 132, 116, 148, 105, 228, 231, 135, 180, 171, 73, 160, 239, 252, 102, 40,
            222, 235, 92, 68, 220, 202, 79, 87, 111, 194, 216, 91, 161, 152, 44, 84, 159, 154, 192,
            136, 57, 3, 224, 37, 162, 250, 118, 115, 18, 182, 82, 120, 181, 12, 7, 119, 237,
            51, 165, 139, 23, 2, 150, 93, 253, 217, 206, 25, 241, 6, 10, 147, 124, 122, 188,
            131, 221, 233
        )

        // Encoded string table, unpacked once when the class is loaded
        private val ENCODED: Array<String?> = arrayOfNulls<String>(8).also { table ->
            val count = unpack(table, 0, "", 31, 26)
            // Starts at the count the first call returned, so both calls fill the table in order
            // without overwriting each other.
            unpack(table, count, "", 37, 57)
        }

        /**
         * Filled lazily, one slot per index, by decryptString.
         */
        private val DECODED = arrayOfNulls<String>(8)

        // Splits a blob into length-prefixed chunks and unmasks each chunk
        private fun unpack(table: Array<String?>, start: Int, blob: String, firstLength: Int, key: Int): Int {
            var count = start
            var length = firstLength
            var position = 0
            while (true) {
                val chars = blob.substring(position, position + length).toCharArray()
                for (index in chars.indices) {
                    // Each character is XORed with the chunk key combined with the cycled mask for
                    // its position.
                    chars[index] = (chars[index].code xor (key xor CHUNK_KEYS[index % 7])).toChar()
                }
                table[count++] = String(chars).intern()
                position += length
                // Stops once the end of the blob is reached and returns the next free slot.
                if (position >= blob.length) {
                    return count
                }
                // After each chunk, the next character gives the length of the following chunk.
                length = blob[position].code
                position++
            }
        }

        // Decodes and caches one entry of the string table
        private fun decryptString(id: Int, seed: Int, key: Int): String {
            // XOR of id, key and a fixed mask, cut to 16 bits, picks the slot; anything outside
            // the table's eight slots throws.
            val index = (id xor key xor 0xfffff7a1.toInt()) and 0xffff
            DECODED[index]?.let { return it }
            // Throws if the slot was never filled by unpack.
            val chars = ENCODED[index]!!.toCharArray()
            val offset = SUBSTITUTION[chars[0].code and 0xff]
            val mixed = seed xor key
            // The low byte of seed xor key minus the offset, wrapped into 0..255; a low byte of 10
            // with offset 30 gives -20, then 236.
            var evenKey = (mixed and 0xff) - offset
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - offset
            if (oddKey < 0) {
                oddKey += 256
            }
            for (position in chars.indices) {
                // Even and odd positions use separate keys; after each character its key is
                // rotated right by 3 within 8 bits and XORed with the decoded character, so a key
                // of 1 becomes 32 before that XOR.
                if (position % 2 == 0) {
                    chars[position] = (chars[position].code xor evenKey).toChar()
                    evenKey = ((evenKey ushr 3 or (evenKey shl 5)) xor chars[position].code) and 0xff
                } else {
                    chars[position] = (chars[position].code xor oddKey).toChar()
                    oddKey = ((oddKey ushr 3 or (oddKey shl 5)) xor chars[position].code) and 0xff
                }
            }
            val result = String(chars).intern()
            // Cached so later calls with the same index skip decoding.
            DECODED[index] = result
            return result
        }
    }

    private fun deliver(clientListener: RemoteClientSessionListener, lifetime: LifetimeDefinition, projectSession: RemoteProjectSessionImpl) {
        clientListener.solutionReady(lifetime, projectSession)
    }

    private fun deliverSolution(solution: Solution) {
        // Fires the solution's init signal.
        solution.init.fire()
    }

    private fun deliverAll(clientListener: RemoteClientSessionListener, lifetime: LifetimeDefinition, projectSession: RemoteProjectSessionImpl, solution: Solution) {
        // Forwards to deliver with the same listener, lifetime and project session.
        deliver(clientListener, lifetime, projectSession)
    }
}
