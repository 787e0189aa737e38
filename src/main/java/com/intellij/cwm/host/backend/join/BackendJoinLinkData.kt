package com.intellij.cwm.host.backend.join

import com.intellij.cwm.host.session.JoinSession

/** What a join link was created with: where its settings, and the lobby session, come from. */
class BackendJoinLinkData(val settingsSource: SettingsSource?) {
  class SettingsSource(val joinSession: JoinSession?)
}
