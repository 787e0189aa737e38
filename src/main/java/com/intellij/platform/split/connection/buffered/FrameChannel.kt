package com.intellij.platform.split.connection.buffered

import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.transport.buffered.frames.AckFrame
import com.intellij.platform.split.connection.transport.buffered.frames.Frame
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

/** A channel of frames: frames are sent at once and received frames and errors are handed to subscribers. */
interface FrameChannel {
  fun send(frame: Frame)
  fun collect(lifetime: Lifetime, filter: (Frame) -> Boolean, handler: (Frame) -> Unit)
  fun subscribeErrors(lifetime: Lifetime, handler: (Throwable) -> Unit)
  fun start()
  suspend fun receive(): AckFrame
  fun close()
}

class NamedFlow<T>(val name: String, val mutable: MutableSharedFlow<T>)

class NamedChannel<T>(val name: String, val channel: Channel<T>)

/** Logger of the buffered transport. */
object BufferedLogs {
  private val log = Logger.getInstance("#com.intellij.platform.split.connection.buffered")

  fun logger(): Logger = log
}
