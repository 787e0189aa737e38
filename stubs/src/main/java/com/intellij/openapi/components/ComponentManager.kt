// Stand-in for the host IDE platform (not on Maven Central): the service container of the stand-in host.
package com.intellij.openapi.components

import com.intellij.ide.plugins.PluginDescriptors
import com.intellij.openapi.Disposable
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.util.UserDataHolderBase
import com.intellij.util.messages.MessageBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.ConcurrentHashMap

/** Holds the services registered in plugin.xml. */
interface ComponentManager : Disposable {
  /** The service, created on first request; null (unchecked) when none is registered. */
  fun <T> getService(serviceClass: Class<T>): T

  val messageBus: MessageBus

  fun isDisposed(): Boolean
}

/**
 * The container: reads `<[serviceTag] serviceInterface=".." serviceImplementation=".."/>` (and classes marked @Service)
 * and creates each service once, on first request, passing what its constructor asks for (this container, a
 * CoroutineScope, or nothing).
 */
open class ServiceContainer(private val serviceTag: String) : UserDataHolderBase(), ComponentManager {
  private val services = ConcurrentHashMap<Class<*>, Any>()
  private var disposed = false
  val coroutineScope = CoroutineScope(SupervisorJob())
  override val messageBus = MessageBus()

  @Suppress("UNCHECKED_CAST")
  override fun <T> getService(serviceClass: Class<T>): T {
    services[serviceClass]?.let { return serviceClass.cast(it) }
    val registered = PluginDescriptors.elements(serviceTag).firstOrNull {
      (it["serviceInterface"] ?: it["serviceImplementation"]) == serviceClass.name && it["client"] == null
    }
    val implementation = when {
      registered != null -> Class.forName(registered["serviceImplementation"], true, serviceClass.classLoader)
      serviceClass.isAnnotationPresent(Service::class.java) -> serviceClass
      else -> return null as T
    }
    synchronized(this) {
      services[serviceClass]?.let { return serviceClass.cast(it) }
      val service = instantiate(implementation)
      services[serviceClass] = service
      return serviceClass.cast(service)
    }
  }

  /** Creates [implementation] through the constructor whose parameters this container can fill. */
  fun instantiate(implementation: Class<*>): Any {
    val constructor = implementation.declaredConstructors.sortedByDescending { it.parameterCount }.first { c ->
      c.parameterTypes.all { it.isInstance(this) || it == CoroutineScope::class.java }
    }
    constructor.isAccessible = true
    val service = constructor.newInstance(*constructor.parameterTypes.map { if (it.isInstance(this)) this else coroutineScope }.toTypedArray())
    if (service is Disposable) com.intellij.openapi.util.Disposer.register(this, service)
    return service
  }

  override fun isDisposed() = disposed

  override fun dispose() {
    disposed = true
    coroutineScope.cancel()
  }
}

inline fun <reified T : Any> service(): T = ApplicationManager.getApplication().getService(T::class.java) as T?
  ?: throw IllegalStateException("Service ${T::class.java.name} is not registered")

inline fun <reified T : Any> serviceOrNull(): T? = ApplicationManager.getApplication().getService(T::class.java) as T?

inline fun <reified T : Any> ComponentManager.service(): T = getService(T::class.java) as T?
  ?: throw IllegalStateException("Service ${T::class.java.name} is not registered")

suspend inline fun <reified T : Any> serviceAsync(): T = service()

suspend inline fun <reified T : Any> ComponentManager.serviceAsync(): T = service()
