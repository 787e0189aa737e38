/*
 * Models the lobby server choice as a closed set: loading, disabled, enterprise, or public with an
 * address that may be editable.
 */
package com.intellij.cwm.plugin.options

/** Which lobby server the plug-in uses. */
sealed class LobbyServerConfiguration {
  object Loading : LobbyServerConfiguration()
  object Disabled : LobbyServerConfiguration()
  object Enterprise : LobbyServerConfiguration()
  data class Public(val url: LobbyUrl) : LobbyServerConfiguration()

  data class LobbyUrl(val serverURL: String, val isEditable: Boolean)
}
