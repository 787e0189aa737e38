package com.jetbrains.rdserver.options

/** Shows the host's settings to a client. */
object BackendRemoteSettingsHost {
  /** Root-pane client property (true) of a window that hosts settings shown to a client. */
  const val SETTINGS_HOST_WINDOW_KEY = "BackendRemoteSettingsHost.settingsHostWindow"
}
