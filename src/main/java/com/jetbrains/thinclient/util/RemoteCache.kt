/*
 * Implements a byte-array ManagedCache backed by RemoteManagedCacheApi, scoped to one cache id
 * built from the given name, a decoded suffix and the project's id. Construction starts an async
 * job in the given scope that creates the remote cache and yields its entry flow. entries awaits
 * that job, while put, get and remove first join it so no remote call is made before creation
 * finishes. The companion holds a key table and a packed table of strings, split and decoded once
 * at class init and then decoded again per index on demand.
 */
package com.jetbrains.thinclient.util

import com.intellij.openapi.project.Project
import com.intellij.platform.managed.cache.CacheId
import com.intellij.platform.managed.cache.RemoteManagedCacheApi
import com.intellij.platform.managed.cache.RemoteManagedCacheBuildParams
import com.intellij.platform.project.projectId
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

internal class RemoteCache(
  cacheName: String,
  serDeVersion: Int,
  coroutineScope: CoroutineScope,
  project: Project,
) : ManagedCache<ByteArray, ByteArray> {
  /**
   * Passed to every remote call, so all operations of this instance address the same remote cache.
   */
  private val cacheId: CacheId
  private val remoteContentDeferred: Deferred<Flow<Pair<ByteArray, ByteArray>>>
  init {
    cacheId = CacheId(
      cacheName + decryptString(-1240295581, -1240269960, -1240275219),
      project.projectId()
    )
    // Runs as soon as the instance is built; if creation throws or the scope is cancelled, await
    // in entries rethrows that failure.
    remoteContentDeferred = coroutineScope.async {
      val remoteApi = RemoteManagedCacheApi.getInstance()
      val cacheBuildParams = RemoteManagedCacheBuildParams(serDeVersion)
      remoteApi.createCacheAndProvideEntries(cacheId, cacheBuildParams)
    }
  }

  override suspend fun entries(): Flow<Pair<ByteArray, ByteArray>> {
    return remoteContentDeferred.await()
  }

  /**
   * join only waits for completion and does not rethrow a failure, so put, get and remove go on to
   * the remote API either way.
   */
  private suspend fun ensureReadyForWork() {
    remoteContentDeferred.join()
  }

  override suspend fun put(key: ByteArray, value: ByteArray) {
    ensureReadyForWork()
    val remoteApi = RemoteManagedCacheApi.getInstance()
    remoteApi.put(cacheId, key, value)
  }

  override suspend fun get(key: ByteArray): ByteArray? {
    ensureReadyForWork()
    val remoteApi = RemoteManagedCacheApi.getInstance()
    return remoteApi.get(cacheId, key)
  }

  override suspend fun remove(key: ByteArray) {
    ensureReadyForWork()
    val remoteApi = RemoteManagedCacheApi.getInstance()
    // Removal is sent as a put of null for the key.
    remoteApi.put(cacheId, key, null)
  }

  companion object {
    private val DECRYPT_KEYS = intArrayOf(
      76, 131, 48, 128, 90, 89, 139, 125, 36, 0,
      10, 233, 62, 254, 64, 118, 184, 193, 176, 72,
      177, 214, 119, 210, 61, 171, 66, 46, 82, 198,
      15, 209, 161, 240, 91, 68, 154, 250, 27, 105,
      88, 174, 178, 239, 81, 65, 237, 19, 79, 153,
      162, 165, 44, 18, 7, 155, 103, 28, 133, 127,
      16, 212, 236, 122, 172, 95, 227, 157, 104, 235,
      208, 189, 59, 147, 87, 164, 126, 213, 143, 159,
      96, 40, 112, 247, 117, 190, 191, 80, 102, 226,
      58, 93, 77, 43, 132, 194, 24, 57, 75, 170,
      182, 160, 83, 246, 115, 101, 78, 218, 71, 99,
      100, 12, 38, 63, 204, 26, 135, 200, 121, 11,
      9, 186, 206, 205, 175, 37, 137, 94, 228, 45,
      53, 221, 13, 70, 241, 6, 199, 49, 129, 211,
      151, 52, 163, 201, 92, 113, 142, 35, 149, 145,
      32, 20, 158, 252, 220, 219, 123, 2, 124, 4,
      60, 42, 8, 86, 50, 251, 134, 47, 168, 195,
      229, 244, 3, 243, 187, 5, 29, 140, 166, 109,
      225, 120, 54, 248, 253, 98, 108, 33, 215, 188,
      192, 245, 146, 23, 234, 111, 21, 144, 216, 138,
      249, 25, 106, 73, 231, 110, 74, 30, 242, 217,
      203, 202, 150, 167, 34, 116, 222, 185, 55, 41,
      224, 51, 22, 169, 14, 39, 85, 97, 180, 196,
      179, 114, 156, 31, 56, 84, 67, 148, 255, 223,
      197, 183, 181, 207, 152, 69, 1, 107, 17, 173,
      136, 230, 232, 130, 238, 141,
    )

    private val strings: Array<String?>
    /**
     * Filled one slot at a time by decryptString; its six slots line up with the six entries of
     * strings.
     */
    private val stringCache = arrayOfNulls<String>(6)

    // Two packed blocks of chunks; each chunk after the first is preceded by its length as a char
    init {
      val array = arrayOfNulls<String>(6)
      var i = 0
      // Each pair gives a packed block and the length of its first chunk; i keeps counting across
      // both blocks into the one array.
      for ((block, firstLength) in listOf("" to 9, "" to '/'.code)) {
        var length = firstLength
        // Starts at -1 so the increment at the loop top gives 0 on the first pass, and on later
        // passes steps over the length char read at the end of the previous pass.
        var i2 = -1
        while (true) {
          i2++
          val chunk = block.substring(i2, i2 + length)
          array[i++] = decodeChunk(chunk)
          i2 += length
          if (i2 >= block.length) {
            break
          }
          length = block[i2].code
        }
      }
      strings = array
    }

    private fun decodeChunk(chunk: String): String {
      val chars = chunk.toCharArray()
      chars.forEachIndexed { i, c ->
        val key = when (i % 7) {
          0 -> 29
          1 -> 50
          2 -> 27
          3 -> 44
          4 -> 69
          5 -> 16
          else -> 35
        }
        val equalize = 45 xor key
        val keyPart1 = equalize
        chars[i] = (c.code xor keyPart1).toChar()
      }
      return String(chars).intern()
    }

    private fun decryptString(index: Int, decryptHash: Int, decryptSeed: Int): String {
      // The three arguments fold into one table index; the mask keeps 16 bits, and the result must
      // fall in 0..5 to fit both tables.
      val index = (index xor decryptSeed xor 0x718d) and 0xffff
      if (stringCache[index] == null) {
        val chars = strings[index]!!.toCharArray()
        // Both running keys start from the table entry chosen by the low byte of the first char,
        // then are subtracted from the low and high bytes of decryptHash xor decryptSeed and
        // wrapped into 0..255.
        var s1 = DECRYPT_KEYS[chars[0].code and 0xff]
        var s2 = s1
        val seed = decryptHash xor decryptSeed
        s1 = (seed and 0xff) - s1
        if (s1 < 0) s1 += 256
        s2 = ((seed and 0xffff).ushr(8)) - s2
        if (s2 < 0) s2 += 256
        // Even positions use s1 and odd ones s2; after each char is decoded, its key is rotated
        // left by 5 within eight bits and mixed with that char, so each char depends on all
        // earlier ones of the same parity.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor s1).toChar()
            s1 = ((s1 shl 5 or s1.ushr(3)) xor chars[i].code) and 0xff
          } else {
            chars[i] = (chars[i].code xor s2).toChar()
            s2 = ((s2 shl 5 or s2.ushr(3)) xor chars[i].code) and 0xff
          }
        }
        // Interned and cached so later calls for the same index skip decoding.
        stringCache[index] = String(chars).intern()
      }
      return stringCache[index]!!
    }
  }
}
