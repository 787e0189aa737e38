package com.jetbrains.thinclient.connection

/** A connection the client starts and waits for, known by its name. */
data class NamedValue(val name: String)
