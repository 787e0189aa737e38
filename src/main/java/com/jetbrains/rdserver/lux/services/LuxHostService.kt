package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.components.service
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.Signal
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps the windows drawn remotely by id. Adapters are held untyped so that starters can use the service
 * without the drawing classes; lux/util/LuxAdapters.kt gives them back typed.
 */
class LuxHostService {
  private val adapters = ConcurrentHashMap<Int, Any>()
  private val nextId = AtomicInteger()

  /** Fired with an adapter that wants to be drawn; the client connection, while there is one, binds it. */
  val bindRequested: Signal<Any> = Signal()

  /** Set once the welcome frame is to wait until a client has connected. */
  @Volatile
  var isWelcomeFrameShowingPostponed: Boolean = false
    private set

  fun postponeWelcomeFrameShowing() {
    isWelcomeFrameShowingPostponed = true
  }

  /** Gives [adapter] an id, kept while [lifetime] lives. */
  fun register(lifetime: Lifetime, adapter: Any): Int {
    val id = nextId.incrementAndGet()
    adapters[id] = adapter
    lifetime.onTermination { adapters.remove(id) }
    return id
  }

  fun adapterOf(id: Int): Any? = adapters[id]

  /** Asks the client connection, if there is one, to bind [adapter]. */
  fun bindIfPossible(adapter: Any) {
    bindRequested.fire(adapter)
  }

  companion object {
    @JvmStatic
    fun getInstance(): LuxHostService = service()
  }
}
