package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** The transport a connection uses, by name. */
@Serializable
data class Transport(val name: String)
