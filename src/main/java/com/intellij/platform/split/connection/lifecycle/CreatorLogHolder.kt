/*
 * Holds one shared logger, registered under the TransportManager class name.
 */
package com.intellij.platform.split.connection.lifecycle

import com.intellij.openapi.diagnostic.Logger

object CreatorLogHolder {
  val log: Logger = Logger.getInstance(TransportManager::class.java)
}
