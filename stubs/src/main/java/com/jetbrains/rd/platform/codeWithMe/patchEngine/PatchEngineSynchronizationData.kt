// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform.codeWithMe.patchEngine

import kotlinx.serialization.Serializable

/** The last frontend request the backend must have applied before it answers a call. */
@Serializable
data class PatchEngineSynchronizationData(val lastQueuedRequest: Long)
