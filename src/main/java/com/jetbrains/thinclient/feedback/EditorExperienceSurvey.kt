package com.jetbrains.thinclient.feedback

import com.intellij.notification.Notification
import com.intellij.notification.NotificationType
import com.intellij.openapi.project.Project
import com.jetbrains.thinclient.PlatformFrontendSplitBundle

/** Asks the user, once a run, how editing on the remote backend feels. */
class EditorExperienceSurvey {
  /** Shows the survey notification unless it was shown already in this run; [force] shows it anyway. */
  fun showNotification(project: Project, force: Boolean) {
    if (shown && !force) return
    shown = true
    Notification(GROUP_ID,
                 PlatformFrontendSplitBundle.message("editor.experience.survey.title"),
                 PlatformFrontendSplitBundle.message("editor.experience.survey.content"),
                 NotificationType.INFORMATION).notify(project)
  }

  companion object {
    const val GROUP_ID: String = "Editor Experience Survey"

    @Volatile
    private var shown = false
  }
}
