/*
 * Wraps a typed local cache and a byte-array remote cache as one ManagedCache, converting keys and
 * values to bytes with the given DataExternalizers. Writes and removals go to both caches, while
 * reads try local first and fall back to remote. At construction it begins collecting the remote
 * cache's entries in the supplied scope.
 */
package com.jetbrains.thinclient.util

import com.intellij.util.io.DataExternalizer
import com.intellij.util.io.cache.ManagedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

class LocalRemoteCache<K, V>(
    internal val localCache: ManagedCache<K, V>,
    private val remoteCache: ManagedCache<ByteArray, ByteArray>,
    private val keySerializer: DataExternalizer<K>,
    private val valueSerializer: DataExternalizer<V>,
    coroutineScope: CoroutineScope
) : ManagedCache<K, V> {

    init {
        // Runs for the life of the scope, passing each remote entry pair to
        // LocalRemoteCacheClosure1x1 built with this cache.
        coroutineScope.launch { remoteCache.entries().collect(LocalRemoteCacheClosure1x1(this@LocalRemoteCache)) }
    }

    override suspend fun entries(): Flow<Pair<K, V>> {
        // Lists only local entries.
        return localCache.entries()
    }

    override suspend fun put(key: K, value: V) {
        // Local is written first, so if the remote put throws, the local cache already holds the
        // value.
        localCache.put(key, value)
        remoteCache.put(toBytes(key), valueToBytes(value))
    }

    override suspend fun get(key: K): V? {
        val value = localCache.get(key)
        if (value != null) return value

        val bytes = remoteCache.get(toBytes(key))
        // A remote hit is decoded and returned without being stored locally.
        if (bytes != null) {
            return valueFromBytes(bytes)
        }

        return null
    }

    override suspend fun remove(key: K) {
        localCache.remove(key)
        remoteCache.remove(toBytes(key))
    }

    private fun toBytes(key: K): ByteArray = getBytes(key, keySerializer)
    internal fun keyFromBytes(bytes: ByteArray): K {
        val inputStream = DataInputStream(ByteArrayInputStream(bytes))
        return keySerializer.read(inputStream)
    }
    internal fun valueFromBytes(bytes: ByteArray): V {
        val inputStream = DataInputStream(ByteArrayInputStream(bytes))
        return valueSerializer.read(inputStream)
    }
    private fun valueToBytes(value: V): ByteArray = getBytes(value, valueSerializer)
    private fun <T> getBytes(data: T, serializer: DataExternalizer<T>): ByteArray {
        // Each call uses a fresh stream, so the result holds exactly one serialized item.
        val outputStream = ByteArrayOutputStream()
        serializer.save(DataOutputStream(outputStream), data)
        return outputStream.toByteArray()
    }

}
