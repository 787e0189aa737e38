package com.jetbrains.thinclient.connection.exceptions

import com.intellij.platform.split.connection.n.p

/** The client could not connect. */
class ConnectionFailedException(message: String) : Exception(message)

/** The wire failed for a reason that makes reconnecting pointless. */
class WireStateException(reason: String) : Exception(reason)

/** No licensing is known for the host's product: the connection is refused. */
class UnsupportedProductException(val productInfo: p) : Exception("unsupported product: ${productInfo.d()}")
