/*
 * Declares a single read-only name property for implementing types to expose.
 */
package com.intellij.platform.split.connection.heartbeat

interface Named {
  val name: String
}
