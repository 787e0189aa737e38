package com.jetbrains.codeWithMe.model

/** The client suggests forwarding the host port [hostPortNumber]. */
data class PortForwardingSuggestion(val hostPortNumber: Int)
