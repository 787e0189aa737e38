// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.project

import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.rdProjectId

/** The id a project goes by between frontend and backend. */
data class ProjectId(val value: String)

fun Project.projectId(): ProjectId = ProjectId(rdProjectId)
