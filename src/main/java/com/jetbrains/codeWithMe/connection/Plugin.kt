package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** A plug-in (or endpoint) by id and version. */
@Serializable
data class Plugin(val id: String, val version: String? = null)
