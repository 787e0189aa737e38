package com.intellij.platform.split.connection.wire

import com.jetbrains.rd.util.reactive.ISource

/** A wire a client opened to this host: its id, the handshake it sent, and its status while it lives. */
class ClientWire(val id: String, val handshake: WireHandshake?, val status: ISource<WireStatus>?)

/** What a client sent first on a wire. */
class WireHandshake(val request: WireRequest?)

/** A client's request for a wire; the primary wire carries the session, others join it. */
class WireRequest(val isPrimary: Boolean)

/** The state of a wire. */
sealed interface WireStatus

object ConnectingStatus : WireStatus

object ConnectedStatus : WireStatus

/** What the host answers a wire. */
enum class AcceptanceResult { DECLINED, USER_DECLINED, GUEST_LIMIT_REACHED, ACCEPTED, PASSWORD_REQUIRED }
