/*
 * Suspending function object that, when invoked, binds the stored ext model and client session to
 * the shared ConnectionRegistry instance through ConnectionBinder.
 */
package com.jetbrains.thinclient.connection

import com.jetbrains.codeWithMe.model.CodeWithMeConnectionExtModel

import kotlinx.coroutines.CoroutineScope

internal class ExtModelSetupLambda(private val extModel: CodeWithMeConnectionExtModel,private val clientSession: ClientSession) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        ConnectionBinder.bind(ConnectionRegistry.instance,extModel,clientSession)
    }
}
