package com.intellij.platform.split.connection.network.turn.message.request

import org.ice4j.message.Message
import org.ice4j.stack.TransactionID

/** Creates STUN/TURN requests, each with a new transaction id. */
object TurnRequestCreator {
  fun create(name: String, factory: () -> Message): Message {
    val request = factory()
    request.setTransactionID(TransactionID.createNewTransactionID().bytes)
    return request
  }
}
