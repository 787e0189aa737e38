/*
 * Keeps the client's telephony URL as an application service; getJitsiUrl just returns it.
 */
package com.jetbrains.thinclient.settings

import com.intellij.openapi.components.service

/** Client settings (application service). */
class ThinClientSettings {
  var telephonyUrl: String? = null

  fun getJitsiUrl(): String? = telephonyUrl

  companion object {
    fun getInstance(): ThinClientSettings = service()
  }
}
