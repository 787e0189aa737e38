package com.intellij.platform.split.connection.heartbeat

/** Sends one heartbeat per [tick]. */
fun interface HeartbeatScheduler {
  fun tick()
}
