// Stand-in for the remote-dev client platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rdclient.connection

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.extensions.ExtensionPointName
import com.jetbrains.rd.util.lifetime.Lifetime

/** Told about the client's sessions with the backend; registered as extensions of [EP_NAME]. */
interface ClientSessionListener {
  /** The application session with the backend is set up; it lasts for [lifetime]. */
  fun appSessionInitialized(lifetime: Lifetime, session: ClientAppSession) {}

  companion object {
    @JvmField
    val EP_NAME = ExtensionPointName<ClientSessionListener>("com.jetbrains.rdclient.connection.ClientSessionListener")
  }
}
