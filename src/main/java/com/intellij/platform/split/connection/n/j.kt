package com.intellij.platform.split.connection.n

/** A plug-in installed on the host: name, plug-in id, product code (empty when it is not sold on its own) and version. */
class j(private val name: String, private val id: String, private val productCode: String, private val version: String) {
  fun W(): String = name

  fun K(): String = id

  fun n(): String = productCode

  fun G(): String = version
}
