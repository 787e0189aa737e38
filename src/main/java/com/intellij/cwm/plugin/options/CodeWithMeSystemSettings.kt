package com.intellij.cwm.plugin.options

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.net.URL

/** Application settings; [currentConfig] emits the lobby configuration once it is known. */
class CodeWithMeSystemSettings {
  val currentConfig = MutableSharedFlow<LobbyServerConfiguration>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  /** Makes [url] the lobby server: the current configuration becomes an editable public one with that address. */
  fun setLobbyUrlToPropertiesComponent(url: URL) {
    currentConfig.tryEmit(LobbyServerConfiguration.Public(LobbyServerConfiguration.LobbyUrl(url.toString(), true)))
  }

  companion object {
    /** The lobby the settings start with; the tree does not name it, so it is empty (no server). */
    const val DEFAULT_LOBBY_URL = ""
  }
}
