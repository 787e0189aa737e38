package com.jetbrains.rdserver.actions

import com.jetbrains.rd.ide.model.ActionTimestampModel

/** Names a kind of action-context timestamp: [name] is the data key whose value the timestamp restores. */
class ActionTimestampKey<TS : ActionTimestamp<M>, M : ActionTimestampModel>(val name: String)

/**
 * A piece of the client's action context, sent as [model]; [getData] gives the host-side value behind it
 * (for the data key named by [key]).
 */
open class ActionTimestamp<T : ActionTimestampModel>(val key: ActionTimestampKey<*, T>, val model: T) {
  open fun getData(): Any? = null

  companion object {
    /** The time stamp of the current action context: the current time in milliseconds. */
    @JvmStatic
    fun timestamp(): Long = System.currentTimeMillis()
  }
}
