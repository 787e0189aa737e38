package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/** A session participant's role. */
@Serializable
enum class ParticipantRole { Host, Guest }
