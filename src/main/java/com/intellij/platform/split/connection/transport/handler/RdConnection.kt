/*
 * Contract for a connection that keeps a protocol throughput meter and per-entity meters keyed by
 * numeric id, records bytes per id, and binds wireable entities to a lifetime.
 */
package com.intellij.platform.split.connection.transport.handler

import com.intellij.platform.split.connection.transport.metrics.ThroughputMeter
import com.jetbrains.rd.framework.RdId
import com.jetbrains.rd.framework.base.IRdWireable
import com.jetbrains.rd.util.lifetime.Lifetime

interface RdConnection {

  var mode: ConnectionMode

  fun getProtocol(): ThroughputMeter

  fun getRdIds(): Array<RdId>

  /**
   * Nullable lookup, unlike getEntity, which declares a non-null meter.
   */
  fun findEntity(rdId: Long): ThroughputMeter?

  fun getEntity(rdId: Long): ThroughputMeter

  fun getEntityName(rdId: Long): String?

  fun recordRead(id: Long, numBytes: Long)

  fun recordWrite(id: Long, numBytes: Long)

  fun bind(lifetime: Lifetime, entity: IRdWireable)

}
