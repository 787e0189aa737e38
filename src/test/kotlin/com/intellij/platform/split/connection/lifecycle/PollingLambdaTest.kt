package com.intellij.platform.split.connection.lifecycle

import com.intellij.platform.split.connection.controlCenterTab.state.ConnectionConfigDurationStateProperty
import com.intellij.platform.split.connection.controlCenterTab.toTransportDelay
import com.intellij.platform.split.connection.settings.transport.timing.ConfigHolder
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.measureTime

class PollingLambdaTest {
  @Test
  fun `transport delay is half the configured one and polling waits only while states are known`() = runBlocking {
    assertEquals(500.milliseconds, ConnectionConfigDurationStateProperty(1.seconds).toTransportDelay())
    ConfigHolder.instance.pollDelay = 300.milliseconds
    TransportInfo.setStates(null)
    assertTrue(measureTime { PollingLambda().invoke(this) } < 300.milliseconds)
    TransportInfo.setStates(listOf("connected"))
    assertTrue(measureTime { PollingLambda().invoke(this) } >= 300.milliseconds)
  }
}
