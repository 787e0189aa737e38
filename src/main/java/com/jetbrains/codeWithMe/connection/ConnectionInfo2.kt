/*
 * Holds one serializable connection description, with both URIs converted through UriSerializer.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable
import java.net.URI

/**
 * Only alias, transport, password, port and options have null defaults, so they may be absent when
 * decoding; the other fields must be present or decoding fails.
 */
@Serializable
data class ConnectionInfo2(
    val name: String,
    val alias: String? = null,
    @Serializable(with = UriSerializer::class) val serverUri: URI,
    @Serializable(with = UriSerializer::class) val relayUri: URI,
    val transport: Transport? = null,
    val protocols: Set<Capability>,
    val password: String? = null,
    val endpoints: List<Plugin>,
    val port: Int? = null,
    val options: Address? = null
)
