/*
 * Builds the connection listener that feeds user details into a progress dialog, and hands out one
 * shared logger created under the ConnectionProgressTracker class.
 */
package com.intellij.cwm.connection

import com.intellij.cwm.frontend.ui.CWMConnectionProgressDialog
import com.intellij.cwm.guest.connection.client.ConnectionListener
import com.intellij.openapi.diagnostic.Logger

object ConnectionProgressFactory {
    private val logger: Logger = Logger.getInstance(ConnectionProgressTracker::class.java)

    @JvmStatic
    fun getLogger(): Logger {
        return logger
    }

    @JvmStatic
    fun createProgressListener(dialog: CWMConnectionProgressDialog): ConnectionListener {
        return buildProgressListener(dialog)
    }

    /**
     * Each call returns a new UserInfoListener bound to the given dialog; nothing is cached or
     * reused.
     */
    private fun buildProgressListener(connectionDialog: CWMConnectionProgressDialog): ConnectionListener {
        return UserInfoListener(connectionDialog)
    }
}
