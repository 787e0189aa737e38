package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.util.reactive.Property

/** Identity of a session user, keyed by the value of its client id. */
data class RdUserId(val clientIdValue: String)

/** A session user: its id, display name and the colour bucket it was given. */
data class RdUserModel(val userId: RdUserId, val name: String, val colorBucket: Int)

/** Changing properties of a session user. */
class RdUserProperties {
  val connected: Property<Boolean> = Property(false)
}
