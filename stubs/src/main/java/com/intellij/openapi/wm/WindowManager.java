// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm;

import com.intellij.openapi.project.Project;

import java.util.HashMap;
import java.util.Map;

public class WindowManager {
  private static final WindowManager INSTANCE = new WindowManager();
  private final Map<Project, StatusBar> statusBars = new HashMap<>();

  /** The window that last had the focus, if any. */
  public java.awt.Window getMostRecentFocusedWindow() {
    return java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
  }

  public static WindowManager getInstance() {
    return INSTANCE;
  }

  public StatusBar getStatusBar(Project project) {
    return statusBars.get(project);
  }

  public void setStatusBar(Project project, StatusBar statusBar) {
    statusBars.put(project, statusBar);
  }
}
