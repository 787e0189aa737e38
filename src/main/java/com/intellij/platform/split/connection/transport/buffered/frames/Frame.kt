package com.intellij.platform.split.connection.transport.buffered.frames

import java.nio.ByteBuffer

/** A frame of a split connection; [buffer] holds the encoded frame: its kind byte, then its content. */
open class Frame(val buffer: ByteBuffer)

/** A frame acknowledging frames the peer received. */
class AckFrame(buffer: ByteBuffer) : Frame(buffer)

/** A frame that steers the connection; readers waiting for acknowledgements skip it. */
class ControlFrame(buffer: ByteBuffer) : Frame(buffer)

/** Decodes a received frame by its first byte. */
object FrameCodec {
  const val DATA: Byte = 0
  const val ACK: Byte = 1
  const val CONTROL: Byte = 2

  fun decode(buffer: ByteBuffer): Frame = when (buffer.get(buffer.position())) {
    ACK -> AckFrame(buffer)
    CONTROL -> ControlFrame(buffer)
    else -> Frame(buffer)
  }
}

/** A frame of another kind than [expected] arrived. */
class UnexpectedFrameException(expected: Class<*>, frame: Frame) :
  Exception("Expected ${expected.simpleName}, got ${frame::class.java.simpleName}")
