// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** A piece of a client's action context. */
abstract class ActionTimestampModel

/** Names a file editor open on a client. */
data class RdFileEditorId(val id: String)

/** Action-context part naming the status bar (and the editor focused with it). */
data class StatusBarTimestampModel(val fileEditorId: RdFileEditorId?) : ActionTimestampModel()
