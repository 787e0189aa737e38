package com.intellij.platform.split.connection.impl

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.platform.split.connection.buffered.SplitConnection

/** The client's split-mode connection to the backend, while there is one. */
@Service
class SplitConnectionManager {
  @Volatile
  private var currentConnection: SplitConnection? = null

  fun getCurrentConnection(): SplitConnection? = currentConnection

  companion object {
    @JvmStatic fun getInstance(): SplitConnectionManager = service()
  }
}
