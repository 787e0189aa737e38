package com.jetbrains.rdserver.internal

import com.intellij.openapi.application.ApplicationListener
import com.intellij.util.ui.update.MergingUpdateQueue

/**
 * Records who takes the write lock for [monitor]'s session; each write action queues one report
 * ([BackendWriteLocksMonitorWriteActionStartedClosure1x1x1]), sent once the write action has finished.
 */
class BackendWriteLocksMonitorClosure1x1 internal constructor(private val monitor: BackendWriteLocksMonitor) : ApplicationListener {
  /** Each holder (the write action's class) once, with its description. */
  val uniqueHoldersMap: LinkedHashMap<String, String> = LinkedHashMap()

  /** Every holder in the order it took the lock. */
  val holdersSequence: MutableList<String> = mutableListOf()

  private val reports = MergingUpdateQueue("BackendWriteLocksMonitor")

  override fun writeActionStarted(action: Any) {
    val holder = action.javaClass.name
    uniqueHoldersMap.putIfAbsent(holder, holder + " on " + Thread.currentThread().name)
    holdersSequence.add(holder)
    reports.queue(BackendWriteLocksMonitorWriteActionStartedClosure1x1x1(monitor, this))
  }

  override fun afterWriteActionFinished(action: Any) {
    reports.flush()
  }

  companion object {
    /** 0 while monitoring is on; any other value leaves the listener unregistered and the lifetime unchecked. */
    fun controlState(): Int = 0
  }
}
