/*
 * Adapts a BackendQuickDocHost into a suspending function that binds the host to its model when
 * invoked.
 */
package com.intellij.cwm.plugin.following.quickDoc

import kotlinx.coroutines.CoroutineScope

internal class BackendQuickDocHostClosure(
    private val host: BackendQuickDocHost,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        host.bindWithModel()

    }
}
