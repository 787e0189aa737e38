// Stand-in for the IDE request engine (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.requests

/** Collects the changes made for a client into sessions and sends each closed session to it. */
interface RdPatchEngine {
  /** The open session, if changes are being collected. */
  fun getCurrentSession(): Any?

  fun getCurrentChangeScope(): ChangeScope

  fun closeCurrentSession(name: String)
}
