package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** The runtime a client needs. */
@Serializable
data class JreDescriptor(val version: String)
