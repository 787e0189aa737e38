// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeWithMe

/** Identity of a connected client; the host keeps the current one per thread. */
data class ClientId(val value: String) {
  companion object {
    private val currentId = ThreadLocal<ClientId?>()
    val localId: ClientId = ClientId("Host")

    @JvmStatic
    val current: ClientId get() = currentId.get() ?: localId

    @JvmStatic
    val currentOrNull: ClientId? get() = currentId.get()

    /** The current client id as a coroutine context element. */
    @JvmStatic
    fun coroutineContext(): kotlin.coroutines.CoroutineContext = current.asContextElement()

    @JvmStatic
    fun <T> withClientId(clientId: ClientId?, action: () -> T): T {
      val old = currentId.get()
      currentId.set(clientId)
      try {
        return action()
      }
      finally {
        currentId.set(old)
      }
    }
  }
}

/** Coroutine context element carrying [ClientId] (the stand-in keeps it only as a context key). */
class ClientIdContextElement(val clientId: ClientId) : kotlin.coroutines.AbstractCoroutineContextElement(Key) {
  companion object Key : kotlin.coroutines.CoroutineContext.Key<ClientIdContextElement>
}

fun ClientId.asContextElement(): kotlin.coroutines.CoroutineContext = ClientIdContextElement(this)
