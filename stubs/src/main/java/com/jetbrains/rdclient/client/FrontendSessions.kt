// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.client

import com.intellij.openapi.application.Application
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.sessions

/** The frontend's session with the backend (the controller session), or null while there is none. */
val Application.frontendSessionOrNull: ClientAppSession?
  get() = sessions(ClientKind.CONTROLLER).firstOrNull()
