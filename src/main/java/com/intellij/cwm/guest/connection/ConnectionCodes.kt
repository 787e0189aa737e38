package com.intellij.cwm.guest.connection

import com.jetbrains.thinclient.connection.ConnectionCode

/** The connection code whose exit code this is; unknown exit codes are reported as [ConnectionCode.OTHER_CWM_ERROR]. */
fun Int.toConnectionCode(): ConnectionCode =
  ConnectionCode.entries.firstOrNull { it.exitCode() == this } ?: ConnectionCode.OTHER_CWM_ERROR
