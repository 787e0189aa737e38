/*
 * Implements a suspending function over a CoroutineScope that, on each invocation, sets the given
 * model's transport speed property to presentable text built from every wire registered in the
 * wire stats registry service.
 */
package com.intellij.platform.split.connection.controlCenterTab

import com.intellij.platform.split.connection.widget.WireStatsPresentationUtil
import com.intellij.platform.split.connection.widget.WireStatsRegistryService
import kotlinx.coroutines.CoroutineScope

internal class ConnectionConfigInternalWidgetModelStartWireStatsUpdaterClosure1x1(private val myTh: ConnectionConfigInternalWidgetModel) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {

    ConnectionConfigurationWidgetService.getCount()
    // Queries the registry anew on each call and overwrites the property rather than appending to
    // it.
    myTh.transportSpeedStateProperty.set(WireStatsPresentationUtil.getWireStatsPresentableText(WireStatsRegistryService.getInstance().getRegisteredWires()))
  }
}
