/*
 * Passes the client, the delay in milliseconds and the retry flag to ConnectionBinder.start on the
 * registry's shared binder.
 */
package com.jetbrains.thinclient.connection

class LaunchTask (private val client: NamedValue, private val delayMillis: Long, private val retry: Boolean ) {

    fun run() {
        ConnectionBinder.start(ConnectionRegistry.binder, client, delayMillis, retry)
    }
}
