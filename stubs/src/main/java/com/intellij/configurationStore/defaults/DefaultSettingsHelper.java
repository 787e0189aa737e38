// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.configurationStore.defaults;

import com.intellij.openapi.project.Project;
import org.jetbrains.annotations.Nullable;

/** The host resets its settings here; the stand-in only counts the resets it was asked for. */
public final class DefaultSettingsHelper {
  private static int restoreCount;

  public static void restoreDefaultSettings(@Nullable Project project) { restoreCount++; }

  public static int getRestoreCount() { return restoreCount; }
}
