package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.ui.popup.JBPopup
import com.intellij.openapi.ui.popup.LightweightWindowEvent
import com.jetbrains.rdserver.ui.popup.settings.BeListPopupContentProvider
import com.jetbrains.rdserver.ui.popup.settings.BePopupSettings
import java.awt.Window

/** A popup shown to a client: drawn there from [settings] and its content provider; closed once. */
class BackendBeAbstractPopup(val settings: BePopupSettings, contentProvider: BeListPopupContentProvider<*>) : JBPopup {
  var contentProvider: BeListPopupContentProvider<*> = contentProvider
    private set

  var isDisposed: Boolean = false
    private set

  fun setPopupContentProvider(provider: BeListPopupContentProvider<*>) {
    contentProvider = provider
  }

  /** Closes the popup unless its cancel callback refuses; the listeners hear it closed without a choice. */
  override fun cancel() {
    if (isDisposed || settings.cancelCallback?.compute() == false) return
    isDisposed = true
    settings.popupListeners.forEach { it?.onClosed(LightweightWindowEvent(this, false)) }
  }

  companion object {
    /** The host window that stands for the client's popup [id], if one is registered. */
    fun getPopupWindow(id: Int, session: ClientAppSession): Window? = BackendPopupModelHost.getInstance(session).popupWindows[id]
  }
}
