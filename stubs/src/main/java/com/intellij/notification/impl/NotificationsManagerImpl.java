// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.notification.impl;

public class NotificationsManagerImpl {
  /** Client property of a balloon's content that shows a notification. */
  public static final String NOTIFICATION_BALLOON_FLAG = "NotificationsManagerImpl.notificationBalloon";
}
