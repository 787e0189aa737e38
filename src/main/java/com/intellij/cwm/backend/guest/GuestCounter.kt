/*
 * Reports how many guest sessions a project has; the count is asked of the session manager afresh
 * on every read and never stored.
 */
package com.intellij.cwm.backend.guest

import com.intellij.openapi.client.ClientKind
import com.intellij.openapi.client.ClientSessionsManager
import com.intellij.openapi.project.Project

/** Counts the guests connected to a project. */
class GuestCounter(private val project: Project) {
  val currentGuests: Int get() = ClientSessionsManager.getProjectSessions(project, ClientKind.GUEST).size
}
