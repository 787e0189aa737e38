/*
 * Waits the given milliseconds, then calls Application.exit with all three boolean flags set,
 * unlike the plain exit in ExitAfterDelay.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class ForcedExitAfterDelay(private val delayMillis: Int) {
    suspend operator fun invoke() {
        delay(delayMillis.milliseconds)

        ApplicationManager.getApplication().exit(true, true, true)
    }
}
