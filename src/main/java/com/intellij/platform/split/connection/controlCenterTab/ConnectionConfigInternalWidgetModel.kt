package com.intellij.platform.split.connection.controlCenterTab

import java.util.concurrent.atomic.AtomicReference

/** Model of the internal connection-configuration widget; [transportSpeedStateProperty] holds the shown wire-stats text. */
internal class ConnectionConfigInternalWidgetModel {
  val transportSpeedStateProperty: AtomicReference<String> = AtomicReference("")

  init {
    ConnectionConfigurationWidgetService.opened()
  }
}
