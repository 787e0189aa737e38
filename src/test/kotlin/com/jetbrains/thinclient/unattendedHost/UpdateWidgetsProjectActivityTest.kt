/*
 * Checks that UpdateWidgetsProjectActivity updates status bar widgets only for a project that has
 * a status bar. For such a project it updates the write-locks indicator factory and then the
 * connection status factory, in that order. The test reads which factories were updated from the
 * project's StatusBarWidgetsManager.
 */
package com.jetbrains.thinclient.unattendedHost

import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.wm.StatusBar
import com.intellij.openapi.wm.WindowManager
import com.intellij.openapi.wm.impl.status.widget.StatusBarWidgetsManager
import com.jetbrains.thinclient.connection.ThinClientStatusWidgetFactory
import com.jetbrains.thinclient.internal.ThinClientWriteLocksIndicatorFactory
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class UpdateWidgetsProjectActivityTest {
  @Test
  fun `widgets are updated only when the project has a status bar`() = runBlocking {
    val without = ProjectManager.getInstance().openProject("no-bar", null)
    UpdateWidgetsProjectActivity().execute(without)
    // No status bar was set for this project, so nothing may be updated.
    assertTrue(without.service<StatusBarWidgetsManager>().updated.isEmpty())

    val with = ProjectManager.getInstance().openProject("bar", null)
    // Registering a status bar for this project is what allows the activity to update widgets.
    WindowManager.getInstance().setStatusBar(with, object : StatusBar { override fun getProject(): Project = with })
    UpdateWidgetsProjectActivity().execute(with)
    // List equality checks both the two factories and their order.
    assertEquals(listOf(ThinClientWriteLocksIndicatorFactory::class.java, ThinClientStatusWidgetFactory::class.java),
                 with.service<StatusBarWidgetsManager>().updated)
  }
}
