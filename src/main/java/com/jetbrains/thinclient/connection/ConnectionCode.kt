package com.jetbrains.thinclient.connection

/** How a guest's connection ended; each code is also the guest process's exit code. */
enum class ConnectionCode(private val code: Int) {
  CWM_ERROR(1),
  HOST_IDE_INTERNAL(2),
  OTHER_CWM_ERROR(3),
  HOST_EXIT(4),
  CONNECTION_DECLINED(5),
  GUEST_LIMIT_REACHED(6),
  EXCEEDED_GUEST_PER_HOST_MAX_SESSIONS(7),
  ONLY_HOST_MAX_SESSIONS_REACHED(8),
  OTHER_CONTROLLER_LAUNCHED(9),
  NO_RETRIES_LEFT(10),
  SESSION_NOT_FOUND_ERROR_CODE(11),
  FREE_SESSION_ENDED(12),
  SESSION_ENDED_BY_HOST(13),
  UNATTENDED_SESSION_ENDED(14),
  UNATTENDED_HOST_EXIT(15);

  fun exitCode(): Int = code
}
