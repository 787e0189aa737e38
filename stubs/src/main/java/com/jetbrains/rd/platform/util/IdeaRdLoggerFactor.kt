// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.util

import com.jetbrains.rd.util.ILoggerFactory
import com.jetbrains.rd.util.LogLevel
import com.jetbrains.rd.util.Logger

/** rd logger factory that writes rd logs to the host's log. */
object IdeaRdLoggerFactor : ILoggerFactory {
  override fun getLogger(category: String): Logger = object : Logger {
    private val delegate = com.intellij.openapi.diagnostic.Logger.getInstance(category)

    override fun isEnabled(level: LogLevel): Boolean = when (level) {
      LogLevel.Trace -> delegate.isTraceEnabled
      LogLevel.Debug -> delegate.isDebugEnabled
      else -> true
    }

    override fun log(level: LogLevel, message: Any?, throwable: Throwable?) {
      val text = message?.toString()
      when (level) {
        LogLevel.Trace -> delegate.trace(text)
        LogLevel.Debug -> delegate.debug(text, throwable)
        LogLevel.Info -> delegate.info(text, throwable)
        LogLevel.Warn -> delegate.warn(text, throwable)
        else -> delegate.error(text, throwable)
      }
    }
  }
}
