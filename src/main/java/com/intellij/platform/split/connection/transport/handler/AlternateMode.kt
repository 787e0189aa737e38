/*
 * Singleton connection tag whose equality and hashing come from its data-object declaration.
 */
package com.intellij.platform.split.connection.transport.handler

data object AlternateMode : ConnectionTag {

  override fun toString(): String = ""
}
