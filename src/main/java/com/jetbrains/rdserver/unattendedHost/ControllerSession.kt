package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions

/** The session of the client that controls this host, or null while no controller is connected. */
val Application.controllerSessionOrNull: ClientAppSession?
  get() = sessions(ClientKind.CONTROLLER).firstOrNull()

/** The session of the client that controls this host; fails while no controller is connected. */
fun Application.getControllerSession(): ClientAppSession =
  controllerSessionOrNull ?: throw IllegalStateException("No controller client is connected")
