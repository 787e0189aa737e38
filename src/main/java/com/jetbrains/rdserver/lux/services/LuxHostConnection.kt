package com.jetbrains.rdserver.lux.services

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.model.LxPanel
import com.jetbrains.rd.util.addUnique
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.ViewableMap
import com.jetbrains.rdserver.lux.adapter.LuxComponentAdapter
import com.jetbrains.rdserver.lux.adapter.LuxGraphicsAdapter
import com.jetbrains.rdserver.lux.util.LuxFlushAwareAlarm

/** A client's connection for windows drawn remotely: while it lives, windows that ask to be drawn are bound to it. */
class LuxHostConnection(val lifetime: Lifetime, val session: ClientAppSession) {
  /** The bound windows' models by their lux id. */
  val panels = ViewableMap<Int, LxPanel>()

  init {
    LuxHostService.getInstance().bindRequested.advise(lifetime) { (it as LuxComponentAdapter).bindTo(this) }
  }

  /** Draws [adapter]'s window for this client while [lifetime] lives; a flush-aware alarm watches that frames go out. */
  fun bindAdapter(lifetime: Lifetime, adapter: LuxComponentAdapter, panel: LxPanel): LuxGraphicsAdapter {
    panels.addUnique(lifetime, adapter.luxId, panel)
    val alarm = LuxFlushAwareAlarm(adapter)
    lifetime.onTermination { Disposer.dispose(alarm) }
    return LuxGraphicsAdapter(this, adapter.window).also { it.frames.advise(lifetime) { alarm.notifyFlush() } }
  }
}
