package com.jetbrains.codeWithMe.auth

/** A user the host authenticated; [subject] is the user's account id. */
data class AuthenticatedUser(val subject: String)
