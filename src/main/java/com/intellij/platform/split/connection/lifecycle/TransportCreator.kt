/*
 * Contract for a named source that opens a transport under the given lifetime and reports it as
 * TransportInfo.
 */
package com.intellij.platform.split.connection.lifecycle

import com.intellij.platform.split.connection.TransportType
import com.intellij.platform.split.connection.heartbeat.Named
import com.jetbrains.rd.util.lifetime.Lifetime

interface TransportCreator : Named {
  val creatorName: String
  val transportType: TransportType
  suspend fun open(transportLifetime: Lifetime): TransportInfo
}
