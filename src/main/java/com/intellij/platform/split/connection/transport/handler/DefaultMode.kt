/*
 * Singleton connection tag, a data object, so every reference is the same instance.
 */
package com.intellij.platform.split.connection.transport.handler

data object DefaultMode : ConnectionTag {

  override fun toString(): String = ""
}
