package com.jetbrains.rdserver.toolWindow

/**
 * How client tool windows are served on this backend: by [BackendToolWindow]s that the per-client
 * [BackendServerToolWindowManager] drives (not by the host's own tool-window machinery).
 */
object BackendToolWindowHost {
  /** The host's own tool windows serve the clients (backend tool windows then skip their own set-up): never here. */
  fun isHostReady(): Boolean = false

  /** Backend tool windows report activity, availability and stripe buttons through the per-client manager: always here. */
  fun isHostBusy(): Boolean = true
}
