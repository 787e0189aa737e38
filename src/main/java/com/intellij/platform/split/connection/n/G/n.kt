/*
 * Converts the client's internal wire state into the connection state shown to the user, with one
 * case per state kind and no stored data.
 */
package com.intellij.platform.split.connection.n.G

import com.intellij.platform.split.connection.W.e
import com.intellij.platform.split.connection.W.f
import com.intellij.platform.split.connection.W.k
import com.intellij.platform.split.connection.W.l
import com.intellij.platform.split.connection.W.m
import com.intellij.platform.split.connection.W.x
import com.intellij.platform.split.connection.state.ConnectedState
import com.intellij.platform.split.connection.state.ConnectingState
import com.intellij.platform.split.connection.state.ConnectionClosed
import com.intellij.platform.split.connection.state.ConnectionFailed
import com.intellij.platform.split.connection.state.ConnectionState
import com.intellij.platform.split.connection.state.Disconnected

/** Maps a wire state to the connection state shown to the user. */
object n {
  /**
   * The when covers every subclass of sealed x, so a new wire state will not compile until it is
   * mapped. Failed's reason becomes the message of an IllegalStateException, and Lost's cause is
   * dropped.
   */
  fun W(state: x): ConnectionState = when (state) {
    l -> ConnectingState
    e -> ConnectedState
    is f -> ConnectionFailed(IllegalStateException(state.W()))
    is k -> Disconnected
    m -> ConnectionClosed
  }
}
