/*
 * Maps each decline reason to a message key and resolves the key in CodeWithMeCommonBundle.
 */
package com.jetbrains.thinclient.connection.decline

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.platform.split.connection.ConnectionDeclineReason

/** The text shown to a guest whose connection the host declined for [reason]. */
class DeclineReasonMessage(private val reason: ConnectionDeclineReason) {
  /**
   * The when has no else branch, so adding a reason makes this fail to compile until it gets its
   * own key.
   */
  fun text(): String = CodeWithMeCommonBundle.message(
    when (reason) {
      ConnectionDeclineReason.UserDeclined -> "decline.reason.user.declined"
      ConnectionDeclineReason.GuestLimitReached -> "decline.reason.guest.limit.reached"
      ConnectionDeclineReason.OtherControllerLaunched -> "decline.reason.other.controller.launched"
      ConnectionDeclineReason.HostExit -> "decline.reason.host.exit"
    }
  )
}
