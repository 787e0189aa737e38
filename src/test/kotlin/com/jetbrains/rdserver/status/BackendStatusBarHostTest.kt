/*
 * Checks how the backend status bar host mirrors an icon widget to the client. updateFrom copies
 * the tooltip and shortcut text once. toProtocol starts a job in the given scope that attaches the
 * presentation to the widget model and keeps following the widget's icon flow until the job is
 * cancelled.
 */
package com.jetbrains.rdserver.status

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.wm.IconWidgetPresentation
import com.jetbrains.rd.ide.model.PredefinedWidgetModel
import com.jetbrains.rd.ide.model.WidgetPresentationModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import javax.swing.Icon
import javax.swing.ImageIcon
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class BackendStatusBarHostTest {
  private val host = ApplicationManager.getApplication().getService(BackendStatusBarHost::class.java)

  private class Widget(private val icons: kotlinx.coroutines.flow.Flow<Icon?>) : IconWidgetPresentation {
    override fun icon() = icons
    override suspend fun getTooltipText() = "Git: main"
    override suspend fun getShortcutText() = "Alt+9"
  }

  @Test
  fun `copies tooltip and shortcut and follows the widget's icon on the client`() = runBlocking {
    val icon = ImageIcon()
    val icons = MutableStateFlow<Icon?>(null)
    val presentationModel = WidgetPresentationModel()
    val widgetModel = PredefinedWidgetModel("vcs")

    // An empty icon flow is enough here, because only the suspend text getters are read.
    host.updateFrom(Widget(flowOf()), presentationModel)
    assertEquals("Git: main", presentationModel.tooltip.value)
    assertEquals("Alt+9", presentationModel.shortcut.value)

    val job = host.toProtocol(this, Widget(icons), presentationModel, widgetModel)!!
    // The presentation is attached asynchronously. Polling with yield lets the job run on the same
    // runBlocking thread, and the timeout caps the wait at 5 seconds.
    withTimeout(5000) { while (widgetModel.presentation.value == null) yield() }
    assertNull(presentationModel.icon.value)
    icons.value = icon
    // The icon change travels through the flow, so the test waits again until the job has copied
    // it.
    withTimeout(5000) { while (presentationModel.icon.value == null) yield() }
    assertSame(icon, presentationModel.icon.value)
    assertSame(presentationModel, widgetModel.presentation.value)
    // Cancelling stops the job that follows the StateFlow, which never completes on its own.
    job.cancel()
  }
}
