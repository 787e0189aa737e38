// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.notification;

import com.intellij.openapi.project.Project;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A balloon notification; the stand-in host has no UI and keeps the notifications shown. */
public class Notification {
  private static final List<Notification> shown = new CopyOnWriteArrayList<>();

  private final String groupId;
  private final String title;
  private final String content;
  private final NotificationType type;

  public Notification(String groupId, String title, String content, NotificationType type) {
    this.groupId = groupId;
    this.title = title;
    this.content = content;
    this.type = type;
  }

  public String getGroupId() { return groupId; }

  public String getTitle() { return title; }

  public String getContent() { return content; }

  public NotificationType getType() { return type; }

  public void notify(Project project) {
    shown.add(this);
  }

  /** The notifications shown so far. */
  public static List<Notification> getShown() {
    return shown;
  }
}
