/*
 * Supplies the Jitsi URL by reading the thin-client settings instance on every call, passing its
 * possibly null value through unchanged.
 */
package com.intellij.cwm.jitsi

import com.intellij.cwm.frontend.telephony.JitsiUrlProvider
import com.jetbrains.thinclient.settings.ThinClientSettings

class JitsiUrlSource : JitsiUrlProvider {
  override fun getJitsiUrl(): String? {
    return ThinClientSettings.Companion.getInstance().getJitsiUrl()
  }

  companion object {
    private var jitsiEnabled: Boolean = false
      set(value) {
        field = value
      }
      get() {
        return field
      }

    init {
      if (jitsiEnabled) {
        jitsiEnabled = true
      }
    }
  }
}
