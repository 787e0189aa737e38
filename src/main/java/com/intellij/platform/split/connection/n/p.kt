package com.intellij.platform.split.connection.n

/** The host product as the host describes it to the client. */
class p(
  private val code: String,
  private val id: String,
  private val baseline: Int,
  private val version: String,
  private val pluginLicensed: Boolean,
  private val plugins: List<j>,
) {
  /** The product code. */
  fun d(): String = code

  /** The product id. */
  fun W(): String = id

  /** Whether the product is licensed through one of its plug-ins (named apart from [W]: they differ only in return type). */
  fun W_1(): Boolean = pluginLicensed

  /** The build baseline. */
  fun K(): Int = baseline

  /** The version. */
  fun x(): String = version

  /** The plug-ins installed on the host. */
  fun n(): List<j> = plugins
}
