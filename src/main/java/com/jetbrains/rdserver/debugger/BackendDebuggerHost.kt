package com.jetbrains.rdserver.debugger

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.registry.Registry

object BackendDebuggerHost {
  /** Whether the client sees the debugger drawn remotely (the window-drawing transport) rather than as its own tool window. */
  fun useLuxDebugger(appSession: ClientAppSession): Boolean = appSession.isController && Registry.`is`("rdserver.debugger.lux")
}
