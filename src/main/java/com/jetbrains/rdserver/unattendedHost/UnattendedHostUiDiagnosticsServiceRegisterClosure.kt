/*
 * Forwards IDE UI freeze start and end events to a shared backend-unresponsive flag in
 * UnattendedHostUiDiagnosticsService, so both callbacks must arrive paired.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.diagnostic.IdePerformanceListener
import java.nio.file.Path

// Marks the backend as unresponsive while the UI is frozen
class UnattendedHostUiDiagnosticsServiceRegisterClosure internal constructor() : IdePerformanceListener {

  override fun uiFreezeStarted(reportDir: Path) {
    UnattendedHostUiDiagnosticsService.setBackendUnresponsive(true)
  }

  /**
   * The flag is cleared whatever the freeze duration; neither callback uses reportDir.
   */
  override fun uiFreezeFinished(durationMs: Long, reportDir: Path) {
    UnattendedHostUiDiagnosticsService.setBackendUnresponsive(false)
  }

}
