// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide

import com.intellij.util.messages.Topic

/** Told by the host before it saves or refreshes. */
interface SaveAndSyncHandlerListener {
  fun beforeSave(task: SaveAndSyncHandler.SaveTask, forceExecuteImmediately: Boolean) {}

  fun beforeRefresh() {}

  companion object {
    @JvmField val TOPIC: Topic<SaveAndSyncHandlerListener> = Topic(SaveAndSyncHandlerListener::class.java)
  }
}
