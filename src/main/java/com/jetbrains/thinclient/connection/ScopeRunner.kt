/*
 * Wraps a suspending scope block that never returns normally, and run executes that block with the
 * caller's scope as its receiver.
 */
package com.jetbrains.thinclient.connection

import kotlinx.coroutines.CoroutineScope

internal class ScopeRunner(
    private val block: suspend CoroutineScope.() -> Nothing,
) {
    suspend fun run(receiver: CoroutineScope): Nothing {
        receiver.block()
    }
}
