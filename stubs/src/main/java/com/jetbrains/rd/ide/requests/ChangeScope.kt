// Stand-in for the IDE request engine (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.requests

/** The changes a request makes, sent back to the client as one batch. */
interface ChangeScope {
  /** Opens a session named [name] if none is open. */
  fun startChanges(name: String)

  fun pushChange(change: com.jetbrains.rd.ide.model.RdPatchItem)
}
