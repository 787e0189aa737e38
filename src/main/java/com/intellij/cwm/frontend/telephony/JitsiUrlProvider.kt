package com.intellij.cwm.frontend.telephony

/** Gives the telephony (call) URL, or null when none is set. */
interface JitsiUrlProvider {
  fun getJitsiUrl(): String?
}
