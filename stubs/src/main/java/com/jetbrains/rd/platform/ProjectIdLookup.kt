// Stand-in for the remote-dev platform (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.platform

import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager

/** The open project that goes by this protocol id, or null. */
fun String.toProject(): Project? = ProjectManager.getInstance().openProjects.firstOrNull { it.rdProjectId == this }
