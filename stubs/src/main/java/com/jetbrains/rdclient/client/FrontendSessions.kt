// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.client

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions

/** The frontend's session with the backend (the controller session), or null while there is none. */
val Application.frontendSessionOrNull: ClientAppSession?
  get() = sessions(ClientKind.CONTROLLER).firstOrNull()

private val sessionProtocols = java.util.Collections.synchronizedMap(java.util.WeakHashMap<ClientAppSession, ProtocolModel>())

/** The protocol models the client shares with the backend over this session (made on first use). */
val ClientAppSession.protocol: ProtocolModel
  get() = sessionProtocols.getOrPut(this) { ProtocolModel() }

private val sessionConnections = java.util.Collections.synchronizedMap(java.util.WeakHashMap<ClientAppSession, com.jetbrains.rd.util.reactive.IProperty<Boolean>>())

/** Whether this session's connection to the backend is up; false until the session's connection sets it. */
val ClientAppSession.isConnected: com.jetbrains.rd.util.reactive.IProperty<Boolean>
  get() = sessionConnections.getOrPut(this) { com.jetbrains.rd.util.reactive.Property(false) }
