package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** A packed runtime and its checksum. */
@Serializable
data class JreArchive(val url: String, val checksum: String? = null)
