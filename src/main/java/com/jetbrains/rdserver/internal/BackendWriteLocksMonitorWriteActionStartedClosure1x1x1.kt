/*
 * A queued update that sends the write-lock holders collected by the listener to the client
 * protocol, then empties them. It fires one WriteLockInfo on writeLockAcquired, built from the
 * holders map values and the holder sequence.
 */
package com.jetbrains.rdserver.internal

import com.intellij.util.ui.update.Update
import com.jetbrains.rd.ide.model.WriteLockInfo
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rdserver.core.protocolModel

class BackendWriteLocksMonitorWriteActionStartedClosure1x1x1 internal constructor(val monitor: BackendWriteLocksMonitor, private val listener: BackendWriteLocksMonitorClosure1x1) : Update("") {
    override fun run() {
        // A non-zero control state skips the lifetime check
        if (BackendWriteLocksMonitorClosure1x1.controlState() == 0) {
            if (monitor.serviceLifetime.isNotAlive)
                return
        }

        monitor.session.protocolModel.writeLockAcquired.fire(
            WriteLockInfo(
                listener.uniqueHoldersMap.values.toList(),
                listener.holdersSequence
            )
        )
        // Clearing both after firing means each WriteLockInfo holds only the holders gathered
        // since the previous run.
        listener.uniqueHoldersMap.clear()
        listener.holdersSequence.clear()
    }
}
