package com.jetbrains.rdserver.connection

/** The host's (or its user's) answer to a client asking to connect. */
enum class ConfirmationState { USER_DECLINED, GUEST_LIMIT_REACHED, ACCEPTED, PASSWORD_REQUIRED }
