/*
 * Each reason is a singleton data object; the sealed parent lets a when over them be exhaustive.
 */
package com.intellij.platform.split.connection

/** Why the host declined a connection. */
sealed class ConnectionDeclineReason {
  data object UserDeclined : ConnectionDeclineReason()
  data object GuestLimitReached : ConnectionDeclineReason()
  data object OtherControllerLaunched : ConnectionDeclineReason()
  data object HostExit : ConnectionDeclineReason()
}
