/*
 * Checks that the What's New action is enabled and visible and that performing it opens the
 * expected page, read from the last entry of BrowserUtil.opened.
 */
package com.intellij.rustrover

import com.intellij.ide.BrowserUtil
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class RustRoverWhatsNewActionTest {
  @Test
  fun `a release build shows the action and opens the small-release page`() {
    val action = ActionManager.getInstance().getAction("RustRoverWhatsNewAction")!!
    val event = AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "test")
    action.update(event)
    assertTrue(event.presentation.isEnabledAndVisible)
    action.actionPerformed(event)
    assertEquals("https://jb.gg/rr-whats-new", BrowserUtil.opened.last())
  }
}
