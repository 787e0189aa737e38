package com.jetbrains.rdserver.protocol

import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rdserver.core.RemoteProjectSessionImpl
import java.util.concurrent.CopyOnWriteArrayList

/** Holds back protocol-extension messages of a client until its project session is ready, then delivers them. */
class PerClientProtocolExtListenerManager {
  fun interface Listener {
    fun projectSessionReady(projectSession: RemoteProjectSessionImpl, solution: Solution)
  }

  private val listeners = CopyOnWriteArrayList<Listener>()

  fun addListener(listener: Listener) {
    listeners.add(listener)
  }

  fun startDeliveringMessages(projectSession: RemoteProjectSessionImpl, solution: Solution) {
    listeners.forEach { it.projectSessionReady(projectSession, solution) }
  }
}
