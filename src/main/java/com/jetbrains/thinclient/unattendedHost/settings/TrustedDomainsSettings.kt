package com.jetbrains.thinclient.unattendedHost.settings

import com.intellij.openapi.components.Service
import java.util.concurrent.ConcurrentHashMap

/** The domains whose links the host may open on the client without asking. */
@Service
class TrustedDomainsSettings {
  private val trusted = ConcurrentHashMap.newKeySet<String>()

  fun makeTrusted(domain: String) {
    trusted.add(domain.lowercase())
  }
}
