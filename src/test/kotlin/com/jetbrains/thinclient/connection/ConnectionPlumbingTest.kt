/*
 * Checks three pieces of the thin client's connection handling. ConnectionBinder.setUp keeps the
 * ext model's connected flag true while the session's lifetime is alive, then clears it and marks
 * the shared ConnectionRegistry as terminated. ConnectionRegistry.process holds termination tasks
 * until connectionFlow reaches TERMINATED and then runs them in list order. SolutionHost.sync
 * completes with the ids of all solutions once each of them has fired init.
 */
package com.jetbrains.thinclient.connection

import com.intellij.codeWithMe.ClientId
import com.intellij.platform.split.connection.W.p
import com.jetbrains.codeWithMe.model.CodeWithMeConnectionExtModel
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.thinclient.connection.tasks.TerminationTask
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ConnectionPlumbingTest {
  @Test
  fun `a bound session keeps its model connected, its end disconnects it and terminates the connection`() = runBlocking {
    val registry = ConnectionRegistry.instance
    val lifetime = LifetimeDefinition()
    val session = ClientSession(lifetime, p("wire", "session", ClientId("client")), ClientSession.ConnectionDetails("link", "host", "tcp"))
    val extModel = CodeWithMeConnectionExtModel()
    val job = ConnectionBinder.setUp(this, extModel, session)
    // Three yields give the binder's coroutine time to start on the runBlocking thread.
    repeat(3) { yield() }
    assertTrue(extModel.connected.value)
    assertEquals(ConnectionState.NOT_TERMINATED, registry.connectionFlow.value)
    lifetime.terminate()
    job.join()
    assertFalse(extModel.connected.value)
    assertEquals(ConnectionState.TERMINATED, registry.connectionFlow.value)
  }

  @Test
  fun `process runs the termination tasks in order once the connection is terminated`() = runBlocking {
    // This is a new registry, separate from the shared instance that the first test terminates.
    val registry = ConnectionRegistry()
    val ran = mutableListOf<String>()
    fun task(name: String) = object : TerminationTask {
      override fun getMessage() = name
      override suspend fun runAfterTermination() { delay(1); ran += name }
    }
    // process takes the continuation as an argument. suspendCoroutineUninterceptedOrReturn passes
    // in this coroutine's continuation, and whatever process returns, a result or a suspension
    // marker, passes straight through.
    val processing = async { suspendCoroutineUninterceptedOrReturn<Any?> { registry.process(listOf(task("a"), task("b")), it) } }
    repeat(3) { yield() }
    assertEquals(emptyList(), ran, "nothing runs before the connection is terminated")
    registry.connectionFlow.value = ConnectionState.TERMINATED
    // Task b starts only after task a's delay has finished, so the order a, b shows that the tasks
    // run one after another.
    processing.await()
    assertEquals(listOf("a", "b"), ran)
  }

  @Test
  fun `a sync returns once the host has set up every open solution`() = runBlocking {
    val host = SolutionHost()
    host.solutions[1] = Solution("one")
    host.solutions[2] = Solution("two")
    val sync = async { host.sync(LifetimeDefinition()) }
    repeat(5) { yield() }
    host.solutions[1]!!.init.fire()
    // One initialized solution out of two is not enough to finish the sync.
    assertFalse(sync.isCompleted)
    host.solutions[2]!!.init.fire()
    assertEquals(setOf(1, 2), sync.await())
  }
}
