// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project

/** The project's id as clients know it. */
fun Project.getOrCreateRdProjectId(): String = rdProjectId
