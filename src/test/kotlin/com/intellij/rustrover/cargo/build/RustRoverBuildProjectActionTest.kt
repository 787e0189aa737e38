/*
 * Checks that the build action stays disabled with an empty data context and with one that
 * supplies only the default project. Performing it in either state must not throw.
 */
package com.intellij.rustrover.cargo.build

import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.actionSystem.CommonDataKeys
import com.intellij.openapi.actionSystem.DataContext
import com.intellij.openapi.actionSystem.DataKey
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.project.ProjectManager
import kotlin.test.Test
import kotlin.test.assertFalse

class RustRoverBuildProjectActionTest {
  @Test
  fun `build is disabled without a project or a module a runner accepts`() {
    val project = ProjectManager.getInstance().defaultProject
    // Answers only the PROJECT key, with the default project; every other key gives null.
    val withProject = object : DataContext {
      @Suppress("UNCHECKED_CAST")
      override fun <T> getData(key: DataKey<T>): T? = if (key == CommonDataKeys.PROJECT) project as T else null
    }
    val action = ActionManager.getInstance().getAction("RustRoverBuildProjectAction")!!
    for (context in listOf(DataContext.EMPTY_CONTEXT, withProject)) {
      val event = AnActionEvent(context, Presentation(), "test")
      action.update(event)
      assertFalse(event.presentation.isEnabled)
      // Performing while disabled must return without an exception.
      action.actionPerformed(event)
    }
  }
}
