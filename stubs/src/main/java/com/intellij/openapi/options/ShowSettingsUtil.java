// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.options;

import com.intellij.openapi.project.Project;

/** Opens settings; the stand-in host has no UI, so it only records the last page or groups asked for. */
public class ShowSettingsUtil {
  private static final ShowSettingsUtil instance = new ShowSettingsUtil();
  public volatile Object lastShown;

  public static ShowSettingsUtil getInstance() { return instance; }

  public boolean editConfigurable(Project project, Configurable configurable) {
    lastShown = configurable;
    return false;
  }

  public void showSettingsDialog(Project project, ConfigurableGroup... groups) { lastShown = groups; }
}
