/*
 * Reports every CWMHostNotifications.DisplayId value as a balloon id for the statistics collector.
 */
package com.intellij.cwm.plugin.statistics

import com.intellij.cwm.plugin.ui.CWMHostNotifications
import com.intellij.internal.statistic.collectors.fus.ui.BalloonIdsHolder

class CwmHostBalloonIdsHolder : BalloonIdsHolder {
  override fun getBalloonIds(): List<String> {
    // Ids follow the enum's declaration order.
    return CWMHostNotifications.DisplayId.values()
      .map { it.value }
  }
}
