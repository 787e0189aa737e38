/*
 * Describes how to fetch and check a client build: product and version, optional client, runtime,
 * config and launcher addresses, checksums, extra files and capabilities; the deprecated URL
 * fields stay in serialized data, but any Kotlin reference to them fails to compile.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/**
 * The generated serializer treats properties with a default as optional and fills in null when
 * they are missing; properties without one, such as clientChecksum and jreUrl, must be present
 * even though they are nullable.
 */
@Serializable
data class ConnectionSettings(
  val productCode: String,
  val version: String,
  val clientConfig: Address? = null,
  val jreConfig: Address? = null,
  val clientPath: String,
  @Deprecated(
    message = "Do not use, only compatibleClientUrl defines a unique ID for client",
    level = DeprecationLevel.ERROR)
  val clientUrl: String,
  val clientChecksum: String?,
  @Deprecated(
    message = "Do not use, only compatibleJreUrl defines a unique ID for jre",
    level = DeprecationLevel.ERROR)
  val jreUrl: String?,
  val jreDescriptor: JreDescriptor? = null,
  val extraFiles: List<Address>,
  val extraConfig: Address? = null,
  val jreArchive: JreArchive? = null,
  val features: Set<Capability>,
  val jreChecksum: String? = null,
  val jreUrlSuffix: String? = null,
  val launcher: Address? = null
)
