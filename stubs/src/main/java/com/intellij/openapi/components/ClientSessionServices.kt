// Stand-in for the host IDE platform (not on Maven Central): per-client services, only the members this project calls.
package com.intellij.openapi.components

import com.intellij.openapi.client.ClientSession
import java.util.concurrent.ConcurrentHashMap

/** Services of one client session: created once per session, through a constructor taking the session. */
object ClientSessionServices {
  private val services = ConcurrentHashMap<Pair<ClientSession, Class<*>>, Any>()

  @JvmStatic
  fun <T : Any> get(session: ClientSession, serviceClass: Class<T>): T =
    serviceClass.cast(services.computeIfAbsent(session to serviceClass) {
      val constructor = serviceClass.declaredConstructors.single { c ->
        c.parameterCount == 1 && c.parameterTypes[0].isInstance(session)
      }
      constructor.isAccessible = true
      constructor.newInstance(session)
    })
}

inline fun <reified T : Any> ClientSession.service(): T = ClientSessionServices.get(this, T::class.java)
