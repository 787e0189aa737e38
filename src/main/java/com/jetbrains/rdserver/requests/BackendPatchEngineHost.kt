package com.jetbrains.rdserver.requests

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.service
import com.intellij.openapi.util.Disposer
import com.jetbrains.rd.ide.model.RdPatchItem
import com.jetbrains.rd.ide.requests.ChangeScope
import com.jetbrains.rd.ide.requests.RdPatchEngine
import com.jetbrains.rd.util.reactive.Signal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A client's patch engine and the scope its changes are made in. */
class BackendPatchEngineHost(session: ClientAppSession) {
  val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  init {
    Disposer.register(session) { scope.cancel() }
  }

  val engine = BackendPatchEngine()

  companion object {
    fun getInstance(session: ClientAppSession): BackendPatchEngineHost = session.service()
  }
}

/** The changes collected since [startChanges], under the session's name. */
class ChangeAccumulatingSession(val name: String) {
  val changes = mutableListOf<RdPatchItem>()
}

/** Collects a client's changes into one open session; closing it sends the session as one patch ([patchSent]). */
class BackendPatchEngine : RdPatchEngine {
  private var session: ChangeAccumulatingSession? = null

  /** Each closed session's name and changes, as sent to the client. */
  val patchSent = Signal<Pair<String, List<RdPatchItem>>>()

  private val scope = object : ChangeScope {
    override fun startChanges(name: String) = synchronized(this@BackendPatchEngine) {
      if (session == null) session = ChangeAccumulatingSession(name)
    }

    override fun pushChange(change: RdPatchItem) = synchronized(this@BackendPatchEngine) {
      (session ?: ChangeAccumulatingSession("").also { session = it }).changes.add(change)
      Unit
    }
  }

  override fun getCurrentSession(): ChangeAccumulatingSession? = synchronized(this) { session }

  override fun getCurrentChangeScope(): ChangeScope = scope

  override fun closeCurrentSession(name: String) {
    val closed = synchronized(this) { session.also { session = null } } ?: return
    patchSent.fire(name to closed.changes.toList())
  }
}

fun ClientAppSession.getEngine(): BackendPatchEngine = BackendPatchEngineHost.getInstance(this).engine
