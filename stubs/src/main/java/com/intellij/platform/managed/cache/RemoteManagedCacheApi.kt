// Stand-in for the host IDE platform (not on Maven Central): the backend's managed-cache API (only the members this project calls).
package com.intellij.platform.managed.cache

import com.intellij.platform.project.ProjectId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** A cache on the backend: its name and the project it belongs to. */
data class CacheId(val name: String, val projectId: ProjectId)

/** How the backend builds a cache: the version of the entries' serialised form. */
data class RemoteManagedCacheBuildParams(val serDeVersion: Int)

/** The backend's caches, held in memory: an entry is found by the content of its key. */
class RemoteManagedCacheApi {
  private val caches = ConcurrentHashMap<CacheId, ConcurrentHashMap<String, Pair<ByteArray, ByteArray>>>()

  private fun cache(id: CacheId) = caches.getOrPut(id) { ConcurrentHashMap() }

  suspend fun createCacheAndProvideEntries(id: CacheId, params: RemoteManagedCacheBuildParams): Flow<Pair<ByteArray, ByteArray>> =
    cache(id).values.toList().asFlow()

  suspend fun put(id: CacheId, key: ByteArray, value: ByteArray?) {
    val k = key.decodeToString()
    if (value == null) cache(id).remove(k) else cache(id)[k] = key to value
  }

  suspend fun get(id: CacheId, key: ByteArray): ByteArray? = cache(id)[key.decodeToString()]?.second

  companion object {
    private val instance = RemoteManagedCacheApi()

    @JvmStatic fun getInstance(): RemoteManagedCacheApi = instance
  }
}
