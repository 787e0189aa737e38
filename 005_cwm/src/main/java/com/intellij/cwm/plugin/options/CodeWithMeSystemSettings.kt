package com.intellij.cwm.plugin.options

import kotlinx.coroutines.flow.MutableSharedFlow

/** Application settings; [currentConfig] emits the lobby configuration once it is known. */
class CodeWithMeSystemSettings {
  val currentConfig = MutableSharedFlow<LobbyServerConfiguration>(replay = 1)
}
