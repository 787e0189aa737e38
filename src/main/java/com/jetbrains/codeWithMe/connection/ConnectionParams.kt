/*
 * Defines a serializable data holder for connection details: a required host name plus optional
 * session, user, join code, project and token values.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/**
 * Only hostName must be supplied; the other properties default to null, so kotlinx.serialization
 * accepts input that omits them.
 */
@Suppress("UNUSED_PARAMETER", "RedundantVisibilityModifier", "unused")
@Serializable
data class ConnectionParams(

    public val hostName: String,
    public val sessionId: String? = null,

    public val userName: String? = null,

    public val joinCode: String? = null,

    public val projectId: String? = null,

    public val token: String? = null,

    )
