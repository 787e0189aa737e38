// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.project

import com.intellij.openapi.components.ComponentManager
import com.intellij.openapi.components.ServiceContainer
import com.intellij.openapi.util.UserDataHolder
import java.util.concurrent.CopyOnWriteArrayList

/** An open project: its services (`<projectService>` in plugin.xml) and its data. */
interface Project : ComponentManager, UserDataHolder {
  val name: String
  val basePath: String?
  val isDefault: Boolean get() = false
}

/** The stand-in project: a service container over a directory. */
open class ProjectImpl(override val name: String, override val basePath: String?) : ServiceContainer("projectService"), Project

/** The open projects. */
open class ProjectManager {
  private val projects = CopyOnWriteArrayList<Project>()

  open val openProjects: Array<Project> get() = projects.toTypedArray()

  open val defaultProject: Project get() = defaultProjectInstance

  /** Opens a project over [basePath] (the stand-in host loads no files). */
  open fun openProject(name: String, basePath: String?): Project = ProjectImpl(name, basePath).also { projects.add(it) }

  private val defaultProjectInstance: Project by lazy {
    object : ProjectImpl("Default", null) { override val isDefault get() = true }
  }

  companion object {
    private val instance = ProjectManager()

    @JvmStatic fun getInstance(): ProjectManager = instance
  }
}

/** Marks what may run while indices are built. */
interface DumbAware
