package com.jetbrains.codeWithMe.protocol

/** A user of a session as the protocol describes it. */
data class UserDescriptor(val name: String)
