/*
 * Checks that the transport delay is half the configured duration. It also checks that
 * PollingLambda finishes while no transport states are set, but keeps waiting once states are
 * known.
 */
package com.intellij.platform.split.connection.lifecycle

import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigDurationStateProperty
import com.intellij.platform.split.connection.controlCenterTab.toTransportDelay
import com.intellij.platform.split.connection.settings.transport.timing.ConfigHolder
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class PollingLambdaTest {
  @Test
  fun `transport delay is half the configured one and polling waits only while states are known`() = runBlocking {
    assertEquals(500.milliseconds, ConnectionConfigDurationStateProperty(1.seconds).toTransportDelay())
    // An hour-long poll delay makes any wait far outlast the timeouts below.
    ConfigHolder.instance.pollDelay = 1.hours
    TransportInfo.setStates(null)
    withTimeout(10.seconds) { PollingLambda().invoke(this) }
    TransportInfo.setStates(listOf("connected"))
    // A null result means the 50 ms timeout expired, so the lambda was still waiting.
    assertNull(withTimeoutOrNull(50.milliseconds) { PollingLambda().invoke(this) })
  }
}
