/*
 * Checks the caches in thinclient.util. InMemoryPersistentManagedCache lists entries by last
 * access, drops removed entries, and clears after a low-memory signal. LocalRemoteCache writes
 * each value through to a shared byte-array remote cache, using the externalizers for keys and
 * values. A second LocalRemoteCache built on the same remote then loads the entry. Asynchronous
 * effects are awaited by polling under a 5-second timeout.
 */
package com.jetbrains.thinclient.util

import com.intellij.openapi.util.LowMemoryWatcher
import com.intellij.util.io.DataExternalizer
import com.jetbrains.thinclient.util.managedCache.InMemoryPersistentManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.io.DataInput
import java.io.DataOutput
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.time.Duration.Companion.seconds

class CachesTest {
  /**
   * Converts strings to and from bytes with writeUTF and readUTF; it is used as both the key and
   * the value externalizer.
   */
  private object Utf : DataExternalizer<String> {
    override fun save(out: DataOutput, value: String) = out.writeUTF(value)
    override fun read(`in`: DataInput): String = `in`.readUTF()
  }

  /**
   * The caches run their background work in this scope, and each test cancels it at the end.
   */
  private val scope = CoroutineScope(Dispatchers.Default)

  @Test
  fun `in-memory cache keeps entries until removed or memory runs low`() = runBlocking {
    val cache = InMemoryPersistentManagedCache<String, Int>(scope)
    cache.put("a", 1)
    cache.put("b", 2)
    cache.get("a")
    // Reading "a" moves it after "b", so entries come oldest access first.
    assertEquals(listOf("b" to 2, "a" to 1), cache.entries().toList())
    cache.remove("b")
    assertNull(cache.get("b"))
    LowMemoryWatcher.onLowMemorySignalReceived()
    // Clearing after the signal is not immediate, so poll every 10 ms until "a" is gone.
    withTimeout(5.seconds) { while (cache.get("a") != null) delay(10) }
    scope.cancel()
  }

  @Test
  fun `local-remote cache writes through and a new one loads the remote entries`() = runBlocking {
    // The remote cache stores keys and values as bytes, and both LocalRemoteCache instances share
    // it.
    val remote = InMemoryPersistentManagedCache<ByteArray, ByteArray>(scope)
    val first = LocalRemoteCache(InMemoryPersistentManagedCache(scope), remote, Utf, Utf, scope)
    first.put("k", "v")
    val second = LocalRemoteCache(InMemoryPersistentManagedCache<String, String>(scope), remote, Utf, Utf, scope)
    // The second cache starts with an empty local part and fills it from the remote later, so poll
    // until "k" appears.
    withTimeout(5.seconds) { while (second.get("k") == null) delay(10) }
    assertEquals("v", second.get("k"))
    scope.cancel()
  }
}
