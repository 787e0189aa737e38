/*
 * Holds one shared logger, registered under the ThroughputMeter class name.
 */
package com.intellij.platform.split.connection.transport.metrics

import com.intellij.openapi.diagnostic.Logger

object ThroughputLogHolder {
  val log: Logger = Logger.getInstance(ThroughputMeter::class.java)
}
