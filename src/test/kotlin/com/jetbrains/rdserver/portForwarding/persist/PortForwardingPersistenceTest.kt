/*
 * Checks that the per-project direct and reverse port-forwarding components write into the one
 * application-wide persistence manager. Ports persisted one at a time accumulate there, and a
 * reload replaces the stored list with exactly the list it is given.
 */
package com.jetbrains.rdserver.portForwarding.persist

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class PortForwardingPersistenceTest {
  /**
   * Fetched through getInstance, so both components are checked against the same stored state.
   */
  private val manager = PortForwardingPersistentManager.getInstance()

  @Test
  fun `direct ports are saved one by one and reloaded to the given set`() = runBlocking {
    val component = PerProjectDirectPortForwardingPersistentComponent()
    val web = ForwardedPortInfo(8080, "web")
    val db = ForwardedPortInfo(5432, "db")
    val cache = ForwardedPortInfo(6379)

    component.persistPortInternal(web)
    component.persistPortInternal(db)
    assertEquals(setOf(web, db), manager.directPorts.toSet())

    // cache was never persisted and web is dropped, so reloading replaces the stored list rather
    // than merging into it.
    component.reloadPortsInternal(listOf(db, cache))
    assertEquals(setOf(db, cache), manager.directPorts.toSet())
  }

  @Test
  fun `reverse ports are kept apart from direct ones`() = runBlocking {
    val component = PerProjectReversePortForwardingPersistentComponent()
    val debug = ReverseForwardedPortInfo(5005, 15005)

    component.persistPortInternal(debug)
    component.reloadPortsInternal(listOf(debug))
    assertEquals(setOf(debug), manager.reversePorts.toSet())
    component.reloadPortsInternal(emptyList())
    assertEquals(emptySet(), manager.reversePorts.toSet())
  }
}
