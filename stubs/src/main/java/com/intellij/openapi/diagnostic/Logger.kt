// Stand-in for the host IDE platform (not on Maven Central): a logger over java.util.logging, only the members this project calls.
package com.intellij.openapi.diagnostic

import java.util.logging.Level

/** A named logger writing through java.util.logging. */
open class Logger protected constructor(private val delegate: java.util.logging.Logger) {
  open val isDebugEnabled: Boolean get() = delegate.isLoggable(Level.FINE)
  open val isTraceEnabled: Boolean get() = delegate.isLoggable(Level.FINEST)

  /** The call form of [isTraceEnabled] (the host's Logger is a Java class, so callers use both). */
  @JvmName("isTraceEnabledCall")
  fun isTraceEnabled(): Boolean = isTraceEnabled

  fun info(message: String?) = delegate.log(Level.INFO, message)
  fun info(message: String?, t: Throwable?) = delegate.log(Level.INFO, message, t)
  fun info(t: Throwable?) = delegate.log(Level.INFO, t?.message, t)
  fun warn(message: String?) = delegate.log(Level.WARNING, message)
  fun warn(message: String?, t: Throwable?) = delegate.log(Level.WARNING, message, t)
  fun warn(t: Throwable?) = delegate.log(Level.WARNING, t?.message, t)
  /**
   * Each error form only writes at SEVERE and returns, unlike the platform's logger, which throws
   * on an error in its test setup and reports it as an IDE internal error otherwise.
   */
  fun error(message: String?) = delegate.log(Level.SEVERE, message)
  fun error(message: String?, t: Throwable?) = delegate.log(Level.SEVERE, message, t)
  fun error(t: Throwable?) = delegate.log(Level.SEVERE, t?.message, t)
  fun debug(message: String?) = delegate.log(Level.FINE, message)
  fun debug(message: String?, t: Throwable?) = delegate.log(Level.FINE, message, t)
  fun debug(t: Throwable?) = delegate.log(Level.FINE, t?.message, t)
  fun trace(message: String?) = delegate.log(Level.FINEST, message)
  fun trace(t: Throwable?) = delegate.log(Level.FINEST, t?.message, t)

  companion object {
    @JvmStatic
    fun getInstance(category: String): Logger = Logger(java.util.logging.Logger.getLogger(category))

    @JvmStatic
    fun getInstance(cl: Class<*>): Logger = getInstance("#" + cl.name)
  }
}

inline fun Logger.debug(message: () -> String) { if (isDebugEnabled) debug(message()) }

inline fun Logger.trace(message: () -> String) { if (isTraceEnabled) trace(message()) }

inline fun Logger.traceThrowable(throwable: () -> Throwable) { if (isTraceEnabled) trace(throwable()) }

inline fun <reified T : Any> logger(): Logger = Logger.getInstance(T::class.java)

inline fun <reified T : Any> T.thisLogger(): Logger = Logger.getInstance(T::class.java)

fun logger(category: String): Logger = Logger.getInstance(category)
