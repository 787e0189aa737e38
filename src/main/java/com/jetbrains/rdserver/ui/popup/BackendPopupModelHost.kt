package com.jetbrains.rdserver.ui.popup

import com.intellij.openapi.Disposable
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.jetbrains.rd.ide.model.BePopupUiModel
import java.awt.Window
import java.util.concurrent.ConcurrentHashMap

/** A client's popups: the model they are shown through; disposing it ends them all. */
class BackendPopupModelHost(@Suppress("unused") private val session: ClientAppSession) : Disposable {
  val uiModel = BePopupUiModel()

  /** Host windows standing for the client's popups, by popup id. */
  val popupWindows = ConcurrentHashMap<Int, Window>()

  override fun dispose() {
    uiModel.beBalloons.clear()
  }

  companion object {
    fun getInstance(session: ClientAppSession): BackendPopupModelHost = session.service()
  }
}
