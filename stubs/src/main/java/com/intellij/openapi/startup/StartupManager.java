// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.startup;

import com.intellij.openapi.project.Project;

/** Runs work once a project is initialized; the stand-in host's projects are initialized when opened, so it runs at once. */
public class StartupManager {
  private static final StartupManager INSTANCE = new StartupManager();

  public static StartupManager getInstance(Project project) { return INSTANCE; }

  public void runWhenProjectIsInitialized(Runnable action) { action.run(); }
}
