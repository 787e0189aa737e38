// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.actions;

import com.intellij.openapi.options.ConfigurableGroup;
import com.intellij.openapi.project.Project;

/** The settings groups of a project; the stand-in host registers no settings pages. */
public final class ShowSettingsUtilImpl {
  public static ConfigurableGroup[] getConfigurableGroups(Project project, boolean withIdeSettings) {
    return new ConfigurableGroup[0];
  }
}
