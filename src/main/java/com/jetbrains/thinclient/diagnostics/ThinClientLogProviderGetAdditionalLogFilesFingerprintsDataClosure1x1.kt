/*
 * Wraps a timed, suspending request to the host's diagnostics model as a function object that
 * takes a coroutine scope.
 */
package com.jetbrains.thinclient.diagnostics

import com.intellij.openapi.project.Project
import com.jetbrains.codeWithMe.model.FingerprintsData
import com.jetbrains.codeWithMe.model.getCodeWithMeDiagnosticsModel
import com.jetbrains.thinclient.connection.ClientConnections
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Asks the host for its fingerprints, giving up after ten seconds.
internal class ThinClientLogProviderGetAdditionalLogFilesFingerprintsDataClosure1x1(private val project: Project) :
  suspend (CoroutineScope) -> FingerprintsData? {
  /**
   * The scope argument is not used; the timeout and request run in the caller's coroutine.
   */
  override suspend fun invoke(scope: CoroutineScope): FingerprintsData? {
    // On timeout the inner call is cancelled and null is returned instead of an exception, so
    // callers must handle a missing result.
    return withTimeoutOrNull(10.toDuration(DurationUnit.SECONDS)) {
      // Resolves the project's client connection anew on each call, then awaits getFingerprints
      // with Unit as the request.
      getCodeWithMeDiagnosticsModel(ClientConnections.connection(project)).getFingerprints.startSuspending(Unit)
    }
  }
}
