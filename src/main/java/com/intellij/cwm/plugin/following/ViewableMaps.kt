package com.intellij.cwm.plugin.following

import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IMutableViewableMap
import com.jetbrains.rd.util.reactive.IViewableMap

/** Mirrors every entry of this map into [target], converted by [map], for as long as the entry lives. */
fun <K : Any, S : Any, T : Any> IViewableMap<K, S>.flowInto(lifetime: Lifetime, target: IMutableViewableMap<K, T>, map: (S) -> T) {
  view(lifetime) { entryLifetime, key, value ->
    target[key] = map(value)
    entryLifetime.onTermination { target.remove(key) }
  }
}
