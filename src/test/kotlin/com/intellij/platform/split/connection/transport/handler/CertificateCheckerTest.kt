/*
 * Tests CertificateChecker against a stub ConnectionController that records the controller passed
 * to it and computes its verdict from the certificates. A normal check returns that verdict
 * together with its background job, now cancelled. A verdict that throws comes out of check as the
 * same exception.
 */
package com.intellij.platform.split.connection.transport.handler

import com.intellij.platform.split.connection.state.ConnectionResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import java.security.cert.X509Certificate
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue

// The check's scope can only end when the checker cancelled its background job; the timeouts turn a missed cancel into a failure.
class CertificateCheckerTest {
  /**
   * Stub controller whose result comes from the verdict function.
   */
  private class Controller(private val verdict: (List<X509Certificate>) -> ConnectionResult) : ConnectionController {
    /**
     * The controller argument of the latest check, used to confirm that the checker passes this
     * controller in.
     */
    var checkedBy: ConnectionController? = null

    override suspend fun certificateCheck(controller: ConnectionController, certificates: List<X509Certificate>): ConnectionResult {
      checkedBy = controller
      return verdict(certificates)
    }
  }

  @Test
  fun `check returns the controller's verdict and cancels the background job`(): Unit = runBlocking {
    // An empty list maps to REJECTED, so a REJECTED result shows the verdict came from this
    // function.
    val controller = Controller { if (it.isEmpty()) ConnectionResult.REJECTED else ConnectionResult.ACCEPTED }
    val (result, job) = withTimeout(5000) { coroutineScope { CertificateChecker(controller, emptyList()).check(this) } }
    assertEquals(ConnectionResult.REJECTED, result)
    assertSame(controller, controller.checkedBy)
    assertTrue(job.isCancelled)
  }

  @Test
  fun `a failing check is passed on and still cancels the background job`(): Unit = runBlocking {
    val controller = Controller { throw IllegalStateException("untrusted") }
    val error = withTimeout(5000) {
      // The exception must leave coroutineScope as it was thrown, with its message.
      assertFailsWith<IllegalStateException> { coroutineScope { CertificateChecker(controller, emptyList()).check(this) } }
    }
    assertEquals("untrusted", error.message)
  }
}
