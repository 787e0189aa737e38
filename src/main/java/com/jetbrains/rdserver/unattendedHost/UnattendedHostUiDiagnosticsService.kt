/*
 * Keeps one process-wide flag in the companion, so every instance and every Java caller share it;
 * creating the service subscribes a closure to IDE performance events.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.diagnostic.IdePerformanceListener
import com.intellij.openapi.application.ApplicationManager

// Keeps whether the backend is unresponsive: set while the UI is frozen
class UnattendedHostUiDiagnosticsService {
  init {
    ApplicationManager.getApplication().messageBus.connect().subscribe(IdePerformanceListener.TOPIC, UnattendedHostUiDiagnosticsServiceRegisterClosure())
  }

  companion object {
    /**
     * Volatile, so a write from one thread is seen by readers on other threads.
     */
    @Volatile
    private var unresponsive = false

    @JvmStatic
    fun setBackendUnresponsive(value: Boolean) {
      unresponsive = value
    }

    @JvmStatic
    fun isBackendUnresponsive(): Boolean = unresponsive
  }
}
