/*
 * Listens for the creation of the default project and forwards it, with the session and lifetime
 * definition given at construction, to the default-project session setup.
 */
package com.jetbrains.rdserver.session

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.impl.DefaultProjectListener
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import com.jetbrains.rdserver.core.RemoteAppSessionImpl

class SessionProjectListener internal constructor(private val session: RemoteAppSessionImpl, private val lifetime: LifetimeDefinition) : DefaultProjectListener {

  /**
   * Each call passes the same session and lifetime captured by the constructor.
   */
  override fun defaultProjectImplCreated(defaultProject: Project) {
    // hand the freshly created default project over to the session setup
    DefaultProjectSessionSetup.onDefaultProjectCreated(session, lifetime, defaultProject)
  }

}
