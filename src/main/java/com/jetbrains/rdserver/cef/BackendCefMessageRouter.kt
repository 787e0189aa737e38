/*
 * Routes queries from the client through the registered CEF message-router handlers, in list
 * order; the first handler whose onQuery accepts a query owns it, and the caller suspends until
 * that handler's callback completes or is cancelled. While a query is awaited, its callback is
 * recorded under its handler in a shared multimap, which lets removeHandler and cancelPending
 * cancel it from other threads. Every access to that map holds its monitor. Debug log text comes
 * from companion-held strings that are decoded on first use and then cached.
 */
package com.jetbrains.rdserver.cef

import com.intellij.openapi.diagnostic.Logger
import com.intellij.util.containers.MultiMap
import com.jetbrains.rd.ide.model.RdCefQuery
import com.jetbrains.rd.ide.model.RdCefQueryFailure
import com.jetbrains.rd.ide.model.RdCefQueryResponse
import org.cef.browser.CefBrowser
import org.cef.browser.CefMessageRouter
import org.cef.handler.CefMessageRouterHandler
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Used only through log, which returns early unless debug logging is enabled.
 */
private val LOG: Logger = Logger.getInstance(BackendCefMessageRouter::class.java)

// Dispatches queries coming from the client to the registered handlers and tracks the pending ones.
class BackendCefMessageRouter(config: CefMessageRouterConfig?) : CefMessageRouter(config) {
  override fun dispose() {}

  // Copy-on-write so handleQuery can loop over a snapshot while handlers are added or removed
  // concurrently.
  private val handlers = CopyOnWriteArrayList<CefMessageRouterHandler>()
  // Callbacks still awaiting completion, keyed by the handler that accepted them; MultiMap is not
  // synchronized itself, hence the explicit locks.
  private val pendingQueries = MultiMap<CefMessageRouterHandler, CompletableCefQueryCallback>()

  // No duplicate check, so one handler can be listed twice; first=true makes it the next one asked
  // before all others; the result is always true.
  override fun addHandler(handler: CefMessageRouterHandler, first: Boolean): Boolean {
    if (first)
      handlers.add(0, handler)
    else
      handlers.add(handler)
    return true
  }

  override fun removeHandler(handler: CefMessageRouterHandler): Boolean {
    // Only the first matching entry is removed; false means the handler was not registered and
    // nothing is cancelled.
    if (!handlers.remove(handler))
      return false
    synchronized(pendingQueries) {
      for (callback in pendingQueries[handler]) {
        callback.cancel(decodeString(-753821871, -753804326, 48757222542463L.toInt()))
      }
    }
    return true
  }

  // A null browser or null handler matches everything, e.g. (null, h) cancels all of h's queries
  // in every browser.
  override fun cancelPending(browser: CefBrowser?, handler: CefMessageRouterHandler?) {
    synchronized(pendingQueries) {
      for (entry in pendingQueries.entrySet()) {
        if (handler == null || handler == entry.key) {
          for (callback in entry.value) {
            if (browser == null || browser == callback.browser) {
              callback.cancel(decodeString(2089766586, 2089755550, 126587776325009L.toInt()))
            }
          }
        }
      }
    }
  }

  // Handlers that return false from onQuery are skipped; if none accepts, the result is a failure
  // with code -1 and no message.
  suspend fun handleQuery(browser: CefBrowser, query: RdCefQuery): RdCefQueryResponse {
    log(browser, query) {
      "${decodeString(474679105, 474687828, 12875837250663L.toInt())}${query.persistent}" +
      "${decodeString(474679110, -474679212, 12875837250663L.toInt())}${query.request}"
    }

    val cefFrame = query.frame.fromModel()
    for (handler in handlers) {
      // A fresh callback per handler, so one created for a declining handler is simply dropped.
      val callback = CompletableCefQueryCallback(browser)
      if (!handler.onQuery(browser, cefFrame, query.queryId, query.request, query.persistent, callback))
        continue
      log(browser, query) { decodeString(1478017925, 1478018407, 95574429227173L.toInt()) + handler }

      // Recorded only after onQuery has accepted the query, so only accepted queries can be
      // cancelled.
      synchronized(pendingQueries) {
        pendingQueries.putValue(handler, callback)
      }
      val response = try {
        callback.await()
      }
      catch (e: CancellationException) {
        handler.onQueryCanceled(browser, cefFrame, query.queryId)
        log(browser, query) { decodeString(-1288569024, 1288586628, 97771924120675L.toInt()) }
        throw e
      }
      catch (e: OurCancellationException) {
        handler.onQueryCanceled(browser, cefFrame, query.queryId)
        log(browser, query) { decodeString(343482506, 343490186, 33070904687528L.toInt()) + e.message }
        return RdCefQueryFailure(-1, e.message)
      }
      finally {
        // Runs on success, failure and cancellation alike, so finished callbacks never stay in the
        // map.
        synchronized(pendingQueries) {
          pendingQueries.remove(handler, callback)
        }
      }
      log(browser, query) { decodeString(1998040396, -1998032090, 4520602515057L.toInt()) + response }
      return response
    }
    log(browser, query) { decodeString(-936046648, 936029225, 12881542943988L.toInt()) }
    return RdCefQueryFailure(-1, null)
  }

