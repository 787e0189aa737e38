package com.jetbrains.thinclient.util.managedCache

/** Access-ordered map: iteration goes from the least to the most recently used entry. */
internal class LRUCache<K, V> : LinkedHashMap<K, V>(16, 0.75f, true)
