package com.intellij.ide.dialogs;

import com.intellij.ide.session.SessionKey;
import com.intellij.ide.statistics.FusEventLogger;
import com.intellij.openapi.application.ApplicationManager;

/** The part of the licence dialog window that belongs to one session; all parts log to the application's usage logger. */
public class WindowPart {
  final SessionKey sessionKey;

  WindowPart(SessionKey sessionKey) {
    this.sessionKey = sessionKey;
  }

  public static FusEventLogger getEventLogger(long key) {
    return ApplicationManager.getApplication().getService(FusEventLogger.class);
  }
}
