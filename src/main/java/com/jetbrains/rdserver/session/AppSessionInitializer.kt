package com.jetbrains.rdserver.session

import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import kotlinx.coroutines.CoroutineScope

/** Creates a coroutine body that notifies the listener before the app session is initialized */
internal fun RemoteClientSessionListener.initializeAppSession(
  sessionLifetime: LifetimeDefinition,
  appSession: RemoteAppSessionImpl,
): suspend CoroutineScope.() -> Unit = {
  beforeAppSessionInitialized(sessionLifetime, appSession)
}
