package com.intellij.platform.split.connection.registry

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.diagnostic.Logger
import com.intellij.platform.split.connection.lifecycle.TransportInfo
import com.jetbrains.rd.util.lifetime.LifetimeDefinition

internal val LOG: Logger = Logger.getInstance(WireEntryRegistry::class.java)

/** A client's wire: its connection and channel; [timestamp] is when it was last touched, null when released. */
class WireEntry(val info: Info) {
  @Volatile
  var timestamp: Long? = null

  class Info(val connection: Connection, val channel: Channel)

  /** The client's connection; [lastUsed] is what it has used so far. */
  class Connection(val name: String, val key: String, val clientId: ClientId, val transportInfo: TransportInfo?) {
    @Volatile
    var lastUsed: Long = 0
  }

  /** The channel the wire runs over; it lives as long as [lifetime]. */
  class Channel(val lifetime: LifetimeDefinition)

  override fun toString(): String = "WireEntry(${info.connection.key}, timestamp=$timestamp)"
}

/** Ends a wire removed from the registry: terminates its channel when it was still registered. */
class DestroyJob(private val info: WireEntry.Info, private val old: WireEntry?) {
  fun run() {
    if (old == null) {
      LOG.info("Wire ${info.connection.key} was not registered any more")
      return
    }
    info.channel.lifetime.terminate()
  }
}
