package com.jetbrains.rdserver.cef

/** The router cancelled a pending query (its handler was removed or its browser's queries were cancelled). */
class OurCancellationException(message: String) : RuntimeException(message)
