/*
 * Holds cache entries in memory in an LRUCache guarded by a coroutine Mutex, so reads, writes,
 * removals and snapshots run one at a time. Low-memory notifications go into a shared flow, which
 * a coroutine in the given scope debounces before clearing the map under the same lock. The
 * watcher stops when that scope's job completes.
 */
package com.jetbrains.thinclient.util.managedCache

import com.intellij.openapi.util.LowMemoryWatcher
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class InMemoryPersistentManagedCache<K, V>(scope: CoroutineScope) : ManagedCache<K, V> {
    private val map: LRUCache<K, V> = LRUCache()
    private val lock: Mutex = Mutex()
    /**
     * One replay slot with DROP_OLDEST lets tryEmit from the watcher callback succeed without
     * suspending, and repeated notifications just replace the pending request.
     */
    private val clearRequests: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        val lowMemoryWatcher = LowMemoryWatcher.register({ clearRequests.tryEmit(Unit) })

        scope.launch {
            // Clear the cache upon low-memory notifications
            clearRequests.debounce { 100L }.collectLatest {
                lock.withLock {
                    map.clear()
                }
            }
        }

        // Stop watching for low memory when the scope's job completes
        scope.coroutineContext.job.invokeOnCompletion {
            lowMemoryWatcher.stop()
        }
    }

    override suspend fun put(key: K, value: V) {
        lock.withLock {
            this.map.put(key, value)
        }
    }

    override suspend fun get(key: K): V? {
        return lock.withLock {
            this.map.get(key)
        }
    }

    override suspend fun remove(key: K) {
        lock.withLock {
            this.map.remove(key)
        }
    }

    /**
     * Entries are copied into a list under the lock, so the flow is a snapshot and collecting it
     * never holds the lock.
     */
    override suspend fun entries(): Flow<Pair<K, V>> {
        return lock.withLock {
            this.map.entries.map { it.key to it.value }
        }.asFlow()
    }
}
