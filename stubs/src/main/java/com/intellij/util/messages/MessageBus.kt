// Stand-in for the host IDE platform (not on Maven Central): the message bus, only the members this project calls.
package com.intellij.util.messages

import com.intellij.openapi.Disposable
import com.intellij.openapi.util.Disposer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/** A channel of listener calls: its publisher forwards each call to every subscriber. */
class Topic<L : Any>(val displayName: String, val listenerClass: Class<L>) {
  constructor(listenerClass: Class<L>) : this(listenerClass.simpleName, listenerClass)

  override fun toString() = displayName

  companion object {
    @JvmStatic fun <L : Any> create(displayName: String, listenerClass: Class<L>) = Topic(displayName, listenerClass)
  }
}

/** Delivers calls on a topic's publisher to the handlers subscribed on its connections. */
class MessageBus {
  private val subscribers = CopyOnWriteArrayList<Pair<Topic<*>, Any>>()

  fun <L : Any> syncPublisher(topic: Topic<L>): L = topic.listenerClass.cast(
    Proxy.newProxyInstance(topic.listenerClass.classLoader, arrayOf(topic.listenerClass)) { proxy, method, args ->
      when {
        method.declaringClass == Any::class.java -> when (method.name) {
          "equals" -> proxy === args?.get(0)
          "hashCode" -> System.identityHashCode(proxy)
          else -> "publisher of $topic"
        }
        else -> {
          subscribers.filter { it.first == topic }.forEach {
            // A subscriber that throws stops delivery here, so later subscribers miss the call;
            // the platform's bus goes on to every subscriber and rethrows afterwards.
            try {
              method.invoke(it.second, *(args ?: emptyArray()))
            }
            catch (e: InvocationTargetException) {
              throw e.targetException
            }
          }
          null
        }
      }
    })

  fun connect(): MessageBusConnection = MessageBusConnection(this)

  fun connect(parent: Disposable): MessageBusConnection = MessageBusConnection(this).also { Disposer.register(parent, it) }

  internal fun add(entry: Pair<Topic<*>, Any>) = subscribers.add(entry)

  internal fun remove(entry: Pair<Topic<*>, Any>) = subscribers.remove(entry)
}

class MessageBusConnection internal constructor(private val bus: MessageBus) : Disposable {
  private val own = CopyOnWriteArrayList<Pair<Topic<*>, Any>>()

  fun <L : Any> subscribe(topic: Topic<L>, handler: L) {
    val entry = topic to handler
    own.add(entry)
    bus.add(entry)
  }

  fun disconnect() = dispose()

  override fun dispose() {
    own.forEach { bus.remove(it) }
    own.clear()
  }
}
