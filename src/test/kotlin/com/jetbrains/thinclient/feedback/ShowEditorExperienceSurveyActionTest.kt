/*
 * Checks the survey action, looked up by id in the ActionManager. update hides it when the event
 * carries no project and shows it when it does. Every actionPerformed adds a survey notification.
 * The notifications are counted against Notification.getShown(), taken before the runs, so
 * notifications shown earlier do not change the result.
 */
package com.jetbrains.thinclient.feedback

import com.intellij.notification.Notification
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ShowEditorExperienceSurveyActionTest {
  /**
   * Builds an event whose data context answers only CommonDataKeys.PROJECT, with the given project
   * or null; every other key gets null.
   */
  private fun event(project: Project?) = AnActionEvent(object : DataContext {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T? else null
  }, Presentation(), "test")

  @Test
  fun `the action is hidden without a project and shows the survey notification each time it is run`() {
    // The !! fails the test at once if no action is registered under this id.
    val action = ActionManager.getInstance().getAction("ShowEditorExperienceSurveyAction")!!
    val noProject = event(null)
    action.update(noProject)
    assertFalse(noProject.presentation.isEnabledAndVisible)

    val project = ProjectManager.getInstance().openProject("survey", null)
    val withProject = event(project)
    action.update(withProject)
    assertTrue(withProject.presentation.isEnabledAndVisible)
    // Remember how many notifications were already shown so only the ones from these two runs are
    // counted.
    val before = Notification.getShown().size
    action.actionPerformed(withProject)
    action.actionPerformed(withProject)
    // For example, with 3 earlier notifications, drop(3) keeps just the 2 added here.
    val shown = Notification.getShown().drop(before)
    // Two runs give two notifications, so a repeated run is not suppressed.
    assertEquals(2, shown.size)
    assertEquals(EditorExperienceSurvey.GROUP_ID, shown[0].groupId)
    assertEquals("How does editing feel?", shown[0].title)
  }
}
