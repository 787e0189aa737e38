package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** A downloadable/reachable location. */
@Serializable
data class Address(val url: String)
