/*
 * Builds four forwarded ports, one per configuration kind, and checks how ForwardedPortsFilter
 * splits them by side, direction and port number. Global and per-client ports count as direct,
 * per-client-reversed as reversed, and the URL exposure appears in no result. For direct ports the
 * backend port is the target and the frontend port the counterpart; reversed ports swap the two.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortConfiguration.TcpForwardingType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortPresentation
import kotlin.test.Test
import kotlin.test.assertEquals

class ForwardedPortsFilterTest {
  /**
   * Presentation and labels are the same for every port, so results differ only by numbers and
   * configuration.
   */
  private class Port(override val targetPortNumber: Int, override val counterpartPortNumber: Int?,
                     override val configuration: PortConfiguration) : ForwardedPort {
    override val presentation = PortPresentation()
    override val labels = emptySet<String>()
  }

  private val global = Port(8080, 18080, PortConfiguration.TcpForwarding(TcpForwardingType.GLOBAL))
  private val direct = Port(3000, 13000, PortConfiguration.TcpForwarding(TcpForwardingType.PER_CLIENT))
  /**
   * reverse's counterpart 3000 equals direct's target, so a backend-side lookup by 3000 matches
   * both.
   */
  private val reverse = Port(5000, 3000, PortConfiguration.TcpForwarding(TcpForwardingType.PER_CLIENT_REVERSED))
  private val exposed = Port(9000, null, PortConfiguration.UrlExposure("https://example.invalid"))
  private val ports = listOf(global, direct, reverse, exposed)

  @Test
  fun `backend side holds direct targets and reverse counterparts, frontend side the opposite`() {
    assertEquals(listOf(direct, reverse), ForwardedPortsFilter.filterBackendForwardedPorts(ports, 3000))
    assertEquals(listOf(global), ForwardedPortsFilter.filterFrontendForwardedPorts(ports, 18080))
    assertEquals(listOf(reverse), ForwardedPortsFilter.filterFrontendForwardedPorts(ports, 5000))
  }

  @Test
  fun `filters by direction and port number`() {
    with(ForwardedPortsFilter) {
      assertEquals(listOf(global, direct), ports.filterPortsByDirection(PortDirectionType.DIRECT))
      assertEquals(listOf(reverse), ports.filterPortsByDirection(PortDirectionType.REVERSED))
    }
    assertEquals(listOf(global), ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(ports, PortDirectionType.DIRECT, 8080))
    // global is direct, so asking for REVERSED ports with target 8080 finds none.
    assertEquals(emptyList(), ForwardedPortsFilter.filterForwardedPortsByTargetPortNumber(ports, PortDirectionType.REVERSED, 8080))
    assertEquals(listOf(reverse), ForwardedPortsFilter.filterForwardedPortsByCounterpartPortNumber(ports, PortDirectionType.REVERSED, 3000))
  }
}
