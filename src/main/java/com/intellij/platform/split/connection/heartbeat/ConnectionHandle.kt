package com.intellij.platform.split.connection.heartbeat

import com.intellij.platform.split.connection.state.SynchronizedProperty
import java.nio.channels.ByteChannel

/** An opened connection: its state and the channel its bytes travel over. */
internal interface ConnectionHandle : Named {
  val connected: SynchronizedProperty
  val byteChannel: ByteChannel
}
