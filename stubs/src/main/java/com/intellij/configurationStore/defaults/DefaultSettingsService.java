// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.configurationStore.defaults;

import com.intellij.openapi.project.Project;
import org.jetbrains.annotations.Nullable;

public interface DefaultSettingsService {
  void restoreDefaultSettings(@Nullable Project project);
}
