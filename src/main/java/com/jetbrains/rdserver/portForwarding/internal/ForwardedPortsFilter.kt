/*
 * Narrows lists of forwarded ports to those of one direction and, optionally, to those whose
 * target or counterpart port number matches a given value. Direction is decided only by the
 * configuration predicates: global and per-client direct ports count as direct, and per-client
 * reversed ports count as reversed. The public dispatchers pick a private predicate filter by
 * direction, and the backend and frontend helpers join a direct filter with a reversed one. Every
 * function uses the standard filter, so it returns a new list in input order and an empty list for
 * empty input.
 */
package com.jetbrains.rdserver.portForwarding.internal

import com.intellij.openapi.diagnostic.Logger
import com.jetbrains.rd.platform.codeWithMe.portForwarding.ForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.PortDirectionType
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isGlobalForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientDirectForwardedPort
import com.jetbrains.rd.platform.codeWithMe.portForwarding.isPerClientReversedForwardedPort

/**
 * Filters forwarded ports by direction and by port numbers.
 */
internal object ForwardedPortsFilter {
  private val logger: Logger = Logger.getInstance(ForwardedPortsFilter::class.java)

  /**
   * The when has no else branch, so it must cover every PortDirectionType constant; a new constant
   * breaks compilation until each dispatcher here handles it.
   */
  fun List<ForwardedPort>.filterPortsByDirection(direction: PortDirectionType): List<ForwardedPort> {
    return when (direction) {
      PortDirectionType.DIRECT -> filterDirectForwardedPorts()
      PortDirectionType.REVERSED -> filterReverseForwardedPorts()
    }
  }

  /**
   * Keeps global ports and per-client direct ports.
   */
  fun List<ForwardedPort>.filterDirectForwardedPorts(): List<ForwardedPort> {
    // Global ports have no separate direction, so they always land in the direct group and never
    // in the reversed one.
    return filter {
      isGlobalForwardedPort(it.configuration) || isPerClientDirectForwardedPort(it.configuration)
    }
  }

  fun List<ForwardedPort>.filterReverseForwardedPorts(): List<ForwardedPort> {
    return filter {
      isPerClientReversedForwardedPort(it.configuration)
    }
  }

  /**
   * Direct ports are matched through the filter that also accepts global ports, while reversed
   * ports only ever match per-client reversed configurations.
   */
  fun List<ForwardedPort>.filterForwardedPortsByTargetPortNumber(portDirectionType: PortDirectionType, targetPortNumber: Int): List<ForwardedPort> {
    return when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByTargetPortNumber(targetPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByTargetPortNumber(targetPortNumber)
    }
  }

  fun List<ForwardedPort>.filterForwardedPortsByCounterpartPortNumber(portDirectionType: PortDirectionType, counterpartPortNumber: Int): List<ForwardedPort> {
    return when (portDirectionType) {
      PortDirectionType.DIRECT -> filterDirectPortsByCounterpartPortNumber(counterpartPortNumber)
      PortDirectionType.REVERSED -> filterReversePortsByCounterpartPortNumber(counterpartPortNumber)
    }
  }

  /**
   * Returns direct ports whose target port and reverse ports whose counterpart port equal [portNumber].
   */
  fun List<ForwardedPort>.filterBackendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // Direct matches come first, then reversed ones. For example, a global port with target 8080
    // and counterpart 3000 is returned for portNumber 8080 but not for 3000.
    return filterDirectPortsByTargetPortNumber(portNumber) + filterReversePortsByCounterpartPortNumber(portNumber)
  }

  /**
   * Returns direct ports whose counterpart port and reverse ports whose target port equal [portNumber].
   */
  fun List<ForwardedPort>.filterFrontendForwardedPorts(portNumber: Int): List<ForwardedPort> {
    // Mirrors the backend lookup with the fields swapped, so the same global port (target 8080,
    // counterpart 3000) is returned here for portNumber 3000.
    return filterDirectPortsByCounterpartPortNumber(portNumber) + filterReversePortsByTargetPortNumber(portNumber)
  }

  /**
   * An extension receiver compiles to a first parameter, so this wrapper would have the same JVM
   * signature as the extension above. The explicit JVM name avoids that clash.
   */
  @JvmName("filterBackendForwardedPortsOf")
  fun filterBackendForwardedPorts(ports: List<ForwardedPort>, portNumber: Int) = ports.filterBackendForwardedPorts(portNumber)

  @JvmName("filterFrontendForwardedPortsOf")
  fun filterFrontendForwardedPorts(ports: List<ForwardedPort>, portNumber: Int) = ports.filterFrontendForwardedPorts(portNumber)

  @JvmName("filterForwardedPortsByTargetPortNumberOf")
  fun filterForwardedPortsByTargetPortNumber(ports: List<ForwardedPort>, direction: PortDirectionType, portNumber: Int) =
    ports.filterForwardedPortsByTargetPortNumber(direction, portNumber)

  @JvmName("filterForwardedPortsByCounterpartPortNumberOf")
  fun filterForwardedPortsByCounterpartPortNumber(ports: List<ForwardedPort>, direction: PortDirectionType, portNumber: Int) =
    ports.filterForwardedPortsByCounterpartPortNumber(direction, portNumber)

  private fun List<ForwardedPort>.filterDirectPortsByTargetPortNumber(targetPortNumber: Int): List<ForwardedPort> {
    // Each branch repeats the same number check; a port passes when it is global or per-client
    // direct and its target number equals the argument.
    return filter {
      (isGlobalForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber)
      || (isPerClientDirectForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber)
    }
  }

  private fun List<ForwardedPort>.filterDirectPortsByCounterpartPortNumber(counterpartPortNumber: Int): List<ForwardedPort> {
    return filter {
      (isGlobalForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber)
      || (isPerClientDirectForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber)
    }
  }

  private fun List<ForwardedPort>.filterReversePortsByTargetPortNumber(targetPortNumber: Int): List<ForwardedPort> {
    return filter {
      // Both conditions must hold, so a global port with a matching number is still excluded.
      isPerClientReversedForwardedPort(it.configuration) && it.targetPortNumber == targetPortNumber
    }
  }

  private fun List<ForwardedPort>.filterReversePortsByCounterpartPortNumber(counterpartPortNumber: Int): List<ForwardedPort> {
    return filter {
      isPerClientReversedForwardedPort(it.configuration) && it.counterpartPortNumber == counterpartPortNumber
    }
  }
}
