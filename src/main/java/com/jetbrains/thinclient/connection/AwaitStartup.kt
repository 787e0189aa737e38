/*
 * Suspends until ConnectionBinder.awaitReady returns for this client on the registry's shared
 * binder.
 */
package com.jetbrains.thinclient.connection

class AwaitStartup(private val client: NamedValue) {

    suspend fun run() {
        ConnectionBinder.awaitReady(ConnectionRegistry.binder,client)
    }
}
