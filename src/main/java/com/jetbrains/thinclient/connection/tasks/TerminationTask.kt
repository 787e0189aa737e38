package com.jetbrains.thinclient.connection.tasks

/** Work to do once the connection has terminated, with the message shown meanwhile. */
interface TerminationTask {
  fun getMessage(): String

  suspend fun runAfterTermination()
}
