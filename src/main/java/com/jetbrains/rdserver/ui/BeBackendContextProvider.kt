package com.jetbrains.rdserver.ui

import com.intellij.openapi.client.ClientAppSession
import com.intellij.ui.awt.RelativePoint
import com.jetbrains.rd.ide.model.BePopupPosition
import com.jetbrains.rd.ide.model.BePopupPositionContext
import com.jetbrains.rd.ide.model.BePopupPositionPointContext

/** Where on a client a popup at a host point shows. */
object BeBackendContextProvider {
  /** At the point within its component; null without a point. */
  fun getPointContext(session: ClientAppSession, point: RelativePoint, position: BePopupPosition?): BePopupPositionContext? {
    val at = point.originalPoint ?: return null
    return BePopupPositionPointContext(at.x, at.y, position)
  }
}
