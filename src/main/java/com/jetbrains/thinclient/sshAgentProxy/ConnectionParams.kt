package com.jetbrains.thinclient.sshAgentProxy

/** How SSH agent requests of the backend are answered: by the local agent or by an isolated agent holding one key. */
enum class ForwardingType { SpecifiedKey, LocalAgent }

/** How long the user's answer holds. */
enum class ProvideAccessType { AllowForSession, AllowForThisRequest }

/** The forwarding chosen and, for a specified key, its file (empty: the key found in the user's SSH directory). */
class ConnectionParams(
  var forwardingType: ForwardingType = ForwardingType.LocalAgent,
  var filePath: String = "",
  var autodetectedKeyPath: String? = null,
) {
  /** The key file used: the one given, else the one found. */
  val resolvedKeyPath: String get() = filePath.ifBlank { autodetectedKeyPath.orEmpty() }

  override fun toString(): String = "ConnectionParams($forwardingType, key=$resolvedKeyPath)"
}
