/*
 * Contract for a list of transport creators that can grow one at a time or in bulk, be filtered by
 * transport type, and be started under a lifetime to yield one TransportInfo.
 */
package com.intellij.platform.split.connection.lifecycle

import com.intellij.platform.split.connection.TransportType
import com.jetbrains.rd.util.lifetime.Lifetime

interface TransportCreatorRegistry {
  val creators : List<TransportCreator>
  fun addCreator(creator: TransportCreator)
  fun addCreators(creators: List<TransportCreator>)
  fun getCreatorsByType(transportType: TransportType): List<TransportCreator>
  suspend fun startCreators(lifetime: Lifetime): TransportInfo
}
