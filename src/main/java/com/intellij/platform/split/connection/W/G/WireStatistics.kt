package com.intellij.platform.split.connection.W.G

import com.intellij.platform.split.connection.W.n.K.n
import com.jetbrains.rd.framework.RdId
import java.util.concurrent.ConcurrentHashMap

/** Traffic statistics of a client's wire, gathered as [mode] says. */
class WireStatistics(private val mode: A) {
  private val entities = ConcurrentHashMap<RdId, n>()

  fun W(): A = mode

  /** The statistics of the protocol entity [rdid] (made on first use). */
  fun W(rdid: RdId): n = entities.computeIfAbsent(rdid) { n() }
}
