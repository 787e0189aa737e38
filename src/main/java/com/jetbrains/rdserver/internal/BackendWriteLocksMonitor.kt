/*
 * Registers an application listener for this monitor once the project finishes initializing, using
 * the monitor as the listener's parent disposable. The registration is skipped if the closure's
 * control state is non-zero or the service lifetime has already ended by then.
 */
package com.jetbrains.rdserver.internal

import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.startup.StartupManager
import com.intellij.util.application
import com.jetbrains.rd.platform.util.idea.LifetimedService
import com.jetbrains.rd.util.lifetime.isNotAlive

class BackendWriteLocksMonitor(val session: ClientProjectSession) : LifetimedService() {
    init {
        // The checks below run when initialization completes, not when the constructor runs.
        StartupManager.getInstance(session.project).runWhenProjectIsInitialized {
            // The listener is only registered while the control state is zero and the service is still alive
            if (BackendWriteLocksMonitorClosure1x1.controlState() != 0)
                return@runWhenProjectIsInitialized
            if (serviceLifetime.isNotAlive)
                return@runWhenProjectIsInitialized

            // With the monitor as parent disposable, the listener is removed when the monitor is
            // disposed.
            application.addApplicationListener(BackendWriteLocksMonitorClosure1x1(this@BackendWriteLocksMonitor), this@BackendWriteLocksMonitor)
        }
    }
}
