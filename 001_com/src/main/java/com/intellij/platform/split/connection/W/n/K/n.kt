package com.intellij.platform.split.connection.W.n.K

import java.util.concurrent.atomic.AtomicLong

/** Traffic of one protocol entity: messages and bytes sent and received. */
class n {
  val sentMessages = AtomicLong()
  val sentBytes = AtomicLong()
  val receivedMessages = AtomicLong()
  val receivedBytes = AtomicLong()
}
