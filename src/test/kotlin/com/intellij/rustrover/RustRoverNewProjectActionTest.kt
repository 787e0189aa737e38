/*
 * Checks the RustRover new-project action by its registered id. Its update sets the Add icon for
 * the project widget popup place. Performing it fails while no Rust directory project generator is
 * registered.
 */
package com.intellij.rustrover

import com.intellij.icons.AllIcons
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.Presentation
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class RustRoverNewProjectActionTest {
  @Test
  fun `the project widget popup gets the Add icon and the dialog needs the Rust generator`() {
    val action = ActionManager.getInstance().getAction("RustRoverNewProjectAction")!!
    val popup = AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "ProjectWidgetPopup")
    action.update(popup)
    assertEquals(AllIcons.General.Add, popup.presentation.icon)
    // Another place, the main menu, leaves the icon unset.
    val menu = AnActionEvent(DataContext.EMPTY_CONTEXT, Presentation(), "MainMenu")
    action.update(menu)
    assertNull(menu.presentation.icon)
    // No generator of class org.rust.ide.newProject.RsDirectoryProjectGenerator is registered.
    assertFailsWith<NoSuchElementException> { action.actionPerformed(menu) }
  }
}
