/*
 * Runs the controller's certificate check on the given certificates while a companion coroutine,
 * which only waits to be cancelled, runs in the caller's scope. The result is returned together
 * with that coroutine's handle.
 */
package com.intellij.platform.split.connection.transport.handler

import com.intellij.platform.split.connection.state.ConnectionResult
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation

internal class CertificateChecker(private val controller: ConnectionController, val certificates: List<X509Certificate>) {

  // The background job is cancelled as soon as the check has finished, whatever its outcome.
  suspend fun check(scope: CoroutineScope): Pair<ConnectionResult, Deferred<Unit>> {
    val checkerJob = scope.async { checkerJob(controller) }
    try {
      // The controller is passed both as receiver and as first argument.
      val result = controller.certificateCheck(controller, certificates)
      return result to checkerJob
    }
    finally {
      checkerJob.cancel()
    }
  }

  private suspend fun checkerJob(controller: ConnectionController) {
    // Suspends forever and does no work, so this job ends only through the cancel in check.
    awaitCancellation()
  }
}
