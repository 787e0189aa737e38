package com.jetbrains.rdserver

import java.lang.reflect.Proxy

/** An instance of interface [T] that only has an identity: any other call fails. Plays the client's wire end. */
inline fun <reified T : Any> identityOnly(): T =
  Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
    when (method.name) {
      "hashCode" -> System.identityHashCode(proxy)
      "equals" -> proxy === args[0]
      "toString" -> T::class.java.simpleName
      else -> throw UnsupportedOperationException(method.name)
    }
  } as T
