package com.jetbrains.rdserver.clipboard

/** A file of the client's file system, as the backend is told about it (by its absolute path). */
data class RemoteFileAddress(val path: String)

fun String.toRemoteFileAddress(): RemoteFileAddress = RemoteFileAddress(this)
