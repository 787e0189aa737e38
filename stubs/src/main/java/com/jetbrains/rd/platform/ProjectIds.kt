// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import java.util.WeakHashMap

private val projectIds = WeakHashMap<Project, String>()

/** The id a project goes by in the protocol: given once per project. */
val Project.rdProjectId: String
  get() = synchronized(projectIds) { projectIds.getOrPut(this) { "project-" + (projectIds.size + 1) } }
