// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.ui

import com.intellij.openapi.project.Project
import javax.swing.JComponent
import javax.swing.JPanel

/** Keeps components shown only on a client "showing" on the host, so that they lay out (one per project). */
class ShowingContainer private constructor() {
  private val panel = JPanel()

  fun add(component: JComponent) { panel.add(component) }

  fun remove(component: JComponent) { panel.remove(component) }

  companion object {
    private val containers = java.util.WeakHashMap<Project?, ShowingContainer>()

    @JvmStatic
    fun getInstance(project: Project?): ShowingContainer = synchronized(containers) { containers.getOrPut(project) { ShowingContainer() } }
  }
}
