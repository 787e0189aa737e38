/*
 * Declares what a notification provider supplies: a group, a title chosen by two keys, content,
 * notifications and a sort order.
 */
package com.intellij.ide.notification;

import com.intellij.openapi.util.NlsContexts;

import java.util.Collection;

public interface NotificationSource {
  /**
   * Implementations that do not override this report -1.
   */
  default int getOrder() {
    return -1;
  }

  NotificationGroup getGroup();

  @NlsContexts.NotificationTitle
  String getTitle(short firstKey, long secondKey);

  @NlsContexts.NotificationContent
  String getContent(long business);

  Collection getNotifications(short id, long business);
}