  // messageProvider runs only when debug is enabled, so callers' string building costs nothing
  // otherwise; each line carries the browser identifier and query id.
  private fun log(browser: CefBrowser, query: RdCefQuery, messageProvider: () -> String) {
    if (!LOG.isDebugEnabled)
      return
    LOG.debug("${decodeString(-90193287, 90199070, 94167248165212L.toInt())}${browser.identifier}" +
              "${decodeString(-90193288, -90201504, 94167248165212L.toInt())}${query.queryId}" +
              "${decodeString(-90193285, -90189863, 94167248165212L.toInt())}${messageProvider()}")
  }

  // Strings are kept encoded and decoded lazily on first use.
  private companion object {
    /**
     * Seven values cycled by character position in unpackSegment.
     */
    private val SEGMENT_MASK = intArrayOf(82, 39, 63, 21, 67, 120, 68)

    /**
     * 256 entries, indexed by the low byte of a stored string's first character to get the
     * starting shift in decodeString.
     */
    private val SUBSTITUTION = intArrayOf(
      65, 209, 37, 175, 35, 129, 30, 87, 51, 207, 63, 34, 20, 119, 232, 151,
      248, 29, 91, 252, 195, 201, 130, 27, 178, 128, 113, 7, 133, 86, 148, 68,
      67, 121, 231, 221, 110, 80, 106, 180, 98, 236, 12, 81, 251, 50, 0, 242,
      69, 215, 204, 18, 152, 11, 31, 24, 36, 165, 112, 237, 77, 107, 9, 138,
      217, 183, 40, 145, 4, 2, 168, 15, 44, 101, 205, 172, 196, 16, 22, 62,
      228, 96, 153, 56, 127, 202, 49, 184, 131, 245, 247, 8, 100, 48, 163, 89,
      212, 17, 179, 194, 61, 43, 93, 78, 173, 74, 95, 206, 79, 83, 53, 149,
      5, 244, 188, 171, 166, 28, 156, 42, 238, 88, 6, 14, 54, 111, 85, 122,
      143, 92, 147, 197, 181, 3, 73, 214, 76, 108, 174, 116, 114, 142, 123, 170,
      141, 210, 72, 70, 94, 158, 162, 254, 126, 55, 125, 38, 222, 134, 203, 105,
      169, 25, 99, 21, 249, 66, 1, 246, 193, 97, 200, 117, 229, 213, 198, 13,
      84, 159, 140, 220, 160, 90, 39, 234, 103, 211, 227, 150, 250, 191, 255, 218,
      137, 75, 155, 253, 109, 164, 225, 135, 26, 58, 64, 176, 208, 233, 230, 185,
      189, 223, 41, 52, 177, 239, 192, 23, 136, 47, 167, 32, 82, 46, 45, 243,
      144, 33, 118, 104, 235, 241, 120, 157, 124, 154, 115, 71, 216, 19, 240, 186,
      199, 57, 226, 132, 60, 146, 10, 187, 182, 224, 161, 219, 59, 190, 139, 102
    )

    /**
     * Eighteen slots filled by two unpackSegment calls; the second starts at the index the first
     * returns.
     */
    private val encodedStrings: Array<String?> = arrayOfNulls<String>(18).also {
      val count = unpackSegment("", 7, 106, it, 0)
      unpackSegment("", 17, 120, it, count)
    }

    /**
     * Parallel to encodedStrings: a decoded value is cached at the same index.
     */
    private val decodedStrings = arrayOfNulls<String>(18)

    // Each chunk is prefixed by its length; the first chunk's length is given separately.
    private fun unpackSegment(packed: String, firstLength: Int, key: Int, target: Array<String?>, start: Int): Int {
      var count = start
      var length = firstLength
      var position = 0
      while (true) {
        val chars = packed.substring(position, position + length).toCharArray()
        for (j in chars.indices) {
          // Each character is XORed with the segment key combined with the mask entry for its
          // position.
          chars[j] = (chars[j].code xor (key xor SEGMENT_MASK[j % 7])).toChar()
        }
        target[count++] = String(chars).intern()
        position += length
        // Returns the index after the last slot written, so a following call can continue from
        // there.
        if (position >= packed.length)
          return count
        length = packed[position].code
        position++
      }
    }

    private fun decodeString(id: Int, seed: Int, salt: Int): String {
      // The slot comes from id, salt and a fixed constant, kept to 16 bits; it must fall below 18.
      val index = (id xor salt xor 0xffff9b2d.toInt()) and 0xffff
      decodedStrings[index]?.let { return it }
      val chars = encodedStrings[index]!!.toCharArray()
      val shift = SUBSTITUTION[chars[0].code and 0xff]
      val mixed = seed xor salt
      // Both starting keys are bytes of seed xor salt minus the shift, wrapped to 0..255; e.g.
      // byte 10 with shift 30 gives -20, then 236.
      var even = (mixed and 0xff) - shift
      if (even < 0)
        even += 256
      var odd = ((mixed and 0xffff) ushr 8) - shift
      if (odd < 0)
        odd += 256
      for (j in chars.indices) {
        if (j % 2 == 0) {
          chars[j] = (chars[j].code xor even).toChar()
          // The key rotates right by 3 bits within a byte and mixes in the decoded character, so
          // each character depends on earlier ones of the same parity.
          even = (((even ushr 3) or (even shl 5)) xor chars[j].code) and 0xff
        }
        else {
          chars[j] = (chars[j].code xor odd).toChar()
          odd = (((odd ushr 3) or (odd shl 5)) xor chars[j].code) and 0xff
        }
      }
      // Interned and cached, so later calls for the same slot return at once.
      val decoded = String(chars).intern()
      decodedStrings[index] = decoded
      return decoded
    }
  }
}
