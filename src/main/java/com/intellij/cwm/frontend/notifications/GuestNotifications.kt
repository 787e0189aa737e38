/*
 * Shows error dialogs that tell a guest why its session ended or failed. Each public method passes
 * a bundle key prefix to one private helper. The helper reads "<prefix>.text" and
 * "<prefix>.title", adds an optional detail message, shows an error dialog and then runs the
 * callback.
 */
package com.intellij.cwm.frontend.notifications

import com.intellij.cwm.plugin.common.CodeWithMeCommonBundle
import com.intellij.openapi.ui.Messages

/** Dialogs that tell a guest why its session ended; [onClose] runs once the dialog is closed. */
object GuestNotifications {
  fun showGuestLimitReachedDialog(onClose: (() -> Unit)? = null) = show("dialog.guest.limit.reached", null, onClose)

  fun showNoRetriesLeftDialog(onClose: (() -> Unit)? = null) = show("dialog.no.retries.left", null, onClose)

  fun showSessionNotFoundDialog(message: String, onClose: (() -> Unit)? = null) = show("dialog.session.not.found", message, onClose)

  fun showCwmConnectionDeclinedDialog(message: String?, onClose: (() -> Unit)? = null) = show("dialog.connection.declined", message, onClose)

  fun showFreeSessionEndedDialog(onClose: (() -> Unit)? = null) = show("dialog.free.session.ended", null, onClose)

  fun showKickedByHostDialog(onClose: (() -> Unit)? = null) = show("dialog.kicked.by.host", null, onClose)

  fun showSessionEndedByHostDialog(message: String?, onClose: (() -> Unit)? = null) = show("dialog.session.ended.by.host", message, onClose)

  fun showCwmHostExitingDialog(message: String?, onClose: (() -> Unit)? = null) = show("dialog.host.exiting", message, onClose)

  fun showCwmErrorDialog(errorMessage: String, onClose: (() -> Unit)? = null) = show("dialog.error", errorMessage, onClose)

  /**
   * onClose runs only after showErrorDialog has returned; with a null callback nothing more
   * happens.
   */
  private fun show(key: String, message: String?, onClose: (() -> Unit)?) {
    val text = CodeWithMeCommonBundle.message("$key.text")
    // For "dialog.error" with the message "timeout", the shown text is the "dialog.error.text"
    // string, a newline, then "timeout"; a null message leaves the text as it is.
    Messages.showErrorDialog(if (message == null) text else "$text\n$message", CodeWithMeCommonBundle.message("$key.title"))
    onClose?.invoke()
  }
}
