package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** A named feature/module one side offers. */
@Serializable
data class Capability(val name: String)
