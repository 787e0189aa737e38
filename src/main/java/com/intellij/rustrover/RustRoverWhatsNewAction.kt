/*
 * Opens a what's-new page in the browser. Both update and actionPerformed call getWhatIsNewUrl. In
 * EAP builds it returns the product's configured page URL, and in other builds it returns a fixed
 * short link. The chosen URL gets tracking parameters before it is opened.
 */
package com.intellij.rustrover

import com.intellij.ide.BrowserUtil
import com.intellij.ide.IdeBundle
import com.intellij.openapi.actionSystem.ActionUpdateThread
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.AnActionEvent
import com.intellij.openapi.application.ApplicationNamesInfo
import com.intellij.openapi.application.IdeUrlTrackingParametersProvider
import com.intellij.openapi.application.ex.ApplicationInfoEx
import com.intellij.openapi.project.DumbAware
import com.intellij.platform.ide.customization.ExternalProductResourceUrls
import com.intellij.util.Url
import com.intellij.util.Urls

class RustRoverWhatsNewAction : AnAction(), DumbAware {

  override fun getActionUpdateThread(): ActionUpdateThread = ActionUpdateThread.BGT

  override fun update(e: AnActionEvent) {
    // When no URL is available the action is hidden and disabled together, and the label always
    // carries the full product name.
    e.presentation.isEnabledAndVisible = getWhatIsNewUrl() != null
    e.presentation.setText(IdeBundle.messagePointer("whats.new.action.custom.text", ApplicationNamesInfo.getInstance().fullProductName))
  }

  override fun actionPerformed(e: AnActionEvent) {
    // update hides the action when there is no URL, so a null here ends with an exception instead
    // of silently opening nothing.
    val url = getWhatIsNewUrl() ?: throw IllegalStateException()
    BrowserUtil.browse(IdeUrlTrackingParametersProvider.getInstance().augmentUrl(url.toExternalForm()))
  }

  private fun getWhatIsNewUrl(): Url? {
    val eap = ApplicationInfoEx.getInstanceEx().isEAP
    return if (eap) ExternalProductResourceUrls.getInstance().whatIsNewPageUrl else Urls.newFromEncoded(SMALL_RELEASE_WHATS_NEW_URL)
  }

  companion object {
    private const val SMALL_RELEASE_WHATS_NEW_URL: String = "https://jb.gg/rr-whats-new"
  }
}
