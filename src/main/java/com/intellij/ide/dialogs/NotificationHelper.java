package com.intellij.ide.dialogs;

import com.intellij.ide.IdeBundle;
import com.intellij.openapi.ui.MessageDialogBuilder;

import java.awt.Component;

/** Texts and questions of the licence dialog. */
final class NotificationHelper {
  private NotificationHelper() {
  }

  static String getString(long key, String messageKey, Object[] params) {
    return IdeBundle.message(messageKey, params);
  }

  /** The OK button names what the controller will do. */
  static String getOkText(long key, Channel channel) {
    return channel.getDescription(key);
  }

  /** Closing without a licence asks first; the answer decides whether the dialog closes. */
  static boolean askConfirmation(long key, Component parent) {
    return MessageDialogBuilder.yesNo(IdeBundle.message("dialog.title.confirm.exit"),
      IdeBundle.message("dialog.message.exit.without.license")).ask(parent);
  }

  /** Counts the showing in the dialog's usage statistics. */
  static void onDialogShown(long key, Channel channel) {
    WindowPart.getEventLogger(key).logSimpleEvent(key);
  }
}
