/*
 * Serializable value pairing a session name and role with optional addresses.
 */
package com.jetbrains.codeWithMe.connection

import kotlinx.serialization.Serializable

/**
 * Address fields default to null, so decoded input may omit them.
 */
@Serializable
data class SessionDescriptor(val name: String, val role: ParticipantRole, val primary: Address? = null, val secondary: Address? = null, val items: List<Address>? = null, val extra: Address? = null)
