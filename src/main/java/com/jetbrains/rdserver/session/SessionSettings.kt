package com.jetbrains.rdserver.session

/** What a client asks a session with: the session's key and the client's id. */
class SessionSettings(val sessionKey: String, val clientId: String)
